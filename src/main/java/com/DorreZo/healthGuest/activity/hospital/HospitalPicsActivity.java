/*
 * Shows a hospital's pictures in two tabs, environment and honors, each an
 * OrganizationPicsGridFragment in a ViewPager linked to a TabLayout. open starts the screen with
 * the hospital id under HOSPITAL_ID_TAG, and init reads it back, builds the tabs, and asks the
 * presenter for both picture lists in one call. getHospitalPicsListSuccess hands each list to its
 * fragment. The two fragment fields are kept so the callback reaches the same instances the
 * adapter shows.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.hospital.HospitalPicsContract;
import com.DorreZo.healthGuest.databinding.ActivityHospitalPicsBinding;
import com.DorreZo.healthGuest.entity.PicBean;
import com.DorreZo.healthGuest.fragment.OrganizationPicsGridFragment;
import com.DorreZo.healthGuest.presenter.hospital.HospitalPicsPresenter;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.widget.ViewPagerScroller;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class HospitalPicsActivity extends BaseActivity<HospitalPicsContract.View, HospitalPicsContract.Presenter> implements HospitalPicsContract.View, ViewPager.OnPageChangeListener {
    /**
     * open writes the id under this key and init reads it back, so both sides must use it.
     */
    private static final String HOSPITAL_ID_TAG = "id";

    private ActivityHospitalPicsBinding binding;
    private String hospitalId;

    private FmPagerAdapter adapter;
    private OrganizationPicsGridFragment environmentPicFragment;
    private OrganizationPicsGridFragment honorPicFragment;

    public static void open(Context context, String hospitalId) {
        Intent intent = new Intent(context, HospitalPicsActivity.class);
        intent.putExtra(HOSPITAL_ID_TAG, hospitalId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityHospitalPicsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public HospitalPicsContract.View createView() {
        return this;
    }

    @Override
    public HospitalPicsContract.Presenter createPresenter() {
        return new HospitalPicsPresenter(this);
    }

    @Override
    public void init() {
        hospitalId = getIntent().getStringExtra(HOSPITAL_ID_TAG);
        // An empty id finishes the screen before any tab or request setup.
        if (TextUtils.isEmpty(hospitalId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText(getString(R.string.hospital_pics));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Fragments are added in page order, with environment at position 0 and honors at 1.
        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        environmentPicFragment = new OrganizationPicsGridFragment();
        adapter.addFragment(environmentPicFragment, getString(R.string.env_eq));
        honorPicFragment = new OrganizationPicsGridFragment();
        adapter.addFragment(honorPicFragment, getString(R.string.honor_qua));
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);
        // A limit of 2 keeps both pages' fragments alive, so switching tabs does not tear down a
        // grid that has already received its list.
        binding.contentViewpager.setOffscreenPageLimit(2);
        binding.contentViewpager.addOnPageChangeListener(this);
        // The tabs are linked before the adapter is set; setupWithViewPager also listens for
        // adapter changes, so the tabs fill in once setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);
        // The request goes out last, after both fragments exist, because the success callback
        // writes straight into them.
        getPresenter().getHospitalPicsList(hospitalId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests are disposed at STOP, so a list that returns after the screen is hidden is
        // dropped and not shown.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back)
            finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getHospitalPicsListSuccess(List<PicBean> environmentPics, List<PicBean> honorPics) {
        // Each list is checked on its own: a null list leaves that tab as it was while the other
        // tab still refreshes.
        if (environmentPics != null)
            environmentPicFragment.refreshList(environmentPics);
        if (honorPics != null)
            honorPicFragment.refreshList(honorPics);
    }

    @Override
    public void getHospitalPicsListError(String errorMsg) {

    }
}

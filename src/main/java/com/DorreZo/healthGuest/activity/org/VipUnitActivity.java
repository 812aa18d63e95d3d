/*
 * Hosts two list fragments, hospitals then enterprises, in a swipeable pager with matching tabs
 * under a titled toolbar whose back button closes the screen.
 */
package com.DorreZo.healthGuest.activity.org;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.databinding.ActivityVipUnitBinding;
import com.DorreZo.healthGuest.fragment.EnterpriseListFragment;
import com.DorreZo.healthGuest.fragment.HospitalListFragment;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.widget.ViewPagerScroller;

public class VipUnitActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityVipUnitBinding binding;
    private FmPagerAdapter adapter;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityVipUnitBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.vip_unit));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        adapter = new FmPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new HospitalListFragment(), "医疗机构");
        adapter.addFragment(new EnterpriseListFragment(), getString(R.string.enterprise));
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);
        // With only two pages, a limit of 2 keeps both fragments alive whichever tab is shown, so
        // switching tabs does not destroy the other page's view.
        binding.contentViewpager.setOffscreenPageLimit(2);
        binding.contentViewpager.addOnPageChangeListener(this);
        // The tab layout is linked before the adapter is set; TabLayout follows adapter changes on
        // the pager, so the tabs are built once setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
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
}

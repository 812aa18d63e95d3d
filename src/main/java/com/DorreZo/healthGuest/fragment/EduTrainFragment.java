/*
 * Shows training categories as tabs over a ViewPager, each page an EduTrainListFragment for one
 * category id. init asks the presenter for the category list. getTrainTypeListSuccess builds the
 * pager adapter, scroller, tabs and page limit from that list. The title comes from the fragment
 * arguments and is applied in onStart, where the toolbar also adapts to the host. Inside
 * MainActivity it pads for the status bar and hides the back button; elsewhere the back button
 * finishes the host activity.
 */
package com.DorreZo.healthGuest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.contract.edu.EduTrainContract;
import com.DorreZo.healthGuest.databinding.FragmentEduTrainBinding;
import com.DorreZo.healthGuest.entity.TrainTypeBean;
import com.DorreZo.healthGuest.presenter.edu.EduTrainPresenter;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.blankj.utilcode.util.BarUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 宣教培训fragment
 */
public class EduTrainFragment extends BaseFragment<EduTrainContract.View, EduTrainContract.Presenter>
        implements EduTrainContract.View, ViewPager.OnPageChangeListener {

    //params data
    private String title;
    /**
     * Built only after the category list arrives; null until then.
     */
    private FmPagerAdapter adapter;
    //控件
    private FragmentEduTrainBinding binding;

    public EduTrainFragment(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        setArguments(bundle);
    }

    public EduTrainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, which the system hands back to a fragment it recreates.
        title = requireArguments().getString("title");
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentEduTrainBinding.inflate(inflater);
    }

    @Override
    public EduTrainContract.Presenter createPresenter() {
        return new EduTrainPresenter(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(title));
        if (getActivity() instanceof MainActivity) {
            // The spacer takes the status bar height, so the toolbar sits below the status bar.
            binding.topEmptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight()));
            binding.toolBar.tvBack.setVisibility(View.GONE);
        } else {
            binding.toolBar.tvBack.setVisibility(View.VISIBLE);
            // Clicks go to onClick, which finishes the host activity for the tv_back id.
            binding.toolBar.tvBack.setOnClickListener(this::onClick);
        }

    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        //获得培训分类
        getPresenter().getTrainTypeList();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound here keep running until the fragment is destroyed, not just stopped.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public EduTrainContract.View createView() {
        return this;
    }


    @Override
    public void getTrainTypeListSuccess(List<TrainTypeBean> list) {
        // A null list leaves the pager without an adapter; an error has the same result, since the
        // error handler does nothing.
        if (list == null) {
            return;
        }
        //init title
        adapter = new FmPagerAdapter(getContext(), getChildFragmentManager());
        //init type fragment
        for (TrainTypeBean bean : list) {
            // Tabs and pages follow the list's order, one page per category, keyed by the category
            // id.
            adapter.addFragment(new EduTrainListFragment(bean.getId()), StringUtils.isEmptyToNull(bean.getName()));
        }
        //init pager
        ViewPagerScroller pagerScroller = new ViewPagerScroller(getContext());
        pagerScroller.setScrollDuration(500);
        pagerScroller.initViewPagerScroll(binding.contentViewpager);
        // Keeps every category page alive; with an empty list the limit is 0, which ViewPager
        // raises to its minimum of 1.
        binding.contentViewpager.setOffscreenPageLimit(list.size());
        binding.contentViewpager.addOnPageChangeListener(this);
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);
    }

    @Override
    public void getTrainTypeListError(String errorMessage) {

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

/*
 * Shows a tabbed screen of document lists, one tab per column type. On init the presenter is asked
 * for the types under a fixed column id. Its success callback builds one DocumentListFragment per
 * returned type and links the ViewPager, its scroll speed and the TabLayout. A null list or an
 * error closes the screen.
 */
package com.DorreZo.healthGuest.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.contract.ChineseMedicineDynamicContract;
import com.DorreZo.healthGuest.databinding.ActivityChineseMedicineDynamicBinding;
import com.DorreZo.healthGuest.entity.DocumentTypeBean;
import com.DorreZo.healthGuest.fragment.DocumentListFragment;
import com.DorreZo.healthGuest.presenter.ChineseMedicineDynamicPresenter;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 中医药动态
 */
public class ChineseMedicineDynamicActivity extends BaseActivity<ChineseMedicineDynamicContract.View, ChineseMedicineDynamicContract.Presenter> implements ChineseMedicineDynamicContract.View, ViewPager.OnPageChangeListener {

    private FmPagerAdapter adapter;
    private ActivityChineseMedicineDynamicBinding binding;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityChineseMedicineDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ChineseMedicineDynamicContract.Presenter createPresenter() {
        return new ChineseMedicineDynamicPresenter(this);
    }

    @Override
    public void init() {
        binding.toolBar.tvTitle.setText(getString(R.string.chinese_medicine_dynamic));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        //获取栏目列表
        getPresenter().getCdmTypeList(Cons.chineseMedicalDynamicId);

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests run through this transformer are cut off when the activity stops.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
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
    public void getCdmTypeListSuccess(List<DocumentTypeBean> data) {
        // A null list is handled like an error and closes the screen; an empty list still builds
        // an adapter, but with no pages.
        if (data == null) {
            finish();
            return;
        }
        adapter = new FmPagerAdapter(ChineseMedicineDynamicActivity.this, getSupportFragmentManager());
        for (DocumentTypeBean bean : data) {
            adapter.addFragment(new DocumentListFragment(bean.getId()), StringUtils.isEmptyToNull(bean.getTypename()));
        }
        //控制viewPager的滑动速度
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // Page changes animate over 500 ms; the scroller is installed before the adapter is
        // attached.
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.viewpager);
        // Keeps every tab's fragment alive. For example, with 5 types, up to 5 pages on each side
        // of the current one are retained, so their views are not destroyed when switching tabs.
        binding.viewpager.setOffscreenPageLimit(data.size());
        binding.viewpager.addOnPageChangeListener(this);
        // This is linked before setAdapter. TabLayout listens for the adapter being set and builds
        // its tabs from the page titles at that point.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setAdapter(adapter);
    }

    @Override
    public void getCdmTypeListError(String error) {
        finish();
    }

    @Override
    public ChineseMedicineDynamicContract.View createView() {
        return this;
    }
}

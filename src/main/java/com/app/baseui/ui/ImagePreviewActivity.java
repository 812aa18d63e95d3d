/*
 * Shows image URLs as swipeable pages and titles the top bar with the one-based position over the
 * total. startActivity packs the list and the starting index into the intent. init reads them
 * back, sets the adapter and page listener, then jumps to the index. The adapter reads the same
 * urls field as the title, and it inflates and loads each page with Glide only when the pager asks
 * for it.
 */
package com.app.baseui.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.databinding.ImagePreviewLayoutBinding;
import com.app.baseui.databinding.PhotoViewLayoutBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动浏览，标题显示 当前/总数
 */
public class ImagePreviewActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_INDEX = "index";

    private ImagePreviewLayoutBinding binding;
    private ArrayList<String> urls;

    public static void startActivity(Context context, ArrayList<String> urls, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ImagePreviewLayoutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return null;
    }

    @Override
    public void init() {
        // A missing extra becomes an empty list, so getCount and showIndex never read a null
        // field.
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        binding.topBar.commonBackIv.setOnClickListener(this::onClick);
        binding.viewPager.setAdapter(new PreviewAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Without animation the pager moves straight to the requested page, and an index past
        // either end is clamped to the nearest page.
        binding.viewPager.setCurrentItem(index, false);
        // The title comes from the pager's current item rather than the raw index. The change
        // listener does not fire when the requested page is already current, as with index 0.
        showIndex(binding.viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Position is zero-based, so position 2 with five URLs shows 3/5.
        binding.topBar.commonTitleTv.setText((position + 1) + "/" + urls.size());
    }

    public void onClick(View v) {
        finish();
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without attaching it, because the adapter must add the view to
            // the container itself and return it as the page's key.
            PhotoViewLayoutBinding page = PhotoViewLayoutBinding.inflate(getLayoutInflater(), container, false);
            Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(page.photoView);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

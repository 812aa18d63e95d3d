/*
 * Shows a web page taken from the starting intent. The "title" extra goes in the top bar, the
 * "url" extra is loaded into a WebView with JavaScript on, and the back button finishes the
 * activity. It uses no presenter or view contract, and both factories return null.
 */
package com.DorreZo.healthGuest.activity;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.ActivityNewbieGuideBinding;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * The newbie guide: the "url" extra in a WebView, back closes.
 */
public class NewbieGuideAct extends BaseActivity {

    private ActivityNewbieGuideBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityNewbieGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        binding.topBar.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.topBar.tvBack.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}

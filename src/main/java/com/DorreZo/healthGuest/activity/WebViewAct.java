/*
 * Shows one web page in a WebView under a titled top bar. open is the entry point: it packs the
 * title and url into "title" and "url" extras, which init reads back by the same keys, so both
 * sides must change together. No presenter or view contract is used.
 */
package com.DorreZo.healthGuest.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.ActivityWebViewBinding;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * A web page with a title bar: the given url in a WebView, back closes.
 */
public class WebViewAct extends BaseActivity {

    private ActivityWebViewBinding binding;

    /**
     * Starts the screen through the given context. A null title or url is stored as a null extra
     * and read back as null.
     */
    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityWebViewBinding.inflate(getLayoutInflater());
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

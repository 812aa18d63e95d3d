package com.DorreZo.healthGuest.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.ActivityPayBinding;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseActivity {

    private ActivityPayBinding binding;
    private String payUrl;
    /**
     * Default Referer, kept only when the payment address splits into fewer than three parts on
     * its dots.
     */
    private String referer = "http://pay.example";

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            payUrl = intent.getStringExtra("payUrl");
        }
        if (TextUtils.isEmpty(payUrl)) {
            ToastUtil.showShortToast("支付地址为空！");
            finish();
            return;
        }

        // 取支付地址的前三段域名作为 Referer
        String[] split = payUrl.split("[.]");
        if (split.length >= 3) {
            String temp = split[2];
            if (temp != null) {
                String[] strings = temp.split("/");
                if (strings.length >= 1) {
                    referer = split[0] + "." + split[1] + "." + strings[0];
                } else {
                    referer = split[0] + "." + split[1] + "." + "";
                }
            } else {
                referer = split[0] + "." + split[1] + "." + "";
            }
        }

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Returns true for every URL, so the WebView never opens links on its own and this client
        // decides how each one loads.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // startActivity throws when no installed app handles the scheme, which lands in
                // the catch and shows the not-installed toast instead of loading the link.
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));//url为你要链接的
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    ToastUtil.showShortToast("未安装对应的支付应用！");
                    return true;
                }
                // On the first wx.tenpay.com load the Referer is the derived host; afterwards it
                // becomes that tenpay URL, so each later tenpay load carries the previous one.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", referer);
                    view.loadUrl(url, extraHeaders);
                    referer = url;
                    return true;
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        binding.webView.loadUrl(payUrl);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init, so coming back from an
        // external payment app re-requests the current page.
        binding.webView.reload();
    }
}

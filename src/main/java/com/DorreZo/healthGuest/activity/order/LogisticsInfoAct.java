/*
 * Shows shipping details for an order passed as the serializable "bean" extra. The courier name
 * and tracking number go into text views, and a WebView with JavaScript and DOM storage enabled
 * loads a web tracking page for the URL-encoded number.
 */
package com.DorreZo.healthGuest.activity.order;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.databinding.ActivityLogisticsInfoBinding;
import com.DorreZo.healthGuest.entity.MyOrderListBean;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.app.baseui.utils.StringUtils;

/**
 * 物流信息
 */
public class LogisticsInfoAct extends BaseActivity {

    private ActivityLogisticsInfoBinding binding;

    private MyOrderListBean bean; //传递过来的订单


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLogisticsInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void init() {

        //设置数据
        binding.topBar.tvTitle.setText("物流信息");

        // The page needs this extra. Every field shown below is read from it.
        bean = (MyOrderListBean) getIntent().getSerializableExtra("bean");

        binding.tvExpressName.setText(StringUtils.isEmptyToNull(bean.getExpress_name()));
        binding.tvExpressNumber.setText(StringUtils.isEmptyToNull(bean.getExpress_num()));

        //加载web
        binding.webView.getSettings().setJavaScriptEnabled(true);//启用js脚本
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//使用当前WebView加载新的URL
                return true;//返回true，表示拦截此链接，不会调起外部浏览器
            }
        });
        // Uri.encode escapes characters such as spaces, e.g. "SF 123" becomes "SF%20123", so the
        // number travels intact as the query value.
        String url = "https://m.kuaidi100.com/result.jsp?nu=" + Uri.encode(StringUtils.isEmptyToNull(bean.getExpress_num()));
        binding.webView.loadUrl(url);

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or view is created, so the page makes no requests of its own beyond the
        // WebView load.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}

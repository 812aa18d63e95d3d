/*
 * Shows one product's detail: the "id" extra names the product, the presenter fetches it, and
 * getProductionDetailSuccess puts its name in the title and its HTML content in the WebView.
 */
package com.DorreZo.healthGuest.activity.org;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.enterprise.OrganizationProductionDesContract;
import com.DorreZo.healthGuest.databinding.ActivityDocumentDesBinding;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.presenter.enterprise.EnterpriseProductionDesPresenter;
import com.DorreZo.healthGuest.utils.HtmlUtil;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class OrganizationProductionDesActivity
        extends BaseActivity<OrganizationProductionDesContract.View, OrganizationProductionDesContract.Presenter>
        implements OrganizationProductionDesContract.View {

    private ActivityDocumentDesBinding binding;
    private String productionId;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityDocumentDesBinding.inflate(getLayoutInflater());
    }

    @Override
    public OrganizationProductionDesContract.Presenter createPresenter() {
        return new EnterpriseProductionDesPresenter(this);
    }

    @Override
    public void init() {

        productionId = getIntent().getStringExtra("id");
        binding.toolBar.tvTitle.setText("产品详情");
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Links clicked in the loaded content open in this same WebView, because this loads them
        // itself and then returns true.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                webView.loadUrl(s);
                return true;
            }
        });
        // The id is used as it came in the intent; the product list screen is one sender and puts
        // the product id under "id".
        getPresenter().getProductionDetail(productionId, true);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this stop delivering once the activity reaches onStop.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }


    @Override
    public void getProductionDetailSuccess(EnterpriseProductionBean bean) {
        // A null product leaves the title and the WebView as they were.
        if (bean == null) {
            return;
        }
        binding.tvDocumentTitle.setText(bean.getName());

        // The content goes through HtmlUtil.JoinHeader and then StringUtils.isEmptyToNull before
        // loading; with a null base URL the page takes about:blank as its base.
        binding.webView.loadDataWithBaseURL(null, StringUtils.isEmptyToNull(HtmlUtil.JoinHeader(bean.getContent())), "text/html", "UTF-8", null);
    }

    @Override
    public OrganizationProductionDesContract.View createView() {
        return this;
    }
}

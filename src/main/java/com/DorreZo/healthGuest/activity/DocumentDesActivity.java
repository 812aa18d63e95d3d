/*
 * Shows one document's title and its HTML body in a WebView. init reads the DocumentBean from the
 * "bean" extra put by open and closes the screen if it is absent. It then sets up the WebView and
 * asks the presenter for the full content by the bean's id. The success callback wraps the body
 * with HtmlUtil.JoinHeader and loads it as a string.
 */
package com.DorreZo.healthGuest.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.DocumentDesContract;
import com.DorreZo.healthGuest.databinding.ActivityDocumentDesBinding;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.presenter.DocumentDesPresenter;
import com.DorreZo.healthGuest.utils.HtmlUtil;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * 文档详情
 */
public class DocumentDesActivity extends BaseActivity<DocumentDesContract.View, DocumentDesContract.Presenter> implements DocumentDesContract.View {
    private ActivityDocumentDesBinding binding;

    /**
     * Does nothing when context is null; the bean travels under the key that init and onNewIntent
     * read back.
     */
    public static void open(Context context, DocumentBean documentBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DocumentDesActivity.class);
        intent.putExtra("bean", documentBean);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDocumentDesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DocumentDesContract.Presenter createPresenter() {
        return new DocumentDesPresenter(this);
    }

    private DocumentBean documentBean;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the bean when the activity is reused with a new intent, and closes the screen
        // if that intent carries none.
        if (intent != null) {
            documentBean = (DocumentBean) intent.getSerializableExtra("bean");
        }
        if(documentBean==null){
            finish();
        }
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            documentBean = (DocumentBean) intent.getSerializableExtra("bean");
        }
        // Without a bean there is no id to fetch, so the screen closes before any view is set up.
        if (documentBean == null) {
            finish();
            return;
        }

        binding.toolBar.tvTitle.setText(getString(R.string.document_des));
        binding.tvDocumentTitle.setText(StringUtils.isEmptyToNull(documentBean.getTitle()));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Scripts in the body can run, and http resources load even inside an https page.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links load inside this WebView instead of an outside browser, which is what lets
                // the back key below step through visited pages.
                view.loadUrl(url);
                return true;
            }
        });

        getPresenter().getContentInfo(documentBean.getId());
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }


    @Override
    public void getContentInfoSuccess(DocumentBean bean) {
        // A null response leaves the WebView empty; the error callback below also leaves the
        // screen as it is.
        if (bean == null) {
            return;
        }
        String body = bean.getBody();
        // With a null base URL, relative links in the body are not resolved against any server
        // address.
        binding.webView.loadDataWithBaseURL(null, StringUtils.isEmptyToNull(HtmlUtil.JoinHeader(body)), "text/html", "UTF-8", null);
    }

    @Override
    public void getContentInfoError(String error) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView history; only when there is no history does the activity
        // handle the key and close.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            binding.webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public DocumentDesContract.View createView() {
        return this;
    }
}

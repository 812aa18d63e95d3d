/*
 * Shows the details of one event: init reads the event id from the intent, sets up the toolbar and
 * a JavaScript-enabled WebView, then asks the presenter for the event. The presenter answers
 * through getEventDetailSuccess, which puts the title in the toolbar and loads the HTML body into
 * the WebView. binding is set in getViewBinding and read by init and both callbacks, so it must be
 * filled before they run.
 */
package com.DorreZo.healthGuest.activity.hospital;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.hospital.HospitalEventDesContract;
import com.DorreZo.healthGuest.databinding.ActivityHospitalEventDesBinding;
import com.DorreZo.healthGuest.entity.OrgEventBean;
import com.DorreZo.healthGuest.presenter.hospital.HospitalEventDesPresenter;
import com.DorreZo.healthGuest.utils.HtmlUtil;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.StringUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

public class HospitalEventDesActivity extends BaseActivity<HospitalEventDesContract.View, HospitalEventDesContract.Presenter> implements HospitalEventDesContract.View {
    private ActivityHospitalEventDesBinding binding;
    private String eventId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityHospitalEventDesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public HospitalEventDesContract.View createView() {
        return this;
    }

    @Override
    public HospitalEventDesContract.Presenter createPresenter() {
        return new HospitalEventDesPresenter(this);
    }

    @Override
    public void init() {
        // An empty or absent id ends the screen before any setup, so getEventDetail only ever
        // receives a non-empty id.
        eventId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(eventId)) {
            finish();
            return;
        }

        binding.toolBar.tvTitle.setText(getString(R.string.activity_des));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // rather than handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
        getPresenter().getEventDetail(eventId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Requests bound with this transformer are disposed at DESTROY, so the success and error
        // callbacks do not run after the screen is destroyed.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getEventDetailSuccess(OrgEventBean eventDetail) {
        // A null detail closes the screen instead of leaving the placeholder title over an empty
        // page.
        if (eventDetail == null) {
            finish();
            return;
        }

        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(eventDetail.getTitle()));
        String content = StringUtils.isEmptyToNull(HtmlUtil.JoinHeader(eventDetail.getContent()));
        // With a null base URL the page's origin is about:blank, so only absolute image and link
        // URLs in the content resolve.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void getEventDetailError(String errorMsg) {
    }
}

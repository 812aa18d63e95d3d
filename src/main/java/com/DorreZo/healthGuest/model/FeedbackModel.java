package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 关于意见反馈
 */

public class FeedbackModel extends BaseModel {

    // 提交反馈意见
    public void commitFeedback(Context context, String path, String content, String contact, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // content and contact are passed as given. Empty strings are not rejected here, so any
        // check must happen before this call.
        subscribe(context, Api.getApiService().commitFeedback("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, content, contact), listener, transformer, showDialog, false);
    }

}

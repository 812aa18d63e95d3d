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
    public void commitFeedback(Context context, String path, String phone, String remark, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // phone and remark are passed as given. Empty strings are not rejected here, so any
        // check must happen before this call.
        subscribe(context, Api.getApiService().commitFeedback("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, phone, remark), listener, transformer, showDialog, false);
    }

}

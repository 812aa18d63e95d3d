/*
 * Sends a log text and an int type straight to uploadException, with no "/apis" prefix, token,
 * request time or transformer.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

/**
 * 关于上传日志
 */

public class UploadLogModel extends BaseModel {

    // 上传日志
    public void uploadException(Context context, String logContent, int type, boolean showDialog, ObserverResponseListener listener) {
        subscribe(context, Api.getApiService().uploadException(logContent, type), listener, showDialog, false);
    }

}

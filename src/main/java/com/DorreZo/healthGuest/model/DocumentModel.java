/*
 * Fetches article and document data through the generic service calls, sending only "/apis" +
 * path, a token and a request time. The token is computed by TokenUtils.getToken from the
 * unprefixed path and the same time value. The request goes to subscribe with the caller's
 * listener, transformer and showDialog flag.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 文献相关接口
 */

public class DocumentModel extends BaseModel {

    // 获取文章详情信息
    public void getContentInfo(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取cdm分类列表
    public void getCdmTypeList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Despite its List name, this method calls getJsonObject, not getJsonArray as
        // getDocumentList does, so its listener must handle what the object call emits.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取文献&论文列表
    public void getDocumentList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

}

/*
 * Fetches home-screen lists, namely banners and two other list feeds, each through the generic
 * getJsonArray call. Each call signs the path with TokenUtils.getToken and one getRequestTime
 * value and sends it under "/apis".
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Holds no fields, so each call is independent of the others.
 */
public class MainModel extends BaseModel {

    // 获取banner列表
    public void getBannerList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // All three methods make this same call and differ only in the path the caller passes.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取中医动态列表
    public void getChineseMedicalDynamicList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取中医大会列表
    public void getChineseMedicalExpoList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

}

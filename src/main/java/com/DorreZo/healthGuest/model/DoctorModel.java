/*
 * Issues doctor lookups that send only the path, a token and a request time: two through the
 * generic getJsonObject call and two through getJsonArray. Each method signs the caller's path
 * with TokenUtils.getToken and one getRequestTime value. It prefixes the path with "/apis" and
 * passes the request to subscribe with the caller's listener, transformer and showDialog flag.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 名医专家相关
 */

public class DoctorModel extends BaseModel {

    // 获取名老中医详情
    public void getDoctorDetail(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Apart from the path the caller supplies, this is the same call as getDoctorData.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取名老中医面诊信息
    public void getDoctorData(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取名老中医荣誉图片列表
    public void getDoctorHonorPicsList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // No parameters beyond path are sent, so any query values must already be inside the path
        // string.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取名老中医直播视频
    public void getDoctorLiveVideoList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }
}

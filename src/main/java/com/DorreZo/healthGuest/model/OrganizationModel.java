/*
 * Reads organization data: lists of organizations, orders and events, plus detail and capacity
 * records. Each method signs the caller's path with TokenUtils.getToken and one getRequestTime
 * value and sends it under "/apis" to subscribe with the caller's listener, transformer and
 * showDialog flag. List methods call getJsonArray and the detail and info methods call
 * getJsonObject. No state is kept between calls.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 组织相关api
 */

public class OrganizationModel extends BaseModel {

    // 获取组织列表
    public void getOrgList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Only path, token and time are sent, so any filter or paging values must be in the path.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取组织详情
    public void getOrgDetail(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // A detail read uses getJsonObject; the item to read can only be named inside the path.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取组织发展订单列表
    public void getOrgProductionList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // The same getJsonArray call as getOrgList; only the path differs.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取组织发展产能
    public void getOrgProductionInfo(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Uses getJsonObject, unlike the order list above, so its listener gets what the object
        // call emits.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取组织活动列表
    public void getOrgEventList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // The event list follows the same array pattern as the other list methods here.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取组织活动详情信息
    public void getOrgEventDetail(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Event details, like organization details, depend only on the caller's path.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }
}

/*
 * Reads hospital data through the generic service calls, sending only "/apis" + path, a token and
 * a request time. The token is computed from the unprefixed path and one getRequestTime value. The
 * request goes to subscribe with the caller's listener, transformer and showDialog flag.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 关于医院
 */

public class HospitalModel extends BaseModel {

    // 获取医院名老中医列表
    public void getHospitalDoctorList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取医院科室列表
    public void getHospitalDepartmentList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取医院图集列表
    public void getHospitalPicsList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // This list method uses getJsonObject while the other two here use getJsonArray, so its
        // listener gets what the object call emits.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

}

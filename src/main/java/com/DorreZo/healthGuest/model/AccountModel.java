/*
 * Builds the account server calls: sign-in, sign-up, verification codes, profile reads and edits,
 * avatar upload, password change, region and order lists, and the upgrade check. Each method reads
 * one value from getRequestTime and passes it, with the caller's path, to TokenUtils.getToken. It
 * then hands BaseModel.subscribe the service call for "/apis" + path, that token and the same
 * value, along with the caller's listener, transformer and showDialog flag. The methods keep no
 * state and return nothing, so they can be called in any order, and each reply goes to the
 * listener given.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 关于登录接口
 */

public class AccountModel extends BaseModel {

    // 登录接口
    public void login(Context context, String path, String userName, String password, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        // requestTime is read once into a local so the token and the request carry the same value;
        // two separate reads could differ. The token is computed from the bare path while the URL
        // gets the prefix, so a path of "/login" is signed as "/login" but sent to "/apis/login".
        long requestTime = getRequestTime();
        // userName and password go to the service unchanged; no empty or null check happens here.
        subscribe(context, Api.getApiService().login("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, userName, password), listener, transformer, showDialog, false);
    }

    // 注册接口
    public void register(Context context, String path,  String phone, String verCode, String password, String confirmPassword, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // confirmPassword is sent beside password and is not compared with it in this method.
        subscribe(context, Api.getApiService().register("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, phone, verCode, password, confirmPassword), listener, transformer, showDialog, false);
    }

    // 获取验证码
    public void getVerCode(Context context, String path, String account, int type,  boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // type is forwarded as a plain int with no range check here.
        subscribe(context, Api.getApiService().getVerCode("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, account, type), listener, transformer, showDialog, false);
    }

    // 获取用户信息接口
    public void getUserInfo(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Only path, token and time are sent, so the caller's path alone picks what the generic
        // getJsonObject call reads.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 上传头像
    public void uploadPhoto(Context context, String path, List<MultipartBody.Part> parts, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // parts is handed over as the multipart body as is; an empty list is not rejected here.
        subscribe(context, Api.getApiService().uploadFile("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, parts), listener, transformer, showDialog, false);
    }

    // 修改密码接口
    public void modifyPassword(Context context, String path, String phone, String verCode, String password, String confirmPassword, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // password and confirmPassword go out as separate fields. Nothing here checks that the two
        // match.
        subscribe(context, Api.getApiService().modifyPassword("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, phone, verCode, password, confirmPassword), listener, transformer, showDialog, false);
    }

    // 获取省份、城市列表
    public void getProvinceList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Makes the same getJsonArray call as getMyOrderList; only the path differs between them.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 编辑用户资料并验证
    public void commitUserInfo(Context context, String path, String name, String headImgUrl, int sex, String unit, String depName, String provinceCode, String cityCode, String areaCode, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // All eight profile values, with sex as an int and the region codes as strings, go out
        // unchanged in a single call.
        subscribe(context, Api.getApiService().updateUserData("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, name, headImgUrl, sex, unit, depName, provinceCode, cityCode, areaCode), listener, transformer, showDialog, false);
    }

    // 获取我的订单列表
    public void getMyOrderList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 检测更新
    public void checkUpgrade(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Shares the getJsonObject call with getUserInfo, so a change to that service method
        // affects both.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }


}

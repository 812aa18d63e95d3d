/*
 * Builds the training server calls: type and course lists, course info, sign-up, course videos and
 * their addresses, progress reports, signatures, exams, certificate requests, the user's courses
 * and payment. Each method signs the caller's path with TokenUtils.getToken and one getRequestTime
 * value, sends it under the "/apis" prefix, and passes the request to subscribe.
 * uploadVideoPlayProgress is the only method here that uses the subscribe overload without a
 * transformer. The methods share no state and no call order is enforced here; for example, nothing
 * checks that sign-up happened before an exam is fetched.
 */
package com.DorreZo.healthGuest.model;

import android.content.Context;

import com.DorreZo.healthGuest.cons.TokenUtils;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseModel;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * 教育培训相关接口
 */

public class EduTrainModel extends BaseModel {

    // 获取大纲列表
    public void getTrainTypeList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Makes the same getJsonArray call as getEduTrainList; only the caller's path tells them
        // apart.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取教育培训列表
    public void getEduTrainList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // The path must carry any course or page values, since nothing else is sent.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取指定教育培训课程信息
    public void getEduTrainCourseInfo(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // The token covers the path without the "/apis" prefix: a path of "/course/1" is signed as
        // "/course/1" and sent to "/apis/course/1".
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 报名课程
    public void courseSignUp(Context context, String path, int payType, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        // The time is read once so the token and the request use the same value.
        long requestTime = getRequestTime();
        // payType goes out as the "mode" field.
        subscribe(context, Api.getApiService().courseSignUp("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, payType), listener, transformer, showDialog, false);
    }

    // 获取课程视频列表
    public void getCourseVideoList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取视频播放地址
    public void getVideoPath(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // The address comes back only through the listener and is not kept here, so each call
        // makes a new request.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 提交视频观看进度
    public void uploadVideoPlayProgress(Context context, String path, Integer signupId, String playId, long playTime, String userId, boolean showDialog, ObserverResponseListener listener) {
        // signupId is a boxed Integer, so null can reach the service method. signVideo takes a
        // plain int instead.
        long requestTime = getRequestTime();
        // This subscribe overload takes no transformer, unlike every other call in these models.
        // playTime is a long.
        subscribe(context, Api.getApiService().uploadVideoPlayProgress("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, signupId, playId, playTime, userId), listener, showDialog, false);
    }

    // 提交签名信息
    public void signVideo(Context context, String path, String userId, String videoId, String playId, int status, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // status is forwarded as an int with no range check, and userId, videoId and playId are
        // sent as unchecked strings.
        subscribe(context, Api.getApiService().signVideo("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, userId, videoId, playId, status), listener, transformer, showDialog, false);
    }

    // 获取课程考试题目列表
    public void getCourseExamList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 提交考试结果
    public void submitExam(Context context, String path, String answerList, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // answerList is a single String, so the caller must pack all answers into it; it is sent
        // unchanged.
        subscribe(context, Api.getApiService().submitExam("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, answerList), listener, transformer, showDialog, false);
    }

    // 申请培训证书
    public void submitGetCert(Context context, String path, int payType, String receiverName, String phone, String address, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // payType and the receiver's fields are sent as given. Name, phone and address are not
        // checked here.
        subscribe(context, Api.getApiService().submitGetCert("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime, payType, receiverName, phone, address), listener, transformer, showDialog, false);
    }

    // 获取考试结果
    public void getExamResult(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // Shares the generic getJsonObject call with getEduTrainCourseInfo, getVideoPath and
        // requestPay; the path alone decides what is read.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 获取我的课程
    public void getMyCourseList(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // No user id is passed, so only the path, the token and the time identify the request.
        subscribe(context, Api.getApiService().getJsonArray("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }

    // 调用支付
    public void requestPay(Context context, String path, boolean showDialog, ObservableTransformer transformer, ObserverResponseListener listener) {
        long requestTime = getRequestTime();
        // No amount or order fields are sent; anything the server needs must be in the path.
        subscribe(context, Api.getApiService().getJsonObject("/apis" + path, TokenUtils.getToken(path, requestTime), requestTime), listener, transformer, showDialog, false);
    }
}

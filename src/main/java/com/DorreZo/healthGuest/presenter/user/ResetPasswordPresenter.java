/*
 * Drives a password reset in two requests on AccountModel. First it asks for a verification code
 * of type 2 for a phone number. It then sends the phone, that code and the new password twice to
 * the modify-password endpoint. Both requests fix showDialog to true, and both send null data or
 * request errors to the matching view error callback. The presenter holds no state between the two
 * calls.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.ResetPasswordContract;
import com.DorreZo.healthGuest.entity.VerCodeBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 重置密码
 */
public class ResetPasswordPresenter extends ResetPasswordContract.Presenter {

    private Context context;
    /**
     * AccountModel instance shared by both requests.
     */
    private AccountModel model;

    public ResetPasswordPresenter(Context mContext) {
        context = mContext;
        model = new AccountModel();
    }

    @Override
    public void getVerCode(String phone) {
        // The same code URL as registration; only the type value below tells the server what the
        // code is for.
        String url = UrlUtils.getVerCodeUrl();

        // 获取验证码类型：1:会员注册；2:重设密码
        int type = 2;
        model.getVerCode(context, url, phone, type, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                if (data == null){
                    // A reply without data goes to getVerCodeError with the server msg after
                    // StringUtils.isEmptyToNull.
                    getView().getVerCodeError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // The data object is mapped into a VerCodeBean for the view.
                VerCodeBean verCodeBean = data.toJavaObject(VerCodeBean.class);
                getView().getVerCodeSuccess(verCodeBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                // The handled message is both toasted and passed to the view.
                getView().getVerCodeError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void modifyPassword(String phone, String verCode, String password, String confirmPassword) {
        String url = UrlUtils.getModifyPasswordUrl();

        // Both password strings are sent as given; this presenter does not compare them.
        model.modifyPassword(context, url, phone, verCode, password, confirmPassword, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // Success needs only non-null data; the contents of data are never read.
                if (data == null){
                    getView().modifyPasswordError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // modifyPasswordSuccess takes no arguments, so nothing from the reply reaches the
                // view.
                getView().modifyPasswordSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                // The same message is both toasted and passed to modifyPasswordError.
                getView().modifyPasswordError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made; null is returned.
        return null;
    }

}

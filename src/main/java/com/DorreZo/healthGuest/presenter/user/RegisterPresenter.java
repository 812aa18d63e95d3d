/*
 * Drives member registration in two requests on AccountModel. The first, getVerCode, asks for an
 * SMS verification code for a phone number. The second, register, sends the phone, that code and
 * the two password entries. Each reply with data is mapped by fastjson into a bean for the view. A
 * reply with null data, or a request error, goes to the matching error callback. The presenter
 * keeps no state between the two calls, so the view must hold the phone and code it passes to
 * register.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.RegisterContract;
import com.DorreZo.healthGuest.entity.RegisterResultBean;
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
 * 注册
 */
public class RegisterPresenter extends RegisterContract.Presenter {

    private Context context;
    /**
     * Shared AccountModel used by both requests.
     */
    private AccountModel model;

    public RegisterPresenter(Context mContext) {
        context = mContext;
        model = new AccountModel();
    }


    @Override
    public void getVerCode(String phone) {
        // The code request URL carries no parameters; the phone and type are passed to the model
        // separately.
        String url = UrlUtils.getVerCodeUrl();

        // 获取验证码类型：1:会员注册；2:重设密码
        int type = 1;
        // showDialog is fixed to true, and the view's lifecycle binding is passed with the
        // request.
        model.getVerCode(context, url, phone, type, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // Null data means failure; the server msg goes through StringUtils.isEmptyToNull
                // before reaching the view.
                if (data == null){
                    getView().getVerCodeError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // The data object is mapped into a VerCodeBean for the view.
                VerCodeBean verCodeBean = data.toJavaObject(VerCodeBean.class);
                getView().getVerCodeSuccess(verCodeBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // handleException runs twice, once for the toast and once for the view, and both
                // use its message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getVerCodeError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void register(String phone, String verCode, String password, String confirmPassword) {
        // The user's input is not checked here: both passwords are sent as given, so any check
        // that they match happens in the view or on the server.
        String url = UrlUtils.getMemberRegisterUrl();

        model.register(context, url, phone, verCode, password, confirmPassword, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // Registration counts as successful only when data is present; a reply without
                // data goes to registerError.
                if (data == null){
                    getView().registerError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // The data object becomes a RegisterResultBean handed to registerSuccess.
                RegisterResultBean bean = data.toJavaObject(RegisterResultBean.class);
                getView().registerSuccess(bean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().registerError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made; null is returned.
        return null;
    }

}

/*
 * Logs a member in by sending the username and password through AccountModel. When the response
 * carries a data object, that object is saved with LoginUtils before the view is told the login
 * succeeded.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.LoginContract;
import com.DorreZo.healthGuest.model.AccountModel;
import com.DorreZo.healthGuest.utils.LoginUtils;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {

    private Context context;

    private AccountModel model;

    public LoginPresenter(Context context) {
        this.context = context;
        model = new AccountModel();
    }

    /**
     * 登录
     */
    @Override
    public void login(String username, String password) {
        String memberLoginRequest = UrlUtils.getMemberLoginUrl();

        model.login(context, memberLoginRequest, username, password, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> memberLoginResponseBaseResponse) {
                JSONObject jsonObject = memberLoginResponseBaseResponse.getData();

                // A missing data object counts as a failed login. The server message goes to
                // loginError with no toast.
                if (jsonObject == null) {
                    getView().loginError(StringUtils.isEmptyToNull(memberLoginResponseBaseResponse.getMsg()));
                    return;
                }

                // Saving happens before loginSuccess, so the stored login already exists when the
                // view handles success.
                LoginUtils.saveLogin(context, jsonObject);
                getView().loginSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Exception failures are toasted and also passed to loginError.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().loginError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null because this presenter registers no event-bus subscription.
        return null;
    }
}

package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.VerCodeBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface ResetPasswordContract {
    interface View extends BaseView{
        void getVerCodeSuccess(VerCodeBean verCodeBean);

        void getVerCodeError(String error);

        void modifyPasswordSuccess();

        void modifyPasswordError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVerCode(String phone);

        /**
         * Needs the code from getVerCode, so that call must run first for the same phone.
         */
        public abstract void modifyPassword(String phone, String verCode, String password, String confirmPassword);
    }
}

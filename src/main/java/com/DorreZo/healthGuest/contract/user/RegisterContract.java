package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.RegisterResultBean;
import com.DorreZo.healthGuest.entity.VerCodeBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface RegisterContract {
    interface View extends BaseView{
        void getVerCodeSuccess(VerCodeBean verCodeBean);

        void getVerCodeError(String error);

        void registerSuccess(RegisterResultBean registerResultBean);

        void registerError(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The verification code is requested by phone before register is called.
         */
        public abstract void getVerCode(String phone);

        /**
         * Both password and confirmPassword are passed to the presenter. No comparison is declared
         * here.
         */
        public abstract void register(String phone, String verCode, String password, String confirmPassword);
    }
}

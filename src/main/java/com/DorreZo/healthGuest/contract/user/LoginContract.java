/*
 * Login takes a username and password. View then gets either a loginSuccess that carries no data
 * or a loginError with a message.
 */
package com.DorreZo.healthGuest.contract.user;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface LoginContract {
    interface View extends BaseView{
        void loginSuccess();

        void loginError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void login(String username, String password);
    }
}

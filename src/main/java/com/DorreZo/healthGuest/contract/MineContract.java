/*
 * Declares the view and presenter for the user's own page: getUserInfo(userId, showDialog)
 * delivers a UserBean, and the view also exposes refreshUserInfo.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.UserBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface MineContract {
    interface View extends BaseView {

        void refreshUserInfo();

        void getUserInfoSuccess(UserBean userBean);
    }
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUserInfo(String userId, boolean showDialog);
    }
}

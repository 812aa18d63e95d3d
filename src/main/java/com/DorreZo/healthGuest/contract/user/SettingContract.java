package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.UpgradeBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface SettingContract {
    interface View extends BaseView{
        void checkUpgradeSuccess(UpgradeBean upgradeBean);

        void checkUpgradeError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The showDialog flag is passed by the caller. Its effect is decided by the presenter.
         */
        public abstract void checkUpgrade(boolean showDialog);
    }
}

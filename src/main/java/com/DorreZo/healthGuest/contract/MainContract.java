/*
 * Declares a main view with a single logOut callback and a presenter with no methods of its own.
 */
package com.DorreZo.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
        void logOut();
    }
    abstract class Presenter extends BasePresenter<View> {

    }
}

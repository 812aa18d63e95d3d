/*
 * Declares a view and presenter pair whose View and Presenter add no members beyond BaseView and
 * BasePresenter.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface CourseVideoDetailDirectoryContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}

/*
 * Empty view and presenter pair adding nothing to BaseView and BasePresenter.
 */
package com.DorreZo.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface OrganizationPicsGridContract {
    interface View extends BaseView{}
    abstract class Presenter extends BasePresenter<View>{}
}

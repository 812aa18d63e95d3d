/*
 * Declares an empty View and Presenter pair; the presenter is typed to View but declares no
 * requests.
 */
package com.DorreZo.healthGuest.contract.hospital;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface HospitalIntroductionContract {
    interface View extends BaseView{
    }
    abstract class Presenter extends BasePresenter<View> {
    }
}

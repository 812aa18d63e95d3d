/*
 * Declares the view and presenter pair for loading a doctor's profile data by doctor id; the
 * result arrives at the View as a DoctorDataBean or an error message.
 */
package com.DorreZo.healthGuest.contract.doctor;

import com.DorreZo.healthGuest.entity.DoctorDataBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * 名医资料
 *
 */
public interface DoctorInfoContract {
    interface View extends BaseView {
        void getDoctorDataSuccess(DoctorDataBean bean);
        void getDoctorDataError(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDoctorData(String doctorId);
    }
}

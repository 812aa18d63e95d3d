/*
 * Pairs a doctor detail screen with its presenter: getDoctorDetail takes a doctor id, and its
 * outcome reaches the View as either a DoctorBean or an error string.
 */
package com.DorreZo.healthGuest.contract.doctor;

import com.DorreZo.healthGuest.entity.DoctorBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * 名医首页
 *
 */
public interface DoctorHomeContract {
    interface View extends BaseView {
        void getDoctorDetailSuccess(DoctorBean doctor);
        void getDoctorDetailError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取医生详情
         */
        public abstract void getDoctorDetail(String doctorId);
    }
}

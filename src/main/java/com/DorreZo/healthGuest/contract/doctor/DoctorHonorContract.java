/*
 * Declares the view and presenter pair for a doctor's certificate photo list:
 * getDoctorHonorPicsList takes a doctor id, and the result returns to the View as a PicBean list
 * or an error message.
 */
package com.DorreZo.healthGuest.contract.doctor;

import com.DorreZo.healthGuest.entity.PicBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface DoctorHonorContract {
    interface View extends BaseView {
        void getDoctorHonorPicsListSuccess(List<PicBean> list);
        void getDoctorHonorPicsListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取相关证件照片列表
         */
        public abstract void getDoctorHonorPicsList(String doctorId);
    }
}

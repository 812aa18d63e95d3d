/*
 * Declares the view and presenter pair for a doctor's live video list: getDoctorLiveVideoList
 * takes a doctor id and answers through the View with a list of DoctorLiveBean items or an error
 * string.
 */
package com.DorreZo.healthGuest.contract.doctor;

import com.DorreZo.healthGuest.entity.DoctorLiveBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface DoctorLiveContract {
    interface View extends BaseView {
        void getDoctorLiveVideoListSuccess(List<DoctorLiveBean> doctorExSignLogList);
        void getDoctorLiveVideoListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取医生直播视频列表
         */
        public abstract void getDoctorLiveVideoList(String doctorId);
    }
}

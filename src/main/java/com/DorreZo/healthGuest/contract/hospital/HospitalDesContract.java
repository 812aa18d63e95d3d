/*
 * Pairs a hospital detail screen with its presenter. Each of the two lookups answers through its
 * own success or error callback on View, so the hospital record and its doctor list arrive
 * separately and either can fail alone.
 */
package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.HospitalBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface HospitalDesContract {
    interface View extends BaseView{
        void getHospitalDetailSuccess(HospitalBean hospitalBean);

        void getHospitalDetailError(String error);

        /**
         * The doctors arrive as a list of DoctorListItemBean, and the matching error callback
         * below carries only a String message.
         */
        void getHospitalDoctorListSuccess(List<DoctorListItemBean> doctorListItemBeans);

        void getHospitalDoctorListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Both requests take the same hospitalId, so the view should pass the same id to each.
         */
        public abstract void getHospitalDetail(String hospitalId);
        public abstract void getHospitalDoctorList(String hospitalId);
    }
}

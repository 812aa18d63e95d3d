package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.OrgEventListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface HospitalEventContract {
    interface View extends BaseView{
        /**
         * isLoadMore is boxed here but primitive in the presenter. Passing null here would throw
         * where it is unboxed.
         */
        void getHospitalEventListSuccess(Boolean isLoadMore, List<OrgEventListBean> orgEventListBeans);

        void getHospitalEventListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The presenter gets the isLoadMore flag back to the view with each page, so the view can
         * tell which request the list answers.
         */
        public abstract void getHospitalEventList(String orgid, int startrow, int pagerow, boolean isLoadMore);
    }
}

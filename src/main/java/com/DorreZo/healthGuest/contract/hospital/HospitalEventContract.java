/*
 * Links a hospital event list screen to a presenter that fetches events page by page and hands
 * each page to View with an isLoadMore flag.
 */
package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.OrgEventListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface HospitalEventContract {
    interface View extends BaseView{
        /**
         * isLoadMore is a boxed Boolean, so it can be null, unlike the primitive showDialog on the
         * presenter side.
         */
        void getHospitalEventListSuccess(Boolean isLoadMore, List<OrgEventListBean> orgEventListBeans);

        void getHospitalEventListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHospitalEventList(String orgId, int page, int pageSize, boolean showDialog);
    }
}

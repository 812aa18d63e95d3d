/*
 * Serves an organization home screen. The presenter loads the organization record and a paged list
 * of its events, and View gets one success or error callback for each of the two requests.
 */
package com.DorreZo.healthGuest.contract.ins;

import com.DorreZo.healthGuest.entity.OrgEventListBean;
import com.DorreZo.healthGuest.entity.OrganizationBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface InstituteHomeContract {
    interface View extends BaseView{
        void getOrganizationDetailSuccess(OrganizationBean organizationBean);

        void getOrganizationDetailError(String error);

        void getOrgEventListSuccess(Boolean isloadmore, List<OrgEventListBean> orgEventListBeans);

        void getOrgEventListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * Detail and event list are independent calls on the same orgId. Each reports its own
         * error.
         */
        public abstract void getOrganizationDetail(String orgId);
        /**
         * currentPage and pageSize are primitive ints and cannot be null, while the isloadmore
         * value returned with each page is a boxed Boolean that can.
         */
        public abstract void getOrgEventList(String orgId, int currentPage, int pageSize, boolean showDialog);
    }
}

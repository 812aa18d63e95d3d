/*
 * Declares the view and presenter pair for an enterprise home screen that makes two separate
 * requests keyed by the same orgId: the organization's details and a paged list of its products.
 */
package com.DorreZo.healthGuest.contract.enterprise;

import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.entity.OrganizationBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

/**
 * 企业首页
 */
public interface EnterpriseHomeContract {
    interface View extends BaseView {
        void getOrganizationDetailSuccess(OrganizationBean organization);
        void getOrganizationDetailError(String msg);
        /**
         * Unlike the detail callback, the product list callback also takes a Boolean isRefresh
         * alongside the page of EnterpriseProductionBean items.
         */
        void getOrganizationProductionListSuccess(Boolean isRefresh, List<EnterpriseProductionBean> enterpriseProductionBeans);
        void getOrganizationProductionListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取商家信息
         */
        public abstract void getOrganizationDetail(String orgId);
        /**
         *  获取企业产品列表
         */
        public abstract void getEnterpriseProductionList(String orgId, int page, int pageSize, boolean showDialog );
    }
}

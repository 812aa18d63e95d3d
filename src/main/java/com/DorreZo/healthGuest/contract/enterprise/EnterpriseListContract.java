package com.DorreZo.healthGuest.contract.enterprise;

import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

/**
 * 企业列表
 *
 */
public interface EnterpriseListContract {
    interface View extends BaseView {
        /**
         * The boxed Boolean isRefresh comes back with the list.
         */
        void getEnterpriseListSuccess(Boolean isRefresh,  List<OrganizationListBean> organizationListBeans);
        void getEnterpriseListError(String msg);
    }
    /**
     * companyType is an int and organizationName a String. No page size or index is passed, so any
     * paging rests with the implementation.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取企业列表
         * @param companyType 单位类型
         * @param organizationName 单位名称
         * @param isRefresh 是否刷新
         */
        public abstract void getEnterpriseList(int companyType, String organizationName, boolean isRefresh);
    }
}

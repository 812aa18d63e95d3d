/*
 * Declares the view and presenter pair for a paged enterprise list searched by unit name; the View
 * receives each page of OrganizationListBean items with an isRefresh flag, or an error message.
 */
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
        void getEnterpriseListSuccess(Boolean isRefresh,  List<OrganizationListBean> organizationListBeans);
        void getEnterpriseListError(String msg);
    }
    /**
     * Only a page number is passed, with no page size argument, unlike the other paged requests in
     * these contracts.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取企业列表
         * @param page 第几页
         * @param key 单位名称
         * @param showDialog 是否显示加载框
         */
        public abstract void getEnterpriseList(int page, String key, boolean showDialog);
    }
}

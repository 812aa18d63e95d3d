/*
 * Declares the view and presenter pair for loading one product's details by production id, with a
 * flag for showing a loading dialog.
 */
package com.DorreZo.healthGuest.contract.enterprise;

import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * 产品详情
 *
 */
public interface OrganizationProductionDesContract {
    interface View extends BaseView {
        /**
         * The View has only this success callback carrying the EnterpriseProductionBean; no error
         * method is declared here.
         */
        void getProductionDetailSuccess(EnterpriseProductionBean productionBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取产品详情
         */
        public abstract void getProductionDetail(String productionId, boolean showDialog);
    }
}

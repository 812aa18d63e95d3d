/*
 * Declares the view and presenter for a paged, keyword-filtered list of institutes; the reply is a
 * hasMore flag with OrganizationListBean items, or an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface InstituteListContract {
    interface View extends BaseView {
        void getInstituteListSuccess(Boolean hasMore, List<OrganizationListBean> list);

        void getInstituteListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getInstituteList(int pageNo, String key, boolean showDialog);
    }
}

/*
 * Declares the view and presenter for an organisation's paged product list: a request takes the
 * org id, page, page size and a dialog flag, and answers with hasMore plus
 * EnterpriseProductionBean items, or an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface OrgProductionListContract {
    interface View extends BaseView {
        void getOrgProductionListSuccess(Boolean hasMore, List<EnterpriseProductionBean> list);

        void getOrgProductionListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getOrgProductionList(String orgId, int pageNo, int pageSize, boolean showDialog);
    }
}

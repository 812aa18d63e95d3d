/*
 * Declares the view and presenter for a keyword search across organisations and doctors. Each
 * result or error callback carries the keyword back, so the view can match a reply to the query it
 * came from.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface GlobalSearchContract {
    interface View extends BaseView{
        void searchOrganizationSuccess(Boolean hasMore, List<OrganizationListBean> list, String keyWord);

        void searchOrganizationError(String msg, String keyWord);

        void loadMoreOrg(boolean isRefresh);

        void getDoctorListSuccess(Boolean hasMore, List<DoctorListItemBean> data, String keyword);

        void getDoctorListError(String msg, String keyWord);

        void loadMoreDoctor(boolean isLoadMore);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The organisation search takes no page size, while the doctor search does.
         */
        public abstract void searchOrganization(String key, int page, boolean showDialog);

        public abstract void searchDoctor(String key, int page, int pageSize, boolean showDialog);
    }
}

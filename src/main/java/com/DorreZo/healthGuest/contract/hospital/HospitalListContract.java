package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface HospitalListContract {
    interface View extends BaseView{
        /**
         * Boolean is boxed here, while the presenter takes a primitive. Do not pass null if it is
         * unboxed.
         */
        void getHospitalListSuccess(Boolean isLoadMore, List<OrganizationListBean> organizationListBeans);

        void getHospitalListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * key is sent along with the paging values, so a changed name should restart from the
         * first page.
         */
        public abstract void getHospitalList(int type, int page, String key, boolean showDialog);
    }
}

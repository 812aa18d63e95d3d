/*
 * Fetches a user's orders page by page. Each page, or an error message, returns to View, and each
 * page comes with a Boolean isLoadMore flag beside the list.
 */
package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.MyOrderListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface MyOrderContract {
    interface View extends BaseView{
        void getMyOrderListSuccess(Boolean isLoadMore, List<MyOrderListBean> orderListBeans);

        void getMyOrderListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyOrderList(String userId, int page, int pageSize, boolean showDialog);
    }
}

/*
 * Loads one page of the user's orders through AccountModel and passes the fastjson-mapped list, or
 * an error text, to the view. The URL is built from the user id and paging values. The reply
 * arrives in one of two callbacks: onNext with a response, or onError with a wrapped throwable.
 * Both null data and request errors end in getMyOrderListError.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.MyOrderContract;
import com.DorreZo.healthGuest.entity.MyOrderListBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的订单
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {

    private Context context;
    /**
     * AccountModel instance created per presenter.
     */
    private AccountModel model;


    public MyOrderPresenter(Context mContext) {
        context = mContext;
        model = new AccountModel();
    }

    @Override
    public void getMyOrderList(String userId, int page, int pageSize, boolean showDialog) {
        // Paging is passed through unchanged; the presenter stores no current page.
        String url = UrlUtils.getMyOrderListUrl(userId, page, pageSize);
        model.getMyOrderList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                // Null data is reported as an error, using the response msg after
                // StringUtils.isEmptyToNull.
                if (data == null){
                    getView().getMyOrderListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // Each JSON element becomes a MyOrderListBean; an empty array still gives a
                // success callback with an empty list.
                List<MyOrderListBean> myOrderListBeans = data.toJavaList(MyOrderListBean.class);
                // The response's page-last value is passed unchanged along with the list.
                getView().getMyOrderListSuccess(response.getPageLast(), myOrderListBeans);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The same handled message is both toasted and sent to the view.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getMyOrderListError(ExceptionHandle.handleException(e).message);
            }
        });
    }


    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made; null is returned.
        return null;
    }
}

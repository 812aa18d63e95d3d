/*
 * Serves the personal profile screen. It loads the user's profile into a UserBean for the view and
 * listens on the RxBus for update events that ask the view to refresh. registerRxBus returns the
 * subscription's Disposable, which the caller keeps in order to stop listening. A USER_INFO_MODIFY
 * event leads to refreshUserInfo on the view.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.MineContract;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ToastUtil;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MinePresenter extends MineContract.Presenter {

    private Context context;

    private AccountModel model;

    public MinePresenter(Context context) {
        this.context = context;
        model = new AccountModel();
    }

    @Override
    public Disposable registerRxBus() {
        // Subscribes to every RxBusUpdateEvent; accept ignores all message types except
        // USER_INFO_MODIFY.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent event) throws Exception {
                // user info changed, reload it
                if (event.messageType == RxBusUpdateEvent.USER_INFO_MODIFY) {
                    // Events can arrive when no view is attached, and delivery is skipped in that
                    // case.
                    if (getView() != null) {
                        getView().refreshUserInfo();
                    }
                }
            }
        });
    }

    @Override
    public void getUserInfo(String userId, boolean showDialog) {
        String url = UrlUtils.getUserInfoUrl(userId);

        // showDialog is forwarded in the flag position that the other presenters fix at true, so
        // each caller chooses the value per request.
        model.getUserInfo(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> userInfoResponseBaseResponse) {
                JSONObject jsonObject = userInfoResponseBaseResponse.getData();

                // A missing data object ends the call silently; this path has no error callback.
                if (jsonObject == null) {
                    return;
                }

                UserBean userBean = jsonObject.toJavaObject(UserBean.class);
                getView().getUserInfoSuccess(userBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Failures are only toasted; the view is not notified.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

}

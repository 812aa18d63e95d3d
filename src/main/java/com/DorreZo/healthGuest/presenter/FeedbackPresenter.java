/*
 * Submits user feedback and tells the view when the server returns status 100. commitFeedback
 * places userId in the URL and sends phone and content through FeedbackModel, with a loading
 * indicator bound to the view's lifecycle. Every reply shows the server's message as a toast. Only
 * status 100 triggers the view's success callback, and the contract method gets no error callback.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.FeedbackContract;
import com.DorreZo.healthGuest.model.FeedbackModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends FeedbackContract.Presenter{

    private Context context;
    private FeedbackModel model;

    public FeedbackPresenter(Context context) {
        this.context = context;
        model = new FeedbackModel();
    }


    /**
     * Sends feedback under userId; the model takes phone before content, the reverse of this
     * method's parameters.
     */
    @Override
    public void commitFeedback(String userId, String content, String phone) {
        String url = UrlUtils.getCommitFeedbackUrl(userId);
        model.commitFeedback(context, url, phone, content, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> baseResponse) {
                // The toast comes before the status check, so the server's msg is shown whatever
                // the status is.
                ToastUtil.showShortToast(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                // For any other status the view gets no callback, and the toast is its only
                // result.
                if(baseResponse.getStatus() == 100) {
                    getView().commitFeedbackSuccess();
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network failure is only toasted, and the view receives no callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * No RxBus subscription is made; null is returned.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

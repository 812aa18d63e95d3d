/*
 * Fetches the details of one content item by id and gives them to the view as a DocumentBean.
 * getContentInfo builds the URL and has DocumentModel run it with a loading indicator bound to the
 * view's lifecycle. The listener then maps the reply's data object. A missing data object and a
 * network failure both reach the view's error callback, and the network failure is also toasted.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.DocumentDesContract;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.model.DocumentModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class DocumentDesPresenter extends DocumentDesContract.Presenter{

    private Context context;
    private DocumentModel model;

    public DocumentDesPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }


    @Override
    public void getContentInfo(int contentId) {
        String url = UrlUtils.getContentInfoUrl(contentId);
        // The loading indicator is always requested for this call, because the flag is fixed at
        // true.
        model.getContentInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> baseResponse) {
                JSONObject data = baseResponse.getData();
                // A reply without data counts as a failure, and the server's msg goes through
                // StringUtils.isEmptyToNull before it reaches the view.
                if(data == null) {
                    getView().getContentInfoError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }
                // The data object is mapped whole onto DocumentBean, without looking up any inner
                // key.
                DocumentBean documentBean = data.toJavaObject(DocumentBean.class);
                getView().getContentInfoSuccess(documentBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Network failures are toasted and also reported through the view's error
                // callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getContentInfoError(ExceptionHandle.handleException(responeThrowable).message);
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

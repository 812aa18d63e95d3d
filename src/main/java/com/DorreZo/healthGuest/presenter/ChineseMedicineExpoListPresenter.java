/*
 * Pages through the expo content list for its view. getChineseMedicineExpoList builds a paged URL
 * and lets MainModel run the request, bound to the view's lifecycle. The listener maps the reply's
 * array onto DocumentBean objects. On success the view receives the envelope's getPageLast value
 * together with the items. A reply without data and a network failure both go to the error
 * callback, and the network failure is toasted as well.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.ChineseMedicineExpoListContract;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.model.MainModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChineseMedicineExpoListPresenter extends ChineseMedicineExpoListContract.Presenter{

    private Context context;
    /**
     * MainModel serves this list even though its items are mapped to DocumentBean.
     */
    private MainModel model;

    public ChineseMedicineExpoListPresenter(Context context) {
        this.context = context;
        model = new MainModel();
    }

    /**
     * Pages through content under the fixed parent id chineseMedicalExpoId; page and pageSize go
     * straight into the URL.
     */
    @Override
    public void getChineseMedicineExpoList(int page, int pageSize, boolean showDialog) {
        String url = UrlUtils.getContentListUrl(Cons.chineseMedicalExpoId, page, pageSize);
        // The caller's showDialog is forwarded unchanged, so each page request decides for itself
        // whether a loading indicator appears.
        model.getChineseMedicalExpoList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> baseResponse) {
                JSONArray data = baseResponse.getData();
                // A reply with no data array counts as a failure, and the server's msg, passed
                // through StringUtils.isEmptyToNull, goes to the view. An empty array still
                // reaches the success callback.
                if(data == null) {
                    getView().getChineseMedicalExpoListError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }
                List<DocumentBean> list = data.toJavaList(DocumentBean.class);
                // getPageLast is read from the response envelope, not from the array, and goes
                // first so the view receives paging state with every page of items.
                getView().getChineseMedicalExpoListSuccess(baseResponse.getPageLast(), list);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Network errors are toasted and also handed to the view as handleException's
                // message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getChineseMedicalExpoListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * No RxBus subscription is made; null stands in for the Disposable.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

}

/*
 * Pages through the content under any given parent id for a document list view. getDocumentList
 * puts parentId, page and pageSize into the URL and has DocumentModel run it with the caller's
 * showDialog and the view's lifecycle. The listener maps the reply's array onto DocumentBean
 * objects. The envelope's getPageLast value goes with each page to the success callback. Missing
 * data and network failures go to the error callback.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.DocumentListContract;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.model.DocumentModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DocumentListPresenter extends DocumentListContract.Presenter{

    private Context context;
    private DocumentModel model;

    public DocumentListPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }


    @Override
    public void getDocumentList(int parentId, int page, int pageSize, boolean showDialog) {
        // parentId, page and pageSize go into the URL as given; none of them is range-checked
        // here.
        String url = UrlUtils.getContentListUrl(parentId, page, pageSize);
        model.getDocumentList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> baseResponse) {
                JSONArray data = baseResponse.getData();
                // A null data array is reported as an error with the server's msg, while an empty
                // array still reaches the success callback.
                if(data == null) {
                    getView().getDocumentListError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }
                List<DocumentBean> list = data.toJavaList(DocumentBean.class);
                // getPageLast comes from the response envelope and is passed alongside the mapped
                // items.
                getView().getDocumentListSuccess(baseResponse.getPageLast(), list);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network failure is toasted and also handed to the view's error callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDocumentListError(ExceptionHandle.handleException(responeThrowable).message);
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

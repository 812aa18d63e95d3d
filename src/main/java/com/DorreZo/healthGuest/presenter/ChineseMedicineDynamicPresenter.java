/*
 * Loads the child document types of one content node and hands them to the view. getCdmTypeList
 * builds the URL from contentId and has DocumentModel run the request with a loading indicator
 * bound to the view's lifecycle. The listener then turns the reply's "son" array into
 * DocumentTypeBean objects. Each branch of the listener ends in either the view's success callback
 * with that list or its error callback with a message.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.ChineseMedicineDynamicContract;
import com.DorreZo.healthGuest.entity.DocumentTypeBean;
import com.DorreZo.healthGuest.model.DocumentModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChineseMedicineDynamicPresenter extends ChineseMedicineDynamicContract.Presenter{

    private Context context;
    /**
     * Created once in the constructor and reused by every request this presenter makes.
     */
    private DocumentModel model;

    public ChineseMedicineDynamicPresenter(Context context) {
        this.context = context;
        model = new DocumentModel();
    }


    @Override
    public void getCdmTypeList(int contentId) {
        String url = UrlUtils.getDocumentTypeListUrl(contentId);
        // The fixed true flag requests the loading indicator on every call, and bindLifecycle ties
        // the request to the view.
        model.getCdmTypeList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> baseResponse) {
                JSONObject data = baseResponse.getData();
                if(data == null) {
                    getView().getCdmTypeListError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }
                // When the data object has no "son" key, the view gets an error with an empty
                // message rather than an empty list.
                if(data.containsKey("son")){
                    JSONArray jsonArray = data.getJSONArray("son");
                    List<DocumentTypeBean> list = jsonArray.toJavaList(DocumentTypeBean.class);
                    getView().getCdmTypeListSuccess(list);
                }else{
                    getView().getCdmTypeListError("");
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network failure is both toasted and passed to the view's error callback as the
                // message from handleException.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getCdmTypeListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * No RxBus subscription is made, so null is returned where a Disposable is expected.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

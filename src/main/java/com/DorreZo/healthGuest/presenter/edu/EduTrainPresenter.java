/*
 * Fetches the list of training types for the training home screen and gives it to the
 * EduTrainContract view as TrainTypeBean objects. The request goes through the EduTrainModel built
 * in the constructor, using a URL from UrlUtils that takes no arguments. A null payload or a
 * failed call ends in getTrainTypeListError.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.EduTrainContract;
import com.DorreZo.healthGuest.entity.TrainTypeBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description 培训主页面
 **/

public class EduTrainPresenter extends EduTrainContract.Presenter {

    private Context context;

    private EduTrainModel model;

    public EduTrainPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();

    }

    @Override
    public void getTrainTypeList() {

        // The URL takes no arguments, so every call asks for the same list.
        String url = UrlUtils.getTrainTypeListUrl();

        model.getTrainTypeList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {

            @Override
            public void onNext(BaseResponse<JSONArray> response) {

                JSONArray data = response.getData();

                if (data == null) {
                    getView().getTrainTypeListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // Each array element maps to one TrainTypeBean. An empty array gives the view an
                // empty list, not an error.
                List<TrainTypeBean> javaList = data.toJavaList(TrainTypeBean.class);
                getView().getTrainTypeListSuccess(javaList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getTrainTypeListError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

}

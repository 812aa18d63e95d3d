/*
 * Fetches one doctor's detail for the home view. It builds the request address from the doctor id,
 * passes it to a DoctorModel along with the view's lifecycle binding, and answers through the
 * view. Data that is present becomes a DoctorBean for the success callback. Missing data or a
 * failed request goes to the error callback.
 */
package com.DorreZo.healthGuest.presenter.doctor;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.doctor.DoctorHomeContract;
import com.DorreZo.healthGuest.entity.DoctorBean;
import com.DorreZo.healthGuest.model.DoctorModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class DoctorHomePresenter extends DoctorHomeContract.Presenter {

    private Context context;
    private DoctorModel model;

    public DoctorHomePresenter(Context context) {
        this.context = context;
        model = new DoctorModel();
    }

    /**
     * Returns null, so no event-bus subscription is handed back for disposal.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * 获取医生详情
     *
     * @param doctorId
     */
    @Override
    public void getDoctorDetail(String doctorId) {
        String api = UrlUtils.getDoctorDetailUrl(doctorId);

        // The literal true sits in the slot where DoctorListPresenter passes its showDialog
        // argument.
        model.getDoctorDetail(context, api, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        JSONObject jsonObject = response.getData();
                        // A reply that reaches onNext can still lack data. The server message then
                        // goes to the error callback through StringUtils.isEmptyToNull, and no
                        // bean is built.
                        if (jsonObject == null) {
                            getView().getDoctorDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        DoctorBean bean = jsonObject.toJavaObject(DoctorBean.class);
                        getView().getDoctorDetailSuccess(bean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A failure is both toasted and reported to the view, each with the
                        // message that ExceptionHandle.handleException derives from the throwable.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDoctorDetailError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }
}

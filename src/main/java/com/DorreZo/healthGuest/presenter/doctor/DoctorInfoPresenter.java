/*
 * Fetches a doctor's detailed information record. It builds an address from the doctor id, runs it
 * through a DoctorModel bound to the view's lifecycle, and maps the returned object to a
 * DoctorDataBean for the view. Null data yields the server message on the error path. Failed
 * requests are toasted and also reported as errors.
 */
package com.DorreZo.healthGuest.presenter.doctor;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.doctor.DoctorInfoContract;
import com.DorreZo.healthGuest.entity.DoctorDataBean;
import com.DorreZo.healthGuest.model.DoctorModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class DoctorInfoPresenter extends DoctorInfoContract.Presenter {

    private Context context;
    private DoctorModel model;

    public DoctorInfoPresenter(Context context) {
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
     * 获取医生详细信息
     *
     * @param doctorId
     */
    @Override
    public void getDoctorData(String doctorId) {
        String api = UrlUtils.getDoctorDataUrl(doctorId);

        // The literal true fills the slot DoctorListPresenter uses for showDialog. The lifecycle
        // binding is read from the view at request time.
        model.getDoctorData(context, api, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        JSONObject jsonObject = response.getData();
                        // Without data there is nothing to convert, so the server message goes to
                        // the error callback via StringUtils.isEmptyToNull.
                        if (jsonObject == null) {
                            getView().getDoctorDataError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        DoctorDataBean bean = jsonObject.toJavaObject(DoctorDataBean.class);
                        getView().getDoctorDataSuccess(bean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The message shown and the message passed to the view both come from
                        // ExceptionHandle.handleException.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDoctorDataError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }

}

/*
 * Fetches the list of a doctor's honor pictures. It turns the doctor id into a request address,
 * lets a DoctorModel run it bound to the view's lifecycle, and converts the returned array into
 * PicBean items for the view. An absent array or a failed request ends in the view's error
 * callback. A failure is also shown as a toast.
 */
package com.DorreZo.healthGuest.presenter.doctor;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.doctor.DoctorHonorContract;
import com.DorreZo.healthGuest.entity.PicBean;
import com.DorreZo.healthGuest.model.DoctorModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorHonorPresenter extends DoctorHonorContract.Presenter {

    private Context context;
    private DoctorModel model;


    public DoctorHonorPresenter(Context context) {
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
     * 获取医生荣誉列表
     *
     * @param doctorId
     */
    @Override
    public void getDoctorHonorPicsList(String doctorId) {
        String api = UrlUtils.getDoctorHonorPicsListUrl(doctorId);

        // The request is tied to getView().bindLifecycle(), so getView() must return a view when
        // this method is called. The literal true fills the slot DoctorListPresenter uses for
        // showDialog.
        model.getDoctorHonorPicsList(context, api, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        JSONArray jsonArray = response.getData();
                        // An empty array is not caught here: it still converts to an empty list
                        // and reaches the success callback. Only a null data field is treated as
                        // an error.
                        if (jsonArray == null) {
                            getView().getDoctorHonorPicsListError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        List<PicBean> list = jsonArray.toJavaList(PicBean.class);
                        getView().getDoctorHonorPicsListSuccess(list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Toast and view error callback receive the same handled message, so the
                        // user sees it even if the view shows nothing.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDoctorHonorPicsListError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }
}

/*
 * Fetches a doctor's live video list. It builds an address from the doctor id, runs it through a
 * DoctorModel bound to the view's lifecycle, and converts the returned array into DoctorLiveBean
 * items for the view's success callback. A null array yields the server message on the error path.
 * A failed request is toasted and reported as an error.
 */
package com.DorreZo.healthGuest.presenter.doctor;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.doctor.DoctorLiveContract;
import com.DorreZo.healthGuest.entity.DoctorLiveBean;
import com.DorreZo.healthGuest.model.DoctorModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorLivePresenter extends DoctorLiveContract.Presenter {

    private Context context;
    private DoctorModel model;

    public DoctorLivePresenter(Context context) {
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
     * 获取医生视频列表
     *
     * @param doctorId
     */
    @Override
    public void getDoctorLiveVideoList(String doctorId) {
        String api = UrlUtils.getDoctorLiveListUrl(doctorId);

        // The literal true fills the slot DoctorListPresenter uses for showDialog. There is no
        // paging here, so the whole list comes from one request.
        model.getDoctorLiveVideoList(context, api, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        JSONArray jsonArray = response.getData();
                        // Only a null array is an error. An empty array converts to an empty list
                        // and goes to success, so the view must handle zero videos itself.
                        if (jsonArray == null) {
                            getView().getDoctorLiveVideoListError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        List<DoctorLiveBean> list = jsonArray.toJavaList(DoctorLiveBean.class);
                        getView().getDoctorLiveVideoListSuccess(list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Both the toast and the view error callback use the message
                        // ExceptionHandle.handleException derives from the throwable.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDoctorLiveVideoListError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }
}

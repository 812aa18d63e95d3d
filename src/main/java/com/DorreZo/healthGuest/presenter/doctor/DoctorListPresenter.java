/*
 * Loads the doctors of a hospital and the hospital's department list for one view, through a
 * shared HospitalModel. The doctor request is filtered by hospital, department and search key, and
 * is paged by page and pageSize. Its loading dialog is chosen by the caller. Each request converts
 * the returned array into beans and passes them to the view together with the response's
 * getPageLast value. Null data or a failure goes to the matching error callback, and failures are
 * also toasted. No paging state is stored here, so the caller supplies every page number.
 */
package com.DorreZo.healthGuest.presenter.doctor;

import android.content.Context;
import android.text.TextUtils;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.doctor.DoctorListContract;
import com.DorreZo.healthGuest.entity.DepartmentBean;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.model.HospitalModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorListPresenter extends DoctorListContract.Presenter {

    private Context context;
    private HospitalModel hospitalModel;

    public DoctorListPresenter(Context context) {
        this.context = context;
        hospitalModel = new HospitalModel();
    }

    /**
     * Returns null, so no event-bus subscription is handed back for disposal.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * 获取医生列表
     *
     * @param hospitalId
     * @param departmentId
     * @param searchKey
     * @param showDialog
     */
    @Override
    public void getDoctorList(String hospitalId, String departmentId, String searchKey, int page, int pageSize,boolean showDialog) {
        // All filters and the paging values go straight into the address. Advancing page is left
        // to the caller. For example, page 2 with pageSize 10 is requested exactly as given.
        String api = UrlUtils.getHospitalDoctorListUrl(hospitalId, departmentId, searchKey, page, pageSize);
        // If UrlUtils yields an empty address, the method returns at once. No request is made and
        // neither the success nor the error callback fires, so the view hears nothing back.
        if (TextUtils.isEmpty(api)) {
            return;
        }
        // showDialog is passed through unchanged, letting refresh or load-more calls decide
        // whether the request shows a dialog.
        hospitalModel.getHospitalDoctorList(context, api, showDialog, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        JSONArray jsonArray = response.getData();
                        // A null data field sends the server message through
                        // StringUtils.isEmptyToNull to the error callback. An empty array instead
                        // reaches success as an empty list.
                        if (jsonArray == null) {
                            getView().getDoctorListError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        List<DoctorListItemBean> list = jsonArray.toJavaList(DoctorListItemBean.class);
                        // getPageLast is forwarded untouched alongside the list, so the view
                        // receives whatever paging marker the server returned.
                        getView().getDoctorListSuccess(response.getPageLast(), list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDoctorListError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }



    /**
     * 获取医院科室列表
     *
     * @param hospitalId
     */
    @Override
    public void getDepartmentList(String hospitalId) {
        String api = UrlUtils.getHospitalDepartmentListUrl(hospitalId);

        // Unlike getDoctorList, this request has no empty-address check and always passes true in
        // the dialog slot.
        hospitalModel.getHospitalDepartmentList(context, api, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        JSONArray jsonArray = response.getData();
                        if (jsonArray == null) {
                            getView().getDepartmentListError(StringUtils.isEmptyToNull(response.getMsg()));
                            return;
                        }
                        //转成实体类
                        List<DepartmentBean> list = jsonArray.toJavaList(DepartmentBean.class);
                        // getPageLast is forwarded here too, though the department request carries
                        // no page or pageSize.
                        getView().getDepartmentListSuccess(response.getPageLast(), list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Department failures toast and report the same handled message as
                        // doctor-list failures, but through their own error callback.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getDepartmentListError(ExceptionHandle.handleException(responeThrowable).message);
                    }

                });


    }

}

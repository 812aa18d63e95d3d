/*
 * Loads a hospital's detail record and its doctor list for the hospital detail view, using two
 * models: OrganizationModel for the detail and HospitalModel for the doctors. Each method builds
 * its URL with UrlUtils and sends it with the view's bindLifecycle() result. The reply then goes
 * either to a success callback with fastjson-mapped beans or to an error callback with the server
 * message or the handled exception text. The two requests share no state beyond the context and
 * view.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;
import android.text.TextUtils;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.hospital.HospitalDesContract;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.DorreZo.healthGuest.entity.HospitalBean;
import com.DorreZo.healthGuest.model.HospitalModel;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 医院详情
 */
public class HospitalDesPresenter extends HospitalDesContract.Presenter {
    private Context context;
    /**
     * Serves the hospital detail request through the generic organization detail call.
     */
    private OrganizationModel model;
    /**
     * Used only for the doctor list request.
     */
    private HospitalModel hospitalModel;

    public HospitalDesPresenter(Context context) {
        this.context = context;
        model = new OrganizationModel();
        hospitalModel = new HospitalModel();
    }

    @Override
    public void getHospitalDetail(String hospitalId) {
        String hospitalDetailUrl = UrlUtils.getHospitalDetailUrl(hospitalId);
        // The hospital detail reuses OrganizationModel.getOrgDetail with a hospital-specific URL
        // and always passes true as the third argument.
        model.getOrgDetail(context, hospitalDetailUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject jsonObject = response.getData();
                if (jsonObject == null) {
                    getView().getHospitalDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // fastjson maps the data object onto a HospitalBean, not an OrganizationBean,
                // before the success callback.
                HospitalBean organizationBean = jsonObject.toJavaObject(HospitalBean.class);
                getView().getHospitalDetailSuccess(organizationBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getHospitalDetailError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getHospitalDoctorList(String hospitalId) {
        // Only the hospital id is supplied; the builder's four remaining arguments are all null.
        String hospitalDoctorListUrl = UrlUtils.getHospitalDoctorListUrl(hospitalId, null, null, null, null);
        // An empty URL from the builder stops the call before any request. The toast reports a
        // missing hospital id, and neither view callback runs.
        if (TextUtils.isEmpty(hospitalDoctorListUrl)) {
            ToastUtil.showShortToast("医院id为空");
             return;
        }
        // Passes false as the third argument, whereas the detail request passes true.
        hospitalModel.getHospitalDoctorList(context, hospitalDoctorListUrl, false, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    getView().getHospitalDoctorListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<DoctorListItemBean> dataList = jsonArray.toJavaList(DoctorListItemBean.class);
                // Unlike the paged lists, the success callback gets only the list, with no page
                // value from the response.
                getView().getHospitalDoctorListSuccess(dataList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getHospitalDoctorListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

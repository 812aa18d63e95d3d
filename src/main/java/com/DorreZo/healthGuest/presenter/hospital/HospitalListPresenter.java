/*
 * Fetches one page of hospitals of a given type, filtered by key, and passes it to the hospital
 * list view. UrlUtils.getOrgListUrl builds the address with the hospital constant, and
 * OrganizationModel.getOrgList sends it. The callback maps the JSON array to OrganizationListBean
 * items for the success callback, or reports the server message or handled exception text to the
 * error callback.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;

import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.hospital.HospitalListContract;
import com.DorreZo.healthGuest.entity.OrganizationListBean;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 医院列表
 */
public class HospitalListPresenter extends HospitalListContract.Presenter {

    private Context context;
    /**
     * Built once in the constructor and reused on each list request.
     */
    private OrganizationModel orgModel;

    public HospitalListPresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    /**
     * The parameter order differs from the builder's. type goes third and key fourth, with 1 as
     * the first argument. EnterpriseListPresenter passes 2 there and leaves the third argument
     * null.
     */
    @Override
    public void getHospitalList(int type, int page, String key, boolean showDialog) {
        // Example: getHospitalList(3, 1, "x", true) builds getOrgListUrl(Cons.org_hospital, 1, 3,
        // "x").
        String orgListUrl = UrlUtils.getOrgListUrl(Cons.org_hospital, page, type, key);
        orgModel.getOrgList(context, orgListUrl, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                // Null data is the only error case. An empty array yields an empty list and still
                // goes to the success callback.
                if (jsonArray == null) {
                    getView().getHospitalListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<OrganizationListBean> dataList = jsonArray.toJavaList(OrganizationListBean.class);
                // The envelope's getPageLast() value travels with the items in one view call.
                getView().getHospitalListSuccess(response.getPageLast(), dataList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                // The handled message is both toasted and handed to the view.
                getView().getHospitalListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Returns null; no bus subscription is made.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

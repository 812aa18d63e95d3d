/*
 * Loads one page of an organization's events. The event list view receives either the mapped items
 * together with the response's page value, or an error message. UrlUtils builds the URL from the
 * id, page and pageSize, and OrganizationModel.getOrgEventList sends it. Null data and onError
 * failures both reach getHospitalEventListError.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.hospital.HospitalEventContract;
import com.DorreZo.healthGuest.entity.OrgEventListBean;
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
 * 医院活动列表
 */
public class HospitalEventPresenter extends HospitalEventContract.Presenter {
    private Context context;
    /**
     * Created once in the constructor and reused for every page request.
     */
    private OrganizationModel orgModel;

    public HospitalEventPresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    /**
     * Fetches one page of an organization's events. page and pageSize go to the URL builder
     * unchanged, and the caller decides whether progress is shown.
     */
    @Override
    public void getHospitalEventList(String orgId, int page, int pageSize, boolean showDialog) {
        String orgEventListUrl = UrlUtils.getOrgEventListUrl(orgId, page, pageSize);
        orgModel.getOrgEventList(context, orgEventListUrl, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                // Only null data is an error. An empty array becomes an empty list and is still
                // delivered as success.
                if (jsonArray == null) {
                    getView().getHospitalEventListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<OrgEventListBean> dataList = jsonArray.toJavaList(OrgEventListBean.class);
                // getPageLast() from the envelope is passed first, followed by the
                // OrgEventListBean list.
                getView().getHospitalEventListSuccess(response.getPageLast(), dataList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failures are toasted and also reported to the view with the same handled text.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getHospitalEventListError(ExceptionHandle.handleException(e).message);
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

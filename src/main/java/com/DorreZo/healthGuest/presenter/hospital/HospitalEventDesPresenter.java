/*
 * Fetches one organization event by id and passes the mapped OrgEventBean to the event detail
 * view. Null reply data and onError failures both end in getEventDetailError, and the onError path
 * shows a toast first.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.hospital.HospitalEventDesContract;
import com.DorreZo.healthGuest.entity.OrgEventBean;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class HospitalEventDesPresenter extends HospitalEventDesContract.Presenter {
    private Context context;
    /**
     * Created in the constructor and used by getEventDetail.
     */
    private OrganizationModel model;

    public HospitalEventDesPresenter(Context context) {
        this.context = context;
        model = new OrganizationModel();
    }

    @Override
    public void getEventDetail(String eventId) {
        String orgEventDetailUrl = UrlUtils.getOrgEventDetailUrl(eventId);
        // The third argument is fixed at true here; callers cannot supply a flag.
        model.getOrgEventDetail(context, orgEventDetailUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> o) {
                JSONObject data = o.getData();
                if (data == null) {
                    // The envelope's message, passed through StringUtils.isEmptyToNull, is what
                    // the view receives.
                    getView().getEventDetailError(StringUtils.isEmptyToNull(o.getMsg()));
                    return;
                }
                // fastjson copies the data object's fields onto a new OrgEventBean.
                OrgEventBean orgEventBean = data.toJavaObject(OrgEventBean.class);
                getView().getEventDetailSuccess(orgEventBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable handle) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(handle).message);
                // The view receives the same handled message text that was just toasted.
                getView().getEventDetailError(ExceptionHandle.handleException(handle).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

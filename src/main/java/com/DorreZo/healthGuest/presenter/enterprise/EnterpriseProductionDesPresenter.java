/*
 * Requests a single enterprise product by id and delivers the mapped EnterpriseProductionBean to
 * the product detail view. The URL from UrlUtils.getOrgProductionDetailUrl goes to
 * OrganizationModel.getOrgProductionInfo, and failures surface to the user only as a toast.
 */
package com.DorreZo.healthGuest.presenter.enterprise;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.enterprise.OrganizationProductionDesContract;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 企业产品详情
 */
public class EnterpriseProductionDesPresenter extends OrganizationProductionDesContract.Presenter {
    private Context context;
    /**
     * Created in the constructor and used for each detail request.
     */
    private OrganizationModel model;

    public EnterpriseProductionDesPresenter(Context context) {
        this.context = context;
        model = new OrganizationModel();
    }

    /**
     * Loads one product's details. The showDialog flag controls the loading indicator. Only the
     * success path reaches the view.
     */
    @Override
    public void getProductionDetail(String productionId, boolean showDialog) {
        String orgProductionDetailUrl = UrlUtils.getOrgProductionDetailUrl(productionId);
        model.getOrgProductionInfo(context, orgProductionDetailUrl, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> o) {
                JSONObject data = o.getData();
                // When data is null the callback ends with no view call and no toast, so this
                // reply produces no visible effect.
                if (data == null) {
                    return;
                }
                // fastjson copies the object's fields onto a new EnterpriseProductionBean.
                EnterpriseProductionBean enterpriseProductionBean = data.toJavaObject(EnterpriseProductionBean.class);
                getView().getProductionDetailSuccess(enterpriseProductionBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable handle) {
                // The handled exception message is shown as a short toast, and that toast is the
                // whole failure handling.
                ToastUtil.showShortToast(ExceptionHandle.handleException(handle).message);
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

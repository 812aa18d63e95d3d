/*
 * Loads an organization's detail record and one page of its products, and hands each result to the
 * enterprise home view. Both methods build a URL with UrlUtils from the organization id. They pass
 * it to the shared OrganizationModel along with the view's bindLifecycle() result, and the reply
 * arrives in an ObserverResponseListener. Reply data that is null goes to the matching error
 * callback with the server message; otherwise fastjson maps the data to beans for the success
 * callback. An onError failure shows a short toast and also reaches the error callback.
 */
package com.DorreZo.healthGuest.presenter.enterprise;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.enterprise.EnterpriseHomeContract;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.entity.OrganizationBean;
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
 * 企业首页
 */
public class EnterpriseHomePresenter extends EnterpriseHomeContract.Presenter {

    /**
     * Handed to every model call this presenter makes.
     */
    private Context context;
    /**
     * Created once in the constructor and reused by both requests.
     */
    private OrganizationModel orgModel;

    public EnterpriseHomePresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    @Override
    public void getOrganizationDetail(String orgId) {
        String url = UrlUtils.getOrgDetailUrl(orgId);
        // The detail request always passes true as the third argument. The product list instead
        // forwards the caller's showDialog flag.
        orgModel.getOrgDetail(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject jsonObject = response.getData();
                // Only null data counts as failure here. An empty object is still converted and
                // sent to the success callback.
                if (jsonObject==null){
                    getView().getOrganizationDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                OrganizationBean organizationBean = jsonObject.toJavaObject(OrganizationBean.class);
                getView().getOrganizationDetailSuccess(organizationBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // handleException is applied twice to the same throwable, once for the toast text
                // and once for the view message, so both carry the same text.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getOrganizationDetailError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getEnterpriseProductionList(String orgId, int page, int pageSize, boolean showDialog) {
        String orgProductionListUrl = UrlUtils.getOrgProductionListUrl(orgId, page, pageSize);
        orgModel.getOrgProductionList(context, orgProductionListUrl, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    getView().getOrganizationProductionListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // fastjson converts each array element to an EnterpriseProductionBean. An empty
                // array becomes an empty list and still goes to the success callback.
                List<EnterpriseProductionBean> dataList = jsonArray.toJavaList(EnterpriseProductionBean.class);
                getView().getOrganizationProductionListSuccess(response.getPageLast(), dataList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getOrganizationProductionListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Returns null because nothing in this presenter subscribes to bus events.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

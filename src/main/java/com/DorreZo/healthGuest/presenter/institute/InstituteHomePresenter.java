/*
 * Fetches one organization's detail record and a page of its events, reporting each to its own
 * pair of success and error callbacks on the view. Both requests build a URL from the organization
 * id through UrlUtils and run through OrganizationModel with the context and the view's lifecycle
 * binding. The reply's data is mapped by fastjson into beans. Neither request reads state left by
 * the other, so they can be issued in either order. The event list request also forwards the
 * response wrapper's getPageLast value together with the beans.
 */
package com.DorreZo.healthGuest.presenter.institute;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.ins.InstituteHomeContract;
import com.DorreZo.healthGuest.entity.OrgEventListBean;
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

public class InstituteHomePresenter extends InstituteHomeContract.Presenter {

    private Context context;
    /**
     * One model instance, created in the constructor, serves both requests.
     */
    private OrganizationModel orgModel;

    public InstituteHomePresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    @Override
    public void getOrganizationDetail(String orgId) {
        String url = UrlUtils.getOrgDetailUrl(orgId);
        orgModel.getOrgDetail(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){

            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // An empty data field is reported through the error callback with the server
                // message, after it passes through StringUtils.isEmptyToNull. The success callback
                // is skipped in that case.
                if (data == null) {
                    getView().getOrganizationDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // The whole data object is converted into a single OrganizationBean by fastjson.
                OrganizationBean bean = data.toJavaObject(OrganizationBean.class);
                getView().getOrganizationDetailSuccess(bean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The failure is shown as a short toast here and also passed to the view, so both
                // the detail and the list failures reach the user even if the view ignores the
                // message.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getOrganizationDetailError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * showDialog is forwarded to the model, while the detail request always passes true.
     */
    @Override
    public void getOrgEventList(String orgId, int currentPage, int pageSize, boolean showDialog) {
        // currentPage and pageSize go into the URL as given. This presenter keeps no page counter,
        // so the caller decides which page to ask for next and how many items per page.
        String url = UrlUtils.getOrgEventListUrl(orgId, currentPage, pageSize);
        orgModel.getOrgEventList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>(){

            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                if (data == null) {
                    getView().getOrgEventListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<OrgEventListBean> beans = data.toJavaList(OrgEventListBean.class);
                // The last-page value comes from the response wrapper, not from the data array,
                // and is passed ahead of the list. That lets the view combine paging state with
                // the items of the same reply.
                getView().getOrgEventListSuccess(response.getPageLast(), beans);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getOrgEventListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    /**
     * Returns null because this presenter registers no bus subscription.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

}

/*
 * Fetches one page of the enterprise listing, filtered by key, and passes it to the enterprise
 * list view. UrlUtils.getOrgListUrl builds the address with the enterprise constant, and
 * OrganizationModel issues the request. The callback either maps the JSON array to
 * OrganizationListBean items for the success callback, or reports the server message or the
 * handled exception text to the error callback.
 */
package com.DorreZo.healthGuest.presenter.enterprise;

import android.content.Context;

import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.enterprise.EnterpriseListContract;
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
 * 企业列表
 */
public class EnterpriseListPresenter extends EnterpriseListContract.Presenter {

    private Context context;
    /**
     * Built once in the constructor; each call to getEnterpriseList reuses it.
     */
    private OrganizationModel orgModel;
    public EnterpriseListPresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    /**
     * HospitalListPresenter uses the same URL builder with 1 as the first argument and its
     * category third. Here the first argument is 2, the third is null and key goes fourth.
     * Keep these positions matched to getOrgListUrl.
     */
    @Override
    public void getEnterpriseList(int page, String key, boolean showDialog) {
        String orgListUrl = UrlUtils.getOrgListUrl(Cons.org_enterprise, page, null, key);
        // The caller's showDialog flag is forwarded to the model unchanged.
        orgModel.getOrgList(context, orgListUrl, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                // Null data is the only reply treated as an error here, and the envelope's message
                // goes with it. An empty array becomes an empty list and still counts as success.
                if (jsonArray == null) {
                    getView().getEnterpriseListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<OrganizationListBean> dataList = jsonArray.toJavaList(OrganizationListBean.class);
                // The envelope's getPageLast() value is passed in the same call as the items, so
                // the view gets paging state and data together.
                getView().getEnterpriseListSuccess(response.getPageLast(), dataList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failures arriving through onError both toast and report, and the view receives
                // the same handled message text.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getEnterpriseListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

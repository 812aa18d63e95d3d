/*
 * Loads one page of an organization's production items. getOrgProductionList builds a URL from the
 * organization id, page number and page size, and OrganizationModel runs the request tied to the
 * view's lifecycle. The listener maps the reply to the view's success or error callback.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.OrgProductionListContract;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.model.OrganizationModel;
import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrgProductionListPresenter extends OrgProductionListContract.Presenter {


	private Context context;
	private OrganizationModel model;

	public OrgProductionListPresenter(Context context) {
		 this.context = context;
		 model = new OrganizationModel();
	}

	@Override
	public void getOrgProductionList(String orgId, int pageNo, int pageSize, boolean showDialog) {
		// Paging is fully caller-controlled; for example, pageNo 2 and pageSize 10 go straight
		// into the URL.
		String baseListUrl = UrlUtils.getOrgProductionListUrl(orgId, pageNo, pageSize);
		model.getOrgProductionList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						// Failures show a short toast and are also passed to the view's error
						// callback.
						getView().getOrgProductionListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						// A reply without a data array counts as an error, carrying the server
						// message through StringUtils.isEmptyToNull.
						if(jsonArray == null){
							getView().getOrgProductionListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<EnterpriseProductionBean> productionBeans = jsonArray.toJavaList(EnterpriseProductionBean.class);
							// Each array element maps to an EnterpriseProductionBean, and the
							// page-last value is passed along unchanged.
							getView().getOrgProductionListSuccess(jsonArrayBaseResponse.getPageLast(),productionBeans);
						}
					}
				});
	}

	@Override
	public Disposable registerRxBus() {
		return null;
	}
}

/*
 * Loads one page of institute organizations for its view. getInstituteList builds a list URL and
 * hands it to OrganizationModel along with the view's lifecycle binding. The listener then calls
 * the view's success method with the page-last value and a typed list, or its error method with a
 * message.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.Cons;
import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.InstituteListContract;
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

public class InstituteListPresenter extends InstituteListContract.Presenter {


	private Context context;
	private OrganizationModel orgModel;

	public InstituteListPresenter(Context context) {
		 this.context = context;
		 orgModel = new OrganizationModel();
	}

	@Override
	public void getInstituteList(int pageNo, String key, boolean showDialog) {
		// The institute constant selects the organization category. The third argument is always
		// null, and key is passed through as given.
		String baseListUrl = UrlUtils.getOrgListUrl(Cons.org_institute, pageNo, null, key);
		orgModel.getOrgList(context, baseListUrl, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONArray>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						// Each failure is reported twice: a short toast for the user, and the
						// view's error callback with the message from
						// ExceptionHandle.handleException.
						getView().getInstituteListError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
						JSONArray jsonArray = jsonArrayBaseResponse.getData();
						// A reply with no data array goes to the error callback with the server's
						// message, not to the success path with an empty list.
						if(jsonArray == null){
							getView().getInstituteListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
						}else {
							List<OrganizationListBean> organizationListBeanList = jsonArray.toJavaList(OrganizationListBean.class);
							// Each array element becomes an OrganizationListBean, and getPageLast
							// from the response wrapper is forwarded unchanged with the list.
							getView().getInstituteListSuccess(jsonArrayBaseResponse.getPageLast(),organizationListBeanList);
						}
					}
				});
	}

	@Override
	public Disposable registerRxBus() {
		// No event-bus subscription is created here; null is returned.
		return null;
	}
}

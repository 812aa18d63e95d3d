/*
 * Checks for an app upgrade. checkUpgrade asks AccountModel to fetch the upgrade URL tied to the
 * view's lifecycle. The listener then converts the reply into an UpgradeBean for the view, or
 * reports an error.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.SettingContract;
import com.DorreZo.healthGuest.entity.UpgradeBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter {


	private Context context;
	private AccountModel model;

	public SettingPresenter(Context context) {
		 this.context = context;
		 model = new AccountModel();
	}

	@Override
	public void checkUpgrade(boolean showDialog) {
		// The URL is built without arguments, so every call queries the same address.
		String url = UrlUtils.getCheckUpgradeUrl();
		model.checkUpgrade(context, url, showDialog,
				getView().bindLifecycle(),
				new ObserverResponseListener<BaseResponse<JSONObject>>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
						ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
						// Request failures produce both a toast and the view's upgrade error
						// callback.
						getView().checkUpgradeError(ExceptionHandle.handleException(responeThrowable).message);
					}

					@Override
					public void onNext(BaseResponse<JSONObject> response) {
						JSONObject jsonObject = response.getData();
						// A missing data object goes to the error callback, so checkUpgradeSuccess
						// never receives null from this path.
						if(jsonObject == null){
							getView().checkUpgradeError(StringUtils.isEmptyToNull(response.getMsg()));
						}else {
							UpgradeBean upgradeBean = jsonObject.toJavaObject( UpgradeBean.class);
							getView().checkUpgradeSuccess(upgradeBean);
						}
					}
				});
	}

	@Override
	public Disposable registerRxBus() {
		// No event-bus subscription is created; null is returned.
		return null;
	}
}

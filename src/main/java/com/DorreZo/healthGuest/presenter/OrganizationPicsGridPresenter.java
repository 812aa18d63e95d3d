/*
 * Keeps the context for its contract but makes no requests and no event-bus subscription;
 * registerRxBus returns null.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.contract.OrganizationPicsGridContract;

import io.reactivex.disposables.Disposable;

public class OrganizationPicsGridPresenter extends OrganizationPicsGridContract.Presenter {


	private Context context;

	public OrganizationPicsGridPresenter(Context context) {
		 this.context = context;
	}

	@Override
	public Disposable registerRxBus() {
		return null;
	}
}

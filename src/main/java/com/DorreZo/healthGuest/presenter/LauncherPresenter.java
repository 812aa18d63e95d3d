/*
 * Keeps the context for its contract and creates no event-bus subscription, because registerRxBus
 * returns null.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.contract.LauncherContract;

import io.reactivex.disposables.Disposable;

public class LauncherPresenter extends LauncherContract.Presenter {


	private Context context;

	public LauncherPresenter(Context context) {
		 this.context = context;
	}

	@Override
	public Disposable registerRxBus() {
		return null;
	}
}

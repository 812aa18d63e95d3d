/*
 * Listens for RxBusUpdateEvent on the shared RxBus and tells the view to log out when a logout
 * message arrives.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.contract.MainContract;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainPresenter extends MainContract.Presenter {


	private Context context;

	public MainPresenter(Context context) {
		 this.context = context;
	}

	@Override
	public Disposable registerRxBus() {
		// Events of any other message type are ignored, and so is a logout event when no view is
		// attached.
		return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
			@Override
			public void accept(RxBusUpdateEvent rxBusUpdateEvent) throws Exception {
				// user token cancelled, log out
				if(rxBusUpdateEvent.messageType == RxBusUpdateEvent.LOGOUT_MESSAGE
						&& getView() != null){
					getView().logOut();
				}

			}
		});
	}
}

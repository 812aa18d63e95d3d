/*
 * Sends a log string through UploadLogModel.uploadException, always with the fixed arguments 2 and
 * false. Results go straight to the caller's listener.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.model.UploadLogModel;
import com.app.baseui.progress.ObserverResponseListener;

public class UploadLogPresenter {

	private Context context;
	private UploadLogModel model;

	public UploadLogPresenter(Context context) {
		 this.context = context;
		 model = new UploadLogModel();
	}

	public void uploadLog(String log, ObserverResponseListener listener){
		model.uploadException(context,log,2,false,listener);
	}

}

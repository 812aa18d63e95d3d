/*
 * subscribe optionally applies a transformer, subscribes on the io scheduler and delivers results
 * on the main thread. A ProgressObserver receives the results; it is built from the caller's
 * listener and the dialog flags.
 */
package com.app.baseui.base;

import android.content.Context;

import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.progress.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseModel {

    // 请求时间戳（秒），同时用于token和time参数
    protected long getRequestTime() {
        // Whole seconds, truncated: 12,345 ms gives 12.
        return System.currentTimeMillis() / 1000;
    }

    @SuppressWarnings("unchecked")
    protected void subscribe(Context context, Observable observable, ObserverResponseListener listener, ObservableTransformer transformer, boolean isDialog, boolean cancelable) {
        subscribe(context, observable.compose(transformer), listener, isDialog, cancelable);
    }

    @SuppressWarnings("unchecked")
    protected void subscribe(Context context, Observable observable, ObserverResponseListener listener, boolean isDialog, boolean cancelable) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(context, listener, isDialog, cancelable));
    }
}

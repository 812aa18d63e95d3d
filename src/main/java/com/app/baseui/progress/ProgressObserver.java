/*
 * Runs an RxJava request with an optional loading dialog and turns its outcome into
 * ObserverResponseListener calls. Subscribing posts a show message to ProgressDialog2Handler. Each
 * emitted BaseResponse with a positive status goes to the listener's onNext, and any other value
 * or status goes to its onError as a ServerException. onError and onComplete post a dismiss and
 * drop the handler, and cancelling the dialog disposes the subscription captured in onSubscribe.
 */
package com.app.baseui.progress;

import android.content.Context;
import android.util.Log;

import com.app.baseui.base.BaseResponse;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {
    private ObserverResponseListener listener;
    private ProgressDialog2Handler mProgressDialogHandler;
    private Disposable d;
    private final static String TAG = "ProgressObserver____ ";
    private Context context;

    /**
     * When showDialog is false there is no handler, and no dialog is ever shown.
     */
    public ProgressObserver(Context context, ObserverResponseListener listener, boolean showDialog, boolean cancelable) {
        this.listener = listener;
        this.context = context;
        if (showDialog) {
            mProgressDialogHandler = new ProgressDialog2Handler(context, this, cancelable);
        }
    }

    /**
     * Call before subscribing, because the handler reads the title only when it builds the dialog.
     */
    public ProgressObserver setProgressDialogTitle(String title) {
        mProgressDialogHandler.setDialogTitleText(title);
        return this;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialog2Handler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialog2Handler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Dropping the handler makes later show or dismiss calls no-ops, so the dialog is
            // dismissed at most once.
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        Log.v(TAG, "onSubscribe: ");
        showProgressDialog();
    }

    @Override
    public void onNext(T o) {
        if (o instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) o;
            // A status above zero counts as success; for example, status 0 or -101 is passed to
            // onError with that code and the server's message.
            if (response.getStatus() > 0) {
                listener.onNext(o);
            } else {
                // Token failures (-101, -102, token失效) go to onError like every other status.
                ExceptionHandle.ServerException serverError = new ExceptionHandle.ServerException(new Exception(), response.getStatus());
                serverError.code = response.getStatus();
                serverError.message = response.getMsg();
                listener.onError(serverError);
            }
        } else {
            // A value that is not a BaseResponse never reaches the listener's onNext; it is
            // reported with code -1.
            ExceptionHandle.ServerException serverError = new ExceptionHandle.ServerException(new Exception(), -1);
            serverError.code = -1;
            serverError.message = "未知错误";
            listener.onError(serverError);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dismiss message is posted before the listener hears of the error.
        dismissProgressDialog();
        Log.e(TAG, "onError: ");
        e.printStackTrace();
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            // Errors not already a ResponeThrowable are wrapped with code UNKNOWN. A toast is still
            // shown after the listener runs.
            listener.onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.UNKNOWN));
        }
        // The toast text depends only on the original exception type, checked in this order, and
        // any unmatched type gets the generic failure text.
        if (e instanceof UnknownHostException) {
            ToastUtil.showLongToast("请打开网络");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtil.showLongToast("请求超时");
        } else if (e instanceof ConnectException) {
            ToastUtil.showLongToast("连接失败");
        } else if (e instanceof HttpException) {
            ToastUtil.showLongToast("请求超时");
        } else {
            ToastUtil.showLongToast("请求失败");
        }
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        Log.v(TAG, "onComplete: ");
    }

    @Override
    public void onCancelProgress() {
        Log.v(TAG, "requestCancel: ");
        // Disposing the subscription stored in onSubscribe asks the upstream to stop, and the
        // check skips one that is already disposed.
        if (!d.isDisposed()) {
            d.dispose();
        }
    }
}

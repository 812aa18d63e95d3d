/*
 * Receives a request's typed result or its wrapped error from ProgressObserver.
 */
package com.app.baseui.progress;

import com.app.baseui.utils.ExceptionHandle;

public interface ObserverResponseListener<T> {
    void onNext(T result);

    void onError(ExceptionHandle.ResponeThrowable e);
}

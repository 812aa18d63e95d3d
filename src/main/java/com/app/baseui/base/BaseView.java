/*
 * Contract each MVP view provides: a lifecycle-binding transformer for Observables and a click
 * handler.
 */
package com.app.baseui.base;

import android.view.View;

import io.reactivex.ObservableTransformer;

public interface BaseView {

    /**
     * 绑定RxLifeCycle, 在Activity的onDestroy/Fragment的onDestroyView这种情况下，
     * 使RxJava和Activity生命周期绑定，防止内存泄漏。
     */
    <T> ObservableTransformer<T, T> bindLifecycle();

    /**
     * 点击事件监听。
     * @param v
     */
    void onClick(View v);

}

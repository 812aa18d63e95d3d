/*
 * Holds the view between attachView and detachView, so getView() returns null before attaching and
 * after detaching; subclasses supply the RxBus subscription.
 */
package com.app.baseui.base;

import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> {

    private V mView;

    public V getView() {
        return mView;
    }

    public void attachView(V view){
        mView = view;
    }

    public void detachView(){
        mView = null;
    }

    /**
     * 注册rxBus
     * @return
     */
    public abstract Disposable registerRxBus();
}

/*
 * Abstract MVP base fragment. onCreateView builds the root from the subclass binding, creates the
 * presenter once, registers its RxBus subscription and attaches the view; onDestroyView
 * unregisters, detaches and clears the loaded flag. init() runs through tryLoad, either at once in
 * onCreateView or, when isLazyLoad() is true (the default), on onResume or when the fragment is
 * unhidden.
 */
package com.app.baseui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.kw.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment {

    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    /**
     * Guards init() so it runs once per created view; onDestroyView resets it, so a recreated view
     * is initialised again.
     */
    private boolean isLoad = false;

    public boolean isLoad() {
        return isLoad;
    }

    public View rootView;
    public Context mContext;

    private V view;
    Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = getViewBinding(inflater).getRoot();
        mContext = getActivity();
        // The presenter and view fields are null-checked, so they survive view recreation, while
        // the RxBus subscription is registered again on each onCreateView.
        if (presenter == null)
            presenter = createPresenter();
        if (presenter !=null)
            disposable = presenter.registerRxBus();
        if (view == null)
            view = createView();
        if (presenter != null && view != null)
            presenter.attachView(view);
        // Non-lazy fragments run init() here, before rootView is returned to the framework.
        if (!isLazyLoad())
            tryLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null){
            if (disposable != null){
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }
        isLoad = false;
    }

    /**
     * 懒加载：Fragment重新显示时加载
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isLazyLoad()) tryLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) tryLoad();
    }

    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    /**
     * 子类是否继承懒加载
     * @return true继承 false不继承
     */
    protected boolean isLazyLoad() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public abstract ViewBinding getViewBinding(LayoutInflater inflater);

    public abstract V createView();

    /**
     * 用于创建Presenter和判断是否使用MVP模式(由子类实现)
     */
    public abstract P createPresenter();

    public abstract void init();

}

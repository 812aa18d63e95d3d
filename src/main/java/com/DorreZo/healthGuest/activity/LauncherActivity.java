/*
 * A pass-through start screen: once the base class calls init, it opens MainActivity and closes
 * itself, so the launcher does not stay in the back stack. It hands the shared BaseActivity setup
 * its own view binding, itself as the view, and a LauncherPresenter.
 */
package com.DorreZo.healthGuest.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.contract.LauncherContract;
import com.DorreZo.healthGuest.databinding.ActivityLauncherBinding;
import com.DorreZo.healthGuest.presenter.LauncherPresenter;
import com.app.baseui.base.BaseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * The launcher screen: shows the start page and goes on to MainActivity.
 */
public class LauncherActivity extends BaseActivity<LauncherContract.View, LauncherContract.Presenter> implements LauncherContract.View {

    @Override
    public ViewBinding getViewBinding() {
        // The binding is returned without being kept, since init touches no views.
        return ActivityLauncherBinding.inflate(getLayoutInflater());
    }

    @Override
    public LauncherContract.View createView() {
        return this;
    }

    @Override
    public LauncherContract.Presenter createPresenter() {
        return new LauncherPresenter(this);
    }

    @Override
    public void init() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer stop when the activity is destroyed.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Presenter for the hospital introduction view that only stores the Context, issues no requests
 * and returns null from registerRxBus.
 */
package com.DorreZo.healthGuest.presenter.hospital;

import android.content.Context;

import com.DorreZo.healthGuest.contract.hospital.HospitalIntroductionContract;

import io.reactivex.disposables.Disposable;

public class HospitalIntroductionPresenter extends HospitalIntroductionContract.Presenter {
    private Context context;

    public HospitalIntroductionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

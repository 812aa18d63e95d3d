/*
 * Links the video directory view contract to a Context and its own EduTrainModel. No request
 * methods are defined here, and registerRxBus returns null, so no bus subscription is made for
 * this screen.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.contract.edu.CourseVideoDetailDirectoryContract;
import com.DorreZo.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

/**
 * @Description 视频详情列表
 **/

public class CourseVideoDetailDirectoryPresenter extends CourseVideoDetailDirectoryContract.Presenter {

    private Context context;

    private EduTrainModel model;

    public CourseVideoDetailDirectoryPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

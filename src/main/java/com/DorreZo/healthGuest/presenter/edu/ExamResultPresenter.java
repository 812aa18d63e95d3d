/*
 * Loads the result for one exam id and exam user id and hands it to the ExamResultContract view as
 * an ExamResultBean. The request goes through the EduTrainModel created in the constructor. Status
 * 100 with data leads to getExamResultSuccess. Any other status, or a failed call, toasts the
 * message and calls getExamResultError.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.ExamResultContract;
import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * @Description 在线考试结果页面
 **/

public class ExamResultPresenter extends ExamResultContract.Presenter {

    private Context context;

    private EduTrainModel model;

    public ExamResultPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public void getExamResult(String examId, String examUserId) {

        // Both ids are passed as Strings straight into the URL.
        String url = UrlUtils.getExamResultUrl(examId, examUserId);

        model.getExamResult(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                // The status decides the branch before data is looked at, so a payload sent with
                // any status other than 100 is never parsed.
                if (response.getStatus() == 100) {
                    JSONObject data = response.getData();
                    if (data == null) {
                        return;
                    }

                    // The data object maps to the same ExamResultBean type that
                    // CourseExamPresenter builds after an exam is submitted.
                    ExamResultBean examResultBean = data.toJavaObject(ExamResultBean.class);
                    getView().getExamResultSuccess(examResultBean);

                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().getExamResultError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // As in the other presenters, the message from ExceptionHandle.handleException is
                // both toasted and passed to the view.
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getExamResultError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

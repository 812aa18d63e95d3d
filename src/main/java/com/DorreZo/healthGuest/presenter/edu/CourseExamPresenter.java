/*
 * Fetches the exam questions for one sign-up and submits the answers for it, turning each server
 * reply into calls on the CourseExamContract view. Both requests go through the one EduTrainModel
 * built in the constructor. Each URL comes from UrlUtils using the signUpId. Replies are parsed
 * with fastjson into ExamQuestionBean or ExamResultBean. A missing payload, a rejected status or a
 * failed call ends in the matching Error callback instead of the Success one.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.CourseExamContract;
import com.DorreZo.healthGuest.entity.ExamQuestionBean;
import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description 在线考试页面
 **/

public class CourseExamPresenter extends CourseExamContract.Presenter {

    /**
     * Used only as the first argument to the model on each request.
     */
    private Context context;

    private EduTrainModel model;

    public CourseExamPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public void getCourseExamList(int signUpId) {

        String url = UrlUtils.getExamListUrl(signUpId);

        model.getCourseExamList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {

            @Override
            public void onNext(BaseResponse<JSONArray> response) {

                JSONArray data = response.getData();
                // Only a null data field counts as an error here. An empty JSON array still
                // reaches getCourseExamListSuccess, as an empty list.
                if (data == null) {
                    getView().getCourseExamListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // toJavaList maps each array element to one ExamQuestionBean in order, so an array
                // of five question objects gives a list of five.
                List<ExamQuestionBean> javaList = data.toJavaList(ExamQuestionBean.class);
                getView().getCourseExamListSuccess(javaList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // The handled message is both toasted and passed to the view, so the screen gets
                // the same text the user sees.
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getCourseExamListError(ExceptionHandle.handleException(ex).message);
            }
        });

    }

    @Override
    public void submitExam(int signUpId, String answer) {

        String url = UrlUtils.getSubmitExamUrl(signUpId);

        model.submitExam(context, url, answer, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                // Only status 100 leads to parsing a result. With any other status the server's
                // message is toasted and reported as a submit error, even if data is present.
                if (response.getStatus() == 100) {
                    JSONObject data = response.getData();
                    if (data == null) {
                        getView().submitExamError(StringUtils.isEmptyToNull(response.getMsg()));
                        return;
                    }

                    // The single result object becomes an ExamResultBean, the same type
                    // ExamResultPresenter builds when it loads a result.
                    ExamResultBean examResultBean = data.toJavaObject(ExamResultBean.class);
                    getView().submitExamSuccess(examResultBean);

                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().submitExamError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().submitExamError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

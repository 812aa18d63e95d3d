/*
 * Loads one page of trainings for a type, and the details of a single course, and passes the
 * results to the EduTrainListContract view. Both requests run through the shared EduTrainModel.
 * For the list request the caller supplies the showDialog flag given to the model. The course
 * request always passes true in that place. Replies are mapped with fastjson, and a null payload
 * or a failed call ends in the matching Error callback.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.EduTrainListContract;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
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
 * @Description 培训列表页面
 **/

public class EduTrainListPresenter extends EduTrainListContract.Presenter {

    private Context context;

    private EduTrainModel model;

    public EduTrainListPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public void getEduTrainList(int page, int pageSize, int typeId, boolean showDialog) {

        // Note the argument order: typeId, then page, then pageSize, which differs from this
        // method's own parameter order.
        String url = UrlUtils.getTrainListUrl(typeId, page, pageSize);

        model.getEduTrainList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {

            @Override
            public void onNext(BaseResponse<JSONArray> response) {

                JSONArray data = response.getData();

                if (data == null) {
                    getView().getEduTrainListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // Each array element becomes one EduTrainListBean, in server order. An empty array
                // still reaches success, as an empty list.
                List<EduTrainListBean> javaList = data.toJavaList(EduTrainListBean.class);
                // The paging value given to the view comes from the response's getPageLast, not
                // from the page and pageSize that were sent.
                getView().getEduTrainListSuccess(response.getPageLast(), javaList);

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getEduTrainListError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public void getEduTrainCourseInfo(String courseId, String userId) {

        // courseId is already a String here and goes straight to UrlUtils.getCourseInfo with
        // userId.
        String url = UrlUtils.getCourseInfo(courseId, userId);

        model.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                JSONObject data = response.getData();

                // Only a null payload is treated as an error. The response status is not checked.
                if (data == null) {
                    getView().getEduTrainCourseInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                CourseInfoBean courseInfoBean = data.toJavaObject(CourseInfoBean.class);
                getView().getEduTrainCourseInfoSuccess(courseInfoBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                // The message from ExceptionHandle.handleException is both toasted and handed to
                // the view.
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getEduTrainCourseInfoError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

/*
 * Presenter for the user's course screens: it builds a request URL with UrlUtils, passes it to an
 * EduTrainModel call along with the view's lifecycle binding, and maps the JSON reply with
 * fastjson into beans for the view. The list request reports both null data and request errors
 * through getMyCourseListError. The detail request reports only success, and shows a toast on
 * error. getView() is called when each request starts and again inside each callback.
 */
package com.DorreZo.healthGuest.presenter.user;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.user.MyCourseContract;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.MyCourseListBean;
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
 * 我的课程
 */
public class MyCoursePresenter extends MyCourseContract.Presenter {

    /**
     * Context passed to every model call.
     */
    private Context context;
    private EduTrainModel model;

    public MyCoursePresenter(Context mContext) {
        context = mContext;
        // One model instance per presenter, reused by both requests.
        model = new EduTrainModel();
    }

    @Override
    public void getMyCourseList(String userId, int page, int pageSize, boolean showDialog) {
        // page and pageSize go straight into the URL, and the presenter keeps no paging state, so
        // the caller tracks which page to ask for next.
        String url = UrlUtils.getMyCourseListUrl(userId, page, pageSize);
        model.getMyCourseList(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                // A reply with no data counts as a failure, and the server's msg is sent to the
                // view after StringUtils.isEmptyToNull.
                if (data == null){
                    getView().getMyCourseListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                // fastjson maps each array element to a MyCourseListBean; an empty array gives an
                // empty list and still goes to the success callback.
                List<MyCourseListBean> myCourseListBeans = data.toJavaList(MyCourseListBean.class);
                getView().getMyCourseListSuccess(response.getPageLast(), myCourseListBeans);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // handleException runs once for the toast and again for the view callback, and
                // both use its message field.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getMyCourseListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getTrainCourseDetail(int courseId, String userId) {
        // courseId is turned into a string for the URL.
        String url = UrlUtils.getCourseInfo(String.valueOf(courseId), userId);
        // The showDialog argument is fixed to true here, unlike the list request where the caller
        // chooses it.
        model.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // With null data this returns without any view callback, so the view gets neither
                // success nor error.
                if (data == null) return;

                CourseInfoBean courseInfoBean = data.toJavaObject(CourseInfoBean.class);
                getView().getCourseInfoSuccess(courseInfoBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors here only show a toast; no view method is called.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made; null is returned.
        return null;
    }
}

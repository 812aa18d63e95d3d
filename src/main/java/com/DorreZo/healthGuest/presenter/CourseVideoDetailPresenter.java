/*
 * Drives a course video page: it loads a course's video list, resolves a single video's play path,
 * uploads playback progress and signs a video. Each method builds its URL through UrlUtils and
 * passes it to one shared EduTrainModel, along with a listener that maps the reply into beans for
 * the view. The list and path requests report both success and error to the view, but the progress
 * upload and signing only show a toast on failure. The progress upload runs on the application
 * context without the view's lifecycle binding, and it is the only callback that checks whether
 * the view still exists.
 */
package com.DorreZo.healthGuest.presenter;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.CourseVideoDetailContract;
import com.DorreZo.healthGuest.entity.CourseVideoBean;
import com.DorreZo.healthGuest.entity.CourseVideoListBean;
import com.DorreZo.healthGuest.entity.VideoPlaySignBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CourseVideoDetailPresenter extends CourseVideoDetailContract.Presenter{

    private Context context;
    /**
     * A single model instance serves all four requests of this presenter.
     */
    private EduTrainModel model;

    public CourseVideoDetailPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }


    /**
     * Fetches the videos of a course for userId, always with a loading indicator.
     */
    @Override
    public void getCourseVideoList(int courseId, String userId) {
        String url = UrlUtils.getCourseVideoListUrl(courseId, userId);
        model.getCourseVideoList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> baseResponse) {
                JSONArray data = baseResponse.getData();
                // A null data array becomes an error carrying the server's msg, while an empty
                // array still goes to the success callback as an empty list.
                if(data == null) {
                    getView().getCourseVideoListError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }

                // Each array element becomes a CourseVideoListBean in the order the server sent
                // them.
                List<CourseVideoListBean> list= data.toJavaList(CourseVideoListBean.class);
                getView().getCourseVideoListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network failure is toasted and also passed to the view's error callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getCourseVideoListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void getVideoPath(String userId, String videoId, boolean isPlay, boolean showDialog) {
        // The URL takes videoId before userId, the reverse of this method's parameters.
        String url = UrlUtils.getVideoPathUrl(videoId, userId);
        // Here the caller chooses showDialog, unlike the list request. isPlay is never sent to the
        // server: the closure carries it to getVideoPathSuccess, so the view gets back the same
        // flag it passed in.
        model.getVideoPath(context, url, showDialog, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> baseResponse) {
                JSONObject data = baseResponse.getData();
                if(data == null) {
                    getView().getVideoPathError(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                    return;
                }
                // The whole data object is mapped onto one CourseVideoBean.
                CourseVideoBean courseVideoBean = data.toJavaObject(CourseVideoBean.class);
                getView().getVideoPathSuccess(courseVideoBean, isPlay);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getVideoPathError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void uploadVideoPlayProgress(Integer signupId, String playId, long playTime, String userId) {
        String url = UrlUtils.uploadVideoPlayProgressUrl();
        // Uses BaseApplication's context instead of the presenter's and passes no lifecycle
        // binding; the false flag requests no loading indicator.
        model.uploadVideoPlayProgress(BaseApplication.getContext(), url, signupId, playId, playTime, userId, false, new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> baseResponse) {
                // A status other than 100 shows the server's msg as a toast.
                if (baseResponse.getStatus() != 100) {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                }
                // The view is told of success even for a non-100 status, so the toast is the only
                // failure signal. The upload outlives the page (sent on its pause), so the view may be gone.
                if (getView() != null) getView().uploadVideoPlayProgressSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A network failure is only toasted; the view receives no callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    /**
     * isSign is sent twice: once as 1 or 0 and once as the boolean itself.
     */
    @Override
    public void signVideo(String userId, String videoId, final String playId, final boolean isSign) {
        String url = UrlUtils.signVideoUrl();
        // This request takes no loading-indicator flag but is bound to the view's lifecycle.
        model.signVideo(context, url, userId, videoId, playId, isSign ? 1 : 0, isSign,
                getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> baseResponse) {
                        // The data is read only when the status is 100. Any other status toasts
                        // the server's msg, and the view hears nothing.
                        if (baseResponse.getStatus() != 100) {
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(baseResponse.getMsg()));
                        } else {
                            JSONObject data = baseResponse.getData();
                            // A status of 100 with no data returns quietly, so the view gets no
                            // callback at all.
                            if (data == null) {
                                return;
                            }
                            VideoPlaySignBean videoSignBean = data.toJavaObject(VideoPlaySignBean.class);
                            // playId and isSign are echoed back so the view can pair this result
                            // with its request.
                            getView().signVideoSuccess(videoSignBean, playId, isSign);
                        }

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // As with the progress upload, network errors are toasted only, and the
                        // view is not told.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    /**
     * No RxBus subscription is made; null is returned.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}

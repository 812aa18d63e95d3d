package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.CourseVideoBean;
import com.DorreZo.healthGuest.entity.CourseVideoListBean;
import com.DorreZo.healthGuest.entity.VideoPlaySignBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface CourseVideoDetailContract {
    interface View extends BaseView {
        void getCourseVideoListSuccess(List<CourseVideoListBean> courseVideoListBeanList);
        void getCourseVideoListError(String msg);
        /**
         * isLive and isSign are echoed back, so one callback serves both cases.
         */
        void getVideoPathSuccess(CourseVideoBean courseVideoBean, boolean isLive);
        void getVideoPathError(String msg);
        void signVideoSuccess(VideoPlaySignBean videoPlaySignBean, String msg, boolean isSign);
        void uploadVideoPlayProgressSuccess();
        /**
         * playVideo takes a list position, so the presenter, which holds the View, can choose
         * which item plays.
         */
        void playVideo(int position);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideoList(int courseId, String userId);
        /**
         * Id types differ across calls: courseId is an int in getCourseVideoList, and signupId is
         * an Integer in uploadVideoPlayProgress while the other ids are Strings.
         */
        public abstract void getVideoPath(String userId,String videoId, boolean isPlay, boolean showDialog);
        public abstract void signVideo(String userId, String videoId, String playId, boolean isSign);
        /**
         * The boxed Integer signupId lets the signature accept null. playTime is a long.
         */
        public abstract void uploadVideoPlayProgress(Integer signupId,String playId, long playTime, String userId);

    }
}

/*
 * Declares the view and presenter pair for a paged training list filtered by an int typeId, plus a
 * lookup of one course's details by course id and user id.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface EduTrainListContract {
    interface View extends BaseView {
        void getEduTrainListSuccess(Boolean isRefresh, List<EduTrainListBean> itemBeanList);
        void getEduTrainListError(String msg);
        /**
         * Course details here are requested with a String courseId, unlike the int courseId taken
         * by CourseIntroductionContract.getCourseInfo.
         */
        void getEduTrainCourseInfoSuccess(CourseInfoBean courseInfoBean);
        void getEduTrainCourseInfoError(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         *
         * @param showDialog
         true 刷新
         false 加载更多
         */
        public abstract void getEduTrainList(int page, int pageSize, int typeId, boolean showDialog);

        /**
         * 通过课程id，获取课程详情
         */
        public abstract void getEduTrainCourseInfo(String courseId, String userId);

    }
}

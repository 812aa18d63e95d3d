/*
 * Serves a paged list of the user's courses and a detail lookup for one course. List pages go to
 * View with an isLoadMore flag, and the detail arrives as a CourseInfoBean.
 */
package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.MyCourseListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface MyCourseContract {
    interface View extends BaseView{
        void getMyCourseListSuccess(Boolean isLoadMore, List<MyCourseListBean> courseListBeans);

        void getMyCourseListError(String error);

        /**
         * getCourseInfoSuccess has no matching error callback in this View.
         */
        void getCourseInfoSuccess(CourseInfoBean courseInfoBean);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyCourseList(String userId, int page, int pageSize, boolean showDialog);

        /**
         * courseId is an int and userId is a String.
         */
        public abstract void getTrainCourseDetail(int courseId, String userId);
    }
}

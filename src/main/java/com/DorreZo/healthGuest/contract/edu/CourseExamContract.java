/*
 * Declares the view and presenter pair for a course exam with two round trips, loading the
 * question list and submitting answers. Each has its own success and error callback on the View,
 * and a successful submission hands the View an ExamResultBean.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.ExamQuestionBean;
import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface CourseExamContract {
    interface View extends BaseView {
        void getCourseExamListSuccess(List<ExamQuestionBean> examQuestionBeans);
        void getCourseExamListError(String msg);
        void submitExamSuccess(ExamResultBean examResultBean);
        void submitExamError(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseExamList(int signUpId);
        /**
         * Questions are fetched and submitted by signUpId. All answers go in one String.
         */
        public abstract void submitExam(int signUpId, String answer);
    }
}

/*
 * Declares the view and presenter pair for fetching an exam result by course id and user id, both
 * passed as Strings; the View receives an ExamResultBean or an error message.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.ExamResultBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface ExamResultContract {
    interface View extends BaseView {
        void getExamResultSuccess(ExamResultBean examResultBean);

        void getExamResultError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取考试结果
         *
         */
        public abstract void getExamResult(String courseId, String userId);
    }
}

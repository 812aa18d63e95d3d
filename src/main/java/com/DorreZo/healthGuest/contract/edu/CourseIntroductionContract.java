/*
 * Declares the view and presenter pair for a course introduction screen that loads course info,
 * signs the user up for a course with a pay type, and requests WeChat Pay parameters for an order
 * number. The View has a success and an error callback for each of these requests, plus
 * jumpImprovePersonalData and weChatPaySuccess, which take no arguments.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

/**
 * 课程介绍
 *
 */
public interface CourseIntroductionContract {
    interface View extends BaseView {
        void getCourseInfoSuccess(CourseInfoBean courseInfoBean);
        void getCourseInfoError(String msg);
        void courseSignUpSuccess(CreateOrderResultBean orderResultBean);
        void courseSignUpError(String msg);
        void jumpImprovePersonalData();
        void requestWeChatPaySuccess(PayParameterBean payParameterBean);
        void requestWeChatPayError(String msg);
        void weChatPaySuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseInfo(int courseId, String userId);
        public abstract void courseSignUp(int courseId, String userId, int payType);
        public abstract void requestWeChatPay(String orderNo);
    }
}

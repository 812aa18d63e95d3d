/*
 * Drives the course introduction screen. It loads a course's details, signs the user up for the
 * course, fetches payment parameters for an order number, and listens for the bus event that
 * reports a finished WeChat payment. courseSignUp reports a CreateOrderResultBean.
 * requestWeChatPay turns an order number into a PayParameterBean. The payment's completion arrives
 * separately through the subscription made in registerRxBus, not through a request callback. All
 * three requests share one EduTrainModel and answer the view through paired Success and Error
 * callbacks.
 */
package com.DorreZo.healthGuest.presenter.edu;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.edu.CourseIntroductionContract;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @Description 课程详情只作为简介
 **/

public class CourseIntroductionPresenter extends CourseIntroductionContract.Presenter {

    /**
     * Used only as the first argument to the model on each request.
     */
    private Context context;

    private EduTrainModel model;


    public CourseIntroductionPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public void courseSignUp(int courseId, String userId, int payType) {

        // Course id and user id both go into the URL. payType is handed to the model as a separate
        // argument.
        String url = UrlUtils.getCourseSignUp(courseId, userId);

        model.courseSignUp(context, url, payType, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                // Data is read before the status check but is only used on status 100.
                JSONObject data = response.getData();

                // Status 101 does not end in courseSignUpError. The message is toasted and the
                // view is sent to jumpImprovePersonalData instead.
                if (response.getStatus() == 101) {

                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));

                    getView().jumpImprovePersonalData();
                } else if (response.getStatus() == 100) {

                    //创建订单成功

                    if (data == null) {
                        // Status 100 with no data still ends as a sign-up error carrying the
                        // server's message.
                        getView().courseSignUpError(StringUtils.isEmptyToNull(response.getMsg()));
                        return;
                    }

                    CreateOrderResultBean createOrderResultBean = data.toJavaObject(CreateOrderResultBean.class);
                    getView().courseSignUpSuccess(createOrderResultBean);
                } else {
                    // Any other status, such as 102 or 200, toasts the message and reports it as a
                    // sign-up failure.
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().courseSignUpError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().courseSignUpError(ExceptionHandle.handleException(ex).message);
            }
        });

    }

    @Override
    public void getCourseInfo(int courseId, String userId) {

        // courseId is turned into a String because UrlUtils.getCourseInfo takes it as text, the
        // same call EduTrainListPresenter makes with a String id.
        String url = UrlUtils.getCourseInfo(String.valueOf(courseId), userId);
        model.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                JSONObject data = response.getData();

                // Unlike signing up and paying, this request does not check the status. Any
                // non-null data is parsed as a CourseInfoBean.
                if (data == null) {
                    getView().getCourseInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }

                CourseInfoBean courseInfoBean = data.toJavaObject(CourseInfoBean.class);
                getView().getCourseInfoSuccess(courseInfoBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().getCourseInfoError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public void requestWeChatPay(String orderNo) {

        String url = UrlUtils.getPayParameterUrl(orderNo);

        model.requestPay(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {

            @Override
            public void onNext(BaseResponse<JSONObject> response) {

                // As with signing up, only status 100 yields pay parameters. Other statuses toast
                // the message and report it.
                if (response.getStatus() == 100) {

                    JSONObject data = response.getData();

                    if (data == null) {
                        getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                        return;
                    }

                    // The whole data object is mapped to one PayParameterBean.
                    PayParameterBean payParameterBean = data.toJavaObject(PayParameterBean.class);

                    getView().requestWeChatPaySuccess(payParameterBean);
                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(ex).message);
                getView().requestWeChatPayError(ExceptionHandle.handleException(ex).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {

        // Subscribes to RxBusUpdateEvent on the shared RxBus instance and returns that
        // subscription's Disposable to the caller.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {

            @Override
            public void accept(RxBusUpdateEvent event) throws Exception {

                // payment succeeded
                if (event.messageType == RxBusUpdateEvent.WECHAT_PAY_SUCCESS) {
                    // Unlike the request callbacks, this one checks getView() for null, so an
                    // event that arrives with no view attached is ignored.
                    if (getView() != null)
                        getView().weChatPaySuccess();
                }
            }
        });
    }
}

/*
 * Drives a certificate order screen. It loads the user's profile and the training course, fills
 * province, city and area lists, submits the order, and fetches WeChat payment parameters. Each
 * request builds a URL through UrlUtils and runs through AccountModel or EduTrainModel with the
 * context and the view's lifecycle binding. The reply data is converted by fastjson into a bean or
 * list for a matching view callback. The three region requests report only success: empty data is
 * dropped and failures are only toasted. submitGetCert and requestWeChatPay check the response
 * status before reading data. The payment outcome itself arrives not as a reply but as a bus
 * event, through the subscription that registerRxBus returns.
 */
package com.DorreZo.healthGuest.presenter.order;

import android.content.Context;

import com.DorreZo.healthGuest.cons.UrlUtils;
import com.DorreZo.healthGuest.contract.order.GetCertPayOrderContract;
import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UserBean;
import com.DorreZo.healthGuest.model.AccountModel;
import com.DorreZo.healthGuest.model.EduTrainModel;
import com.alibaba.fastjson.JSONArray;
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

import java.util.List;

public class GetCertPayOrderPresenter extends GetCertPayOrderContract.Presenter {

    /**
     * Shared by all seven requests; the bus subscription does not use it.
     */
    private Context context;
    /**
     * Serves the user profile and all three region lists, while eduTrainModel serves the course,
     * order and payment calls.
     */
    private AccountModel accountModel;
    private EduTrainModel eduTrainModel;

    public GetCertPayOrderPresenter(Context context) {
        this.context = context;
        accountModel = new AccountModel();
        eduTrainModel = new EduTrainModel();
    }

    @Override
    public void getUserInfo(String userId) {
        String url = UrlUtils.getUserInfoUrl(userId);
        accountModel.getUserInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){

            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // An empty data field becomes an error callback carrying the server message, and
                // the success callback is skipped.
                if (data == null) {
                    getView().getUserInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                UserBean bean = data.toJavaObject(UserBean.class);
                getView().getUserInfoSuccess(bean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getUserInfoError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getTrainDetail(int trainId, String userId) {
        // trainId is converted to a string before it goes into the course info URL.
        String url = UrlUtils.getCourseInfo(String.valueOf(trainId), userId);
        eduTrainModel.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                if (data == null) {
                    getView().getTrainDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // The course data is converted into a single CourseInfoBean. Missing data was
                // already reported as an error above.
                CourseInfoBean bean = data.toJavaObject(CourseInfoBean.class);
                getView().getTrainDetailSuccess(bean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getTrainDetailError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getProvinceList() {
        String url = UrlUtils.getProvinceListUrl();
        accountModel.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>(){

            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                // Unlike the profile and course requests, a reply with no data returns without any
                // view callback. The view gets no signal at all in that case.
                if (data == null) {
                    return;
                }
                List<Province> provinceList = data.toJavaList(Province.class);
                getView().getProvinceListSuccess(provinceList);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only a toast is shown; no view method is called, so the view cannot tell a
                // failed load from one that has not answered yet.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getCityList(String provinceId) {
        String url = UrlUtils.getCityListUrl(provinceId);
        // The same model method as the province request is used. Only the URL, built from
        // provinceId, and the element type City differ.
        accountModel.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>(){

            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                if (data == null) {
                    return;
                }
                List<City> list = data.toJavaList(City.class);
                getView().getCityListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getAreaList(String cityId) {
        String url = UrlUtils.getAreaListUrl(cityId);
        // The region requests chain by id: a province id selects its cities, and a city id selects
        // its areas. Empty data and errors are handled here exactly as for provinces.
        accountModel.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>(){

            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray data = response.getData();
                if (data == null) {
                    return;
                }
                List<Area> list = data.toJavaList(Area.class);
                getView().getAreaListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void submitGetCert(int trainId, String userId, int payType, String receiverName, String phone, String address) {
        // The URL is built from trainId and userId alone, both as passed in.
        String url = UrlUtils.getSubmitGetCertUrl(trainId, userId);
        // payType, receiverName, phone and address go to the model as separate arguments.
        // The URL carries only trainId and userId.
        eduTrainModel.submitGetCert(context, url, payType, receiverName, phone, address, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){

            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                // Here the status is checked before the data. With status 100 and data present,
                // the data becomes a CreateOrderResultBean. With status 100 and no data, the view
                // gets an error without a toast. With any other status, for example 200, the
                // server message is toasted and also reported as an error.
                if (response.getStatus() == 100) {
                    JSONObject data = response.getData();
                    if (data == null) {
                        getView().submitGetCertError(StringUtils.isEmptyToNull(response.getMsg()));
                        return;
                    }
                    // The created order result is passed to the view as is. Nothing in this class
                    // stores it, so any value the view later needs for requestWeChatPay must be
                    // kept by the view.
                    CreateOrderResultBean bean = data.toJavaObject(CreateOrderResultBean.class);
                    getView().submitGetCertSuccess(bean);
                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().submitGetCertError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().submitGetCertError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void requestWeChatPay(String orderNo) {
        // orderNo is the only input, and it goes into the URL.
        String url = UrlUtils.getPayParameterUrl(orderNo);
        eduTrainModel.requestPay(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>(){
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                // The same three-way split as in submitGetCert applies. Status 100 with data
                // yields a PayParameterBean, status 100 without data errors without a toast, and
                // any other status both toasts and errors.
                if (response.getStatus() == 100) {
                    JSONObject data = response.getData();
                    if (data == null) {
                        getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                        return;
                    }
                    PayParameterBean bean = data.toJavaObject(PayParameterBean.class);
                    // The parameters are only handed to the view; this presenter starts no payment
                    // itself. The outcome comes back later as the WECHAT_PAY_SUCCESS bus event
                    // handled in registerRxBus.
                    getView().requestWeChatPaySuccess(bean);
                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                // Network or parsing failures of this request are toasted and reported to the
                // view, like the order submission.
                getView().requestWeChatPayError(ExceptionHandle.handleException(e).message);
            }


        });
    }

    @Override
    public Disposable registerRxBus() {
        // The returned Disposable is the only handle on this subscription. The caller of
        // registerRxBus keeps it, and disposing of it stops weChatPaySuccess from being called.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent rxBusUpdateEvent) throws Exception {
                // Only WECHAT_PAY_SUCCESS is handled, and all other update events are ignored. This
                // subscription is not given bindLifecycle the way the requests are, so the view is
                // checked for null before use.
                if (rxBusUpdateEvent.messageType == RxBusUpdateEvent.WECHAT_PAY_SUCCESS) {
                    //微信支付回调
                    if (getView() != null) {
                        getView().weChatPaySuccess();
                    }
                }
            }
        });
    }

}

/*
 * Covers a certificate order with payment. The presenter loads the user and the training course,
 * submits the order with the receiver's name, phone and address, and requests WeChat pay
 * parameters for an order number. View receives each result through its own callback. The address
 * is built from a chained lookup of provinces, then cities, then areas.
 */
package com.DorreZo.healthGuest.contract.order;

import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.CreateOrderResultBean;
import com.DorreZo.healthGuest.entity.PayParameterBean;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UserBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface GetCertPayOrderContract {
    interface View extends BaseView{
        void getUserInfoSuccess(UserBean userBean);

        void getUserInfoError(String error);

        void submitGetCertSuccess(CreateOrderResultBean createOrderResultBean);

        void submitGetCertError(String error);

        void requestWeChatPaySuccess(PayParameterBean payParameterBean);

        void requestWeChatPayError(String error);

        /**
         * weChatPaySuccess carries no data and has no matching error callback in this View.
         */
        void weChatPaySuccess();

        void getTrainDetailSuccess(CourseInfoBean courseInfoBean);

        void getTrainDetailError(String error);

        /**
         * Region lists arrive through three separate success callbacks, and this View declares no
         * error callback for any of them.
         */
        void getProvinceListSuccess(List<Province> provinceListBeans);

        void getCityListSuccess(List<City> cityListBeans);

        void getAreaListSuccess(List<Area> areaListBeans);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo(String userId);

        /**
         * trainId is an int, while user ids elsewhere in this contract are Strings.
         */
        public abstract void submitGetCert(int trainId, String userId, int payType, String receiverName, String phone, String address);

        /**
         * orderNo is a String, unlike the int trainId used when submitting.
         */
        public abstract void requestWeChatPay(String orderNo);

        public abstract void getTrainDetail(int trainId, String userId);

        public abstract void getProvinceList();
        /**
         * Cascading lookup. Cities need a provinceCode and areas need a cityCode, so each list
         * depends on the previous choice.
         */
        public abstract void getCityList(String provinceCode);
        public abstract void getAreaList(String cityCode);
    }
}

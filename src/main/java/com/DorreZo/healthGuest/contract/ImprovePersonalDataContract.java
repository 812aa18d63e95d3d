/*
 * Declares the view and presenter for completing a user's profile: province, city and area lists
 * load step by step, then the filled-in data is submitted, each step with its own success and
 * error callback.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.Province;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface ImprovePersonalDataContract {
    interface View extends BaseView{

        void getProvinceListSuccess(List<Province> list);

        void getProvinceListError(String errorMsg);

        void getCityListSuccess(List<City> list);

        void getCityListError(String errorMsg);

        void getAreaListSuccess(List<Area> list);

        void getAreaListError(String errorMsg);

        void commitUserInfoSuccess(String msg);

        void commitUserInfoError(String errorMsg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getProvinceList();

        /**
         * A city list is requested by a province code and an area list by a city code, so each
         * needs the choice made one level up.
         */
        public abstract void getCityList(String provinceCode);

        public abstract void getAreaList(String cityCode);

        public abstract void commitUserInfo(String userId, String name, int gender, String unit, String depName, String provinceCode, String cityCode, String areaCode);
    }
}

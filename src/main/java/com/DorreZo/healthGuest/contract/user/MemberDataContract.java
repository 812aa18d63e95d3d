/*
 * Backs a profile editing screen. The presenter loads the user, lets them pick a photo from the
 * camera or the album, uploads it, and commits the edited UserBean. A chained province, city and
 * area lookup fills in the address. View receives each result through its own callback.
 */
package com.DorreZo.healthGuest.contract.user;

import com.DorreZo.healthGuest.entity.Area;
import com.DorreZo.healthGuest.entity.City;
import com.DorreZo.healthGuest.entity.Province;
import com.DorreZo.healthGuest.entity.UploadImageBean;
import com.DorreZo.healthGuest.entity.UserBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MemberDataContract {
    interface View extends BaseView{
        void getUserInfoSuccess(UserBean userBean);

        void getUserInfoError(String error);

        void getCityListSuccess(List<City> cityListBeans);

        void getProvinceListSuccess(List<Province> provinceListBeans);

        void getAreaListSuccess(List<Area> areaListBeans);

        void commitUserInfoSuccess(UserBean userBean);

        /**
         * pictureResult hands View a list of LocalMedia items, while uploadPhoto takes a single
         * String file path.
         */
        void pictureResult(List<LocalMedia> result);

        /**
         * The success callback also receives a photoType string, though uploadPhoto itself takes
         * no type argument.
         */
        void uploadPhotoSuccess(UploadImageBean uploadImageBean, String photoType);

        void uploadPhotoError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo(String userId);

        public abstract void commitUserInfo(String userId, UserBean userBean);
        public abstract void takePhoto();
        public abstract void openAlbum();
        public abstract void uploadPhoto(String filePath);

        public abstract void getProvinceList();
        /**
         * Cities need a provinceCode and areas need a cityCode, so the lists load in that order.
         */
        public abstract void getCityList(String provinceCode);
        public abstract void getAreaList(String cityCode);
    }
}

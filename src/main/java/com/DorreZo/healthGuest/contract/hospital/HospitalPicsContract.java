/*
 * One request by hospital id yields two picture lists at once, passed to View as resultPic and
 * envPic, or a single error message on failure.
 */
package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.PicBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface HospitalPicsContract {
    interface View extends BaseView{
        void getHospitalPicsListSuccess(List<PicBean> resultPic, List<PicBean> envPic);

        void getHospitalPicsListError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHospitalPicsList(String hospitalId);
    }
}

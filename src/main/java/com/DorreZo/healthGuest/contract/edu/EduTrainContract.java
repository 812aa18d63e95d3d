/*
 * Declares the view and presenter pair for loading training categories: getTrainTypeList takes no
 * arguments, and the View receives a TrainTypeBean list or an error message.
 */
package com.DorreZo.healthGuest.contract.edu;

import com.DorreZo.healthGuest.entity.TrainTypeBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface EduTrainContract {
    interface View extends BaseView {
        void getTrainTypeListSuccess(List<TrainTypeBean> trainTypeBeanList);
        void getTrainTypeListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         *  获取培训类别
         */
        public abstract void getTrainTypeList();
    }
}

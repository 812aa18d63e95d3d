/*
 * Declares the view and presenter for the home page, which loads five separate sections: banner
 * articles, two article lists, one course's details and recommended training. Each presenter call
 * has its own success and error callback, so each section reports its result on its own.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.entity.EduTrainListBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface MainFragmentContract {
    interface View extends BaseView{

        /**
         * The banner and dynamic lists arrive without a hasMore flag, while the expo and
         * recommended lists carry one.
         */
        void getBannerListSuccess(List<DocumentBean> list);

        void getBannerListError(String msg);

        void getChineseMedicalDynamicListSuccess(List<DocumentBean> list);

        void getChineseMedicalDynamicListError(String msg);

        void getChineseMedicalExpoListSuccess(Boolean hasMore, List<DocumentBean> list);

        void getChineseMedicalExpoListError(String msg);

        void getEduTrainCourseInfoSuccess(CourseInfoBean bean);

        void getEduTrainCourseInfoError(String msg);

        void getRecommendTrainListSuccess(Boolean hasMore, List<EduTrainListBean> list);

        void getRecommendTrainListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Unlike the list contracts, these calls take no page or page size arguments.
         */
        public abstract void getBannerList(boolean showDialog);

        public abstract void getChineseMedicalDynamicList(boolean showDialog);

        public abstract void getChineseMedicineExpoList(boolean showDialog);

        public abstract void getEduTrainCourseInfo(String courseId, String userId);

        public abstract void getRecommendTrainList(boolean showDialog);
    }
}

package com.DorreZo.healthGuest.contract.doctor;

import com.DorreZo.healthGuest.entity.DepartmentBean;
import com.DorreZo.healthGuest.entity.DoctorListItemBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

/**
 * 名医列表
 *
 */
public interface DoctorListContract {
    interface View extends BaseView {
        /**
         * isRefresh is a boxed Boolean here, so null is a legal value. The presenter receives a
         * primitive boolean instead.
         */
        void getDepartmentListSuccess(Boolean isRefresh, List<DepartmentBean> departmentBeanList);
        void getDepartmentListError(String msg);
        void getDoctorListSuccess(Boolean isRefresh, List<DoctorListItemBean> doctorListItemBeans);
        void getDoctorListError(String msg);
    }
    /**
     * getDepartmentList takes no isRefresh, so the flag its success callback reports comes from
     * the implementation, not the caller. getDoctorList takes both pageIndex and pageSize, so the
     * caller holds the paging position.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取科室列表
         * @param hospitalId 医院id
         */
        public abstract void getDepartmentList(String hospitalId);

        /**
         *  获取医生列表
         * @param hospitalId 医院id
         * @param departmentId 科室id
         * @param searchKey 关键字
         * @param page 第几页
         * @param pageSize 每页数量
         * @param showDialog 是否显示加载框
         */
        public abstract void getDoctorList(String hospitalId, String departmentId,  String searchKey, int page, int pageSize, boolean showDialog);
    }
}

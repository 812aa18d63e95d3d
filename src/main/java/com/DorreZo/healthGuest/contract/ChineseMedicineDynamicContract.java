/*
 * Declares the view and presenter for loading a content type's sub-category list:
 * getCdmTypeList(typeId) ends in a DocumentTypeBean list or an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.DocumentTypeBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface ChineseMedicineDynamicContract {
    interface View extends BaseView {

        void getCdmTypeListSuccess(List<DocumentTypeBean> list);

        void getCdmTypeListError(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCdmTypeList(int typeId);
    }
}

/*
 * Declares the view and presenter for a paged article list under a parent category id; results
 * come back with a hasMore flag for paging, or as an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.DocumentBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface DocumentListContract {
    interface View extends BaseView {
        void getDocumentListSuccess(Boolean hasMore, List<DocumentBean> list);

        void getDocumentListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getDocumentList(int parentId, int page, int pageSize, boolean showDialog);
    }
}

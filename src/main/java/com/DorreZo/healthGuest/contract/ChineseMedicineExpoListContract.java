/*
 * Declares the view and presenter for a paged article list; a request takes page, page size and a
 * dialog flag, and answers with a hasMore flag and the page's items, or an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.DocumentBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

import java.util.List;

public interface ChineseMedicineExpoListContract {
    interface View extends BaseView{
        void getChineseMedicalExpoListSuccess(Boolean hasMore, List<DocumentBean> list);

        void getChineseMedicalExpoListError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{

        public abstract void getChineseMedicineExpoList(int page, int pageSize, boolean showDialog);
    }
}

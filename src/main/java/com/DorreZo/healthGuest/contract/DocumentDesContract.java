/*
 * Declares the view and presenter for one article's detail: getContentInfo(cid) answers with the
 * full DocumentBean or an error message.
 */
package com.DorreZo.healthGuest.contract;

import com.DorreZo.healthGuest.entity.DocumentBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface DocumentDesContract {
    interface View extends BaseView{
        void getContentInfoSuccess(DocumentBean documentBean);

        void getContentInfoError(String msg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getContentInfo(int cid);
    }
}

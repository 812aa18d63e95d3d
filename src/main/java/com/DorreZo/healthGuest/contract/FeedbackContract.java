/*
 * Declares the view and presenter for sending a user's feedback text and contact phone; only
 * success has its own callback.
 */
package com.DorreZo.healthGuest.contract;

import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface FeedbackContract {
    interface View extends BaseView{

        void commitFeedbackSuccess();
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void commitFeedback(String userId, String content, String phone);
    }
}

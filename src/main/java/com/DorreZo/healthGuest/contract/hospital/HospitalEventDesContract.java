/*
 * Declares the single request for one event's detail. getEventDetail takes an event id as a String
 * and answers through getEventDetailSuccess with an OrgEventBean or through getEventDetailError
 * with a message.
 */
package com.DorreZo.healthGuest.contract.hospital;

import com.DorreZo.healthGuest.entity.OrgEventBean;
import com.app.baseui.base.BasePresenter;
import com.app.baseui.base.BaseView;

public interface HospitalEventDesContract {
    interface View extends BaseView{
        void getEventDetailSuccess(OrgEventBean orgEventBeans);

        void getEventDetailError(String error);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEventDetail(String eventId);
    }
}

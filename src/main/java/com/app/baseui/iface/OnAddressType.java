/*
 * Callbacks for contact entries: item clicks, calls, phone numbers, video, and radio selection
 * state, each handled by the implementing class.
 */
package com.app.baseui.iface;

import com.app.baseui.enity.UserContactsBean;

import java.util.Map;

public interface OnAddressType {
    void onItemClick(UserContactsBean contactsBean);


    void onCall(String uid, String addn);


    /**
     * 移动电话
     *
     * @param telnum
     */
    void contactNumber(String telnum);


    void onVideo(String addn);


    void onRadio(UserContactsBean bean, Map<Integer, Boolean> statusList);
}

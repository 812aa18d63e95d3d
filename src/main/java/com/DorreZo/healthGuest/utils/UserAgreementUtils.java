/*
 * Opens agreement.html under Api.BaseUrl in WebViewAct, titled as the user agreement.
 */
package com.DorreZo.healthGuest.utils;

import android.content.Context;

import com.DorreZo.healthGuest.activity.WebViewAct;
import com.app.baseui.api.Api;

public class UserAgreementUtils {

    public static void startUserAgreement(Context context) {
        WebViewAct.open(context, "用户协议", Api.BaseUrl + "agreement.html");
    }
}

/*
 * Logs out by writing null to the userLoginBean and AUTH_TOKEN preference keys; userLoginBean is
 * the key LoginUtils writes to.
 */
package com.DorreZo.healthGuest.utils;

import android.content.Context;

import com.app.baseui.utils.SharedPreferencesUtils;

public class LogoutUtils {

    public static void logout(Context context) {
        SharedPreferencesUtils.setStringValue(context, "userLoginBean", null);
        SharedPreferencesUtils.setStringValue(context, "AUTH_TOKEN", null);
    }
}

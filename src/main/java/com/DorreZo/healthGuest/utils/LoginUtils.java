/*
 * Stores login data as one JSON string under the userLoginBean preference key, which LogoutUtils
 * later clears.
 */
package com.DorreZo.healthGuest.utils;

import android.content.Context;

import com.DorreZo.healthGuest.entity.LoginBean;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.utils.SharedPreferencesUtils;

public class LoginUtils {

    public static void saveLogin(Context context, JSONObject jsonObject) {
        // Converts the raw JSON to a LoginBean first, so what gets stored is LoginBean's
        // serialized form rather than the incoming object.
        saveLogin(context, jsonObject.toJavaObject(LoginBean.class));
    }

    public static void saveLogin(Context context, LoginBean loginBean) {
        SharedPreferencesUtils.setStringValue(context, "userLoginBean", JSON.toJSONString(loginBean));
    }
}

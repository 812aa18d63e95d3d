/*
 * Maps null or empty strings to an empty string and returns any other string unchanged.
 */
package com.app.baseui.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * null 或空串返回 ""，避免界面显示 "null"
     */
    public static String isEmptyToNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}

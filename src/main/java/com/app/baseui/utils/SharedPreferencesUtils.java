/*
 * Reads and writes string values in one private preferences file named app_config. Writes use
 * apply, so later reads see them at once while the disk write finishes in the background.
 */
package com.app.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "app_config";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}

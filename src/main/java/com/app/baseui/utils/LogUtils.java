/*
 * Debug-gated wrappers over android.util.Log; nothing is written until init is called with debug
 * set to true, and the tag starts as LogUtils.
 */
package com.app.baseui.utils;

import android.util.Log;

public class LogUtils {

    private static boolean isDebug;
    private static String tag = "LogUtils";

    public static void init(boolean debug, String logTag) {
        isDebug = debug;
        tag = logTag;
    }

    public static void d(String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void i(String msg) {
        if (isDebug) Log.i(tag, msg);
    }

    public static void e(String msg) {
        if (isDebug) Log.e(tag, msg);
    }
}

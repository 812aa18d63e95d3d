/*
 * Turns the screen on and shows an Activity over the lock screen, using window flags on that
 * Activity only.
 */
package com.app.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

public class ScreenWakeUtils {

    /**
     * 屏幕熄灭时点亮并越过锁屏（窗口标志，无需 WAKE_LOCK 权限）
     */
    public static void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Nothing is done if the screen is already interactive, and a context that is not an
        // Activity has no window to flag.
        if (pm.isInteractive() || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }
}

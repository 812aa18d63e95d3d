/*
 * PopupWindow with a helper that sets the alpha of an Activity's whole window. Dimming before
 * showing and resetting to 1f on dismiss are left to the caller.
 */
package com.app.baseui.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 可调暗所在 Activity 背景的 PopupWindow：显示前 backgroundAlpha(activity, 0.7f)，关闭时恢复 1f
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}

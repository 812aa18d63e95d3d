/*
 * Scroller that forces a fixed duration on every scroll it runs, 250ms unless changed, and
 * installs itself into a ViewPager by reflection.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 控制 ViewPager 翻页动画时长的 Scroller
 */
public class ViewPagerScroller extends Scroller {

    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so page changes made by the pager also use
        // scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * 用本 Scroller 替换 ViewPager 内部的 mScroller
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Replaces the pager's private mScroller field. If the field cannot be found or set,
            // the exception is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

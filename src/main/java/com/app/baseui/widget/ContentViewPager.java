/*
 * ViewPager whose swipe paging can be turned off at runtime through setScrollable.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势滑动翻页的 ViewPager（默认可滑动；关闭后只能通过 setCurrentItem 切换）
 */
public class ContentViewPager extends ViewPager {

    private boolean scrollable = true;

    public ContentViewPager(Context context) {
        super(context);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, the short-circuit skips the pager's own handling. Touches are then
        // neither intercepted nor consumed and go on to the children, while setCurrentItem still
        // changes pages.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}

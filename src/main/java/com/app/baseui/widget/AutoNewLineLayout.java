/*
 * Lays out visible children left to right and starts a new line when the next child would pass the
 * content width, leaving 10dp between children and between lines. onMeasure and onLayout run the
 * same wrapping walk, so a change to one must be matched in the other or children will land
 * outside the measured size.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行
 */
public class AutoNewLineLayout extends ViewGroup {

    private final int spacing;

    public AutoNewLineLayout(Context context) {
        this(context, null);
    }

    public AutoNewLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on a single line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, usedHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The x > 0 check keeps a child wider than the line alone on its own line instead of
            // wrapping forever. For example, with width 300, spacing 20 and three 100px children,
            // the third would end at 340, so it starts line two.
            if (x > 0 && x + cw > maxLineWidth) {
                usedHeight += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            // Taken before spacing is added, so the widest line counts no trailing gap.
            usedWidth = Math.max(usedWidth, x + cw);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Adds the last line; lines are separated only by spacing, so line heights 40 and 50 with
        // spacing 20 give 110.
        usedHeight += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Starts from the left padding rather than 0, so wrapping matches onMeasure only when
            // the laid-out width equals the measured content width.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                y += lineHeight + spacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}

/*
 * ImageView that clips its drawing to a shape whose bottom edge bows downward in a curve.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 底边为向下凸出弧线的 ImageView
 */
public class ArcImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arc depth is 20dp converted to pixels, for example 40px at density 2.
        arcHeight = 20 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, h - arcHeight);
        // The curve runs from the end of the left side to the end of the right side, with its
        // control point below the bottom edge. Its middle therefore touches y = h: with h of 400
        // and an arc of 40, the sides stop at 360 and the curve's lowest point is at 400.
        path.quadTo(w / 2f, h + arcHeight, w, h - arcHeight);
        path.lineTo(w, 0);
        path.close();
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

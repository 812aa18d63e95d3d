// Stand-in for CBRatingBar (com.cb.ratingbar, not served here): five stars filled by progress / max progress.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CBRatingBar extends View {
    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float maxProgress = 100;
    private float progress;

    /**
     * The real CBRatingBar reads star count, size and colours from these XML attributes. This stub
     * ignores attrs, so every bar has five 16dp stars in fixed grey and amber.
     */
    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBRatingBar setStarMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
        return this;
    }

    public CBRatingBar setStarProgress(float progress) {
        this.progress = progress;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float cell = (getWidth() - left - getPaddingRight()) / STARS;
        float r = Math.min(cell, getHeight() - top - getPaddingBottom()) / 2;
        path.reset();
        for (int s = 0; s < STARS; s++) {
            float cx = left + cell * s + cell / 2, cy = top + r;
            for (int i = 0; i < 10; i++) {
                double a = Math.PI * i / 5 - Math.PI / 2;
                float d = i % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (d * Math.cos(a)), y = cy + (float) (d * Math.sin(a));
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawPath(path, paint);
        float fraction = maxProgress > 0 ? Math.max(0, Math.min(1, progress / maxProgress)) : 0;
        canvas.save();
        canvas.clipRect(left, 0, left + cell * STARS * fraction, getHeight());
        paint.setColor(0xFFFFB400);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}

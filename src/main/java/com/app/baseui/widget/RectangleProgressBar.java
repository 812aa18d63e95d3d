/*
 * Draws a horizontal progress bar as up to three rounded rectangles: a stroked border over the
 * whole view, a filled part for progress, and a filled background for the rest. Values come from
 * XML attributes in the constructor; setMaxProgress and setProgress store a new value and call
 * invalidate so that onDraw repaints with the ratio progress / max.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.baseui.R;

public class RectangleProgressBar extends View{
    private Paint mPaint = null;
    private int max = 100, progress = 0;
    private int progressColor = 0xffb400; // 设置默认进度条颜色
    private int bgColor = 0xf2f2f2; // 设置默认进度条背景
    private int borderWith = 0; // 边框的宽度
    private int borderColor = 0;
    private int radius = 0; // 圆角的弧度大小

    /**
     * Only this two-argument constructor exists, so the view must be inflated from XML or built
     * with an explicit AttributeSet.
     */
    public RectangleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectangleProgressBar);
        
        max = a.getInteger(R.styleable.RectangleProgressBar_reMaxProgress, 100);
        progress = a.getInteger(R.styleable.RectangleProgressBar_reProgress, 0);
        progressColor = a.getInt(R.styleable.RectangleProgressBar_reProgressColor, 0xffffb400);
        bgColor = a.getInt(R.styleable.RectangleProgressBar_reProgressBgColor, 0xfff2f2f2);
        borderColor = a.getInt(R.styleable.RectangleProgressBar_reBorderColor, 0);
        borderWith = a.getDimensionPixelSize(R.styleable.RectangleProgressBar_reBorderWidth, 0);
        radius = a.getDimensionPixelSize(R.styleable.RectangleProgressBar_reRadius, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ratio is computed in double, so a progress of 30 out of 100 gives 0.3 rather than
        // the 0 that integer division would give.
        drawProgressBar(canvas, new Point(0, 0), new Point(this.getWidth(), this.getHeight()),
                progress / (double) max);
    }


    public void setMaxProgress(int max){
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    private void drawProgressBar(Canvas canvas, Point startPoint, Point finishPoint, double persent ){
        // 绘制边框
        mPaint.setColor(borderColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(borderWith);
        RectF oval = new RectF(startPoint.x, startPoint.y, finishPoint.x, finishPoint.y);
        canvas.drawRoundRect(oval, radius, radius, mPaint);

        // 绘制进度
        mPaint.setColor(progressColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The filled width is scaled from finishPoint.x, not from the inner width; in a 200 px
        // wide view at 0.3 the fill ends at x = 60, then loses borderWith on its right.
        int x=  (int)(finishPoint.x * persent);
        oval = new RectF( startPoint.x + borderWith,  startPoint.y + borderWith, x - borderWith, finishPoint.y - borderWith);
        canvas.drawRoundRect(oval, radius, radius, mPaint);

        // 背景色
        if (persent < 1) {
            mPaint.setColor(bgColor);
            mPaint.setStyle(Paint.Style.FILL);
            oval = new RectF(x,  startPoint.y + borderWith, finishPoint.x - borderWith, finishPoint.y - borderWith);
            canvas.drawRoundRect(oval, radius, radius, mPaint);
        }
    }
}

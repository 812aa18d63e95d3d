/*
 * Draws a stroked circle with an optional bitmap centred inside it and a line of text below it.
 * init reads the attributes, decodes the bitmap and prepares three paints once; onMeasure sizes
 * the view from the radius, stroke size and text height, and onDraw places each item from those
 * same values. setImageText and setText replace the content and call invalidate only, since the
 * measured size does not depend on them.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.baseui.R;
import com.app.baseui.utils.DpOrPxUtils;

/**
 * 带图标和文字的圆形自定义按钮
 */

public class ScanButtonView extends View {

    private Paint circlePaint;
    private Paint bitmapPaint;
    private TextPaint textPaint;
    /**
     * 按钮边框大小
     */
    private int strokeSize;

    /**
     * 半径
     */
    private int radius;
    /**
     * 边框颜色
     */
    private int strokeColor;

    /**
     * 文字
     */
    private String text;
    /**
     * 图片
     */
    private int srcImage;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 文字大小
     */
    private int textSize;
    /**
     * text 的高度
     */
    private int mTextHeight;

    /**
     * 图片bitmap
     */
    private Bitmap iconBitmap;

    public ScanButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public ScanButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScanButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from every constructor. The two-argument constructor is the one used when inflating
     * from XML.
     */
    private void init(final Context context, AttributeSet attrs) {
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanButtonView);
        // Dimensions are read in pixels and truncated to int; radius, textSize and strokeSize each
        // fall back to 10 dp converted through DpOrPxUtils.dip2px.
        radius = (int) mTypedArray.getDimension(R.styleable.ScanButtonView_scan_radius, DpOrPxUtils.dip2px(context, 10));
        strokeColor = mTypedArray.getColor(R.styleable.ScanButtonView_scan_strokeColor, Color.BLUE);
        text = mTypedArray.getString(R.styleable.ScanButtonView_scan_text);
        srcImage = mTypedArray.getResourceId(R.styleable.ScanButtonView_scan_srcImage,-1);
        textColor = mTypedArray.getColor(R.styleable.ScanButtonView_scan_textColor,Color.GRAY);
        textSize = (int) mTypedArray.getDimension(R.styleable.ScanButtonView_scan_textSize,DpOrPxUtils.dip2px(context, 10));
        strokeSize = (int) mTypedArray.getDimension(R.styleable.ScanButtonView_scan_strokeSize,DpOrPxUtils.dip2px(context, 10));
        mTypedArray.recycle();

        // A missing text attribute leaves text null, so it becomes an empty string before
        // measureText and drawText use it.
        if (TextUtils.isEmpty(text)){
            text ="";
        }
        // Decoding can return null, and onDraw checks for that before drawing the icon.
        iconBitmap = BitmapFactory.decodeResource(context.getResources(),srcImage);
        circlePaint = new Paint();
        //文字画笔
        textPaint = new TextPaint();
        bitmapPaint = new Paint();

        // 绘制边框
        circlePaint.setColor(strokeColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeSize);
        circlePaint.setAntiAlias(true);

        // 绘制文字
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setSubpixelText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text height is the full ascent-to-descent span, rounded up, and depends only on
        // textSize, not on the text content.
        mTextHeight = (int) Math.ceil(fm.descent - fm.ascent);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden with a fixed size: width is the diameter plus
        // a stroke on each side, height adds the text height and 10 more pixels. With radius 30,
        // strokeSize 4 and text height 20, that gives 68 by 98.
        setMeasuredDimension(radius * 2+ strokeSize*2,  radius * 2 + mTextHeight+10+ strokeSize*2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 边框
        canvas.drawCircle(radius+ strokeSize, radius+ strokeSize, radius, circlePaint);

        int width = (int)textPaint.measureText(text);
        // 绘制文本
        canvas.drawText(text,radius - width / 2+ strokeSize,radius*2 + mTextHeight+ strokeSize, textPaint);

        // 图片
        if (iconBitmap != null) {
            canvas.drawBitmap(iconBitmap,radius-iconBitmap.getWidth()/2+ strokeSize,radius-iconBitmap.getHeight()/2+ strokeSize,bitmapPaint);
        }
    }

    public void setImageText(int src,String text){
        this.srcImage = src;
        this.iconBitmap = BitmapFactory.decodeResource(getContext().getResources(),srcImage);
        this.text = text;
        invalidate();
    }
    public void setText(String text){
        this.text = text;
        invalidate();
    }



}

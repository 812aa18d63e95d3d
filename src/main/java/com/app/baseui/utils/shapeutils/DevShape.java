/*
 * Builds one GradientDrawable through chained calls and sets it as a view's background. Instances
 * come only from DevShapeUtils.shape, since the constructor is package-private, and calling into
 * on several views gives them the same drawable.
 */
package com.app.baseui.utils.shapeutils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DevShape {

    private final GradientDrawable drawable = new GradientDrawable();

    DevShape(int shape) {
        drawable.setShape(shape);
    }

    /**
     * 圆角半径（px）
     */
    public DevShape radius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    /**
     * 填充色（颜色资源 id）
     */
    public DevShape solid(int colorRes) {
        // Colour resources are resolved through the context stored by DevShapeUtils.init, so init
        // must run before solid or line is called.
        drawable.setColor(ContextCompat.getColor(DevShapeUtils.getContext(), colorRes));
        return this;
    }

    /**
     * 描边（宽度 px，颜色资源 id）
     */
    public DevShape line(int width, int colorRes) {
        drawable.setStroke(width, ContextCompat.getColor(DevShapeUtils.getContext(), colorRes));
        return this;
    }

    public void into(View view) {
        view.setBackground(drawable);
    }
}

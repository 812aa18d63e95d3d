/*
 * Holds the application context used by DevShape colour lookups and creates DevShape instances.
 * Call init once with the Application before any shape uses solid or line.
 */
package com.app.baseui.utils.shapeutils;

import android.app.Application;
import android.content.Context;

/**
 * 代码生成 shape 背景：DevShapeUtils.shape(RECTANGLE).radius(r).solid(colorRes).into(view)
 */
public class DevShapeUtils {

    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    static Context getContext() {
        return context;
    }

    /**
     * @param shape GradientDrawable 的形状，如 GradientDrawable.RECTANGLE
     */
    public static DevShape shape(int shape) {
        return new DevShape(shape);
    }
}

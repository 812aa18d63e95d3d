package com.DorreZo.healthGuest.recyclerDiv;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Same gaps as GridItemDivider, the color given as a resource id.
 */
public class GridDecoration extends GridItemDivider {
    public GridDecoration(Context context, int space, int colorRes) {
        super(space, ContextCompat.getColor(context, colorRes));
    }
}

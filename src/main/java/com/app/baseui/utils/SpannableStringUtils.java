/*
 * Colours a range of a string with a foreground span. For text abcdef with start 1 and end 3, only
 * bc is coloured, and text later inserted at either edge stays uncoloured.
 */
package com.app.baseui.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    /**
     * 将 text 中 [start, end) 的文字设为 color
     */
    public static SpannableString setColorSpan(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

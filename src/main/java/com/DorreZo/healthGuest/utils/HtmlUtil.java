/*
 * Turns an HTML fragment into a complete page for display.
 */
package com.DorreZo.healthGuest.utils;

public class HtmlUtil {

    // 给html片段加上完整的文档头，图片宽度不超过屏幕
    public static String JoinHeader(String body) {
        // A null fragment gives an empty body, instead of the literal text null that plain string
        // concatenation would insert.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }
}

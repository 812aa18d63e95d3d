/*
 * Formats a date as month-day, with a Chinese weekday label on a second line.
 */
package com.DorreZo.healthGuest.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    // 例如 "03-12\n周二"
    public static String getDateStringWithDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAYS,
        // whose first entry is Sunday.
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date) + "\n" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

package com.prinelia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses times with the given patterns.
 */
public class DateUtils {

    /**
     * 毫秒转为指定格式的时间
     */
    public static String formatTime(long millis, String pattern) {
        // A new formatter on each call, since SimpleDateFormat must not be shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 指定格式的时间转为毫秒; text that does not match the pattern gives 0.
     */
    public static long parseTime(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            // A result of 0 cannot be told apart from a real time at the epoch.
            return 0L;
        }
    }

    /**
     * 分钟转为时长, e.g. 90 -> "1小时30分钟", 30 -> "30分钟"
     */
    public static String formatMinutes(long minutes) {
        // For example, 120 gives 2 and 0, which prints "2小时".
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return rest + "分钟";
        }
        return hours + "小时" + (rest == 0 ? "" : rest + "分钟");
    }
}

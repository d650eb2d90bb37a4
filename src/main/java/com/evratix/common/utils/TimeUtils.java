package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the server and the screens write them: "yyyy-MM-dd HH:mm:ss" (the server's in UTC) and
 * "yyyy-MM-dd".
 */
public final class TimeUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    private TimeUtils() {
    }

    /**
     * The moment of a server (UTC) time, in milliseconds; 0 when it cannot be read.
     */
    public static long utc2LocalLong(String utcTime) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utcTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * A server (UTC) time written in this device's time zone with pattern.
     */
    public static String utc2LocalStr(String utcTime, String pattern) {
        return getTime(utc2LocalLong(utcTime), pattern);
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The day of date, "yyyy-MM-dd".
     */
    public static String getYearMonthDay1(Date date) {
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(date);
    }

    /**
     * Compares two "yyyy-MM-dd HH:mm:ss" times: 1 when the first is later, 2 when they are equal,
     * 3 when the second is later, 0 when one cannot be read.
     */
    public static int timeCompare(String first, String second) {
        return compare(first, second, DATE_TIME);
    }

    /**
     * Compares two "yyyy-MM-dd" days, with the same answers as timeCompare.
     */
    public static int timeCompare2(String first, String second) {
        return compare(first, second, DATE);
    }

    private static int compare(String first, String second, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            int result = format.parse(first).compareTo(format.parse(second));
            return result > 0 ? 1 : result == 0 ? 2 : 3;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}

/*
 * Static time helpers: one shared last-activity timestamp, and formatting of epoch milliseconds as
 * dates.
 */
package com.evmetro.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times in milliseconds since the epoch, formatted in the device's time zone.
 */
public class TimeUtils {

  private static long sTimeStamp;

  /** Time of the user's last touch or key, kept by BaseActivity. */
  public static void setTimeStamp(long timeStamp) {
    sTimeStamp = timeStamp;
  }

  public static long getTimeStamp() {
    return sTimeStamp;
  }

  public static String formatTime(long millis, String pattern) {
    // A new SimpleDateFormat on each call, so callers on different threads never share one
    // instance. Locale.CHINA fixes the format's language, and the time zone is the device default.
    return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
  }

  /** "" for 0, which the server sends for a date that is not set. */
  public static String converToDateStr(long millis, String pattern) {
    return millis == 0 ? "" : formatTime(millis, pattern);
  }
}

/*
 * Stand-in for the JiGuang analytics SDK behind the maker's JAnalyticsManager: page starts and
 * ends are kept in memory, in order, instead of being reported.
 */
package com.njgdmm.lib.janalytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsManager {

  private static final List<String> EVENTS = new ArrayList<>();

  public static void onPageStart(Context context, String pageName) {
    EVENTS.add("start " + pageName);
  }

  public static void onPageEnd(Context context, String pageName) {
    EVENTS.add("end " + pageName);
  }

  /** What was reported so far, as "start name" and "end name". */
  public static List<String> events() {
    return EVENTS;
  }
}

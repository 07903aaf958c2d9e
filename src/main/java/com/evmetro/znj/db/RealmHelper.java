/*
 * Keeps each short video's chosen comment sort in a private preferences file, keyed by video id. A
 * saved sort is read back as a VideoCmtSort.
 */
package com.evmetro.znj.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;

/**
 * The app's local store, kept in the app's preferences.
 */
public class RealmHelper {

  /**
   * One file holds every video's choice, with the video id as the key and the sort type as the
   * value.
   */
  private static SharedPreferences cmtSorts() {
    return ZNJApplication.getInstance().getSharedPreferences("short_video_cmt_sort",
        Context.MODE_PRIVATE);
  }

  /** The sort saved for the video, or null when none was chosen. */
  public static VideoCmtSort getShortVCmtSort(String videoId) {
    // A missing key returns null, which tells callers no sort was ever saved for this video.
    String sortType = cmtSorts().getString(videoId, null);
    return sortType == null ? null : new VideoCmtSort(videoId, sortType);
  }

  public static void saveShortVCmtSort(VideoCmtSort sort) {
    // Saving again for the same video overwrites the earlier value. apply() writes in the
    // background, but a read in the same process already sees the new value.
    cmtSorts().edit().putString(sort.getVideoId(), sort.getSortType()).apply();
  }
}

/*
 * An immutable pair of a video id and its chosen comment sort, which ShortVDetailPresenter saves
 * through RealmHelper.
 */
package com.evmetro.znj.radio.shortvideo.model;

/**
 * The comment sort chosen for a short video: "0" newest first, "1" oldest first.
 */
public class VideoCmtSort {

  private final String videoId;
  private final String sortType;

  public VideoCmtSort(String videoId, String sortType) {
    this.videoId = videoId;
    this.sortType = sortType;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getSortType() {
    return sortType;
  }
}

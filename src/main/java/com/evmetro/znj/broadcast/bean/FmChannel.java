/*
 * Describes one radio or TV channel with its current programme, stream url, image and times; only
 * collected can change after creation. GbAllFmListActivity groups channels by category and shows
 * each by toString. VDetailFragment uses living to choose between playing url and showing image.
 */
package com.evmetro.znj.broadcast.bean;

/**
 * A radio or TV channel and the programme it airs now.
 */
public class FmChannel {

  private int id;
  private String name;
  private String category;
  private String image;
  private String url;
  private String program;
  private String desc;
  private long startTime;
  private long endTime;
  private boolean collected;
  /**
   * VDetailFragment plays url only when this is true and otherwise shows image with a not-live
   * notice.
   */
  private boolean living;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getCategory() {
    return category;
  }

  public String getImage() {
    return image;
  }

  public String getUrl() {
    return url;
  }

  public String getProgram() {
    return program;
  }

  public String getDesc() {
    return desc;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public boolean isCollected() {
    return collected;
  }

  public void setCollected(boolean collected) {
    this.collected = collected;
  }

  public boolean isLiving() {
    return living;
  }

  @Override public String toString() {
    // Two spaces separate name and programme, and this string is the row text in the channel
    // lists.
    return name + "  " + program;
  }
}

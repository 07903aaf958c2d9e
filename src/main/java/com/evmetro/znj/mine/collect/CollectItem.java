package com.evmetro.znj.mine.collect;

/**
 * One of the user's collections.
 */
public class CollectItem {

  private int id;
  private String name;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}

/*
 * An item from the collections reply: an id and a display name.
 */
package com.evmetro.znj.mine.collect;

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

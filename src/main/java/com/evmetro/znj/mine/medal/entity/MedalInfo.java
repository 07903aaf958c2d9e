package com.evmetro.znj.mine.medal.entity;

import java.util.List;

/**
 * The medals on offer, the user's balance and the level of the medal they hold (0 for none).
 */
public class MedalInfo {

  private double balance;
  private int level;
  private List<Medal> medals;

  public double getBalance() {
    return balance;
  }

  public int getLevel() {
    return level;
  }

  public List<Medal> getMedals() {
    return medals;
  }

  public static class Medal {

    private int level;
    private String name;
    private String price;
    private String condition;
    private String levelUp;
    private String limitDate;
    private String otherLimit;

    public int getLevel() {
      return level;
    }

    public String getName() {
      return name;
    }

    public String getPrice() {
      return price;
    }

    public String getCondition() {
      return condition;
    }

    public String getLevelUp() {
      return levelUp;
    }

    public String getLimitDate() {
      return limitDate;
    }

    public String getOtherLimit() {
      return otherLimit;
    }
  }
}

/*
 * Holds the medal screen's data: three medals, indexed 0 to 2 for levels 1 to 3, each with a name,
 * a price string and its term lines.
 */
package com.evmetro.znj.mine.medal.entity;

import java.util.List;

/**
 * The medals on offer by level (1 to 3), the user's balance and the level they hold (0: none).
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

    private String name;
    private String price;
    /**
     * OpenMedalActivity reads the first four entries, in order.
     */
    private List<String> terms;

    public String getName() {
      return name;
    }

    public String getPrice() {
      return price;
    }

    public List<String> getTerms() {
      return terms;
    }
  }
}

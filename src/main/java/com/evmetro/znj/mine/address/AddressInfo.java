/*
 * Serializable so one address can travel in an intent from the list to the edit screen.
 */
package com.evmetro.znj.mine.address;

import java.io.Serializable;

/** A receiving address of the user's. */
public class AddressInfo implements Serializable {
  public int id;
  public String name;
  public String phone;
  public String region;
  public String detail;
  public boolean isDefault;
}

/*
 * One invitee: a phone number and whether its owner has registered.
 */
package com.evmetro.znj.mine.invite.entity;

public class InviteItem {

  private String phone;
  private boolean registered;

  public String getPhone() {
    return phone;
  }

  public boolean isRegistered() {
    return registered;
  }
}

/*
 * Read-only holder for the inviter lookup's answer, used by RegisterFragment.showInviter.
 */
package com.evmetro.znj.register;

/**
 * Who invited a phone to register; inviterPhone is null when nobody did.
 */
public class InviteInfo {

  private String inviterPhone;

  public String getInviterPhone() {
    return inviterPhone;
  }
}

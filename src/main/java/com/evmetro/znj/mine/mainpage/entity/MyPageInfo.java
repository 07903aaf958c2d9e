/*
 * Holds one user's page data: identity, follow and fan counts, the viewer's follow and shield
 * state, tags, photo URIs and a profile map of named fields. Screens read it only through getters,
 * and getNickName is the one derived value.
 */
package com.evmetro.znj.mine.mainpage.entity;

import com.evmetro.znj.util.Tool;

import java.util.List;
import java.util.Map;

/**
 * A user's page: who they are, whether the viewer follows or shields them, and their profile.
 */
public class MyPageInfo {

  private int uid;
  private String phone;
  private String avatar;
  private String levelName;
  private String realName;
  private int followNum;
  private int fansNum;
  private boolean follow;
  private boolean shield;
  private List<String> tags;
  private List<String> photos;
  /**
   * Keyed by field name, such as nickName and motto; a key that is absent yields null.
   */
  private Map<String, String> profile;

  public int getUid() {
    return uid;
  }

  public String getPhone() {
    return phone;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getLevelName() {
    return levelName;
  }

  public String getRealName() {
    return realName;
  }

  public int getFollowNum() {
    return followNum;
  }

  public int getFansNum() {
    return fansNum;
  }

  public boolean isFollow() {
    return follow;
  }

  public boolean isShield() {
    return shield;
  }

  public List<String> getTags() {
    return tags;
  }

  public List<String> getPhotos() {
    return photos;
  }

  public Map<String, String> getProfile() {
    return profile;
  }

  /** The nick name, or the masked phone of a user who has none. */
  public String getNickName() {
    // profile must be set, or this throws; an empty name is treated the same as a missing one.
    String name = profile.get("nickName");
    return name == null || name.isEmpty() ? Tool.getPhone(phone) : name;
  }
}

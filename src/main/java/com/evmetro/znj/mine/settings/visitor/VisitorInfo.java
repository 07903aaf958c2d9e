/*
 * Holds one saved visitor and carries it between screens as a Parcelable; VisitorListActivity
 * passes it to the edit screen, and the edit screen returns the saved one the same way.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A traveller the user keeps for ticket orders.
 */
public class VisitorInfo implements Parcelable {

  private int id;
  private String name;
  private String mobile;
  private String idCard;
  /** The user themself. */
  private boolean isSelf;

  public VisitorInfo(int id, String name, String mobile, String idCard) {
    this.id = id;
    this.name = name;
    this.mobile = mobile;
    this.idCard = idCard;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getMobile() {
    return mobile;
  }

  public String getIdCard() {
    return idCard;
  }

  public boolean isSelf() {
    return isSelf;
  }

  protected VisitorInfo(Parcel in) {
    // The read order must match writeToParcel: id, name, mobile, idCard, then isSelf.
    this(in.readInt(), in.readString(), in.readString(), in.readString());
    // isSelf travels as an int, 1 for true; the public constructor leaves it false.
    isSelf = in.readInt() == 1;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(name);
    dest.writeString(mobile);
    dest.writeString(idCard);
    dest.writeInt(isSelf ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Lets getParcelableExtra rebuild instances through the Parcel constructor.
   */
  public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
    @Override public VisitorInfo createFromParcel(Parcel in) {
      return new VisitorInfo(in);
    }

    @Override public VisitorInfo[] newArray(int size) {
      return new VisitorInfo[size];
    }
  };
}

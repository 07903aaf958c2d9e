/*
 * Holds one voucher code with its state and times, and carries it between screens as a Parcelable.
 * MyVouchersActivity groups codes by the status field, VouchersListLayout lists the cardSn values,
 * and clone gives a field-by-field copy.
 */
package com.evmetro.znj.mine.vouchers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One voucher code of an order item. status: 0 usable, 1 spent, 2 void, 3 returned, 4 returning;
 * statusFlag 4 marks a returned code whose return is still being processed. Times are in
 * milliseconds.
 */
public class VouchersInfo implements Parcelable, Cloneable {

  private String cardSn;
  private int status;
  private int statusFlag;
  private long endTime;
  private long useDate;
  /** The visit date of a third-party ticket, which stands for its end date. */
  private String playDate;

  /**
   * The no-argument form starts with zero numbers and null strings.
   */
  public VouchersInfo() {
  }

  public String getCardSn() {
    return cardSn;
  }

  public void setCardSn(String cardSn) {
    this.cardSn = cardSn;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatusFlag() {
    return statusFlag;
  }

  public long getEndTime() {
    return endTime;
  }

  public long getUseDate() {
    return useDate;
  }

  public String getPlayDate() {
    return playDate;
  }

  public void setPlayDate(String playDate) {
    this.playDate = playDate;
  }

  /**
   * A shallow copy is complete here, since every field is a primitive or an immutable String.
   */
  @Override public VouchersInfo clone() {
    try {
      return (VouchersInfo) super.clone();
    } catch (CloneNotSupportedException e) {
      // This cannot happen while the class implements Cloneable.
      throw new AssertionError(e);
    }
  }

  protected VouchersInfo(Parcel in) {
    // The field order must match writeToParcel exactly, or later fields read shifted values.
    cardSn = in.readString();
    status = in.readInt();
    statusFlag = in.readInt();
    endTime = in.readLong();
    useDate = in.readLong();
    playDate = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cardSn);
    dest.writeInt(status);
    dest.writeInt(statusFlag);
    dest.writeLong(endTime);
    dest.writeLong(useDate);
    dest.writeString(playDate);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Used by the VouchersItem parcel constructor to rebuild each code of its list.
   */
  public static final Creator<VouchersInfo> CREATOR = new Creator<VouchersInfo>() {
    @Override public VouchersInfo createFromParcel(Parcel in) {
      return new VouchersInfo(in);
    }

    @Override public VouchersInfo[] newArray(int size) {
      return new VouchersInfo[size];
    }
  };
}

/*
 * Carries a return request's outcome between screens as a Parcelable, with read-only getters for
 * the server fields. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them, so adding or moving a field means changing both together; CREATOR rebuilds instances
 * through that constructor.
 */
package com.evmetro.znj.mine.returngoods.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a return request. status 0: applied for; any other: refunded. refundTime is in
 * milliseconds.
 */
public class CouponRegoodsBean implements Parcelable {

  private int orderId;
  private String thumbnail;
  private String goodsName;
  private String refundAmount;
  private String mobile;
  private int refundNum;
  private int status;
  private long refundTime;

  /**
   * Leaves every field at its Java default: zero ids, counts and time, null strings.
   */
  public CouponRegoodsBean() {
  }

  public int getOrderId() {
    return orderId;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public String getRefundAmount() {
    return refundAmount;
  }

  public String getMobile() {
    return mobile;
  }

  public int getRefundNum() {
    return refundNum;
  }

  public int getStatus() {
    return status;
  }

  public long getRefundTime() {
    return refundTime;
  }

  /**
   * Protected so subclasses can build from a Parcel too; each read matches the write at the same
   * position.
   */
  protected CouponRegoodsBean(Parcel in) {
    orderId = in.readInt();
    thumbnail = in.readString();
    goodsName = in.readString();
    refundAmount = in.readString();
    mobile = in.readString();
    refundNum = in.readInt();
    status = in.readInt();
    refundTime = in.readLong();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(orderId);
    dest.writeString(thumbnail);
    dest.writeString(goodsName);
    dest.writeString(refundAmount);
    dest.writeString(mobile);
    dest.writeInt(refundNum);
    dest.writeInt(status);
    dest.writeLong(refundTime);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<CouponRegoodsBean> CREATOR = new Creator<CouponRegoodsBean>() {
    @Override public CouponRegoodsBean createFromParcel(Parcel in) {
      return new CouponRegoodsBean(in);
    }

    @Override public CouponRegoodsBean[] newArray(int size) {
      return new CouponRegoodsBean[size];
    }
  };
}

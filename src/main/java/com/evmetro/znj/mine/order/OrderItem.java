/*
 * Carries one ordered goods between screens as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds items from a parcel.
 * The detail screen puts an item in a Bundle under intent_key_order_item to start a return.
 */
package com.evmetro.znj.mine.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmetro.znj.mine.vouchers.VouchersInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods of an order. goodsType: 1 physical, 2 virtual. canBackgoods 1: may be returned;
 * canExpireback 1: expired codes may be returned too. returnStatus: that of its return in progress
 * (see ReturnGoodsInfo), null when there is none.
 */
public class OrderItem implements Parcelable {

  private int orderId;
  private int goodsId;
  private String goodsName;
  private String thumbnail;
  private int num;
  private String productPrice;
  private int goodsType;
  private int canBackgoods;
  private int canExpireback;
  /**
   * The goods' codes. When the list is empty, the detail screen hides the expiry line and lists no
   * codes.
   */
  private List<VouchersInfo> goodsCardList = new ArrayList<>();
  /**
   * Boxed so that null can mean no return in progress. ReturnGoodsStatusLayout hides itself on
   * null and otherwise uses the value as an index into its status strings.
   */
  private Integer returnStatus;

  public OrderItem() {
  }

  public int getOrderId() {
    return orderId;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public int getNum() {
    return num;
  }

  public String getProductPrice() {
    return productPrice;
  }

  public int getGoodsType() {
    return goodsType;
  }

  public int getCanBackgoods() {
    return canBackgoods;
  }

  public int getCanExpireback() {
    return canExpireback;
  }

  public List<VouchersInfo> getGoodsCardList() {
    return goodsCardList;
  }

  public Integer getReturnStatus() {
    return returnStatus;
  }

  /**
   * Replaces the list reference with the caller's list, which is not copied.
   */
  public void setGoodsCardList(List<VouchersInfo> goodsCardList) {
    this.goodsCardList = goodsCardList;
  }

  /**
   * Must read the same types in the same order as writeToParcel writes them. A field added to one
   * side must be added to the other at the same position.
   */
  protected OrderItem(Parcel in) {
    orderId = in.readInt();
    goodsId = in.readInt();
    goodsName = in.readString();
    thumbnail = in.readString();
    num = in.readInt();
    productPrice = in.readString();
    goodsType = in.readInt();
    canBackgoods = in.readInt();
    canExpireback = in.readInt();
    // createTypedArrayList returns null when writeTypedList was given null, so goodsCardList can
    // come back null after a round trip.
    goodsCardList = in.createTypedArrayList(VouchersInfo.CREATOR);
    // A null class loader is enough here because Integer is a framework type. A null written by
    // writeValue reads back as null.
    returnStatus = (Integer) in.readValue(null);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(orderId);
    dest.writeInt(goodsId);
    dest.writeString(goodsName);
    dest.writeString(thumbnail);
    dest.writeInt(num);
    dest.writeString(productPrice);
    dest.writeInt(goodsType);
    dest.writeInt(canBackgoods);
    dest.writeInt(canExpireback);
    dest.writeTypedList(goodsCardList);
    // writeValue is used because it keeps the null case, which writeInt cannot express.
    dest.writeValue(returnStatus);
  }

  @Override public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
    @Override public OrderItem createFromParcel(Parcel in) {
      return new OrderItem(in);
    }

    @Override public OrderItem[] newArray(int size) {
      return new OrderItem[size];
    }
  };
}

/*
 * Plain data for one shop: identity, contact details, and goods and sales counts.
 */
package com.evmetro.znj.locallife.shop;

public class ShopInfo {

  public int shopId;
  public String shopName;
  String shopPic;
  String intro;
  public String address;
  String phone;
  int goodsNum;
  int salesNum;
}

/*
 * Row data read by GoodsAdapter; only goodsName is public.
 */
package com.evmetro.znj.locallife.shop;

public class GoodsItem {

  int goodsId;
  public String goodsName;
  String thumbnail;
  String price;
  int salesNum;
}

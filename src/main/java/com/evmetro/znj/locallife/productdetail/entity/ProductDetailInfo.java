package com.evmetro.znj.locallife.productdetail.entity;

/**
 * A goods as its detail page shows it. catId 18: rush purchase.
 */
public class ProductDetailInfo {

  private int goodsId;
  private int catId;
  private String goodsName;
  private boolean bankGoods;
  private String bankCode;
  private ProductInfo defaultProductInfo;

  public int getGoodsId() {
    return goodsId;
  }

  public int getCatId() {
    return catId;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public boolean isBankGoods() {
    return bankGoods;
  }

  public String getBankCode() {
    return bankCode;
  }

  public ProductInfo getDefaultProductInfo() {
    return defaultProductInfo;
  }
}

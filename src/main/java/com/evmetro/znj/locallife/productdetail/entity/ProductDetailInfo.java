package com.evmetro.znj.locallife.productdetail.entity;

import java.util.List;

/**
 * A goods as its detail page shows it. catId 18: rush purchase. collectId > 0: collected.
 */
public class ProductDetailInfo {

  private int goodsId;
  private int catId;
  private String goodsName;
  private boolean bankGoods;
  private String bankCode;
  private ProductInfo defaultProductInfo;
  private int collectId;
  private int shopId;
  private int zoneId;
  private String zoneName;
  private String desc;
  private String purchaseInfo;
  private List<Coupon> coupons;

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

  public int getCollectId() {
    return collectId;
  }

  public int getShopId() {
    return shopId;
  }

  public int getZoneId() {
    return zoneId;
  }

  public String getZoneName() {
    return zoneName;
  }

  public String getDesc() {
    return desc;
  }

  public String getPurchaseInfo() {
    return purchaseInfo;
  }

  public List<Coupon> getCoupons() {
    return coupons;
  }

  /** A coupon the goods may be bought with: amount off the order. */
  public static class Coupon {
    private int couponId;
    private String title;
    private String amount;

    public int getCouponId() {
      return couponId;
    }

    public String getTitle() {
      return title;
    }

    public String getAmount() {
      return amount;
    }
  }
}

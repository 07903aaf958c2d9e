/*
 * Holds one product's fields behind getters. plaintextPassword is the only field with a setter.
 * SnapUpLayout compares start, end and system time directly, so all three must share a unit. Price
 * and originalPrice are strings, handed to money and text views unparsed.
 */
package com.evmetro.znj.locallife.productdetail.entity;

/**
 * One product (standard) of a goods. status 2: off the shelf. thirdProductType: 0 none,
 * 1 Zhiyoubao ticket, 2 Ziwoyou ticket. Times are in milliseconds, systemTime the server's.
 * canBackgoods 1: returnable; canExpireback 1: returnable once expired, 2: returned by itself.
 */
public class ProductInfo {

  private int productId;
  private String price;
  /**
   * SnapUpLayout adds stock to saleNum to get the total its sale ratio divides by.
   */
  private int stock;
  private int status;
  private long startTime;
  private long endTime;
  private long systemTime;
  private String buyPassword;
  private String plaintextPassword;
  private int thirdProductType;
  private boolean thirdProductNeedRealName;
  private boolean courseGoods;
  private String originalPrice;
  private int saleNum;
  private int canBackgoods;
  private int canExpireback;

  public int getProductId() {
    return productId;
  }

  public String getPrice() {
    return price;
  }

  public int getStock() {
    return stock;
  }

  public int getStatus() {
    return status;
  }

  public long getStartTime() {
    return startTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public long getSystemTime() {
    return systemTime;
  }

  public String getBuyPassword() {
    return buyPassword;
  }

  public String getPlaintextPassword() {
    return plaintextPassword;
  }

  public void setPlaintextPassword(String plaintextPassword) {
    this.plaintextPassword = plaintextPassword;
  }

  public int getThirdProductType() {
    return thirdProductType;
  }

  public boolean isThirdProductNeedRealName() {
    return thirdProductNeedRealName;
  }

  public boolean isCourseGoods() {
    return courseGoods;
  }

  public String getOriginalPrice() {
    return originalPrice;
  }

  public int getSaleNum() {
    return saleNum;
  }

  public int getCanBackgoods() {
    return canBackgoods;
  }

  public int getCanExpireback() {
    return canExpireback;
  }
}

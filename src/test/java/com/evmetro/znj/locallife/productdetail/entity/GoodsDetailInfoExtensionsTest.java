/*
 * Checks the product-detail extension functions against small JSON goods records, one case per
 * kind of goods and one null record. Each case is parsed by goods() and passed to check(), which
 * runs all five functions on the same record, so a change to one rule shows up beside the values
 * the others still give.
 */
package com.evmetro.znj.locallife.productdetail.entity;

import static com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt.getGoodsFrom;
import static com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt.getGoodsSource;
import static com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt.isThirdTicketProduct;
import static com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt.onlySupportBuyNow;
import static com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt.thirdTicketNeedRealName;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class GoodsDetailInfoExtensionsTest {

  /**
   * Gson reads the lenient JSON used below, which has unquoted keys and single quotes. Keys left
   * out keep their unset values, so each case names only the fields that switch a rule on.
   */
  private static ProductDetailInfo goods(String json) {
    return new Gson().fromJson(json, ProductDetailInfo.class);
  }

  /** Source, buy-from, real-name need, third-party and buy-now-only, in that order. */
  private static void check(ProductDetailInfo goods, String source, int from, int realName,
      boolean third, boolean buyNowOnly) {
    assertEquals(source, getGoodsSource(goods));
    assertEquals(from, getGoodsFrom(goods));
    assertEquals(realName, thirdTicketNeedRealName(goods));
    assertEquals(third, isThirdTicketProduct(goods));
    assertEquals(buyNowOnly, onlySupportBuyNow(goods));
  }

  @Test public void rulesHoldForEachKindOfGoods() {
    check(goods("{bankGoods:true,bankCode:'ICBC',defaultProductInfo:{thirdProductType:1}}"),
        "ICBC", 3, 1, true, true);
    check(goods("{bankGoods:true}"), "", 3, 0, false, false);
    check(goods("{defaultProductInfo:{thirdProductType:1,thirdProductNeedRealName:true}}"),
        "ZHIYOUBAO", 1, 3, true, true);
    check(goods("{defaultProductInfo:{thirdProductType:2}}"), "ZIWOYOU", 1, 1, true, true);
    check(goods("{defaultProductInfo:{courseGoods:true}}"), "TIFENBANG", 1, 0, false, true);
    // Only catId differs between this case and the next: 18 gives buy-now-only true, while 1 gives
    // false.
    check(goods("{catId:18,defaultProductInfo:{}}"), "GOODS", 1, 0, false, true);
    check(goods("{catId:1,defaultProductInfo:{}}"), "GOODS", 1, 0, false, false);
    // A null record must not throw, and it falls back to the plain goods values.
    check(null, "GOODS", 1, 0, false, false);
  }
}

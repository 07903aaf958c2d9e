/*
 * Extension functions on a nullable ProductDetailInfo that classify a product for the purchase
 * flow: its origin code, its source tag, what buyer details a third-party ticket needs, and
 * whether only an immediate purchase is allowed. Each function treats a null receiver or null
 * nested fields as defaults (type 0, false), so it can be called before details load.
 * onlySupportBuyNow combines isRushPurchase, isThirdTicketProduct and the course flag.
 */
package com.evmetro.znj.locallife.productdetail.entity

/**商品购买来源: -- 1.积分商城商品 2.统一收银台商品  3.银行商品*/
fun ProductDetailInfo?.getGoodsFrom() = if (this != null && this.isBankGoods) {
    3
} else {
    1
}

/**
 * 商品从哪个途径进入
 * */
fun ProductDetailInfo?.getGoodsSource(): String {
    val thirdProductType = this?.defaultProductInfo?.thirdProductType ?: 0
    val isBankGoods = this?.isBankGoods ?: false
    val isCourseGoods = this?.defaultProductInfo?.isCourseGoods ?: false
    return when {
        // Bank goods are checked first, so a bank product with thirdProductType 1 still returns
        // its bankCode, or "" if that is null.
        isBankGoods -> this?.bankCode ?: ""
        thirdProductType == 1 -> "ZHIYOUBAO"
        thirdProductType == 2 -> "ZIWOYOU"
        isCourseGoods -> "TIFENBANG"
        else -> "GOODS"
    }
}

/** 第三方商品需填写的信息类型。0：非第三方商品，无需填写信息
1：第三方商品，无需实名
3：第三方商品，需要实名*/
fun ProductDetailInfo?.thirdTicketNeedRealName(): Int {
    val thirdProductType = this?.defaultProductInfo?.thirdProductType ?: 0
    val isNeedRealName = this?.defaultProductInfo?.isThirdProductNeedRealName
    // Any positive type counts as third party, e.g. type 2 with a null real-name flag gives 1.
    return if (thirdProductType > 0) {
        //需要实名制填写实名，普通填写手机号
        if (isNeedRealName == true) 3 else 1
    } else {
        //无需填写信息
        0
    }
}

/**是否第三方商品: 是不是 自游宝,自我游*/
fun ProductDetailInfo?.isThirdTicketProduct(): Boolean {
    val thirdProductType = this?.defaultProductInfo?.thirdProductType ?: 0
    return thirdProductType > 0
}


/**
 * A null receiver compares null with 18 and yields false.
 */
fun ProductDetailInfo?.isRushPurchase() = this?.catId == 18

/**仅支持立即购买*/
fun ProductDetailInfo?.onlySupportBuyNow(): Boolean {
    val isCourseGoods= this?.defaultProductInfo?.isCourseGoods ?: false
    return this.isRushPurchase() || this.isThirdTicketProduct() || isCourseGoods
}

/*
 * Extensions that handle third-party ticket orders (type 16 or 20) apart from ordinary voucher
 * orders. convertThirdTicketToVoucher rewrites the first item's goodsCardList in place, making one
 * card per comma-separated code with a status derived from the order's counters.
 * getCanUseVoucherList (status 0) and getExpiredVoucherList (status 2) read those statuses, so for
 * third-party orders they reflect converted cards only after the conversion has run.
 */
package com.evmetro.znj.mine.order

import com.evmetro.lib.utils.TimeUtils
import com.evmetro.znj.mine.vouchers.VouchersInfo

/**转换订单中第三方的票务,每个订单的OrderItem.goodsCardList构造出来，用于生成二维码，显示列表*/
fun OrderDetailInfo?.convertThirdTicketToVoucher() = this?.let {
    val orderItemList = it.orderItemList
    val orderItem0 = orderItemList.firstOrNull()
    val zhiyoubaoOrder = it.gdmmZhiyoubaoOrder
    val orderType = it.type

    //访问的商品是第三方的票务
    if ((orderType == 16 || orderType == 20) && zhiyoubaoOrder != null && orderItem0 != null) {
        // The template list is captured before goodsCardList is replaced, so every clone is copied
        // from the original first card.
        val templateCards = orderItemList[0].goodsCardList ?: arrayListOf<VouchersInfo>()
        //券码成功退货的数量
        val returnNum = zhiyoubaoOrder.zhiyoubaoReturnNum
        //已核销的数量
        val checkNum: Int = zhiyoubaoOrder.zhiyoubaoAlreadyCheckNum
        val orderStatus = zhiyoubaoOrder.zhiyoubaoStatus

        // Returns win over check-ins: status 1 with returnNum 0 and checkNum 2 gives 1, with
        // returnNum 1 it gives 3; status 0 gives 0 and any other combination gives -2.
        val ticketStatus: Int = when (orderStatus) {
            0 -> 0
            1 -> {
                when {
                    returnNum > 0 -> 3
                    checkNum > 0 -> 1
                    else -> -2
                }
            }
            else -> -2
        }

        //自游宝生成的券码,用,隔开
        zhiyoubaoOrder.zhiyoubaoAssistCheckNo?.let { text ->
            val assistCheckNoRange = text.split(",")
            //每个券码以第一张券为模板复制出一张券

            orderItemList[0].goodsCardList = assistCheckNoRange.mapNotNull { assistCheckNo ->
                templateCards.firstOrNull()?.clone()?.apply {
                    // If the template list is empty, every mapping yields null, so goodsCardList
                    // becomes an empty list.
                    cardSn = assistCheckNo
                    playDate = zhiyoubaoOrder.zhiyoubaoOccDate
                    status = ticketStatus
                }
            }

        }
    }
}


/**展示 显示二维码的按钮*/
fun OrderDetailInfo.isShowCreateQRButton(orderItem: OrderItem): Boolean {
    //非第三方的票务. 普通旗舰商品,需要检查可用券,有可用券才显示二维码按钮
    if (!isThirdTicket()) return orderItem.getCanUseVoucherList().isNotEmpty()

    //第三方票务: 无凭证且有短链接时才显示
    val credentialsJson = gdmmZhiyoubaoOrder?.zhiyoubaoCredentialsJson
    // A null gdmmZhiyoubaoOrder makes the short URL null, so the button stays hidden.
    if (credentialsJson.isNullOrEmpty() &&
        !gdmmZhiyoubaoOrder?.zhiyoubaoShortUrl.isNullOrEmpty()
    ) {
        return true
    }

    return false
}


//生成券码
fun OrderDetailInfo.isThirdTicket4Normal() =
    (this.type == 16 || type == 20) && this.gdmmZhiyoubaoOrder?.zhiyoubaoCredentialsJson.isNullOrEmpty()

//申请退货
fun isEnable4ApplyReturnGoods(orderDetail: OrderDetailInfo, orderItem: OrderItem): Boolean {
    // A non-returnable item is rejected before either branch is checked.
    if (orderItem.canBackgoods == 0) return false// 判断商品可退状态，0：不可退货，1：可退 ，没过期的
    //第三方自游宝返回不同处理
    val zhiyoubaoOrder = orderDetail.gdmmZhiyoubaoOrder
    return if (orderDetail.isThirdTicket() && zhiyoubaoOrder != null) {
        // Third-party returns need all three counters at zero: no pending application, no check-in
        // and no completed return.
        zhiyoubaoOrder.zhiyoubaoApplyReturnNum == 0 &&
                zhiyoubaoOrder.zhiyoubaoAlreadyCheckNum == 0 &&
                zhiyoubaoOrder.zhiyoubaoReturnNum == 0
    } else {
        //is not used ticket
        orderItem.getCanUseVoucherList().isNotEmpty() || (orderItem.canExpireback == 1 && orderItem.getExpiredVoucherList().isNotEmpty())
    }
}

/**是否第三方票务(自游宝或自我游)*/
fun OrderDetailInfo.isThirdTicket() = this.type == 20 || this.type == 16

/**券的过期时间*/
fun OrderItem.getExpiredDate(): String {
    //自游宝的票务,使用playDate作为过期时间
    val info = goodsCardList.first()
    // Requires a non-empty goodsCardList, because first() throws on an empty one.
    val timeStr = info.playDate
    return if (timeStr != null) {
        timeStr
    } else {
        // Without a play date, the first card's endTime is formatted as a yyyy-MM-dd string.
        TimeUtils.converToDateStr(info.endTime, "yyyy-MM-dd")
    }
}

fun OrderItem.getCanUseVoucherList(): List<VouchersInfo> {
    // Status 0 marks a usable card, and this list decides both the QR button and returns for
    // ordinary orders.
    return goodsCardList.filter { it.status == 0 }
}

fun OrderItem.getExpiredVoucherList(): List<VouchersInfo> {
    // Status 2 marks an expired card, which counts toward a return only when canExpireback is 1.
    return goodsCardList.filter { it.status == 2 }
}

/**
 * Applies the same 16/20 type check as OrderDetailInfo.isThirdTicket to a raw type value.
 */
fun Int.isThirdTicket() = this == 20 || this == 16

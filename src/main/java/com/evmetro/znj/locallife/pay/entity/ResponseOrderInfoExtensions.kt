/*
 * Extension helpers on a nullable ResponseOrderInfo that reshape ticket orders of type 20 or 16
 * and decide which buttons to show. convertThirdTicketToVoucher copies the first sub-order's type
 * and gdmmZhiyoubaoOrder up to the response, so calling it first lets the button checks, which
 * read the top-level fields, see them.
 */
package com.evmetro.znj.locallife.pay.entity

import com.evmetro.lib.utils.ListUtils
import com.evmetro.znj.mine.order.OrderItem

/**
 * Returns null only for a null receiver, otherwise Unit whether or not anything changed.
 */
fun ResponseOrderInfo?.convertThirdTicketToVoucher(): Unit? {
    this ?: return null

    val orderInfo = orderInfoList?.firstOrNull()
    val orderType = orderInfo?.type ?: 0
    if (orderType == 20 || orderType == 16) {
        val gdmmZhiyoubaoOrder = orderInfo?.gdmmZhiyoubaoOrder
        val orderItem = orderInfo?.orderItemList?.firstOrNull()

        // 更新orderItem.goodsCardList
        if (gdmmZhiyoubaoOrder != null) {
            // Each comma-separated number becomes a clone of the first card, so "A,B" gives two
            // cards; with no existing card the list becomes empty.
            gdmmZhiyoubaoOrder.zhiyoubaoAssistCheckNo?.split(",")?.let { listCardSn ->
                val listVouchersInfo = listCardSn.mapNotNull {
                    orderItem?.goodsCardList?.firstOrNull()?.clone()?.apply {
                        cardSn = it
                        playDate = gdmmZhiyoubaoOrder.zhiyoubaoOccDate
                    }
                }
                orderItem?.goodsCardList = listVouchersInfo
            }
        }

        this.gdmmZhiyoubaoOrder = gdmmZhiyoubaoOrder
        this.type = orderType
    }
    return Unit
}

fun ResponseOrderInfo?.isShowViewOrderAndContinueButton(): Boolean {
    return this != null && (
            type == 20 || type == 16
                    || !orderInfoList.isNullOrEmpty())
}

fun ResponseOrderInfo?.isThirdTicketProduct(): Boolean {
    return this != null && (
            type == 20 || type == 16)
}

/**
 * Non-ticket responses always show it; ticket ones only with a short URL and no credentials JSON.
 */
fun ResponseOrderInfo?.isShowCreateQRButton(): Boolean {
    return this != null && (
            isThirdTicketProduct()
                    && gdmmZhiyoubaoOrder?.zhiyoubaoCredentialsJson.isNullOrEmpty()
                    && !gdmmZhiyoubaoOrder?.zhiyoubaoShortUrl.isNullOrEmpty()
                    || !isThirdTicketProduct())
}


/**
 * Empty list when the receiver or its sub-order list is null.
 */
fun ResponseOrderInfo?.getOrderItemList4HaveCardSn(): List<OrderItem> {
    if (this == null || orderInfoList == null) return ArrayList()
    return orderInfoList.filter { !ListUtils.isEmpty(it.orderItemList) }
            .flatMap { it.orderItemList.filterNotNull() }
            .toList()
}

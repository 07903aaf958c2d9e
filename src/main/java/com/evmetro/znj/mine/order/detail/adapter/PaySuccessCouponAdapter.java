/*
 * Builds the header of a pay-success screen for voucher-style orders: each ordered item that has
 * cards gets a card showing the item name, card count, expiry, a QR button and one row per voucher
 * code. onBindHeaderViewHolder reads the header ResponseOrderInfo and passes its order list to the
 * HeaderViewHolder for the query-order click. It then fills the holder's flexbox through
 * inflateView, which calls setupCreateQRButton and populateVouchers for each item. mContext is
 * used for inflation and navigation, and goodsType decides whether vouchers with an empty code
 * show placeholder text.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfoExtensionsKt;
import com.evmetro.znj.mine.order.OrderDetailInfoExtensionsKt;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.mine.vouchers.VouchersItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.QrCodeUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class PaySuccessCouponAdapter extends BaseOrderDetailAdapter<ResponseOrderInfo> {

    /**
     * Must be an Activity when the holder's order list has more than one entry, because queryOrder
     * casts it for the order-list navigation.
     */
    private Context mContext;
    /**
     * Compared only against 20, in populateVouchers, where it decides whether an empty card number
     * shows the creating placeholder.
     */
    private int goodsType;

    public PaySuccessCouponAdapter(Context context, int goodsType) {
        this.mContext = context;
        this.goodsType = goodsType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_pay_success_coupon, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header binding applies only to HeaderViewHolder instances; any other holder is left
        // untouched.
        if (!(holder instanceof HeaderViewHolder)) {
            return;
        }
        ResponseOrderInfo data = getHeader();
        List<OrderItem> data4HaveCardSn = ResponseOrderInfoExtensionsKt.getOrderItemList4HaveCardSn(data);

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.bindOrderList(data.getOrderInfoList());
        // Reset to GONE on every bind so a reused holder does not keep showing cards from an
        // earlier order; it becomes visible again only when some item has a card number.
        headerViewHolder.mFlexboxLayout.setVisibility(View.GONE);
        headerViewHolder.mButtonConatiner.setBackgroundColor(Util.resolveColor(R.color.bg_white));

        // The query-order and continue buttons sit in the same container, so both are shown or
        // hidden together.
        boolean showButtons = ResponseOrderInfoExtensionsKt.isShowViewOrderAndContinueButton(data);
        headerViewHolder.mButtonConatiner.setVisibility(showButtons ? View.VISIBLE : View.GONE);
        if (!ListUtils.isEmpty(data4HaveCardSn)) {
            headerViewHolder.mFlexboxLayout.setVisibility(View.VISIBLE);
            headerViewHolder.mFlexboxLayout.setDividerDrawableHorizontal(Util.makeLine(R.color.transparent, R.dimen.dp_10));
            inflateView(headerViewHolder.mFlexboxLayout, data4HaveCardSn, data);
        }
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.query_order_goback_home_container)
        LinearLayout mButtonConatiner;
        @BindView(R.id.query_order)
        AwesomeTextView queryOrder;
        @BindView(R.id.flex_box_layout)
        FlexboxLayout mFlexboxLayout;

        /**
         * Set through bindOrderList on every header bind; queryOrder reads it when the container
         * is clicked.
         */
        private List<OrderInfo> orderInfoList;


        @OnClick(R.id.query_order_goback_home_container)
        void queryOrder() {
            if (ListUtils.isEmpty(orderInfoList)) {
                return;
            }

            // With exactly one order, the detail screen for that order id opens; with two or more,
            // the order list opens with argument 2 because no single order can be picked. An empty
            // or null list makes the click do nothing.
            if (orderInfoList.size() == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_key_order_id", orderInfoList.get(0).getOrderId());

                NavigationUtil.toVirtualOrderDetail(mContext, bundle);
            } else {
                NavigationUtil.toOrderList((Activity) mContext, 2);
            }
        }

        @OnClick(R.id.go_on)
        void goOn() {
            NavigationUtil.toLocalLife(mContext);
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindOrderList(List<OrderInfo> orderInfoList) {
            this.orderInfoList = orderInfoList;
        }
    }

    private void inflateView(FlexboxLayout flexboxLayout, List<OrderItem> orderItemList4HaveCardSn, ResponseOrderInfo orderInfo) {
        if (ListUtils.isEmpty(orderItemList4HaveCardSn)) {
            return;
        }
        // Clears the cards from the previous bind first; otherwise every rebind would append
        // another copy of each card.
        flexboxLayout.removeAllViews();

        for (int i = 0; i < orderItemList4HaveCardSn.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vouchers_pay_success, null);

            TextView orderItemNameView = view.findViewById(R.id.item_vouchers_name);
            ImageView createQrButton = view.findViewById(R.id.img_qr);
            PlaceHolderTextView endTimeTextView = view.findViewById(R.id.item_vouchers_end_time);
            LinearLayout vouchersFlexboxLayout = view.findViewById(R.id.item_vouchers_flexboxlayout);

            OrderItem orderItem = orderItemList4HaveCardSn.get(i);
            // Items without cards are skipped, and the view inflated for them above is discarded,
            // so no empty card appears.
            if (ListUtils.isEmpty(orderItem.getGoodsCardList())) {
                continue;
            }
            boolean isThirdTicket = ResponseOrderInfoExtensionsKt.isThirdTicketProduct(orderInfo);
            int cardSize = ListUtils.size(orderItem.getGoodsCardList());
            // For third-party ticket orders the count comes from the ticket order's zhiyoubaoNum
            // instead of the card list size; for example, a goods name "Spa" with one card and
            // zhiyoubaoNum 4 is labelled "Spa (4张) ".
            if (isThirdTicket) {
                cardSize = orderInfo.getGdmmZhiyoubaoOrder().getZhiyoubaoNum();
            }
            orderItemNameView.setText(orderItem.getGoodsName() + " (" + cardSize + "张) ");
            orderItemNameView.setOnClickListener(v -> {
                int goodsId = orderItem.getGoodsId();
                // A goodsId of 0 makes the name click do nothing, so items without a product id
                // never open a product page.
                if (goodsId == 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("intent_key_goods_id", goodsId);
                NavigationUtil.toProductDetail(mContext, bundle);
            });
            if (isThirdTicket) {
                endTimeTextView.setFormatStr(mContext.getString(R.string.vouchers_use_time));
            }
            endTimeTextView.setTxt(OrderDetailInfoExtensionsKt.getExpiredDate(orderItem));

            setupCreateQRButton(orderInfo, orderItem, createQrButton);
            populateVouchers(vouchersFlexboxLayout, orderItem.getGoodsCardList());

            // A card with exactly one voucher gets a fixed 140dp height; with two or more vouchers
            // the height wraps so every voucher row fits.
            flexboxLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    orderItem.getGoodsCardList().size() == 1 ? Util.getDimensionPixelSize(R.dimen.dp_140) : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void setupCreateQRButton(ResponseOrderInfo orderInfo, final OrderItem orderItem, ImageView createQrButton) {
        // Visibility depends on the whole order, not the item, so every card in one header shows
        // or hides its QR button in the same way.
        createQrButton.setVisibility(ResponseOrderInfoExtensionsKt.isShowCreateQRButton(orderInfo) ? View.VISIBLE : View.GONE);
        createQrButton.setOnClickListener(v -> {
            List<VouchersInfo> goodsCardList = orderItem.getGoodsCardList();
            if (ListUtils.isEmpty(goodsCardList)) {
                return;
            }
            //智游宝
            if (ResponseOrderInfoExtensionsKt.isThirdTicketProduct(orderInfo)) {
                // Third-party tickets use the order-level short link and return before the
                // card-number branches.
                createZybQrCode(orderInfo.getGdmmZhiyoubaoOrder().getZhiyoubaoShortUrl());
                return;
            }
            // One card opens its QR code directly. Several cards open the selection screen, which
            // receives the card list, the goods name and the first card's end time as the shared
            // end time.
            if (goodsCardList.size() == 1) {
                createQrCode(orderItem.getGoodsCardList().get(0).getCardSn());
            } else {
                VouchersItem voucherItem = new VouchersItem();
                voucherItem.setGoodsCardList(goodsCardList);
                voucherItem.setGoodsName(orderItem.getGoodsName());
                voucherItem.setEndTime(goodsCardList.get(0).getEndTime());
                Bundle bundle = new Bundle();
                bundle.putParcelable("intent_key_object", voucherItem);
                NavigationUtil.toSelectVouchers(mContext, bundle);
            }
        });
    }

    /**
     * 生成二维码
     * @param cardSn    卡号
     */
    private void createQrCode(String cardSn){
        QrCodeUtil.showQrCode(mContext, cardSn, 1, null);
    }

    /**
     * 生成智游宝二维码
     * @param shortUrl    智游宝短链接
     */
    private void createZybQrCode(String shortUrl){
        QrCodeUtil.showZybQrCode(mContext, shortUrl, null);
    }

    /**
     * Adds one 60dp row per voucher to the given layout, numbered from 1 in list order; the
     * checkbox in the row layout is hidden because nothing is selected here.
     */
    private void populateVouchers(LinearLayout flexboxLayout, List<VouchersInfo> vouchersInfos) {
        if (vouchersInfos == null || vouchersInfos.isEmpty()) {
            return;
        }

        for (int i = 0; i < vouchersInfos.size(); i++) {
            final VouchersInfo vouchersInfo = vouchersInfos.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_coupon, null);

            ImageView vouchersCheckbox = view.findViewById(R.id.item_select_vouchers_checkbox);

            PlaceHolderTextView vouchersTitle = view.findViewById(R.id.item_select_vouchers_name);
            // Row titles are 1-based: the first voucher gets 1 and the third gets 3.
            vouchersTitle.setTxt(i + 1);

            TextView vouchersTitleCodeView = view.findViewById(R.id.item_select_vouchers_code);
            String code = Tool.formString(vouchersInfo.getCardSn());

            // An empty code counts as still being created only when goodsType is 20; for other
            // types, whatever Tool.formString returned is shown as it is.
            boolean isVouchersCreating = StringUtils.isEmpty(code) && goodsType == 20;
            if (isVouchersCreating) {
                code = Util.getString(R.string.vouchers_creating);
            }
            vouchersTitleCodeView.setText(code);
            vouchersTitleCodeView.setPadding(Util.getDimensionPixelSize(R.dimen.dp_10), 0, 0, 0);
            // Placeholder text is gray at sp_12 and a real code is red at dp_19; both sizes are
            // passed as pixels because Util.getDimensionPixelSize already returns pixel values.
            vouchersTitleCodeView.setTextColor(Util.resolveColor(isVouchersCreating ? R.color.font_color_333333_gray : R.color.bg_color_e52f17_red));
            vouchersTitleCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Util.getDimensionPixelSize(isVouchersCreating ? R.dimen.sp_12 : R.dimen.dp_19));
            vouchersTitleCodeView.getPaint().setAntiAlias(true);

            vouchersCheckbox.setVisibility(View.GONE);

            flexboxLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.getDimensionPixelSize(R.dimen.dp_60)));

        }
    }
}

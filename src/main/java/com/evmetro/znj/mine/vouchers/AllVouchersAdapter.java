/*
 * Shows voucher groups in a recycler list. Each row gives a goods name, an end date, and one
 * sub-row per voucher card with its number and a status line. The row background and date colour
 * come from the list-wide status passed to the constructor. onBindItemViewHolder fills the row,
 * populateVouchers rebuilds the card sub-rows, and setVouchersItem styles each card from that
 * card's own status. The holder shows a QR-code icon only when the list status is 0, and a tap on
 * it either opens voucher selection or shows one card's code.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.StrikeThruTextView;
import com.evmetro.znj.mine.order.CouponQrCodeDialog;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.QrCodeUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class AllVouchersAdapter
    extends RecyclerArrayAdapter<AllVouchersAdapter.ViewHolder, VouchersItem, Void, Void> {

    private Context mContext;
    /**
     * List-wide status, fixed at construction and read by the holders too; it drives the QR icon,
     * the date colour and the row background for every row.
     */
    private int status;

    public AllVouchersAdapter(Context context, int status) {
        this.mContext = context;
        this.status = status;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_vouchers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(AllVouchersAdapter.ViewHolder holder, int position) {
        VouchersItem vouchersItem = getItem(position);
        // With status 1 or 2 the row gets the normal card background; any other status, such as 0,
        // gets the pressed one.
        boolean ableSpendVouchers = this.status == 2 || status == 1;
        holder.mGoodsName.setText(vouchersItem.getGoodsName());
        holder.mEndTime.setTxt(TimeUtils.converToDateStr(vouchersItem.getEndTime(), "yyyy-MM-dd"));
        // Status 0 gives the 666666 gray date, and every other status gives the lighter 999999
        // gray.
        holder.mEndTime.setTextColor(Util.resolveColor(
            status == 0 ? R.color.font_color_666666_gray : R.color.font_color_999999_gray));
        populateVouchers(holder.mFlexboxLayout, vouchersItem.getGoodsCardList());

        int drawableIdRes = ableSpendVouchers ?
            R.drawable.bg_coupon_card_normal :
            R.drawable.bg_coupon_card_press;
        ViewUtils.setBackgroundDrawable(holder.mContainer, Util.getDrawable(drawableIdRes));
    }

    private void populateVouchers(LinearLayout flexboxLayout,
                                  List<VouchersInfo> vouchersInfos) {
        // Holders are reused, so earlier voucher rows are removed first; a group without cards
        // shows none.
        flexboxLayout.removeAllViews();
        if (vouchersInfos == null) {
            return;
        }
        for (int i = 0; i < vouchersInfos.size(); i++) {
            VouchersInfo vouchersInfo = vouchersInfos.get(i);
            // Inflating with a null parent drops the sub-layout's own root layout params, which is
            // why addView below supplies full width and a fixed dp_65 height.
            View root = LayoutInflater.from(mContext).inflate(R.layout.layout_vouchers, null);
            PlaceHolderTextView vouchersName = root.findViewById(R.id.vouchers_name);
            StrikeThruTextView vouchersNumberTv = root.findViewById(R.id.vouchers_no);
            BabushkaText vouchersStatusDate = root.findViewById(R.id.vouchers_status_date);
            // Sub-rows are numbered from 1, so the card at index 2 shows 3.
            vouchersName.setTxt(i + 1);
            vouchersName.setTextColor(Util.resolveColor(R.color.font_color_999999_gray));
            vouchersNumberTv.setText(Tool.formString(vouchersInfo.getCardSn()));
            setVouchersItem(vouchersNumberTv, vouchersStatusDate, vouchersInfo);
            vouchersNumberTv.getPaint().setAntiAlias(true);
            flexboxLayout.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.getDimensionPixelSize(R.dimen.dp_65)));
        }
    }

    private void setVouchersItem(StrikeThruTextView vouchersNumberTv, BabushkaText vouchersStatusDate, VouchersInfo vouchersInfo) {
        // Clears any pieces first so that only this card's status pieces are shown once display
        // runs.
        vouchersStatusDate.reset();
        // Only card status 0 uses the red number, and statuses 1 to 4 use gray. A status outside 0
        // to 4 adds no piece, so the status line shows nothing.
        switch (vouchersInfo.getStatus()) {
            case 0:
                vouchersNumberTv.setTextColor(Util.resolveColor(R.color.font_color_e52f17_red));
                vouchersNumberTv.setStrikeThru(false);
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        Util.getString(R.string.vouchers_can_spending),
                        R.color.font_color_99cc00_green,
                        R.dimen.font_size_13));
                break;
            // A used card gets two pieces: the used label at size 13, then its use date as
            // year-month-day at the small font size.
            case 1:
                vouchersNumberTv.setTextColor(Util.resolveColor(R.color.font_color_999999_gray));
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        Util.getString(R.string.vouchers_has_been_spending),
                        R.color.font_color_999999_gray,
                        R.dimen.font_size_13));
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        TimeUtils.converToDateStr(vouchersInfo.getUseDate(), "yyyy-MM-dd"),
                        R.color.font_color_999999_gray,
                        R.dimen.font_size_small));
                break;
            case 2:
                vouchersNumberTv.setTextColor(Util.resolveColor(R.color.font_color_999999_gray));
                vouchersNumberTv.setStrikeThru(false);
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        Util.getString(R.string.vouchers_deprecated),
                        R.color.font_color_999999_gray,
                        R.dimen.font_size_13));
                break;
            // Status 3 shows the returning label when the status flag is 4, and the returned label
            // otherwise.
            case 3:
                vouchersNumberTv.setTextColor(Util.resolveColor(R.color.font_color_999999_gray));
                vouchersNumberTv.setStrikeThru(false);
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        vouchersInfo.getStatusFlag() == 4 ?
                            Util.getString(R.string.vouchers_zyb_returning) :
                            Util.getString(R.string.vouchers_returned_1),
                        R.color.font_color_999999_gray,
                        R.dimen.font_size_13));
                break;
            case 4:
                vouchersNumberTv.setTextColor(Util.resolveColor(R.color.font_color_999999_gray));
                vouchersNumberTv.setStrikeThru(false);
                vouchersStatusDate.addPiece(
                    Util.createPiece(
                        Util.getString(R.string.vouchers_zyb_returning),
                        R.color.font_color_999999_gray,
                        R.dimen.font_size_13));
                break;
        }
        // Pieces added above appear only once display runs.
        vouchersStatusDate.display();
    }

    /**
     * An inner, non-static holder, so it reads the adapter's status, context and items directly.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_vouchers_container)
        LinearLayout mContainer;
        @BindView(R.id.item_vouchers_goods_name)
        TextView mGoodsName;
        @BindView(R.id.item_vouchers_qr_code)
        ImageView mQrCode;
        @BindView(R.id.item_vouchers_end_time)
        PlaceHolderTextView mEndTime;
        @BindView(R.id.item_vouchers_flexbox_layout)
        LinearLayout mFlexboxLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound before the QR icon is touched; without this, mQrCode would
            // still be null.
            ButterKnife.bind(this, itemView);
            // Set once per holder, which suffices because status never changes after construction.
            mQrCode.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            mQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up at tap time from the holder's current adapter
                    // position, so a recycled holder acts on the row it shows now.
                    VouchersItem vouchersItem = getItem(getAdapterPosition());
                    // A group with more than one card opens the selection screen with the whole
                    // item. A single card's code is shown directly; a group without cards does nothing.
                    if (vouchersItem.getGoodsCardList().size() > 1) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("intent_key_object", vouchersItem);
                        NavigationUtil.toSelectVouchers(mContext, bundle);
                    } else if (vouchersItem.getGoodsCardList().size() == 1) {
                        QrCodeUtil.showQrCode(mContext, vouchersItem.getGoodsCardList().get(0).getCardSn(), 1, new CouponQrCodeDialog.QrCodeCloseListener() {
                            @Override
                            public void closeListner() {

                            }
                        });
                    }
                }
            });

        }
    }
}

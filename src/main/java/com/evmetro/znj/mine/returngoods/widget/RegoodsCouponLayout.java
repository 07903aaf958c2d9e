/*
 * Shows a checkbox list of the coupon codes that may be returned, and keeps track of which ones
 * are checked. showContent rebuilds the rows and skips statuses that are filtered out. Each
 * checkbox listener adds its voucher to selectItemList or removes it, then notifies the registered
 * CouponSelectChange. isAllSelect and allSelect act on checkList, which holds one checkbox per
 * shown row. getConsumerCouponList turns the current selection into a comma-joined code string and
 * a count. showContent needs onFinishInflate to have bound couponView first.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.returngoods.bean.CouponSelectedItem;
import com.evmetro.znj.mine.vouchers.VouchersInfo;

import java.util.ArrayList;
import java.util.List;

public class RegoodsCouponLayout extends LinearLayout {

    /**
     * This is the container that gets one inflated row per shown coupon; showContent empties it
     * each time.
     */
    @BindView(R.id.regoods_coupons_layout)
    LinearLayout couponView;
    private LayoutInflater mLayoutInflater;
    private final int screenW;

    public interface CouponSelectChange {
        public void selectChange();
    }

    /**
     * Optional callback run after every checkbox toggle; it may be null.
     */
    CouponSelectChange selectChange;

    /**
     * Holds the vouchers in the order they were checked, not in display order.
     */
    List<VouchersInfo> selectItemList = new ArrayList<VouchersInfo>();
    /**
     * Holds the checkbox of each shown row, in display order; used by isAllSelect and allSelect.
     */
    List<CheckBox> checkList = new ArrayList<>();

    public RegoodsCouponLayout(Context context) {
        this(context, null);
    }

    public RegoodsCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutInflater = LayoutInflater.from(context);
        screenW = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setSelectChange(CouponSelectChange selectChange) {
        this.selectChange = selectChange;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen here, after inflation, because couponView does not exist before the
        // children are inflated.
        ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {

    }

    /**
     * Resets all selection state and rows first, so a call with an empty or null list leaves an
     * empty, unselected view.
     */
    public void showContent(List<VouchersInfo> list,int status) {
        selectItemList.clear();
        checkList.clear();
        couponView.removeAllViews();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            int couponStatus= list.get(index).getStatus();
            // Status 1, 3 and 4 are always skipped, and status 2 is skipped only when status is 0.
            // For example, a status-2 coupon shows when status is 1 but not when it is 0.
            if(couponStatus==3 || couponStatus==1 ||(status==0 &&couponStatus==2)||couponStatus==4){
                continue;
            }
            View item = mLayoutInflater.inflate(R.layout.regoods_coupon_item, null);
            TextView tv_coupon_name = item.findViewById(R.id.tv_coupon_name);
            TextView tv_coupon_code = item.findViewById(R.id.tv_coupon_code);
            CheckBox iv_coupon_check = item.findViewById(R.id.iv_coupon_check);
            final VouchersInfo vouchersInfo = list.get(index);
            // The number comes from the position in the full list, so skipped items leave gaps: if
            // item 0 is filtered out, the first row shows number 2.
            tv_coupon_name.setText("消费码" + (index + 1));
            tv_coupon_code.setText(vouchersInfo.getCardSn());
                // This fires for user taps and also for setChecked calls from allSelect, so the
                // callback runs once for each box whose state actually changes.
                iv_coupon_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectItemList.add(vouchersInfo);
                        } else {
                            // remove drops the first element equal to this voucher.
                            selectItemList.remove(vouchersInfo);
                        }
                        if (selectChange != null) {
                            selectChange.selectChange();
                        }
                    }
                });

            // The checkbox is tracked only for rows that are actually shown.
            couponView.addView(item);
            checkList.add(iv_coupon_check);
        }
    }

    /**
     * 判断电子券是否全部选中
     * <p>
     * true 全部选中 false 未全部选中
     * <p/>
     */
    public boolean isAllSelect() {
        // With no shown rows, the answer is false, not a vacuous true.
        if (ListUtils.isEmpty(checkList)) {
            return false;
        }
        for (int index = 0; index < checkList.size(); index++) {
            boolean isChecked = checkList.get(index).isChecked();
            if (!isChecked) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选、取消 所有的选中电子券 true 全选 false 取消全部选中
     * <p/>
     */
    public void allSelect(boolean isSelect) {
        if (ListUtils.isEmpty(checkList)) {
            return;
        }
        for (int index = 0; index < checkList.size(); index++) {
            // setChecked notifies only when the state changes, so boxes that are already in the
            // target state add no duplicate entries to selectItemList.
            checkList.get(index).setChecked(isSelect);
        }
    }

    /**
     * Returns null when nothing is selected. Otherwise the codes are joined in the order they were
     * checked; for example, checking A then B gives "A,B" with num 2.
     */
    public CouponSelectedItem getConsumerCouponList() {
        if (ListUtils.isEmpty(selectItemList)) {
            return null;
        }
        final StringBuffer couponSn = new StringBuffer();
        final int size = selectItemList.size();
        for (VouchersInfo couponsItem : selectItemList) {
            couponSn.append(couponsItem.getCardSn());
            // A comma is added after every code except the last; with size 3, positions 0 and 1
            // get one.
            final int indexOf = selectItemList.indexOf(couponsItem);
            if (indexOf < size - 1) {
                couponSn.append(",");
            }
        }
        CouponSelectedItem item=new CouponSelectedItem();
        item.setCardCodes(couponSn.toString());
        item.setNum(selectItemList.size());
        return item;
    }
}

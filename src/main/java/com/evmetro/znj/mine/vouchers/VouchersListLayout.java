/*
 * Shows one voucher group as numbered rows, each with a tick, plus a tick-all control, and hands
 * back the codes the user ticked. setData rebuilds the rows from the item's list. mRows keeps each
 * row's tick view at the same index as its code in mCards, and getSelectedCodes relies on that
 * alignment.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.List;

public class VouchersListLayout extends LinearLayout {

  ImageView mCheckBox;
  TextView mGoodsName;
  PlaceHolderTextView mEndTime;

  /**
   * Holds the tick views, index-aligned with mCards.
   */
  private final List<View> mRows = new ArrayList<>();
  private List<VouchersInfo> mCards = new ArrayList<>();

  public VouchersListLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData(VouchersItem item) {
    mGoodsName.setText(item.getGoodsName());
    mEndTime.setTxt(TimeUtils.converToDateStr(item.getEndTime(), "yyyy-MM-dd"));
    mCards = item.getGoodsCardList();
    LinearLayout list = findViewById(R.id.item_vouchers_flexbox_layout);
    // Clearing both the rows and mRows lets setData run again without stale rows or ticks.
    list.removeAllViews();
    mRows.clear();
    for (int i = 0; i < mCards.size(); i++) {
      // Each row is numbered from 1 and shows its code through Tool.formString.
      View row = LayoutInflater.from(getContext()).inflate(R.layout.item_select_coupon, list, false);
      ((PlaceHolderTextView) row.findViewById(R.id.item_select_vouchers_name)).setTxt(i + 1);
      ((TextView) row.findViewById(R.id.item_select_vouchers_code))
          .setText(Tool.formString(mCards.get(i).getCardSn()));
      View check = row.findViewById(R.id.item_select_vouchers_checkbox);
      row.setOnClickListener(v -> check.setSelected(!check.isSelected()));
      mRows.add(check);
      list.addView(row);
    }
  }

  public List<String> getSelectedCodes() {
    List<String> codes = new ArrayList<>();
    for (int i = 0; i < mRows.size(); i++) {
      if (mRows.get(i).isSelected()) codes.add(mCards.get(i).getCardSn());
    }
    return codes;
  }

  void onCheckedAll() {
    // Flips the tick-all state and sets every row to match it, whatever each row was before.
    boolean all = !mCheckBox.isSelected();
    mCheckBox.setSelected(all);
    for (View check : mRows) check.setSelected(all);
  }
}

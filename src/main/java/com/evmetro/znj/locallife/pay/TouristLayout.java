/*
 * Keeps its own copy of the order's travellers and rebuilds one text row per traveller whenever
 * that list changes. A tap on a row reports the position and the traveller to the edit listener.
 * updateItem writes an edited traveller back in place, and getTouristIds turns the list into the
 * string the order sends.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The travellers of a ticket order, a row each; a tap on a row edits that traveller.
 */
public class TouristLayout extends LinearLayout {

  public interface OnEditListener {
    void onEdit(int position, VisitorInfo info);
  }

  private final List<VisitorInfo> mTourists = new ArrayList<>();
  private OnEditListener mEditListener;

  public TouristLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Hears a tap on the choice of saved travellers. */
  public void setClickListener(OnClickListener listener) {
    findViewById(R.id.tourist_choose).setOnClickListener(listener);
  }

  public void setEditListener(OnEditListener listener) {
    mEditListener = listener;
  }

  public void setTouristList(List<VisitorInfo> tourists) {
    mTourists.clear();
    // Copies the list, so later changes to the caller's list do not alter this one.
    mTourists.addAll(tourists);
    show();
  }

  public void updateItem(VisitorInfo info, int position) {
    // An out-of-range position is ignored and nothing is redrawn.
    if (position < 0 || position >= mTourists.size()) return;
    mTourists.set(position, info);
    show();
  }

  public int getItemCount() {
    return mTourists.size();
  }

  public String getTouristIds() {
    List<Integer> ids = new ArrayList<>();
    for (VisitorInfo tourist : mTourists) ids.add(tourist.getId());
    // Joins the ids in list order: ids 7 and 12 give "7,12", and an empty list gives an empty
    // string.
    return TextUtils.join(",", ids);
  }

  private void show() {
    LinearLayout list = findViewById(R.id.tourist_list);
    list.removeAllViews();
    for (int i = 0; i < mTourists.size(); i++) {
      final int position = i;
      final VisitorInfo tourist = mTourists.get(i);
      TextView row = new TextView(getContext());
      row.setText(tourist.getName() + "  " + tourist.getIdCard());
      row.setPadding(0, 16, 0, 16);
      // The listener must be set before any row is tapped; the position and the traveller are
      // captured when the row is built.
      row.setOnClickListener(v -> mEditListener.onEdit(position, tourist));
      list.addView(row);
    }
  }
}

/*
 * Builds a vertical list of option texts from the OPTIONS row chosen by type. The option at
 * selectPosition is drawn in the highlight color. Tapping an option dismisses the popup and then
 * reports that option's index. showDropDownCenterWindow sizes the popup in dp and places it
 * centred beneath an anchor view.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/**
 * A small pop-up list of choices under a view. Type 1 lists the comment sorts: newest first
 * (position 0) and oldest first (position 1). The chosen position is told to the CallBack.
 */
public class ForumSelectLayout extends PopupWindow {

  public interface CallBack {
    void click(int position);
  }

  /**
   * Rows are indexed by type. Type 0 is empty and shows a blank popup, and any type past 1 throws
   * an index error.
   */
  private static final int[][] OPTIONS = {{}, {R.string.list_order_2, R.string.order_list}};

  private final LinearLayout mList;

  /** selectPosition: the choice shown as chosen, -1 for none. */
  public ForumSelectLayout(Context context, int selectPosition, int type, final CallBack callBack) {
    super(context);
    mList = new LinearLayout(context);
    mList.setOrientation(LinearLayout.VERTICAL);
    mList.setBackgroundResource(R.color.bg_white);
    // An option's position is its index in the row, so -1, or any value past the row's end,
    // highlights nothing.
    for (int i = 0; i < OPTIONS[type].length; i++) {
      final int position = i;
      TextView option = new TextView(context);
      option.setText(OPTIONS[type][i]);
      option.setGravity(Gravity.CENTER);
      option.setPadding(0, 24, 0, 24);
      option.setTextColor(Util.resolveColor(
          i == selectPosition ? R.color.app_txt_1 : R.color.font_color_333333_gray));
      option.setOnClickListener(v -> {
        // The popup is dismissed before the callback runs, so the callback can open another popup
        // without the two overlapping.
        dismiss();
        callBack.click(position);
      });
      mList.addView(option);
    }
    setContentView(mList);
    setFocusable(true);
    setOutsideTouchable(true);
  }

  /** Shows the list under the anchor, centred on it, widthDp wide. */
  public void showDropDownCenterWindow(View anchor, int widthDp) {
    // dp is converted to pixels, for example 150 dp at density 2.0 gives 300 px.
    int width = (int) (widthDp * anchor.getResources().getDisplayMetrics().density);
    setWidth(width);
    setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    // The x offset centres the popup on the anchor. For example, a 200 px anchor and a 300 px
    // popup give (200-300)/2 = -50, shifting the popup 50 px left.
    showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
  }
}

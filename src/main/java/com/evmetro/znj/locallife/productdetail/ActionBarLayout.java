/*
 * Binds the goods page's top bar and handles its buttons: back closes the activity, the cart
 * button opens the cart page, and more shows a two-item popup. The share item casts the context to
 * GoodsDetailActivity, so the bar works only on that page.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The goods page's top bar: back, the cart, and a menu to go home or share.
 */
public class ActionBarLayout extends FrameLayout {

  TipsLayout mBack;
  TipsLayout mShoppingCart;
  TipsLayout mMore;
  View mActionbarBg;
  View mDivider;

  public ActionBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  void onBackClick() {
    ((Activity) getContext()).finish();
  }

  void onClickShoppingCart() {
    NavigationUtil.toShoppingCart(getContext());
  }

  void onMoreClick() {
    PopupMenu menu = new PopupMenu(getContext(), mMore);
    // Item ids 0 and 1 are what the handler below tells apart; any id other than 0 shares.
    menu.getMenu().add(0, 0, 0, R.string.product_detail_home);
    menu.getMenu().add(0, 1, 1, R.string.product_detail_share);
    menu.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == 0) {
        NavigationUtil.toMain(getContext());
      } else {
        ((GoodsDetailActivity) getContext()).share();
      }
      // Returning true marks the click as handled.
      return true;
    });
    menu.show();
  }
}

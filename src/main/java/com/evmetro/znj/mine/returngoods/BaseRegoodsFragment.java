/*
 * Shared base of the return forms. withItem stores the ordered item and a return type in the
 * arguments, onCreateView reads the item and finds the account view, and subclasses supply the
 * count through num(). updateMoney refreshes the refund shown from the price and count.
 * sendRequest checks the count and the reason, applies for the return, and on success opens the
 * result screen and closes this activity.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/** A return form: what is returned, its refund and why; sendRequest applies for it. */
public abstract class BaseRegoodsFragment extends BaseFragment {

  protected OrderItem orderItem;
  protected RegoodsAccountLayout account;

  static <F extends Fragment> F withItem(F fragment, OrderItem orderItem, int type) {
    Bundle args = new Bundle();
    args.putParcelable("intent_key_order_item", orderItem);
    args.putInt("intent_key_type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Read here so the item is ready before subclasses run onViewCreated, which comes after
    // onCreateView.
    orderItem = getArguments().getParcelable("intent_key_order_item");
    account = view.findViewById(R.id.regoods_account);
    return view;
  }

  protected abstract int num();

  /**
   * Null unless a subclass returns card codes to send with the request.
   */
  protected String cardCodes() {
    return null;
  }

  protected void updateMoney() {
    // Passes the product price, num() and 2 to Tool.multiply. Subclasses call this when the count
    // changes.
    account.setMoney(Tool.getString(Tool.multiply(orderItem.getProductPrice(), num(), 2)));
  }

  public void sendRequest() {
    if (num() == 0) {
      ToastUtil.showShortToast(R.string.returngoods_select_empty);
      return;
    }
    String reason = account.getReason();
    if (StringUtils.isEmpty(reason)) {
      ToastUtil.showShortToast(R.string.returngoods_reason_hint);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().returnGoods(
        orderItem.getOrderId(), orderItem.getGoodsId(), num(), cardCodes(), reason,
        getArguments().getInt("intent_key_type")), bean -> {
      Bundle bundle = new Bundle();
      bundle.putParcelable("key_regoods_item", bean);
      NavigationUtil.toReGoodsSuccess(getActivity(), bundle);
      // Finishing the host keeps Back from returning to a form that was already sent.
      getActivity().finish();
    });
  }
}

/*
 * Shows one order item that has not been sent, fetches its order's consignee for display, lets the
 * user pick a reason from a string-array dialog, and submits a return of the item's whole
 * quantity. The item arrives as a parcelable extra read in parserIntent and is used by both
 * onCreate and submit, so it must be set before either runs. On success the returned record goes
 * in a Bundle to the success screen and this screen closes.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** Returns the whole of a goods not sent yet ("intent_key_order_item"). */
public class ReGoodsUnsendActivity extends BaseActivity {

  ToolbarActionbar actionbar;
  TextView submitButton;
  TextView unsendReasonTv;
  TextView unsendgoodsName;
  TextView unsendContactsTv;
  TextView unsendPhoneTv;
  SimpleDraweeView goodsImg;

  private OrderItem mItem;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    actionbar.setTitle(R.string.returngoods_apply);
    unsendgoodsName.setText(mItem.getGoodsName());
    goodsImg.setImageURI(mItem.getThumbnail());
    // Only the consignee name and phone come from the order detail; the goods name and image come
    // from the item itself.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getOrderDetail(mItem.getOrderId()), detail -> {
      unsendContactsTv.setText(detail.getConsignee());
      unsendPhoneTv.setText(detail.getConsigneePhone());
    });
  }

  @Override protected void parserIntent() {
    mItem = getIntent().getParcelableExtra("intent_key_order_item");
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_regoods_unsend);
  }

  void showUnsendReasonDialog() {
    String[] reasons = getResources().getStringArray(R.array.returngoods_reasons);
    new AlertDialog.Builder(this)
        .setItems(reasons, (dialog, which) -> unsendReasonTv.setText(reasons[which])).show();
  }

  void submit() {
    String reason = unsendReasonTv.getText().toString();
    // An empty reason text means no dialog choice has been made yet, so no request is sent.
    if (StringUtils.isEmpty(reason)) {
      ToastUtil.showShortToast(R.string.returngoods_reason_hint);
      return;
    }
    // The item's full num is returned, with null and 0 passed in the last slots beside the reason.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().returnGoods(
        mItem.getOrderId(), mItem.getGoodsId(), mItem.getNum(), null, reason, 0), bean -> {
      Bundle bundle = new Bundle();
      bundle.putParcelable("key_regoods_item", bean);
      NavigationUtil.toReGoodsSuccess(this, bundle);
      finish();
    });
  }
}

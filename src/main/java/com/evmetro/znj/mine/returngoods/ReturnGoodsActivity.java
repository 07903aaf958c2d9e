/*
 * Runs the return-goods application screen. It reads an order item and an order type from the
 * intent and hands the item to a ReturnGoodsPresenter, which is asked for data. As the contract's
 * view, it then shows the goods summary and adds one form fragment chosen by type. The submit
 * button sends nothing itself: it finds that fragment by its tag and calls its sendRequest.
 */
package com.evmetro.znj.mine.returngoods;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

public class ReturnGoodsActivity extends BaseActivity implements
    ReturnGoodsContract.View {

  @BindView(R.id.toolbar)
  ToolbarActionbar actionbar;


  @BindView(R.id.returngoods_sended)
  LinearLayout returngoods_sended_ll;

  @BindView(R.id.submit_tv_button)
  TextView submitButton;

  @BindView(R.id.sended_goods_img)
  SimpleDraweeView goodsImg;
  @BindView(R.id.sended_goods_name)
  TextView goodsName;
  @BindView(R.id.sended_goods_num)
  TextView goodsNum;
  @BindView(R.id.sended_goods_price)
  TextView goodsPrice;

  /**
   * Created in initView; onDestroy relies on it being set.
   */
  ReturnGoodsPresenter goodsPresenter;
  OrderItem orderItem;
  /**
   * Order type read from the intent, or -1 when absent; only the values 16 and 20 change which
   * form is used.
   */
  private int goodsType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getBundle must run before initView, because initView passes orderItem to the presenter.
    getBundle();
    initView();
  }

  @Override
  protected void onDestroy() {
    // Stops the presenter's subscriptions before the activity is torn down.
    goodsPresenter.unSubscribe();
    super.onDestroy();
  }

  private void getBundle() {
    Bundle bundle = getIntent().getExtras();
    orderItem = bundle.getParcelable("intent_key_order_item");
    goodsType = bundle.getInt("intent_key_type", -1);
  }

  public void initView() {
    actionbar.setTitle(R.string.returngoods_apply);

    goodsPresenter = new ReturnGoodsPresenter(this);
    goodsPresenter.setOrderItem(orderItem);
    goodsPresenter.getData();

    returngoods_sended_ll.setOnTouchListener((v, event) -> {
      Util.hideSoftInputFromWindow((Activity) mContext);
      // Returning false leaves the touch unconsumed, so the layout's own touch handling still runs
      // after the keyboard is hidden.
      return false;
    });
  }

  @OnClick(R.id.submit_tv_button)
  public void submit() {
    // When no fragment exists under the tag, none of the branches match and the tap does nothing.
    // This happens for goods types other than 1 and 2 outside order types 16 and 20.
    Fragment fm = getSupportFragmentManager().findFragmentByTag("returngoods_frament_tag");
    if (fm instanceof VirtualFragment) {
      ((VirtualFragment) fm).sendRequest();
    } else if (fm instanceof PhysicalFragment) {
      ((PhysicalFragment) fm).sendRequest();
    } else if (fm instanceof ZhiyoubaoFragment) {
      ((ZhiyoubaoFragment) fm).sendRequest();
    }
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_returngoods);
  }

  @OnClick(R.id.regoods_order_ll)
  void toGoodsDetail() {
    if (orderItem != null) {
      Bundle bundle = new Bundle();
      bundle.putInt("intent_key_goods_id", orderItem.getGoodsId());
      NavigationUtil.toProductDetail(mContext, bundle);
    }
  }

  @Override
  public void showContent(OrderItem orderItem) {
    goodsImg.setImageURI(orderItem.getThumbnail());
    goodsName.setText(orderItem.getGoodsName());
    // The quantity is joined to the prefix as text, e.g. 3 gives X3.
    goodsNum.setText("X" + orderItem.getNum());
    int orderNum = orderItem.getNum();
    // Tool.multiply combines the unit price with the quantity, passing 2 as its last argument.
    // Tool.getString turns the result into the text placed into the returngoods_total_price
    // format.
    String price = Tool.getString(Tool.multiply(orderItem.getProductPrice(), orderNum, 2));
    String content = String.format(mContext.getString(R.string.returngoods_total_price), price);
    goodsPrice.setText(content);

    int goodsTypeItem = orderItem.getGoodsType();
    // The transaction is committed even when nothing was added, e.g. for goodsType -1 with goods
    // type 3.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // order types 16 and 20 use the Zhiyoubao form; otherwise goods type 2 is virtual, 1 physical
    Fragment fragment = goodsType == 16 || goodsType == 20 ?
        ZhiyoubaoFragment.newInstance(orderItem, goodsType) :
        goodsTypeItem == 2 ?
            VirtualFragment.newInstance(orderItem) :
            goodsTypeItem == 1 ?
                PhysicalFragment.newInstance(orderItem) : null;

    // A form restored with the screen stays the only one; other goods types get no form.
    if (fragment != null && getSupportFragmentManager().findFragmentByTag("returngoods_frament_tag") == null) {
      ft.add(R.id.regoods_fragment_container, fragment, "returngoods_frament_tag");
    }
    ft.commit();
  }
}

/*
 * Builds and pays an order, either for one goods at a chosen count or for a set of cart rows;
 * whether cart ids came in the intent fixes the path. The fetched goods detail or cart rows fill
 * the summary, and updateAmount turns them, less the chosen coupon, into the amount to pay. Goods
 * that need real names add a TouristFragment for the contact and the travellers. Submitting either
 * creates a WeChat order at once or first asks for an SMS code in a dialog whose confirm calls
 * back payByBalance. Both end in createOrder, whose answer leads to the success page or, when a
 * WeChat payment is not finished, to the waiting-payment page.
 */
package com.evmetro.znj.locallife.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.productdetail.entity.GoodsDetailInfoExtensionsKt;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity.CartItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.ZhiyoubaoLinkBean;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders "intent_key_num" of the goods "intent_key_goods_id", or the cart's rows
 * "intent_key_cart_ids", and pays by WeChat or the balance.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

  private int mGoodsId;
  private int mNum;
  private ArrayList<Integer> mCartIds;
  /** The cart rows' sum, when the cart's rows are ordered. */
  private double mCartSum;
  private ProductDetailInfo mDetail;
  private TouristFragment mTouristFragment;
  private PromotionLayout mPromotion;
  private SubmitLayout mSubmit;
  private PayCategoryLayout mPayCategory;
  /**
   * Kept so payByBalance can close the code dialog that onSubmit opened.
   */
  private DialogPlus mVerifyDialog;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_pay);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_title);
    mPromotion = findViewById(R.id.pay_promotion);
    mSubmit = findViewById(R.id.pay_submit_layout);
    mPayCategory = findViewById(R.id.pay_category);
  }

  @Override protected void parserIntent() {
    mGoodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
    // Defaults to 1 when the extra is missing; on the cart path it is still what
    // checkThirdTicketParams receives.
    mNum = getIntent().getIntExtra("intent_key_num", 1);
    mCartIds = getIntent().getIntegerArrayListExtra("intent_key_cart_ids");
    // The cart takes precedence: when cart ids are present, the goods id is ignored and only the
    // cart is fetched.
    if (mCartIds != null) {
      RxUtil.request(this, RetrofitManager.getInstance().getApiService().getShoppingCart(),
          this::showCart);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getGoodsDetail(mGoodsId),
        this::showGoods);
  }

  private void showGoods(ProductDetailInfo detail) {
    mDetail = detail;
    ((TextView) findViewById(R.id.pay_goods_name)).setText(getString(R.string.pay_goods,
        detail.getGoodsName(), detail.getDefaultProductInfo().getPrice(), mNum));
    mPromotion.setCoupons(detail.getCoupons());
    // mDetail is set above, so the amount comes from price times mNum rather than from the cart
    // sum.
    updateAmount();
    int status = GoodsDetailInfoExtensionsKt.thirdTicketNeedRealName(detail);
    // A positive status adds the fragment; zero or less leaves mTouristFragment null, which
    // onSubmit and createOrder treat as having no contact or travellers to check or send.
    if (status > 0) {
      mTouristFragment = TouristFragment.newInstance(status,
          GoodsDetailInfoExtensionsKt.getGoodsSource(detail));
      mTouristFragment.setKeyboardView(findViewById(R.id.pay_keyboard));
      // commitNow runs the transaction at once, so the fragment is attached before the user can
      // submit.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.pay_tourist_container, mTouristFragment).commitNow();
    }
  }

  private void showCart(List<CartItem> rows) {
    StringBuilder goods = new StringBuilder();
    for (CartItem row : rows) {
      // Only the rows whose cartId was passed in are listed and summed; other rows in the cart are
      // skipped.
      if (!mCartIds.contains(row.cartId)) continue;
      if (goods.length() > 0) goods.append('\n');
      goods.append(getString(R.string.pay_goods, row.goodsName, row.price, row.num));
      // Accumulates row by row: rows of 12.5 × 2 and 3 × 1 make 28.
      mCartSum += Tool.multiply(row.price, row.num, 2);
    }
    ((TextView) findViewById(R.id.pay_goods_name)).setText(goods);
    // Coupons are hidden for a cart. Because setCoupons is never called here, the selection stays
    // at -1, so the discount is 0 and couponId is sent as 0.
    mPromotion.setVisibility(View.GONE);
    updateAmount();
  }

  public LinearLayout getScrollContainer() {
    return findViewById(R.id.pay_scroll_container);
  }

  void updateAmount() {
    // mDetail is null on the cart path, so the cart sum is used there.
    double total = mDetail == null ? mCartSum
        : Tool.multiply(mDetail.getDefaultProductInfo().getPrice(), mNum, 2);
    // Floors at zero: a total of 76.5 with an 80 discount shows 0.0, not -3.5.
    mSubmit.mRealAmount.setMoney(String.valueOf(Math.max(0, total - mPromotion.getDiscount())));
  }

  @Override public void onClick(View v) {
    // Only the contact chooser's id opens the dialog in single-choice contact mode; any other
    // clicked view opens it for travellers.
    SelectingTravellersDialogFragment.newInstance(v.getId() == R.id.contract_choose)
        .show(getSupportFragmentManager(), "travellers");
  }

  public void onTravellersSelected(List<VisitorInfo> visitors, boolean forContact) {
    if (forContact) {
      // In contact mode the dialog returns exactly one visitor, so the first one is the only one.
      mTouristFragment.setContract(visitors.get(0));
    } else {
      mTouristFragment.setTouristList(visitors);
    }
  }

  void onSubmit() {
    // There is nothing to order until the goods detail has loaded or cart ids are known.
    if (mDetail == null && mCartIds == null) return;
    // mNum is passed so the fragment can check its travellers against the count.
    if (mTouristFragment != null && !mTouristFragment.checkThirdTicketParams(mNum)) return;
    if (PayCategoryLayout.PAY_WECHAT.equals(mPayCategory.getPayCategory())) {
      createOrder(PayCategoryLayout.PAY_WECHAT, null);
      return;
    }
    VerifyCodeLayout layout =
        (VerifyCodeLayout) getLayoutInflater().inflate(R.layout.dialog_verify_code, null);
    mVerifyDialog = new DialogPlus(this, layout, Gravity.CENTER).show();
    layout.mCloseButton.setOnClickListener(v -> mVerifyDialog.dismiss());
    // Sets the phone that the dialog's code request will be sent to.
    layout.setPhone(LoginManager.getUser().getPhone());
  }

  void payByBalance(String code) {
    // Called from the code dialog once a non-empty code has been entered; the dialog is closed
    // before the order request is sent.
    mVerifyDialog.dismiss();
    createOrder(PayCategoryLayout.PAY_BALANCE, code);
  }

  private void createOrder(String payCategory, String code) {
    Map<String, String> fields = new HashMap<>();
    if (mCartIds != null) {
      // Cart rows go as a comma-joined id list, so [4, 9] becomes "4,9"; otherwise the goods id
      // and the count are sent.
      fields.put("cartIds", TextUtils.join(",", mCartIds));
    } else {
      fields.put("goodsId", String.valueOf(mGoodsId));
      fields.put("num", String.valueOf(mNum));
    }
    fields.put("couponId", String.valueOf(mPromotion.getCouponId()));
    fields.put("payCategory", payCategory);
    // Only the balance path has a code, and the answer handler below uses that to tell the two
    // paths apart.
    if (code != null) fields.put("code", code);
    if (mTouristFragment != null) {
      ZhiyoubaoLinkBean contact = mTouristFragment.getContact();
      fields.put("linkName", contact.getLinkName());
      fields.put("linkMobile", contact.getLinkMobile());
      fields.put("linkIdCard", contact.getLinkIdCard());
      fields.put("touristIds", mTouristFragment.getTouristIds());
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().createOrder(fields), paid -> {
      // A balance order is already paid once the request succeeds, so it goes straight to the
      // success page.
      if (code != null) {
        toPaySuccess(paid);
        return;
      }
      // WeChat is paid with the first order's number only.
      OrderInfo order = paid.getOrderInfoList().get(0);
      MMPay.wechatPay(this, order.getOrderNo(), (resultCode, message) -> {
        ToastUtil.showShortToast(message);
        if (resultCode == MMPay.CODE_SUCCESS) {
          toPaySuccess(paid);
          return;
        }
        // On any other result the order stays unpaid; its id goes to the waiting-payment page and
        // this page closes.
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_order_id", order.getOrderId());
        NavigationUtil.toWaitingPayment(this, bundle);
        finish();
      });
    });
  }

  private void toPaySuccess(ResponseOrderInfo paid) {
    NavigationUtil.toPaySuccess(this, paid);
    finish();
  }

  @Override protected void balanceNotEnough(String error) {
    // Shows the server's message about the shortfall and leaves the page open.
    ToastUtil.showShortToast(error);
  }
}

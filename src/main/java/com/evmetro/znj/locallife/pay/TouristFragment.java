/*
 * Collects contact and traveler details for a third-party ticket order inside the payment screen.
 * Its arguments carry a bit-flag status and an order source. The status decides whether the
 * traveler list is shown and which checks checkThirdTicketParams runs; a "ZIWOYOU" source calls
 * showOrHidePhone(false) and skips the ID-card checks. The host receives item clicks as a
 * View.OnClickListener. Editing a traveler opens the visitor editor, and the result is written
 * back at the remembered position. An injected number keyboard serves the ID-card field, and the
 * PayActivity scroll container is moved so the field stays in view.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.ZhiyoubaoLinkBean;
import com.evmetro.znj.mine.settings.authentication.model.CheckIdCard;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.keyboard.KeyboardUtils;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import java.util.List;

public class TouristFragment extends BaseFragment {

  private static final String INTENT_KEY_TYPE = "intent_key_type";
  private static final String INTENT_KEY_SOURCE = "intent_key_source";
  /**
   * These are bit flags: 1 means contact details are required and 2 means travelers are required,
   * so a status of 3 requires both.
   */
  private static final int NEED_CONTACT_STATUS = 1;
  private static final int NEED_REAL_NAME_STATUS = 2;

  ContractLayout mContract;
  TouristLayout mTourist;

  NumberKeyboardView mKeyBoardView;
  /**
   * Stays 0, meaning no checks, until onCreate reads the arguments.
   */
  private int thirdPartyProductStatus = 0;
  private String orderSource;
  View.OnClickListener listener;
  /**
   * Index of the traveler being edited; it is -1 until an edit starts and is read back in
   * onActivityResult.
   */
  private int position = -1;

  public static TouristFragment newInstance(int type, String orderSource) {
    TouristFragment fragment = new TouristFragment();
    Bundle b = new Bundle();
    b.putInt(INTENT_KEY_TYPE, type);
    b.putString(INTENT_KEY_SOURCE, orderSource);
    fragment.setArguments(b);
    return fragment;
  }

  public TouristFragment() {}

  @Override protected int getLayoutId() {
    return R.layout.fragment_placeholder_order_tourist;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host receives clicks only if it implements View.OnClickListener; otherwise null is
    // passed to both layouts.
    if (context instanceof View.OnClickListener) {
      this.listener = (View.OnClickListener) context;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle b = getArguments();
    // getInt returns 0 when the key is missing, which turns off both checks.
    thirdPartyProductStatus = b.getInt(INTENT_KEY_TYPE);
    orderSource = b.getString(INTENT_KEY_SOURCE);
  }

  @Override public void onViewCreated(View contentView, Bundle savedInstanceState) {
    super.onViewCreated(contentView, savedInstanceState);
    // The traveler section is only ever made visible here; when the flag is clear, the layout's
    // own visibility stands.
    if (isNeedRealName()) mTourist.setVisibility(View.VISIBLE);
    if (isThirdTicket4ZiWoYou()) mContract.showOrHidePhone(false);
    mContract.setClickListener(listener);
    mTourist.setClickListener(listener);
    mTourist.setEditListener((position, info) -> {
      this.position = position;
      Bundle bundle = new Bundle();
      bundle.putParcelable("INTENT_KEY_VISITOR_INFO", info);
      NavigationUtil.toVisitorAddOrEdit(this, bundle);
    });

    // The keyboard must be injected through setKeyboardView before this point, or the custom
    // keyboard is not wired at all.
    setupKeyBoardView();
  }

  private boolean isThirdTicket4ZiWoYou() {
    // Putting the constant first means a null source simply counts as not ZIWOYOU.
    return "ZIWOYOU".equalsIgnoreCase(orderSource);
  }

  private void setupKeyBoardView() {
    if (mKeyBoardView == null) return;
    mKeyBoardView.requestFocus();
    mKeyBoardView.requestFocusFromTouch();

    final EditText editText = mContract.getIDCardEditText();
    // While the ID field has focus the system soft input is blocked for it; when focus is lost,
    // the custom keyboard hides and the container rescrolls.
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        KeyboardUtils.forbidSoftInputMethod(getContext().getApplicationContext(), editText);
      } else {
        hideCustomKeyboard();
      }
    });
    editText.setOnTouchListener((v, event) -> {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          mKeyBoardView.showKeyboard();
          smoothScroll(editText);
          break;
      }
      // Returning false lets the EditText still handle the touch, so it gains focus and places the
      // cursor.
      return false;
    });
    mKeyBoardView.onKeyboardDeleteListener(() -> Util.delete(editText))
        .onKeyboardInputListener((key, value) -> KeyboardUtils.insert(editText, value))
        .onCompleteKeyboardListener(() -> {
          editText.clearFocus();
          hideCustomKeyboard();
        });
    // Tapping the phone or name field closes the number keyboard and resets the container's
    // translation to 0.
    mContract.getPhoneEditText().setOnClickListener(v -> {
      mKeyBoardView.hideKeyboard();
      getNeedScrollViewGroup().setTranslationY(0f);
    });
    mContract.getNameEditText().setOnClickListener(v -> {
      mKeyBoardView.hideKeyboard();
      getNeedScrollViewGroup().setTranslationY(0f);
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is handled, and a result with no data or no visitor leaves the list
    // unchanged.
    if (requestCode == 1) {
      if (data != null) {
        VisitorInfo visitorInfo =
            data.getParcelableExtra("INTENT_KEY_VISITOR_INFO");
        if (visitorInfo != null) mTourist.updateItem(visitorInfo, position);
      }
    }
  }

  public void setTouristList(List<VisitorInfo> touristList) {
    mTourist.setTouristList(touristList);
  }

  public void setContract(VisitorInfo contract) {
    if (contract == null) return;
    mContract.setContent(contract);
  }

  public ZhiyoubaoLinkBean getContact() {
    return mContract.getContact();
  }

  public String getTouristIds() {
    // Without the real-name flag this returns an empty string, and the traveler list is not read.
    if (!isNeedRealName()) return "";
    return mTourist.getTouristIds();
  }

  public void setKeyboardView(NumberKeyboardView keyBoardView) {
    this.mKeyBoardView = keyBoardView;
  }

  /**
   * 是否需要用户填写授客人信息(出行人)
   */
  private boolean isNeedRealName() {
    return (this.thirdPartyProductStatus & NEED_REAL_NAME_STATUS)
        == NEED_REAL_NAME_STATUS;
  }

  /**
   * Checks name, phone and ID card, then the traveler count, showing a toast for the first failure
   * and returning false. For example, status 2 with amount 3 and two travelers fails the count
   * check, and a count of 0 always fails, even when amount is 0.
   */
  public boolean checkThirdTicketParams(int amount) {
    if ((this.thirdPartyProductStatus & NEED_CONTACT_STATUS)
        == NEED_CONTACT_STATUS) {
      if (StringUtils.isEmpty(mContract.getName())) {
        ToastUtil.showShortToast(R.string.toast_placeholder_order_contract_name_empty);
        return false;
      }
      String phone = mContract.getPhone();
      if (StringUtils.isEmpty(phone) || !Tool.isPhone(phone)) {
        ToastUtil.showShortToast(R.string.toast_placeholder_order_contract_phone_error);
        return false;
      }
      String idCard = mContract.getIDCard();
      // ZIWOYOU orders skip both ID-card checks, so an empty or invalid ID passes for them.
      if (!isThirdTicket4ZiWoYou() && StringUtils.isEmpty(idCard)) {
        ToastUtil.showShortToast(R.string.toast_placeholder_order_contract_idcard_empty);
        return false;
      }
      if (!isThirdTicket4ZiWoYou() && !new CheckIdCard(idCard).validate()) {
        ToastUtil.showShortToast(R.string.toast_placeholder_order_contract_idcard_error);
        return false;
      }
    }
    if ((this.thirdPartyProductStatus & NEED_REAL_NAME_STATUS)
        == NEED_REAL_NAME_STATUS) {
      int count = mTourist.getItemCount();
      if (count == 0 || count != amount) {
        ToastUtil.showShortToast(R.string.toast_placeholder_order_traveler_count_error);
        return false;
      }
    }
    return true;
  }

  public LinearLayout getNeedScrollViewGroup(){
    // Requires the host context to be a PayActivity; any other host throws ClassCastException.
    return ((PayActivity) getContext()).getScrollContainer();
  }

  /**
   * 当有输入框请求隐藏键盘时，让支付页面自动滚动到适合的位置
   */
  private void hideCustomKeyboard() {
    mKeyBoardView.hideKeyboard();
    Util.scrollTo(getNeedScrollViewGroup());
  }

  public void smoothScroll(EditText v) {
    // The scroll is posted on the contact layout and runs 400 ms later, not at once.
    mContract.postDelayed(() -> {
      Util.scrollTo(v, getNeedScrollViewGroup());
    }, 400);
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }
}

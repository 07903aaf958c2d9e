/*
 * Holds the three contact inputs of an order and hands them out together as one ZhiyoubaoLinkBean.
 * The views are looked up only once inflation finishes, so no other method may run before
 * onFinishInflate. The phone starts as the logged-in user's and is overwritten when a saved
 * traveller is chosen through setContent.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.ZhiyoubaoLinkBean;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;

/**
 * The contact of a ticket order: name, phone (the user's to start with) and ID number.
 */
public class ContractLayout extends LinearLayout {

  private EditText mName;
  private EditText mPhone;
  private EditText mIdCard;

  public ContractLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    mName = findViewById(R.id.contract_name);
    mPhone = findViewById(R.id.contract_phone);
    mIdCard = findViewById(R.id.contract_idcard);
    // The phone is left empty when nobody is logged in; getUser is called twice, once for the
    // check and once for the value.
    if (LoginManager.getUser() != null) mPhone.setText(LoginManager.getUser().getPhone());
  }

  public void showOrHidePhone(boolean show) {
    // Hiding the field does not clear its text, so getPhone and getContact still return whatever
    // it holds.
    mPhone.setVisibility(show ? VISIBLE : GONE);
  }

  /** Hears a tap on the choice of a saved traveller as the contact. */
  public void setClickListener(OnClickListener listener) {
    findViewById(R.id.contract_choose).setOnClickListener(listener);
  }

  public void setContent(VisitorInfo contract) {
    // Replaces all three fields, including a phone the user may already have typed.
    mName.setText(contract.getName());
    mPhone.setText(contract.getMobile());
    mIdCard.setText(contract.getIdCard());
  }

  public ZhiyoubaoLinkBean getContact() {
    return new ZhiyoubaoLinkBean(getName(), getPhone(), getIDCard());
  }

  public EditText getNameEditText() {
    return mName;
  }

  public EditText getPhoneEditText() {
    return mPhone;
  }

  public EditText getIDCardEditText() {
    return mIdCard;
  }

  public String getName() {
    // Trimmed so surrounding spaces never reach the order; a blank field gives an empty string.
    return mName.getText().toString().trim();
  }

  public String getPhone() {
    return mPhone.getText().toString().trim();
  }

  public String getIDCard() {
    return mIdCard.getText().toString().trim();
  }
}

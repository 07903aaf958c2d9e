/*
 * Edits or creates one visitor. parserIntent fills the form from the passed VisitorInfo, whose
 * presence also picks the title and the id sent on save. The id card field types through the
 * in-app number keyboard instead of the system one. save checks name, phone and id card in that
 * order and shows a toast for the first failure only; on success it returns the server's visitor
 * to the caller and closes.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.model.CheckIdCard;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.keyboard.KeyboardUtils;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

/**
 * Adds a visitor, or edits the one under "INTENT_KEY_VISITOR_INFO"; the saved visitor comes back
 * under the same key.
 */
public class VisitorAddOrEditActivity extends BaseActivity {

  ToolbarActionbar tooBar;
  EditText nameEditText;
  EditText phoneEditText;
  EditText idEditText;
  TextView saveTv;
  SwitchView switchView;
  NumberKeyboardView mKeyBoardView;

  private VisitorInfo mVisitor;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tooBar.setTitle(mVisitor == null ? R.string.settings_visitor_add : R.string.settings_visitor_edit);
    // Focus swaps the system input for the number keyboard; losing focus hides it again.
    idEditText.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        KeyboardUtils.forbidSoftInputMethod(this, idEditText);
        mKeyBoardView.showKeyboard();
      } else {
        mKeyBoardView.hideKeyboard();
      }
    });
    // Key presses insert at the cursor, delete removes through Util.delete, and the complete key
    // only hides the keyboard.
    mKeyBoardView.onKeyboardInputListener((position, value) -> KeyboardUtils.insert(idEditText, value))
        .onKeyboardDeleteListener(() -> Util.delete(idEditText))
        .onCompleteKeyboardListener(mKeyBoardView::hideKeyboard);
  }

  @Override protected void parserIntent() {
    mVisitor = getIntent().getParcelableExtra("INTENT_KEY_VISITOR_INFO");
    if (mVisitor == null) return;
    nameEditText.setText(mVisitor.getName());
    phoneEditText.setText(mVisitor.getMobile());
    idEditText.setText(mVisitor.getIdCard());
    switchView.setChecked(mVisitor.isSelf());
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_visitor_add_or_edit);
  }

  void save() {
    String name = nameEditText.getText().toString().trim();
    String phone = phoneEditText.getText().toString().trim();
    // Upper-cased before the check, so lower-case letters pass validation and are sent in upper
    // case.
    String idCard = idEditText.getText().toString().trim().toUpperCase();
    if (name.isEmpty()) {
      ToastUtil.showShortToast(R.string.settings_name_empty);
    } else if (!Tool.isPhone(phone)) {
      ToastUtil.showShortToast(R.string.toast_phone_error);
    } else if (!new CheckIdCard(idCard).validate()) {
      ToastUtil.showShortToast(R.string.toast_id_error);
    } else {
      RxUtil.request(this, RetrofitManager.getInstance().getUserService().saveVisitor(
          mVisitor == null ? 0 : mVisitor.getId(), name, phone, idCard, switchView.isChecked()),
          visitor -> {
            // Uses the same key as the incoming extra, so a caller reads both directions with one
            // key.
            setResult(RESULT_OK, new Intent().putExtra("INTENT_KEY_VISITOR_INFO", visitor));
            finish();
          });
    }
  }
}

/*
 * Form screen for one receiving address. parserIntent fills the fields from an AddressInfo passed
 * in the intent, regionClick picks a region from a fixed list, and saveAddress validates the input
 * and sends it through UserService.saveAddress, closing the screen on success. Whether that
 * AddressInfo is present decides between adding and editing, both for the title and for the id
 * sent.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

/**
 * Adds a receiving address, or edits the one under "intent_key_object".
 */
public class AddressAddOrEditActivity extends BaseActivity {

  ToolbarActionbar tooBar;
  EditText nameEditText;
  EditText phoneEditText;
  LinearLayout regionLayout;
  EditText detailEditText;
  TextView regionTextview;
  TextView saveTv;
  SwitchView slipButton;

  /**
   * Null while adding; set from the intent when editing.
   */
  private AddressInfo mAddress;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tooBar.setTitle(mAddress == null ? R.string.address_add : R.string.address_edit);
  }

  @Override protected void parserIntent() {
    mAddress = (AddressInfo) getIntent().getSerializableExtra("intent_key_object");
    // With no address in the intent the fields keep their empty state.
    if (mAddress == null) return;
    nameEditText.setText(mAddress.name);
    phoneEditText.setText(mAddress.phone);
    regionTextview.setText(mAddress.region);
    detailEditText.setText(mAddress.detail);
    slipButton.setChecked(mAddress.isDefault);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_address_add_or_edit);
  }

  void regionClick() {
    String[] regions = getResources().getStringArray(R.array.address_regions);
    // The tapped index reads the same array the dialog lists, so the text shown is exactly that
    // array entry.
    new AlertDialog.Builder(this).setItems(regions, (dialog, which) ->
        regionTextview.setText(regions[which])).show();
  }

  void saveAddress() {
    String name = nameEditText.getText().toString().trim();
    String phone = phoneEditText.getText().toString().trim();
    String region = regionTextview.getText().toString();
    String detail = detailEditText.getText().toString().trim();
    // Checks run in this order and stop at the first failure with its toast; nothing is sent until
    // all pass. Name, phone and detail are trimmed, but the region is not, since it is set from
    // the list or the stored address rather than typed.
    if (name.isEmpty()) {
      ToastUtil.showShortToast(R.string.settings_name_empty);
    } else if (!Tool.isPhone(phone)) {
      ToastUtil.showShortToast(R.string.toast_phone_error);
    } else if (region.isEmpty()) {
      ToastUtil.showShortToast(R.string.address_region_empty);
    } else if (detail.isEmpty()) {
      ToastUtil.showShortToast(R.string.address_detail_empty);
    } else {
      // Id 0 marks a new address; editing resends the stored id.
      int id = mAddress == null ? 0 : mAddress.id;
      RxUtil.request(this, RetrofitManager.getInstance().getUserService()
          .saveAddress(id, name, phone, region, detail, slipButton.isChecked()), saved -> finish());
    }
  }
}

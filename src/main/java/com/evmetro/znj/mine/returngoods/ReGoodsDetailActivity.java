/*
 * Shows one goods return and its progress. On creation it fetches the return detail for the order
 * and goods ids and passes it to show. show fills in the goods info and both step views, and picks
 * the layouts for the current status: 0 shows the checking layout, 1 the returning layout with the
 * waybill form, 2 the returning layout with the logistics info. In status 1 the user picks a
 * courier and enters the waybill number, and sureRegoods submits them. The server's reply goes
 * through show again, so the screen moves on to the next status.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.bean.ReturnGoodsInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The progress of a goods' return ("intent_key_order_id", "intent_key_goods_id"); once the return
 * is agreed, the waybill of the goods sent back is entered here.
 */
public class ReGoodsDetailActivity extends BaseActivity {

  ToolbarActionbar toolbarActionbar;
  LinearLayout checkingLayout;
  LinearLayout returningLayout;
  RegoodsStepView stepView;
  SimpleDraweeView regoodsImg;
  TextView regoodsTitle;
  TextView regoodsNum;
  TextView detailReasonTv;
  LinearLayout progressContainer;
  LinearLayout imgsContainer;
  TextView imgTimeTv;
  LinearLayout logisticsInfoLayout;
  LinearLayout submitInfoLayout;
  TextView sureButton;
  TextView selectExpress;
  EditText codeEdit;
  ScrollEditText remarkEdit;
  TextView wordNumTv;
  VerticalStepView mVerticalStepView;
  LinearLayout nameLayout;
  TextView logisticsName;
  LinearLayout codeLayout;
  TextView logisticsSnCode;
  LinearLayout remarkLayout;
  TextView logisticsRemrak;

  private int mOrderId;
  private int mGoodsId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolbarActionbar.setTitle(R.string.regoods_detail_title);
    remarkEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // Keeps the remark's length counter current after every edit.
        wordNumTv.setText(getString(R.string.regoods_word_num, s.length()));
      }
    });
    // Uses the ids set in parserIntent; if that has not run yet, both are still 0.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getReturnDetail(mOrderId, mGoodsId), this::show);
  }

  @Override protected void parserIntent() {
    // A missing extra leaves 0.
    mOrderId = getIntent().getIntExtra("intent_key_order_id", 0);
    mGoodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_regoods_detail);
  }

  private void show(ReturnGoodsInfo info) {
    int status = info.getStatus();
    // The horizontal step view is given status + 1 as its current step; for example, status 2
    // passes 3.
    stepView.setSteps(Arrays.asList(getResources().getStringArray(R.array.regoods_steps)),
        status + 1);
    regoodsImg.setImageURI(info.getThumbnail());
    regoodsTitle.setText(info.getGoodsName());
    regoodsNum.setText("X" + info.getRefundNum());
    detailReasonTv.setText(info.getReason());
    imgTimeTv.setText(TimeUtils.formatTime(info.getRefundTime(), "yyyy-MM-dd HH:mm"));
    // Arrays.asList is backed by the array, so reversing the sublist reorders it in place. For
    // example, status 2 turns [a, b, c, d] into [c, b, a, d], and the first three go to the
    // vertical view, with 0 marking the top one.
    List<String> steps = Arrays.asList(getResources().getStringArray(R.array.regoods_status));
    // status must be 0 or more, and status + 1 no longer than regoods_status, or subList throws.
    Collections.reverse(steps.subList(0, status + 1));
    mVerticalStepView.setSteps(steps.subList(0, status + 1), 0);
    checkingLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    // The returning layout covers both 1 and 2. Inside it, the waybill form shows only for 1 and
    // the logistics info only for 2.
    returningLayout.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
    submitInfoLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    logisticsInfoLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    logisticsName.setText(info.getExpressName());
    logisticsSnCode.setText(info.getExpressCode());
    logisticsRemrak.setText(info.getRemark());
    // The remark row is hidden when there is no remark.
    remarkLayout.setVisibility(StringUtils.isEmpty(info.getRemark()) ? View.GONE : View.VISIBLE);
  }

  void selectExpress() {
    String[] names = getResources().getStringArray(R.array.regoods_express_names);
    new AlertDialog.Builder(this)
        .setItems(names, (dialog, which) -> selectExpress.setText(names[which])).show();
  }

  void sureRegoods() {
    String name = selectExpress.getText().toString();
    String code = codeEdit.getText().toString().trim();
    // Both a courier and a waybill number are required. The remark is optional and is sent as
    // typed.
    if (StringUtils.isEmpty(name) || code.isEmpty()) {
      ToastUtil.showShortToast(R.string.regoods_express_empty);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().submitReturnExpress(
        mOrderId, mGoodsId, name, code, remarkEdit.getText().toString()), this::show);
  }
}

/*
 * Sends a comment on one goods of an order and closes the screen on success. The order id and
 * goods id come from the launching intent.
 */
package com.evmetro.znj.mine.order.commment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/** Comments on a goods of an order ("intent_key_order_id", "intent_key_goods_id"). */
public class PostCommentActivity extends BaseActivity {

  ToolbarActionbar mToolbar;
  Button mPublishButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.post_comment_title);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_post_comment);
  }

  void onConfirmClick() {
    EditText input = findViewById(R.id.post_comment_content);
    // The text is trimmed first, so input made only of spaces counts as empty and is refused with
    // a toast before any request.
    String content = input.getText().toString().trim();
    if (content.isEmpty()) {
      ToastUtil.showShortToast(R.string.post_comment_empty);
      return;
    }
    // Missing ids default to 0 and are sent as they are.
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().postComment(
        getIntent().getIntExtra("intent_key_order_id", 0),
        getIntent().getIntExtra("intent_key_goods_id", 0), content), ok -> {
      ToastUtil.showShortToast(R.string.post_comment_success);
      // The screen finishes only in the success callback.
      finish();
    });
  }
}

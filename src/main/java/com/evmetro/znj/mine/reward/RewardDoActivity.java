/*
 * Shows the user to reward from intent extras, offers fixed amounts from a string array in a grid,
 * and loads the current food-stamp count for display. A grid tap stores the parsed amount in mNum,
 * and toReward sends the uid and that amount, then closes with a toast on success.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Rewards a user (intent_key_uid, _name, _avatar) with food stamps for intent_key_content.
 */
public class RewardDoActivity extends BaseActivity {

  ToolbarActionbar toolBar;
  SimpleDraweeView reward_head_image;
  TextView reward_user_name;
  TextView reward_content_label_tv;
  TextView reward_content_tv;
  GridView gv_reward_foodstamps;
  TextView foodstamps_count_tv;
  TextView foodstamps_select_tv;
  TextView reward_do_btn_tv;

  /**
   * Zero means nothing chosen yet; toReward refuses to send until a grid tap sets it.
   */
  private int mNum;

  @Override protected void setContentView() {
    setContentView(R.layout.activity_reward_do);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mypage_reward);
    reward_head_image.setImageURI(getIntent().getStringExtra("intent_key_avatar"));
    reward_user_name.setText(getIntent().getStringExtra("intent_key_name"));
    reward_content_tv.setText(getIntent().getStringExtra("intent_key_content"));
    String[] nums = getResources().getStringArray(R.array.mypage_reward_nums);
    gv_reward_foodstamps.setAdapter(
        new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nums));
    gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> {
      // Each grid label must parse as an integer or this tap throws NumberFormatException; a label
      // of 5 makes mNum 5.
      mNum = Integer.parseInt(nums[position]);
      foodstamps_select_tv.setText(getString(R.string.mypage_reward_selected, mNum));
    });
    RxUtil.request(this, RetrofitManager.getInstance().getApiService().getFoodstamps(),
        count -> foodstamps_count_tv.setText(getString(R.string.mypage_foodstamps, count)));
  }

  void toReward() {
    if (mNum == 0) {
      ToastUtil.showShortToast(R.string.mypage_reward_choose);
      return;
    }
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .reward(getIntent().getIntExtra("intent_key_uid", 0), mNum), ok -> {
          ToastUtil.showShortToast(R.string.mypage_reward_done);
          finish();
        });
  }
}

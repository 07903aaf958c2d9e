/*
 * Lists the built-in bill groups from resources, followed by the groups the user has added.
 * Tapping a row returns its name as the result and closes the screen. The add dialog appends a
 * new, non-empty, non-duplicate name both to the list and to a static list.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shop.RowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Chooses, or adds, the group of a bill account; its name goes back under "intent_key_string". */
public class WaterRechargeGroupChooseActivity extends BaseActivity {

  /** The groups added since the app started. */
  private static final List<String> ADDED = new ArrayList<>();

  ToolbarActionbar mToolbar;
  RecyclerView mGroupBox;

  private final RowAdapter<String> mAdapter = new RowAdapter<>(android.R.layout.simple_list_item_1, (row, group) -> {
    ((TextView) row).setText(group);
    row.setOnClickListener(v -> {
      setResult(RESULT_OK, new Intent().putExtra("intent_key_string", group));
      finish();
    });
  });

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.recharge_choose_group);
    mGroupBox.setLayoutManager(new LinearLayoutManager(this));
    mGroupBox.setAdapter(mAdapter);
    // Built-in groups come first and the user's additions follow them, in the order they were
    // added.
    mAdapter.setItems(Arrays.asList(getResources().getStringArray(R.array.recharge_groups)));
    mAdapter.addAll(ADDED);
  }

  @Override protected void setContentView() {
    setContentView(R.layout.activity_water_recharge_group_choose);
  }

  void toGroupAddActivity() {
    EditText input = new EditText(this);
    new AlertDialog.Builder(this).setTitle(R.string.recharge_add_group).setView(input)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          String name = input.getText().toString().trim();
          // A blank name, or one already listed (built-in or added), is ignored without a message.
          if (name.isEmpty() || mAdapter.getItems().contains(name)) return;
          // The name goes into the static list so that later openings show it, and into the
          // adapter so that this screen shows it now.
          ADDED.add(name);
          mAdapter.addAll(Collections.singletonList(name));
        }).show();
  }
}

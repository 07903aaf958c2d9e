package com.evmetro.znj.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

  @Rule public ServerRule rule = new ServerRule();

  private static AddressAddOrEditActivity fill(Intent intent, String name) {
    AddressAddOrEditActivity activity = Robolectric.buildActivity(AddressAddOrEditActivity.class,
        intent).setup().get();
    activity.nameEditText.setText(name);
    activity.phoneEditText.setText("13800000000");
    activity.slipButton.setChecked(true);
    Taps.click(activity.regionLayout);
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
    return activity;
  }

  private static RecyclerView list() {
    return Robolectric.buildActivity(AddressManageActivity.class).setup().get()
        .mPullToRefreshRecyclerView.getRefreshableView();
  }

  @Test public void aSavedAddressShowsInTheListAndTheDefaultMoves() {
    rule.login("13900000051");
    for (String name : new String[] {"张三", "李四"}) {
      AddressAddOrEditActivity activity = fill(new Intent(), name);
      activity.detailEditText.setText("中山路1号");
      Taps.click(activity.saveTv);
    }
    assertEquals("张三  13800000000\n上海市中山路1号", Screens.text(list(), 0));
    assertEquals("李四  13800000000\n[默认]上海市中山路1号", Screens.text(list(), 1));

    AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
    Taps.click(Screens.row(manage.mPullToRefreshRecyclerView.getRefreshableView(), 0));
    Intent edit = shadowOf(manage).getNextStartedActivity();
    Taps.click(fill(edit, "王五").saveTv);
    assertEquals("王五  13800000000\n[默认]上海市中山路1号", Screens.text(list(), 0));
  }

  @Test public void anEmptyRequiredFieldIsRefused() {
    rule.login("13900000052");
    AddressAddOrEditActivity activity = fill(new Intent(), "张三");
    Taps.click(activity.saveTv);
    assertEquals(activity.getString(R.string.address_detail_empty), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertNull(rule.server.account("13900000052").info.get("addresses"));
  }
}

/*
 * Saves two default addresses through the add-or-edit screen, each first refused for an empty
 * detail field. It then checks that the manage list shows both addresses, with the default mark on
 * the second only.
 */
package com.evmetro.znj.mine.address;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void anEmptyFieldIsRefusedAndASavedAddressShowsWithTheDefaultMoved() {
    rule.login("13900000051");
    for (String name : new String[] {"张三", "李四"}) {
      AddressAddOrEditActivity activity = Screens.open(AddressAddOrEditActivity.class, new Intent());
      activity.nameEditText.setText(name);
      activity.phoneEditText.setText("13800000000");
      activity.slipButton.setChecked(true);
      Taps.click(activity.regionLayout);
      // Picking row 2 of the region dialog sets the region that prefixes the address line checked
      // below.
      shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
      Taps.click(activity.saveTv);
      // The detail field is still empty here, so saving must be refused with that string as the
      // toast.
      assertEquals(activity.getString(R.string.address_detail_empty),
          ShadowToast.getTextOfLatestToast());
      activity.detailEditText.setText("中山路1号");
      Taps.click(activity.saveTv);
    }
    RecyclerView list = Screens.open(AddressManageActivity.class, new Intent())
        .mPullToRefreshRecyclerView.getRefreshableView();
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("张三  13800000000\n上海市中山路1号", Screens.text(list, 0));
    // Both addresses were saved as default, but only the later one keeps the mark. Each row reads:
    // name, two spaces, phone, a line break, then the mark and the address.
    assertEquals("李四  13800000000\n[默认]上海市中山路1号", Screens.text(list, 1));
  }
}

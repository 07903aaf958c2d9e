/*
 * Creates two collections through the API and opens the collections fragment from the launcher. It
 * checks that cancelling with nothing selected shows a toast, and that cancelling the selected
 * first row removes it from both the list and the server.
 */
package com.evmetro.znj.mine.collect;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.main.MainActivityTest;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void theSelectedCollectionsAreCancelled() {
    rule.login("13900000061");
    ApiService api = RetrofitManager.getInstance().getApiService();
    // blockingFirst waits for each call, so both collections exist on the server before the
    // fragment loads.
    api.addCollection(1).blockingFirst();
    api.addCollection(2).blockingFirst();
    CollectFragment fragment = Screens.shown(MainActivityTest.tap(R.id.main_collect));
    RecyclerView list = fragment.ptrRecyclerView.getRefreshableView();
    assertEquals(2, list.getAdapter().getItemCount());

    Taps.click(fragment.cancelButton);
    assertEquals("请选择要取消的收藏", ShadowToast.getTextOfLatestToast());

    // Tapping a row selects it.
    Taps.click(list.getChildAt(0));
    Taps.click(fragment.cancelButton);
    assertEquals(1, list.getAdapter().getItemCount());
    // The server list is read back to show that the cancel reached the server, not just the
    // adapter.
    assertEquals(1, api.getCollections().blockingFirst().getData().size());
  }
}

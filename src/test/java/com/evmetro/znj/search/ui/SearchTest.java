/*
 * Exercises the two search screens with the keyboard's search action against the rule's server.
 * The home search checks its shop tag row, a goods search, a replay from the history list, and a
 * switch to shop search through the type dialog, where tapping a result opens that shop's screen.
 * The in-shop search is given a shop id and checks its results, the delete icon and the cancel
 * button.
 */
package com.evmetro.znj.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  @Rule public ServerRule rule = new ServerRule();

  /**
   * The word is submitted through the editor action, the same path a keyboard search key takes, so
   * no search button is involved.
   */
  private static void search(EditText field, String word) {
    field.setText(word);
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  @Test public void searchesGoodsOrShopsAndKeepsTheWords() {
    SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
    // Six tags are expected in the shop tag group once the screen is set up.
    assertEquals(6, home.searchShopTg.getChildCount());
    search(home.findViewById(R.id.search_home_edit), "鸭");
    assertEquals(2, home.searchContentLayout.getChildCount());
    // Tapping the first history entry repeats the saved word, so the result count stays at two
    // instead of changing or clearing.
    Taps.click(home.searchHisLayout.getChildAt(0));
    assertEquals(2, home.searchContentLayout.getChildCount());

    Taps.click(home.findViewById(R.id.search_home_type_tv));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Position 1 in the type dialog is the entry that turns the next search to shops, which is why
    // the result tapped below opens a shop screen.
    shadowOf(dialog.getListView()).performItemClick(1);
    search(home.findViewById(R.id.search_home_edit), "水果");
    assertEquals(1, home.searchContentLayout.getChildCount());
    Taps.click(home.searchContentLayout.getChildAt(0));
    Intent shop = shadowOf(home).getNextStartedActivity();
    assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
    // The shop id travels as an int extra; the default 0 keeps a missing extra from passing as 2.
    assertEquals(2, shop.getIntExtra("intent_key_shop_id", 0));
  }

  @Test public void searchesWithinAShop() {
    // The in-shop search takes its shop from this extra, and the word search below counts only
    // that shop's results.
    Intent intent = new Intent().putExtra("intent_key_shop_id", 2);
    SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class, intent).setup().get();
    search(activity.searchEditText, "桃");
    assertEquals(1, activity.searchContentLayout.getChildCount());
    // The delete icon has to clear both the typed word and the result list.
    Taps.click(activity.findViewById(R.id.search_shop_del_iv));
    assertEquals("", activity.searchEditText.getText().toString());
    assertEquals(0, activity.searchContentLayout.getChildCount());
    Taps.click(activity.findViewById(R.id.search_shop_cancel_tv));
    assertTrue(activity.isFinishing());
  }
}

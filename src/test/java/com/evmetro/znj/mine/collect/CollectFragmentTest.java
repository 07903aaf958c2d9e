package com.evmetro.znj.mine.collect;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void theSelectedCollectionsAreCancelled() {
    List<Object> collections = new ArrayList<>(
        List.of(Map.of("id", 1, "name", "商品1"), Map.of("id", 2, "name", "商品2")));
    rule.login("13900000061").info.put("collections", collections);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CollectFragment fragment = new CollectFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    ShadowLooper.idleMainLooper();
    RecyclerView list = fragment.ptrRecyclerView.getRefreshableView();
    assertEquals(2, list.getAdapter().getItemCount());

    Taps.click(fragment.cancelButton);
    assertEquals("请选择要取消的收藏", ShadowToast.getTextOfLatestToast());

    Taps.click(list.getChildAt(0));
    Taps.click(fragment.cancelButton);
    assertEquals(1, collections.size());
    assertEquals(1, list.getAdapter().getItemCount());
  }
}

package com.evmetro.znj.mine.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void aChosenEnvelopeComesBackAndExpiredOnesShowApart() {
    List<Map<String, Object>> envelopes = new ArrayList<>();
    for (long expireTime : new long[] {Long.MAX_VALUE, 1000L}) {
      Map<String, Object> envelope = new LinkedHashMap<>();
      envelope.put("id", envelopes.size());
      envelope.put("title", expireTime == 1000L ? "过期红包" : "新人红包");
      envelope.put("amount", "5");
      envelope.put("expireTime", expireTime);
      envelopes.add(envelope);
    }
    rule.login("13900000061").info.put("redEnvelopes", envelopes);

    RedEnvelopeActivity activity = Robolectric.buildActivity(RedEnvelopeActivity.class).setup().get();
    RedEnvelopeFragment fragment = (RedEnvelopeFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.red_envelope_container);
    RecyclerView list = ((PullToRefreshRecyclerView) fragment.getView()
        .findViewById(R.id.ptr_recycler_view)).getRefreshableView();
    Taps.click(fragment.mBtnQueryExpired);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("过期红包  ¥5", Screens.text(list, 0).split("\n")[0]);
    Taps.click(fragment.mBtnQueryExpired);
    Taps.click(Screens.row(list, 0));
    assertEquals("✓ 新人红包  ¥5", Screens.text(list, 0).split("\n")[0]);

    Taps.click(activity.mConfirmButton);
    RedEnvelopeFragment.RedEnvelope chosen = (RedEnvelopeFragment.RedEnvelope)
        shadowOf(activity).getResultIntent().getSerializableExtra("intent_key_object");
    assertEquals(0, chosen.id);
  }
}

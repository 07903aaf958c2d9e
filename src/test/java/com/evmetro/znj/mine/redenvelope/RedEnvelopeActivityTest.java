/*
 * Checks the red envelope picker. The fragment's query-expired button switches its list between
 * expired and usable envelopes, and tapping a usable row marks it with a tick. Confirming hands
 * the chosen envelope back to the caller as a serializable result extra.
 */
package com.evmetro.znj.mine.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.Screens;
import com.evmetro.znj.ServerRule;
import com.evmetro.znj.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeActivityTest {

  @Rule public ServerRule rule = new ServerRule();

  @Test public void aChosenEnvelopeComesBackAndExpiredOnesShowApart() {
    rule.login("13900000061");

    RedEnvelopeActivity activity = Screens.open(RedEnvelopeActivity.class, new Intent());
    RedEnvelopeFragment fragment = (RedEnvelopeFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.red_envelope_container);
    RecyclerView list = ((PullToRefreshRecyclerView) fragment.getView()
        .findViewById(R.id.ptr_recycler_view)).getRefreshableView();
    // The first tap lists expired envelopes. The second tap switches back, so the row tapped next
    // comes from the usable list and not the expired one.
    Taps.click(fragment.mBtnQueryExpired);
    assertEquals("签到红包  ¥2", Screens.text(list, 0).split("\n")[0]);
    Taps.click(fragment.mBtnQueryExpired);
    Taps.click(Screens.row(list, 0));
    assertEquals("✓ 新人红包  ¥5", Screens.text(list, 0).split("\n")[0]);

    // Confirm sets the activity result instead of starting a screen, so the envelope is read from
    // the result intent. Its id of 1 belongs to the usable row tapped above.
    Taps.click(activity.mConfirmButton);
    RedEnvelopeFragment.RedEnvelope chosen = (RedEnvelopeFragment.RedEnvelope)
        shadowOf(activity).getResultIntent().getSerializableExtra("intent_key_object");
    assertEquals(1, chosen.id);
  }
}

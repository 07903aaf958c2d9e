/*
 * Loads either the usable or the expired red envelopes into a row list and tracks one chosen
 * usable envelope. Tapping a usable row moves the checkmark there. The query button flips between
 * the two lists, clears the choice and reloads. RedEnvelopeActivity reads the choice through
 * getSelected.
 */
package com.evmetro.znj.mine.redenvelope;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewActiivty.RowAdapter;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.io.Serializable;

/**
 * The user's red envelopes: those still usable, one of which may be chosen, or the expired ones.
 */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment {

  Button mBtnQueryExpired;

  private boolean mExpired;
  private RedEnvelope mSelected;

  /** A red envelope: an amount to spend before it expires. */
  public static class RedEnvelope implements Serializable {
    public int id;
    public String title;
    public String amount;
    public long expireTime;
  }

  private final RowAdapter<RedEnvelope> mAdapter = new RowAdapter<RedEnvelope>() {
    @Override protected CharSequence text(RedEnvelope envelope) {
      // The mark is matched by reference, so only the very object tapped in the current list shows
      // it. The expiry line formats expireTime with TimeUtils as yyyy-MM-dd.
      return (envelope == mSelected ? "✓ " : "") + envelope.title + "  ¥" + envelope.amount + "\n"
          + getString(R.string.red_envelope_expire,
          TimeUtils.converToDateStr(envelope.expireTime, "yyyy-MM-dd"));
    }

    @Override protected void onClick(RedEnvelope envelope) {
      // Expired envelopes can be viewed but not chosen.
      if (mExpired) return;
      mSelected = envelope;
      // Redraws all rows, so the old mark disappears as well as the new one appearing.
      notifyDataSetChanged();
    }
  };

  @Override protected int getLayoutId() {
    return R.layout.fragment_red_envelope;
  }

  @Override protected RecyclerView.Adapter<?> getAdapter() {
    return mAdapter;
  }

  @Override protected void onRefresh() {
    RxUtil.request(this, RetrofitManager.getInstance().getApiService()
        .getRedEnvelopes(mExpired ? 1 : 0), envelopes -> {
      mAdapter.setItems(envelopes);
      onRefreshComplete();
    });
  }

  /** The usable envelope chosen, or null. */
  RedEnvelope getSelected() {
    return mSelected;
  }

  void onClickQueryExpiredRedEnvelope() {
    mExpired = !mExpired;
    // A choice from the other list no longer applies once the list flips.
    mSelected = null;
    // The button names the list it will switch to next.
    mBtnQueryExpired.setText(mExpired ? R.string.red_envelope_usable : R.string.red_envelope_expired);
    onRefresh();
  }
}

/*
 * Extends the message screen for a TV live. Besides the messages, it finds the channel matching
 * the "id" argument among all channels and either plays its stream or shows its picture with a
 * not-live notice. Messages fill a pull-to-refresh list of text rows, and pulling reloads them.
 * When a later load has more messages, a notice appears that scrolls to the end. An error ends the
 * refresh and offers to retry both loads, and the player stops when the view goes.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.TextListAdapter;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.broadcast.bean.FmChannel;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A TV live: its player, or its picture and state when it is off the air, and its messages.
 * Argument "id": the channel.
 */
public class VDetailFragment extends MessageFragment {

  PlayerCallViewController mController;
  FrameLayout mNoLiveContainer;
  TextView mTvLiveStatus;
  TextView mLiveChannelName;
  SimpleDraweeView mNoLiveImg;
  PullToRefreshRecyclerView mPullRecyclerViewLayout;
  TextView tvNewMsg;
  ErrorView mLayoutEmpty;
  View viewInputMask;

  private final TextListAdapter mAdapter = new TextListAdapter();
  private FmChannel mChannel;

  @Override protected int getLayoutId() {
    return R.layout.fragment_v_detail;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The adapter and refresh listener must be set before super.onViewCreated, which starts the
    // first message load that showMessages puts into this list.
    mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
    mPullRecyclerViewLayout.setOnRefreshListener(this::loadMessages);
    super.onViewCreated(view, savedInstanceState);
    loadLive();
  }

  private void loadLive() {
    RxUtil.request(this, api().getFmChannels(), channels -> {
      // With no matching channel nothing is shown and mChannel stays null, so share does nothing.
      for (FmChannel channel : channels) {
        if (channel.getId() == argId()) showLive(channel);
      }
    });
  }

  private void showLive(FmChannel channel) {
    mChannel = channel;
    mLiveChannelName.setText(channel.getName());
    // The off-air container covers the player only while the channel is not living.
    mNoLiveContainer.setVisibility(channel.isLiving() ? View.GONE : View.VISIBLE);
    if (channel.isLiving()) {
      mController.play(channel.getUrl());
    } else {
      mTvLiveStatus.setText(R.string.bc_not_living);
      mNoLiveImg.setImageURI(channel.getImage());
    }
  }

  @Override protected void showMessages(List<CommentItem> messages) {
    super.showMessages(messages);
    // Counted before replacing, so the old list's size is compared with the new one's.
    int before = mAdapter.getItemCount();
    mAdapter.setItems(messages);
    mPullRecyclerViewLayout.onRefreshComplete();
    // Shown only on growth after a non-empty list. Going from 0 to 5 shows nothing, 5 to 7 shows
    // the notice, and 7 to 7 changes nothing.
    if (before > 0 && messages.size() > before) tvNewMsg.setVisibility(View.VISIBLE);
  }

  @Override public void showErrorCallback(Throwable e) {
    // The refresh indicator ends on failure too. The error view's retry then reloads both the
    // channel and the messages.
    mPullRecyclerViewLayout.onRefreshComplete();
    mLayoutEmpty.show(e.getMessage(), () -> {
      loadLive();
      loadMessages();
    });
  }

  @Override public void keybroadOnClick() {
    super.keybroadOnClick();
    // The mask covers the screen while typing. A tap on it closes the panels and keyboard and
    // hides the mask again.
    viewInputMask.setVisibility(View.VISIBLE);
  }

  void clickNewMsg() {
    tvNewMsg.setVisibility(View.GONE);
    // Scrolls to the last row, which under the default oldest-first sort is the newest message.
    mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
  }

  void clicviewInputMask(View view) {
    emojiContainer.setVisibility(View.GONE);
    addContainer.setVisibility(View.GONE);
    Util.hideSoftInputFromWindow(getActivity());
    viewInputMask.setVisibility(View.GONE);
  }

  void clickBack(View view) {
    getActivity().finish();
  }

  void clickShare(View view) {
    // There is nothing to share until the channel has been found.
    if (mChannel == null) return;
    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, mChannel.getName()), getString(R.string.bc_share)));
  }

  @Override public void onDestroyView() {
    // Playback stops before the views are torn down.
    mController.stop();
    super.onDestroyView();
  }
}

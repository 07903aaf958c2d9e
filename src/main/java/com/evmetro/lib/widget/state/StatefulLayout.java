/*
 * FrameLayout that keeps at most one state view on top of its content children. Each show method
 * builds a fresh view, swaps it in through setStateView and records the state. showContent,
 * showLoading and showOffline also show or hide the content, while showEmpty and showOfflineForTop
 * leave its visibility as it was. getState and getStateView report what was shown last.
 */
package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * Holds a page's content and switches between it and a loading, empty or offline state shown
 * over it. The children from the layout are the content.
 */
public class StatefulLayout extends FrameLayout {

  public enum State { CONTENT, LOADING, EMPTY, OFFLINE }

  /**
   * The only child that isn't content; showOrHideContent skips it.
   */
  private View mStateView;
  private State mState = State.CONTENT;

  public StatefulLayout(Context context) {
    this(context, null);
  }

  public StatefulLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public State getState() {
    return mState;
  }

  public View getStateView() {
    return mStateView;
  }

  public void showContent() {
    setStateView(State.CONTENT, null, null);
    // Once the state view is removed, every remaining child is content and is made visible.
    showOrHideContent(true);
  }

  public void showLoading() {
    ProgressBar progressBar = new ProgressBar(getContext());
    // Centered spinner at its own size.
    setStateView(State.LOADING, progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    showOrHideContent(false);
  }

  public void showEmpty() {
    showEmpty(getContext().getString(R.string.state_empty));
  }

  public void showEmpty(String text) {
    // Fills the layout and leaves the content's visibility unchanged, so text shown over visible
    // content sits on top of it.
    setStateView(State.EMPTY, makeText(text, null), matchParent());
  }

  /** Covers the content with an offline notice; a tap on it calls retry. */
  public void showOffline(OnClickListener retry) {
    setStateView(State.OFFLINE,
        makeText(getContext().getString(R.string.state_offline), retry), matchParent());
    showOrHideContent(false);
  }

  /** Shows an offline banner top pixels below the top edge and leaves the content visible. */
  public void showOfflineForTop(int top, OnClickListener listener) {
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
        Gravity.TOP);
    // Example: top 120 places the banner 120 px below the layout's top edge.
    params.topMargin = top;
    TextView banner = makeText(getContext().getString(R.string.state_offline_banner), listener);
    banner.setBackgroundResource(R.color.state_banner_bg);
    setStateView(State.OFFLINE, banner, params);
  }

  public void showOrHideContent(boolean show) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // INVISIBLE keeps the content's space in the layout while it is hidden.
      if (child != mStateView) child.setVisibility(show ? VISIBLE : INVISIBLE);
    }
  }

  private TextView makeText(String text, OnClickListener listener) {
    TextView textView = new TextView(getContext());
    textView.setText(text);
    textView.setGravity(Gravity.CENTER);
    // Padding is in pixels.
    textView.setPadding(24, 24, 24, 24);
    if (listener != null) textView.setOnClickListener(listener);
    return textView;
  }

  private LayoutParams matchParent() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  private void setStateView(State state, View view, LayoutParams params) {
    // Only the previous state view is removed; content children stay.
    if (mStateView != null) removeView(mStateView);
    mStateView = view;
    mState = state;
    // A null view, as showContent passes, leaves no state view behind.
    if (view != null) addView(view, params);
  }
}

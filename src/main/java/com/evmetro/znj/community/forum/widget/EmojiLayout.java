/*
 * Builds a flowing grid of emoji, one per entry in forum_emojis. A tap passes that emoji string to
 * whatever CallBack is set at that moment.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;

/**
 * The emoji panel under a text field: a tap on an emoji hands it to the CallBack.
 */
public class EmojiLayout extends FrameLayout {

  public interface CallBack {
    void onEmoji(String emoji);
  }

  /**
   * This may be null: taps made before setCallBack are ignored.
   */
  private CallBack mCallBack;

  public EmojiLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    FlowLayout grid = new FlowLayout(context);
    // The emoji come from a resource array, so adding an entry there adds a button here.
    for (final String emoji : getResources().getStringArray(R.array.forum_emojis)) {
      TextView item = new TextView(context);
      item.setText(emoji);
      item.setTextSize(24);
      item.setPadding(16, 16, 16, 16);
      item.setOnClickListener(v -> {
        if (mCallBack != null) mCallBack.onEmoji(emoji);
      });
      grid.addView(item);
    }
    addView(grid);
  }

  public void setCallBack(CallBack callBack) {
    mCallBack = callBack;
  }
}

/*
 * Shows any objects as padded text rows built from their toString. There are two view types. Type
 * 0 is a bare TextView. Type 1 is a vertical LinearLayout with that TextView first and picture
 * views after it, used only for a CommentItem that has images. On each bind the box drops its old
 * pictures and adds the new ones, and a CommentItem's voice decides whether a tap on the row
 * toggles playback.
 */
package com.evmetro.znj.broadcast;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.broadcast.bean.CommentItem;
import com.evmetro.znj.zjfm.view.ZjRadioPlayManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * A list of rows of text, each item as it writes itself; a message's pictures show under its
 * text, and a tap on a voice message plays it.
 */
public class TextListAdapter
    extends RecyclerArrayAdapter<TextListAdapter.Holder, Object, Void, Void> {

  static class Holder extends RecyclerView.ViewHolder {
    Holder(View row) {
      super(row);
    }
  }

  /** Adds a picture to the container for each image. */
  public static void showImages(ViewGroup container, List<String> images) {
    // One view per entry, in list order, each 200 by 200 raw pixels.
    for (String image : images) {
      SimpleDraweeView picture = new SimpleDraweeView(container.getContext());
      picture.setImageURI(image);
      container.addView(picture, new LinearLayout.LayoutParams(200, 200));
    }
  }

  @Override protected int getItemTypeAt(int itemPosition) {
    Object item = getItems().get(itemPosition);
    // Only a CommentItem with a non-empty image list is type 1. Every other object, including a
    // CommentItem without pictures, is type 0.
    return item instanceof CommentItem && !((CommentItem) item).getImages().isEmpty() ? 1 : 0;
  }

  @Override protected Holder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    TextView row = new TextView(parent.getContext());
    row.setPadding(32, 24, 32, 24);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // For type 1 the same text row becomes the box's first child, and onBindItemViewHolder relies
    // on that position.
    if (viewType == 0) return new Holder(row);
    LinearLayout box = new LinearLayout(parent.getContext());
    box.setOrientation(LinearLayout.VERTICAL);
    // The box takes the row's full-width, wrap-height params, and the row keeps them inside the
    // box.
    box.setLayoutParams(row.getLayoutParams());
    box.addView(row);
    return new Holder(box);
  }

  @Override protected void onBindItemViewHolder(Holder holder, int position) {
    Object item = getItem(position);
    View row = holder.itemView;
    // A LinearLayout item view can only come from type 1, so the item is taken to be a
    // CommentItem.
    if (row instanceof LinearLayout) {
      ViewGroup box = (ViewGroup) row;
      row = box.getChildAt(0);
      // A recycled box still holds the previous item's pictures. Removing every child after index
      // 0 leaves only the text row; when the row is the only child the count is 0 and nothing is
      // removed.
      box.removeViews(1, box.getChildCount() - 1);
      showImages(box, ((CommentItem) item).getImages());
    }
    ((TextView) row).setText(String.valueOf(item));
    if (item instanceof CommentItem) {
      String voice = ((CommentItem) item).getVoice();
      // Each CommentItem bind sets or clears the listener. A null voice clears it, so a recycled
      // row does not play an earlier item's recording.
      holder.itemView.setOnClickListener(voice == null ? null
          : v -> ZjRadioPlayManager.getInstance().toggle(voice));
    }
  }
}

package com.evmetro.znj.broadcast;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;

/**
 * A list of rows of text, each item as it writes itself.
 */
public class TextListAdapter
    extends RecyclerArrayAdapter<TextListAdapter.Holder, Object, Void, Void> {

  static class Holder extends RecyclerView.ViewHolder {
    Holder(TextView row) {
      super(row);
    }
  }

  @Override protected Holder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    TextView row = new TextView(parent.getContext());
    row.setPadding(32, 24, 32, 24);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return new Holder(row);
  }

  @Override protected void onBindItemViewHolder(Holder holder, int position) {
    ((TextView) holder.itemView).setText(String.valueOf(getItem(position)));
  }
}

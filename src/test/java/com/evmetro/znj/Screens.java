package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/** What a screen opened next, and a list's rows as its adapter makes them. */
public class Screens {

  /** The class, or else the action, of the screen the activity opened last. */
  public static String next(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next == null ? null : next.getComponent() == null ? next.getAction()
        : next.getComponent().getClassName();
  }

  public static TextView row(RecyclerView list, int position) {
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
    adapter.onBindViewHolder(holder, position);
    return (TextView) holder.itemView;
  }

  public static String text(RecyclerView list, int position) {
    return row(list, position).getText().toString();
  }
}

package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens screens, tells what a screen opened next, and makes a list's rows. */
public class Screens {

  public static <T extends Activity> T open(Class<T> screen, Intent intent) {
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  public static String next(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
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

/*
 * Shared helpers for the Robolectric tests. open builds an activity through its full setup. next
 * and shown report what a screen started or put over itself. row and text bind one adapter row
 * outside any layout so its text can be read. shown drains the main looper first, so fragment
 * transactions posted by navigation code are committed before the lookup.
 */
package com.evmetro.znj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens screens, tells what a screen opened next or showed, and makes a list's rows. */
public class Screens {

  /**
   * Runs the whole setup lifecycle on the given intent, so views and onCreate work are in place
   * when it returns.
   */
  public static <T extends Activity> T open(Class<T> screen, Intent intent) {
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  public static String next(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    // An explicit intent yields the started class name, and an implicit one, such as a dial,
    // yields its action instead. If nothing was started, next is null and this throws.
    return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
  }

  /** The fragment that NavigationUtil showed over the screen. */
  @SuppressWarnings("unchecked")
  public static <F extends Fragment> F shown(FragmentActivity screen) {
    shadowOf(Looper.getMainLooper()).idle();
    return (F) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  public static TextView row(RecyclerView list, int position) {
    RecyclerView.Adapter adapter = list.getAdapter();
    // View type 0 is passed whatever the adapter's getItemViewType says, and the item view is cast
    // to TextView, so this fits single-type lists of plain text rows.
    RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
    adapter.onBindViewHolder(holder, position);
    return (TextView) holder.itemView;
  }

  public static String text(RecyclerView list, int position) {
    return row(list, position).getText().toString();
  }
}

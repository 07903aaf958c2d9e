package com.evmetro.znj.broadcast;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.robolectric.Robolectric;

/** Shows a fragment as the app does where no screen of its own hosts it. */
public class Hosts {

  public static <F extends Fragment> F show(F fragment, Bundle args) {
    fragment.setArguments(args);
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
        .commitNow();
    return fragment;
  }

  public static Bundle id(int id) {
    Bundle args = new Bundle();
    args.putInt("id", id);
    return args;
  }
}

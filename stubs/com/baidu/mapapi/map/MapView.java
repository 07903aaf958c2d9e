/*
 * Stand-in for Baidu's map SDK view: the map itself can't be had here, so this is an empty area
 * where the map would be drawn; the screen shows the place's name and address beside it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

/*
 * A ToolbarActionbar with nothing added; SignHomeActivity sets its title like any toolbar.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.ToolbarActionbar;

public class SignTitleLayout extends ToolbarActionbar {

  public SignTitleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

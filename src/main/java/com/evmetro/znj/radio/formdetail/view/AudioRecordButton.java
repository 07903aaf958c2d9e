package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The button held down to speak a reply, shown in place of the text field in voice mode.
 */
public class AudioRecordButton extends AppCompatButton {

  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

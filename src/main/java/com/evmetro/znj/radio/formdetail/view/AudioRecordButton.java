/*
 * Records a voice reply from the microphone while the button is held. Touching down starts a
 * MediaRecorder that writes an AAC file into the cache directory, and lifting the finger stops it
 * and passes the file's path to the listener. A cancelled touch stops and releases the recorder
 * without calling the listener.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;

/**
 * The button held down to speak a reply, shown in place of the text field in voice mode: it
 * records while held and hands the recording on when let go.
 */
public class AudioRecordButton extends AppCompatButton {

  public interface OnRecordedListener {
    void onRecorded(String path);
  }

  private OnRecordedListener mListener;
  private MediaRecorder mRecorder;
  private File mFile;

  public AudioRecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRecordedListener(OnRecordedListener listener) {
    mListener = listener;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      // The file is named by the current time in milliseconds, so each press gets a new file.
      mFile = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".aac");
      mRecorder = new MediaRecorder();
      try {
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFile.getPath());
        mRecorder.prepare();
        mRecorder.start();
      } catch (IOException | RuntimeException e) {
        // No microphone, or no permission for it: nothing is recorded.
        mRecorder.release();
        mRecorder = null;
      }
    } else if (mRecorder != null
        && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
      // Because of the null check above, a press whose recording failed to start delivers nothing
      // when let go.
      try {
        mRecorder.stop();
        if (action == MotionEvent.ACTION_UP) mListener.onRecorded(mFile.getPath());
      } catch (RuntimeException tooShort) {
        // Let go before anything was recorded.
      } finally {
        mRecorder.release();
        mRecorder = null;
      }
    }
    // Passing the event on keeps the button's own pressed state and click handling.
    return super.onTouchEvent(event);
  }
}

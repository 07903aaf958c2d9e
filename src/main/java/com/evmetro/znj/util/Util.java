/*
 * Reads strings, colours, drawables and dimensions through the application instance, and does
 * small view jobs: hiding the keyboard, deleting in an EditText and shifting a form container. The
 * two scrollTo overloads work as a pair: one lifts the container to keep a field visible, the
 * other puts it back.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.ZNJApplication;

/**
 * Resources and small view jobs, for code that has no context at hand.
 */
public class Util {

  public static String getString(int resId, Object... args) {
    return ZNJApplication.getInstance().getString(resId, args);
  }

  public static int resolveColor(int colorRes) {
    return ContextCompat.getColor(ZNJApplication.getInstance(), colorRes);
  }

  public static Drawable getDrawable(int drawableRes) {
    return ContextCompat.getDrawable(ZNJApplication.getInstance(), drawableRes);
  }

  public static int getDimensionPixelSize(int dimenRes) {
    return ZNJApplication.getInstance().getResources().getDimensionPixelSize(dimenRes);
  }

  public static BabushkaText.Piece createPiece(String text, int colorRes, int dimenRes) {
    return new BabushkaText.Piece(text, resolveColor(colorRes), getDimensionPixelSize(dimenRes));
  }

  /** A line of the colour, the dimension thick, to divide rows. */
  public static Drawable makeLine(int colorRes, int dimenRes) {
    GradientDrawable line = new GradientDrawable();
    line.setColor(resolveColor(colorRes));
    // Intrinsic width 0 and height from the dimension, so whoever sizes the drawable sets its
    // length and the dimension sets its thickness.
    line.setSize(0, getDimensionPixelSize(dimenRes));
    return line;
  }

  public static void hideSoftInputFromWindow(Activity activity) {
    View focus = activity.getCurrentFocus();
    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    if (focus == null) return;
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
  }

  /** The URL to load: trimmed, with "https:" before a scheme-less "//host/..." one. */
  public static String formatUrl(String url) {
    if (url == null) return "";
    url = url.trim();
    return url.startsWith("//") ? "https:" + url : url;
  }

  /** Deletes the selection, or the character before the cursor. */
  public static void delete(EditText editText) {
    int start = editText.getSelectionStart();
    int end = editText.getSelectionEnd();
    if (start != end) {
      // The two selection ends can come in either order, so min and max give the span; at position
      // 0 with no selection nothing is deleted.
      editText.getText().delete(Math.min(start, end), Math.max(start, end));
    } else if (start > 0) {
      editText.getText().delete(start - 1, start);
    }
  }

  /** Moves the container back to its place. */
  public static void scrollTo(ViewGroup container) {
    container.setTranslationY(0f);
  }

  /** Moves the container up so that the field sits in its upper half, above a keyboard. */
  public static void scrollTo(View field, ViewGroup container) {
    int[] fieldAt = new int[2];
    int[] containerAt = new int[2];
    field.getLocationOnScreen(fieldAt);
    container.getLocationOnScreen(containerAt);
    // Screen positions are made relative to the container and its current translation is taken
    // out, so repeated calls don't add up: this is the field's bottom as if the container were
    // unmoved.
    int fieldBottom = fieldAt[1] - containerAt[1] - (int) container.getTranslationY()
        + field.getHeight();
    // Lifts by how far that bottom passes the container's half height, and never moves it down: in
    // a container 1000 tall, a bottom at 700 gives -200 and a bottom at 400 gives 0.
    container.setTranslationY(-Math.max(0, fieldBottom - container.getHeight() / 2));
  }
}

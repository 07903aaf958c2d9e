/*
 * Text check in which text made only of whitespace counts as empty.
 */
package com.evmetro.lib.utils;

public class StringUtils {

  /** True for null, "" and text of blanks only. */
  public static boolean isEmpty(CharSequence text) {
    return text == null || text.toString().trim().length() == 0;
  }
}

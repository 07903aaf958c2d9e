/*
 * Turns counts of people into short display text.
 */
package com.evmetro.znj.zjfm.util;

import java.math.BigDecimal;

public class Utilities {

  /** A count of people as shown: up to 9999 as it is, then in 万 with one decimal ("1.2万"). */
  public static String formatPeopleNum(String num) {
    long count;
    try {
      count = Long.parseLong(num.trim());
    } catch (NumberFormatException | NullPointerException e) {
      // Null or unparsable text counts as "0".
      return "0";
    }
    if (count < 10000) return String.valueOf(count);
    // Divides by 10000 to one decimal, rounding down, then drops a trailing zero: 12345 gives
    // "1.2万", and 20000 gives "2万".
    return new BigDecimal(count).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN)
        .stripTrailingZeros().toPlainString() + "万";
  }
}

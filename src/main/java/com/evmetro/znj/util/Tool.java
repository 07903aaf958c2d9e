/*
 * Static helpers without state: masking and checking phone numbers, decimal arithmetic on price
 * strings, number and code formatting, and text filtering.
 */
package com.evmetro.znj.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Text and number rules.
 */
public class Tool {

  private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

  /** A phone number with its middle four digits hidden: 13812345678 gives 138****5678. */
  public static String getPhone(String phone) {
    // Null, or any length other than 11, comes back unchanged.
    if (phone == null || phone.length() != 11) return phone;
    return phone.substring(0, 3) + "****" + phone.substring(7);
  }

  /** An 11-digit mainland mobile number starting with 1. */
  public static boolean isPhone(String phone) {
    return phone != null && PHONE.matcher(phone).matches();
  }

  /** price × count, rounded half up to scale decimals. */
  public static double multiply(String price, int count, int scale) {
    // A null or empty price counts as 0; other text must be a decimal or the BigDecimal
    // constructor throws NumberFormatException. "12.345" times 2 at scale 2 gives 24.69.
    BigDecimal value = new BigDecimal(price == null || price.isEmpty() ? "0" : price);
    return value.multiply(BigDecimal.valueOf(count)).setScale(scale, BigDecimal.ROUND_HALF_UP)
        .doubleValue();
  }

  /** A number without trailing zeros: 37.50 gives "37.5", 3.0 gives "3". */
  public static String getString(double value) {
    return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
  }

  /** A code in groups of four: "123456789" gives "1234 5678 9"; null gives "". */
  public static String formString(String code) {
    if (code == null) return "";
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < code.length(); i++) {
      // A space goes before every index that is a nonzero multiple of four.
      if (i > 0 && i % 4 == 0) out.append(' ');
      out.append(code.charAt(i));
    }
    return out.toString();
  }

  /** Only the Chinese characters of the text. */
  public static String filterCharByZw(String text) {
    // Removes everything outside U+4E00 to U+9FA5.
    return text == null ? "" : text.replaceAll("[^\\u4e00-\\u9fa5]", "");
  }
}

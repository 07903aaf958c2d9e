/*
 * Validates a trimmed ID string in three steps, format, birth date and check character, stopping
 * at the first failure; null counts as empty and fails.
 */
package com.evmetro.znj.mine.settings.authentication.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-character resident ID: 17 digits and a check digit (0-9 or X), a real birth date
 * (characters 7 to 14, from 1900 up to today), and the check digit of the ISO 7064 MOD 11-2
 * weights.
 */
public class CheckIdCard {

  private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  private static final char[] CHECK_DIGITS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

  private final String mIdCard;

  public CheckIdCard(String idCard) {
    mIdCard = idCard == null ? "" : idCard.trim();
  }

  public boolean validate() {
    return mIdCard.matches("\\d{17}[0-9X]") && isBirthDate(mIdCard.substring(6, 14))
        && mIdCard.charAt(17) == checkDigit();
  }

  private char checkDigit() {
    int sum = 0;
    // Each digit times its weight is summed and the remainder mod 11 indexes CHECK_DIGITS, so a
    // remainder of 2 expects X.
    for (int i = 0; i < 17; i++) sum += (mIdCard.charAt(i) - '0') * WEIGHTS[i];
    return CHECK_DIGITS[sum % 11];
  }

  private static boolean isBirthDate(String yyyyMMdd) {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    // Non-lenient parsing rejects a date such as 19990230 instead of rolling it over into March.
    format.setLenient(false);
    try {
      Date date = format.parse(yyyyMMdd);
      return !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
    } catch (ParseException e) {
      return false;
    }
  }
}

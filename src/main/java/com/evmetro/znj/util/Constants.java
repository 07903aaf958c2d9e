/*
 * Holds the user endpoints as strings built by appending paths to BASE_URL, so changing BASE_URL
 * moves all of them; USER_AGREEMENT is opened in a browser by the register screen.
 */
package com.evmetro.znj.util;

public class Constants {

  public static class Url {
    /** The shop's API; RetrofitManager's server setting may send every request elsewhere. */
    public static final String BASE_URL = "https://api.znj.example/";

    public static final String OBTAIN_VERIFY_CODE = BASE_URL + "user/sendCode";
    public static final String RETRIEVE_PWD = BASE_URL + "user/retrievePwdCode";
    public static final String CHECK_VERIFY_CODE = BASE_URL + "user/checkCode";
    public static final String REGISTER = BASE_URL + "user/register";
    public static final String LOGIN = BASE_URL + "user/login";
    public static final String SMS_LOGIN = BASE_URL + "user/smsLogin";
    public static final String RESET_PWD = BASE_URL + "user/resetPwd";
    public static final String USER_AGREEMENT = BASE_URL + "agreement.html";
  }
}

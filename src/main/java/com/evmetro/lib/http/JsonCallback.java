/*
 * Plain holder for one server answer. Its fields have no setters here, and isSuccess compares code
 * with CODE_SUCCESS.
 */
package com.evmetro.lib.http;

/**
 * The server's answer envelope: code 1 is success and carries data; any other code is an error
 * with its message and, for some codes, errorData.
 */
public class JsonCallback<T> {

  public static final int CODE_SUCCESS = 1;

  private int code;
  private String msg;
  private String errorData;
  private T data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public String getErrorData() {
    return errorData;
  }

  public T getData() {
    return data;
  }

  public boolean isSuccess() {
    // A code that was never set stays 0 and so does not count as success.
    return code == CODE_SUCCESS;
  }
}

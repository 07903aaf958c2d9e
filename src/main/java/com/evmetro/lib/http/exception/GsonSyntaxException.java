/*
 * Unchecked exception for an answer body that could not be read, carrying a code next to the
 * message, with the parse failure as cause.
 */
package com.evmetro.lib.http.exception;

/**
 * An answer whose body could not be read as the expected JSON.
 */
public class GsonSyntaxException extends RuntimeException {

  private final int code;

  public GsonSyntaxException(int code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}

/*
 * Unchecked exception carrying a code, the text meant for display and the request URL. The
 * underlying failure is kept as its cause.
 */
package com.evmetro.lib.http.exception;

/**
 * A failed request as the screens see it: a code, a message to show, the request's URL, and the
 * original failure as its cause.
 */
public class ApiException extends RuntimeException {

  /** The request did not reach the server or got no answer. */
  public static final int CODE_NETWORK = 1000;
  /** The server answered with an HTTP error status. */
  public static final int CODE_HTTP = 1001;

  /**
   * CODE_NETWORK, CODE_HTTP or any code the caller passes; the constructor does not check it.
   */
  private final int code;
  private final String displayMessage;
  private final String url;

  public ApiException(int code, String displayMessage, String url, Throwable cause) {
    // The display message is also the exception's message, so getMessage returns the same text.
    super(displayMessage, cause);
    this.code = code;
    this.displayMessage = displayMessage;
    this.url = url;
  }

  public int getCode() {
    return code;
  }

  public String getDisplayMessage() {
    return displayMessage;
  }

  public String getUrl() {
    return url;
  }
}

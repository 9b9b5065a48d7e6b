package com.mimetec.selfscansdk.core;

/**
 * A failed API call: the HTTP status code and the message (the response body, when there is one).
 */
public class ApiException extends Exception {
  private int code = 0;

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}

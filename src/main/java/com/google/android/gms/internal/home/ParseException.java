package com.google.android.gms.internal.home;

/** A message's bytes could not be read. */
public class ParseException extends InvalidMessageException {

  public ParseException(String message) {
    super(message);
  }

  public ParseException(Throwable cause) {
    super(cause);
  }
}

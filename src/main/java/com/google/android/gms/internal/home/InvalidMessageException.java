package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message's bytes could not be read. */
public class InvalidMessageException extends IOException {

  public InvalidMessageException(String message) {
    super(message);
  }

  public InvalidMessageException(Throwable cause) {
    super(cause);
  }
}

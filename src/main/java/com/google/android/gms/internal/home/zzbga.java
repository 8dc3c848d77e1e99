package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message's bytes could not be read. */
public class zzbga extends IOException {

  public zzbga(String message) {
    super(message);
  }

  public zzbga(Throwable cause) {
    super(cause);
  }
}

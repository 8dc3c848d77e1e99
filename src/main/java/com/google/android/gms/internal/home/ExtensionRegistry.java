package com.google.android.gms.internal.home;

/** The registry of message extensions; none are registered here. */
public class ExtensionRegistry {

  static final ExtensionRegistry zza = new ExtensionRegistry();

  public static ExtensionRegistry zza() {
    return zza;
  }
}

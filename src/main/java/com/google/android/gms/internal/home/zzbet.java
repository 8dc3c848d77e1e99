package com.google.android.gms.internal.home;

/** The registry of message extensions; none are registered here. */
public class zzbet {

  static final zzbet zza = new zzbet();

  public static zzbet zza() {
    return zza;
  }
}

package com.google.android.gms.internal.home;

/** A message of the message runtime. */
public interface zzbgr extends zzbgs {

  byte[] zzaI();

  zzbgq zzaH();
}

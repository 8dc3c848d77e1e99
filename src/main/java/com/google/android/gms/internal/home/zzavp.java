package com.google.android.gms.internal.home;

public final class zzavp extends zzbfc implements zzbgs {
  zzavp(byte[] unused) {
    super(zzavr.zzl);
  }
}

package com.google.android.gms.internal.home;

public final class zzayj extends zzbfc implements zzbgs {
  zzayj(byte[] unused) {
    super(zzayk.zze);
  }
}

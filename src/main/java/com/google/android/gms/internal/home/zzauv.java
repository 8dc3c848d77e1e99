package com.google.android.gms.internal.home;

public final class zzauv extends zzbfc implements zzbgs {
  zzauv(byte[] bs) {
    super(zzauw.zzi);
  }
}

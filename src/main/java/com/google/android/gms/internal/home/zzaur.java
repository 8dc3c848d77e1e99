package com.google.android.gms.internal.home;

public final class zzaur extends zzbfc implements zzbgs {
  zzaur(byte[] bs) {
    super(zzauu.zzf);
  }
}

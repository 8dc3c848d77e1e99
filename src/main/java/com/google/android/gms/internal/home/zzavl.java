package com.google.android.gms.internal.home;

public final class zzavl extends zzbfc implements zzbgs {
  zzavl(byte[] unused) {
    super(zzavu.zzr);
  }
}

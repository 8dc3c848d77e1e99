package com.google.android.gms.internal.home;

public final class zzqx extends zzbfc implements zzbgs {
   zzqx(byte[] bArr) {
      super(zzqy.zzb);
   }
}

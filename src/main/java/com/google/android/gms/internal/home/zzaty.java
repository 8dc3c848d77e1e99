package com.google.android.gms.internal.home;

public final class zzaty extends zzbfc implements zzbgs {
 private zzaty() {
  super(null);
  throw null;
 }
 zzaty(byte[] bArr) {
  super(zzatz.zze);
 }
}

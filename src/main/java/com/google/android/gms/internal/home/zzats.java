package com.google.android.gms.internal.home;

public final class zzats extends zzbfc implements zzbgs {
 private zzats() {
  super(null);
  throw null;
 }
 zzats(byte[] bArr) {
  super(zzatt.zzm);
 }
}

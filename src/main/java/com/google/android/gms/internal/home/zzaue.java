package com.google.android.gms.internal.home;

public final class zzaue extends zzbfc implements zzbgs {
 private zzaue() {
  super(null);
  throw null;
 }
 zzaue(byte[] bArr) {
  super(zzauf.zze);
 }
}

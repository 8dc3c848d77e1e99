package com.google.android.gms.internal.home;

public final class zzaua extends zzbfc implements zzbgs {
 private zzaua() {
  super(null);
  throw null;
 }
 zzaua(byte[] bArr) {
  super(zzaub.zzb);
 }
}

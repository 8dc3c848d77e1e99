package com.google.android.gms.internal.home;

public final class zzaug extends zzbfc implements zzbgs {
 private zzaug() {
  super(null);
  throw null;
 }
 zzaug(byte[] bArr) {
  super(zzauh.zzf);
 }
}

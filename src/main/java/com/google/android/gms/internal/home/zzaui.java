package com.google.android.gms.internal.home;

public final class zzaui extends zzbfc implements zzbgs {
 private zzaui() {
  super(null);
  throw null;
 }
 zzaui(byte[] bArr) {
  super(zzauj.zzf);
 }
}

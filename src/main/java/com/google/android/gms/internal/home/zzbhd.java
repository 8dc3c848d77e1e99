package com.google.android.gms.internal.home;

/** A repeated int field. */
final class zzbhd extends zzbhb implements zzbfq, zzbha {

  @Override
  zzbhb zzf() {
    return new zzbhd();
  }

  @Override
  public void zzh(int value) {
    add(value);
  }
}

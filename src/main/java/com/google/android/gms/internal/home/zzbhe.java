package com.google.android.gms.internal.home;

/** A repeated long field. */
final class zzbhe extends zzbhb implements zzbft, zzbha {

  @Override
  zzbhb zzf() {
    return new zzbhe();
  }

  @Override
  public long zza(int index) {
    return (Long) get(index);
  }

  @Override
  public void zzf(long value) {
    add(value);
  }
}

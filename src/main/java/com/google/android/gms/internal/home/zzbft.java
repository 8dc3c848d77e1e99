package com.google.android.gms.internal.home;

/** A repeated long field. */
public interface zzbft extends zzbfu {

  long zza(int index);

  void zzf(long value);
}

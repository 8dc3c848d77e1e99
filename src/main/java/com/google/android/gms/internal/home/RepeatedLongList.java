package com.google.android.gms.internal.home;

/** A repeated long field. */
public interface RepeatedLongList extends RepeatedFieldList {

  long zza(int index);

  void zzf(long value);
}

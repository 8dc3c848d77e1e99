package com.google.android.gms.internal.home;

import java.util.List;
import java.util.RandomAccess;

/** A message's repeated field. */
public interface zzbfu extends List, RandomAccess {

  boolean zza();

  void zzb();

  zzbfu zzd(int capacity);
}

/*
 * A raw random-access List; PostalAddressProtoBuilder replaces a list whose zza() is false before
 * adding to it.
 */
package com.google.android.gms.internal.home;

import java.util.List;
import java.util.RandomAccess;

/** A message's repeated field. */
public interface RepeatedFieldList extends List, RandomAccess {

  boolean zza();

  void zzb();

  RepeatedFieldList zzd(int capacity);
}

/*
 * Holds the backing list by reference, so size and elements follow later changes to that list. get
 * casts each element to Integer before zzb.zza converts it, so a non-Integer element throws
 * ClassCastException.
 */
package com.google.android.gms.internal.home;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list through a converter. */
public class ConvertingListView extends AbstractList {

  private final List zza;
  private final ListElementConverter zzb;

  public ConvertingListView(List from, ListElementConverter converter) {
    this.zza = from;
    this.zzb = converter;
  }

  @Override
  public Object get(int index) {
    return zzb.zza((Integer) zza.get(index));
  }

  @Override
  public int size() {
    return zza.size();
  }
}

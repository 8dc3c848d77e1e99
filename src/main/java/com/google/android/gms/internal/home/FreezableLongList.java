/*
 * A long list whose zzd copies stay FreezableLongList. zzf(long) boxes a value and appends it, and
 * zza(index) unboxes the element at index.
 */
package com.google.android.gms.internal.home;

/** A repeated long field. */
final class FreezableLongList extends FreezableArrayList implements RepeatedLongList, PrimitiveList {

  @Override
  FreezableArrayList zzf() {
    return new FreezableLongList();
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

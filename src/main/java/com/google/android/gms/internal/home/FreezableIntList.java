/*
 * An int list whose zzd copies stay FreezableIntList, as GeneratedMessage.zzau casts them to
 * RepeatedIntList.
 */
package com.google.android.gms.internal.home;

/** A repeated int field. */
final class FreezableIntList extends FreezableArrayList implements RepeatedIntList, PrimitiveList {

  @Override
  FreezableArrayList zzf() {
    return new FreezableIntList();
  }

  @Override
  public void zzh(int value) {
    // Boxes the value. The add throws once the list is frozen.
    add(value);
  }
}

/*
 * A list that starts mutable until zzb freezes it. After that, the overridden add, set, remove,
 * addAll and clear throw UnsupportedOperationException through zzg. zzd makes a mutable copy with
 * room reserved. It creates the copy through the zzf hook, so subclasses copy into their own type.
 */
package com.google.android.gms.internal.home;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated field held in an array list, frozen once its message is built. */
class FreezableArrayList extends ArrayList implements ProtoList, CapacityReservingList {

  /**
   * True while the list may still change. zzb clears it, and it is never set back.
   */
  private boolean zza = true;

  FreezableArrayList() {}

  FreezableArrayList(Collection from) {
    super(from);
  }

  @Override
  public boolean zza() {
    return zza;
  }

  @Override
  public void zzb() {
    zza = false;
  }

  @Override
  public RepeatedFieldList zzd(int capacity) {
    // The copy is mutable even when this list is frozen. GeneratedMessage.zzax asks for twice the
    // size, or 10 when the list is empty.
    FreezableArrayList copy = zzf();
    copy.ensureCapacity(capacity);
    copy.addAll(this);
    return copy;
  }

  FreezableArrayList zzf() {
    return new FreezableArrayList();
  }

  @Override
  public void zze(int capacity) {
    // Only reserves room and leaves the contents unchanged, so it skips the frozen check.
    ensureCapacity(capacity);
  }

  final void zzg() {
    if (!zza) throw new UnsupportedOperationException();
  }

  @Override
  public boolean add(Object element) {
    zzg();
    return super.add(element);
  }

  @Override
  public void add(int index, Object element) {
    zzg();
    super.add(index, element);
  }

  @Override
  public Object set(int index, Object element) {
    zzg();
    return super.set(index, element);
  }

  @Override
  public Object remove(int index) {
    zzg();
    return super.remove(index);
  }

  @Override
  public boolean addAll(Collection values) {
    zzg();
    return super.addAll(values);
  }

  @Override
  public void clear() {
    zzg();
    super.clear();
  }
}

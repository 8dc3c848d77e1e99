package com.google.android.gms.internal.home;

/** A list that can grow its capacity ahead of additions. */
public interface CapacityReservingList {

  void zze(int capacity);
}

package com.google.android.gms.internal.home;

/** A repeated int field. */
public interface RepeatedIntList extends RepeatedFieldList {

  void zzh(int value);
}

package com.google.android.gms.internal.home;

/** A repeated int field. */
public interface zzbfq extends zzbfu {

  void zzh(int value);
}

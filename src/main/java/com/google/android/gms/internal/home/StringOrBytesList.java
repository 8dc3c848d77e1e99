package com.google.android.gms.internal.home;

import java.util.List;

/** A repeated string field that may hold raw bytes. */
public interface StringOrBytesList extends List {

  List zza();

  void zzb(ByteString value);
}

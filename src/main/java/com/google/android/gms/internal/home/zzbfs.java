package com.google.android.gms.internal.home;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list through a converter. */
public class zzbfs extends AbstractList {

  private final List zza;
  private final zzbfr zzb;

  public zzbfs(List from, zzbfr converter) {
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

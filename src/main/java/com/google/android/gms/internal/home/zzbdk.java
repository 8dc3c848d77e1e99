package com.google.android.gms.internal.home;

import java.util.List;

/** The base of every message: its bytes and list helpers. */
public abstract class zzbdk<MessageType extends zzbdk<MessageType, BuilderType>, BuilderType extends zzbdj<MessageType, BuilderType>>
    implements zzbgr {

  /** Appends every element of values to list, as a builder's addAll does. */
  protected static void zzae(Iterable values, List list) {
    zzbdj.zzy(values, list);
  }

  /** The message's bytes. */
  public final byte[] zzac() {
    return zzaI();
  }

  @Override
  public byte[] zzaI() {
    return zzbhf.zza(this);
  }
}

package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzbkh] proto.
 */
public class zzbkj(private val builder: zzbkf) {
  /**
   * Throws ClassCastException if the message built by zzJ is not a zzbkh.
   */
  public fun zza(): zzbkh = builder.zzJ() as zzbkh

  public fun zzb(`value`: zzbkg) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: String) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: String) : Unit {
    builder.zzc(`value`)
    return
  }
}

package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzbnt] proto.
 */
public class zzbnv(private val builder: zzbns) {
  public fun zza(): zzbnt = builder.zzJ() as zzbnt

  /**
   * zzb and zzc both take Long, so swapping them still compiles.
   */
  public fun zzb(`value`: Long) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: Long) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: String) : Unit {
    builder.zzc(`value`)
    return
  }
}

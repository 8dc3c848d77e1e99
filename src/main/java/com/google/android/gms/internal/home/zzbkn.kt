package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzbkl] proto.
 */
public class zzbkn(private val builder: zzbkk) {
  public fun zza(): zzbkl = builder.zzJ() as zzbkl

  /**
   * Both accessors return zzbij, so every extension below accepts either one.
   */
  public fun zzb(): zzbij = zzbij(builder.zza())

  /**
   * Extension function used so that the DSL supports adding multiple object ids.
   */
  public fun zzbij.zzc(`values`: Iterable<String>) {
    // The zzbij receiver is unused; the values always go to this class's builder.
    builder.zzb(`values`)
  }

  public fun zzd(): zzbij = zzbij(builder.zzc())

  /**
   * Extension function used so that the DSL supports adding a single matcher.
   */
  public fun zzbij.zze(`value`: zzbkh) {
    builder.zzd(`value`)
  }

  /**
   * Extension function used so that the DSL supports adding multiple matchers.
   */
  public fun zzbij.zzf(`values`: Iterable<zzbkh>) {
    builder.zze(`values`)
  }
}

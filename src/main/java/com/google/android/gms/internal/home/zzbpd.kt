/*
 * Passes three Int values to a shared zzbpa builder, each setter calling the builder method one
 * letter earlier, and zza casts zzJ's result to zzbpb.
 */
package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzbpb] proto.
 */
public class zzbpd(private val builder: zzbpa) {
  public fun zza(): zzbpb = builder.zzJ() as zzbpb

  public fun zzb(`value`: Int) : Unit {
    builder.zza(`value`)
    return
  }

  public fun zzc(`value`: Int) : Unit {
    builder.zzb(`value`)
    return
  }

  public fun zzd(`value`: Int) : Unit {
    builder.zzc(`value`)
    return
  }
}

package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [zzbma] proto.
 */
public class zzbmc(private val builder: zzblz) {
  public fun zza(): zzbma = builder.zzJ() as zzbma

  public fun zzb(): zzbij = zzbij(builder.zza())

  /**
   * Extension function used so that the DSL supports adding a single command.
   */
  public fun zzbij.zzc(`value`: zzbjp) {
    // The receiver only scopes the call; commands always go to this class's builder.
    builder.zzb(`value`)
  }

  /**
   * Extension function used so that the DSL supports adding multiple commands.
   */
  public fun zzbij.zzd(`values`: Iterable<zzbjp>) {
    builder.zzc(`values`)
  }
}

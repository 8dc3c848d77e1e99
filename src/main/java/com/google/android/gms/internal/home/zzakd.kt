package com.google.android.gms.internal.home

/** DSL wrapper around a [zzajw] builder. */
internal class zzakd(private val builder: zzajw) {
  fun zzb(value: String) {
    builder.zza(value)
  }

  fun zzc(value: String) {
    builder.zzb(value)
  }

  /**
   * This builds the result from the wrapped builder, which every setter above writes to directly.
   */
  fun zza(): zzajx = builder.zzJ() as zzajx
}

package com.google.android.gms.internal.home

/** DSL wrapper around a [zzaqh] builder. */
internal class zzaqm(private val builder: zzaqh) {
  /**
   * The DSL names are shifted: zzc forwards to builder.zzb and zzb forwards to builder.zza.
   */
  fun zzc(value: ValueProto) {
    builder.zzb(value)
  }

  fun zzb(value: Int) {
    builder.zza(value)
  }

  fun zza(): zzaqi = builder.zzJ() as zzaqi
}

package com.google.android.gms.internal.home

/** DSL wrapper around a [zzakn] builder. */
internal class zzakr(private val builder: zzakn) {
  fun zzb(value: zzako) {
    builder.zza(value)
  }

  /**
   * As an extension on zzbij, this can only be called with a zzbij receiver in scope.
   */
  fun zzbij.zzd(value: zzapv) {
    builder.zzc(value)
  }

  fun zzbij.zze(values: Iterable<zzapv>) {
    builder.zzd(values)
  }

  /**
   * This wraps the builder's current zzb() value.
   */
  fun zzc(): zzbij {
    return zzbij(builder.zzb())
  }

  fun zzf(value: String) {
    builder.zze(value)
  }

  fun zza(): zzakp = builder.zzJ() as zzakp
}

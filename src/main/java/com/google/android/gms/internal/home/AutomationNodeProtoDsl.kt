/*
 * Forwards each call to the wrapped builder's method one letter earlier (zzb calls zza, and so on
 * to zzn calling zzm), and zza then builds the node from everything set so far.
 */
package com.google.android.gms.internal.home

/** DSL wrapper around a [AutomationNodeProtoBuilder] builder. */
internal class AutomationNodeProtoDsl(private val builder: AutomationNodeProtoBuilder) {
  fun zzb(value: String) {
    builder.zza(value)
  }

  fun zzc(value: String) {
    builder.zzb(value)
  }

  fun zzd(value: SequentialFlowProto) {
    builder.zzc(value)
  }

  fun zze(value: ParallelFlowProto) {
    builder.zzd(value)
  }

  fun zzf(value: SelectFlowProto) {
    builder.zze(value)
  }

  fun zzg(value: zzaof) {
    builder.zzf(value)
  }

  /**
   * zzh, zzi and zzk take the same type but reach different builder methods (zzg, zzh, zzj).
   */
  fun zzh(value: zzajz) {
    builder.zzg(value)
  }

  fun zzi(value: zzajz) {
    builder.zzh(value)
  }

  fun zzj(value: zzaik) {
    builder.zzi(value)
  }

  fun zzk(value: zzajz) {
    builder.zzj(value)
  }

  fun zzl(value: DurationMessage) {
    builder.zzk(value)
  }

  fun zzm(value: DurationMessage) {
    builder.zzl(value)
  }

  fun zzn(value: zzafy) {
    builder.zzm(value)
  }

  /**
   * The cast throws ClassCastException if zzJ returns anything but an AutomationNodeProto.
   */
  fun zza(): AutomationNodeProto = builder.zzJ() as AutomationNodeProto
}

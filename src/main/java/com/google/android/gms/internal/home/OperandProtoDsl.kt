package com.google.android.gms.internal.home

/** DSL wrapper around a [OperandProtoBuilder] builder. */
internal class OperandProtoDsl(private val builder: OperandProtoBuilder) {
  fun zzb(value: ValueProto) {
    builder.zza(value)
  }

  fun zzc(value: String) {
    builder.zzb(value)
  }

  fun zzf(value: Int) {
    builder.zze(value)
  }

  fun zzg(value: String) {
    builder.zzf(value)
  }

  fun zze(value: ExpressionProto) {
    builder.zzd(value)
  }

  /**
   * This reads the builder's current ExpressionProto value, which zze above replaces.
   */
  fun zzd(): ExpressionProto {
    return builder.zzc()
  }

  fun zza(): OperandProto = builder.zzJ() as OperandProto
}

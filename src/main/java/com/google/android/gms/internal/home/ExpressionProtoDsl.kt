package com.google.android.gms.internal.home

/** DSL wrapper around a [ExpressionProtoBuilder] builder. */
internal class ExpressionProtoDsl(private val builder: ExpressionProtoBuilder) {
  fun zzb(value: ExpressionOperator) {
    builder.zza(value)
  }

  /**
   * As an extension on DslRepeatedField, this can only be called with a DslRepeatedField receiver in scope.
   */
  fun DslRepeatedField.zzd(value: OperandProto) {
    builder.zzc(value)
  }

  fun DslRepeatedField.zze(values: Iterable<OperandProto>) {
    builder.zzd(values)
  }

  /**
   * This wraps the builder's current zzb() value.
   */
  fun zzc(): DslRepeatedField {
    return DslRepeatedField(builder.zzb())
  }

  fun zzf(value: String) {
    builder.zze(value)
  }

  fun zza(): ExpressionProto = builder.zzJ() as ExpressionProto
}

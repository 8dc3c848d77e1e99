package com.google.android.gms.internal.home

internal object OperandProtoConverter {

  @JvmStatic
  fun fromProto(operandProto: OperandProto): TypedOperand {
    // Cases 1 to 6 are the set operand kinds; with none set (7) the proto is kept as bytes.
    return when (operandProto.zzo()) {
      1 ->
        ConstantWithType(operandProto.zza())
      2 ->
        ReferenceOperand(operandProto.zzb())
      // Nested operands are converted recursively, depth first, in list order.
      3 ->
        ExpressionWithOperands(
          operandProto.zzc(),
          operandProto.zzc().zzb().map { argument -> OperandProtoConverter.fromProto(argument as OperandProto) }
        )
      4 ->
        FieldIdWithType(operandProto.zzd().toUInt())
      5 ->
        FieldNameWithType(operandProto.zzf())
      // A declaration is treated exactly like a plain reference.
      6 ->
        ReferenceOperand(operandProto.zzg())
      // With no case set, the whole proto is kept as bytes.
      else ->
        RawBytesValue(operandProto.zzac())
    }
  }
}

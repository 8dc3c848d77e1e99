package com.google.android.gms.internal.home

internal object OperandProtoConverter {

  @JvmStatic
  fun fromProto(operandProto: OperandProto): Operand2 {
    // Every case must be listed, so a new proto case will not compile until it is mapped here.
    return when (operandProto.operandCase) {
      OperandProto.OperandCase.CONSTANT ->
        ConstantWithType(operandProto.constant)
      OperandProto.OperandCase.REFERENCE ->
        ReferenceOperand(operandProto.reference)
      // Nested operands are converted recursively, depth first, in list order.
      OperandProto.OperandCase.EXPRESSION ->
        ExpressionWithOperands(
          operandProto.expression,
          operandProto.expression.operandsList.map { argument -> OperandProtoConverter.fromProto(argument) }
        )
      OperandProto.OperandCase.FIELD_ID ->
        FieldIdWithType(operandProto.fieldId.toUInt())
      OperandProto.OperandCase.FIELD_NAME ->
        FieldNameWithType(operandProto.fieldName)
      // A declaration is treated exactly like a plain reference.
      OperandProto.OperandCase.REFERENCE_DECLARATION ->
        ReferenceOperand(operandProto.referenceDeclaration)
      // With no case set, the whole proto is kept as bytes.
      OperandProto.OperandCase.OPERAND_NOT_SET ->
        RawBytesValue(operandProto.toByteArray())
    }
  }
}

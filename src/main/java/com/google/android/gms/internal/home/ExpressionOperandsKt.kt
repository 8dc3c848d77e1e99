/*
 * Pairs an expression proto with its operands, each converted in turn and kept in their order.
 */
@file:JvmName("ExpressionOperandsKt")

package com.google.android.gms.internal.home

internal fun zza(expressionProto: ExpressionProto): ExpressionWithOperands =
  expressionProto.zzb().map { OperandProtoConverter.fromProto(it as OperandProto) }.let { ExpressionWithOperands(expressionProto, it) }

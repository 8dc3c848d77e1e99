package com.google.android.gms.internal.home

/** An operand that holds one constant, under its readable name. */
internal typealias ConstantWithType = ConstantOperand

/** An operand that applies [expression]'s operator to its [operands], converted in order. */
internal class ExpressionWithOperands(
  val expression: ExpressionProto,
  val operands: List<TypedOperand>,
) : TypedOperand(traitFactory = null, field = null) {
  override fun toString(): String =
    "${super.toString()}:ExpressionWithOperands(expression=$expression, operands=$operands)"
}

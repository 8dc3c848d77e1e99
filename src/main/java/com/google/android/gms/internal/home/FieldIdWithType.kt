/*
 * Operand carrying an unsigned field id; its trait factory and field start null.
 */
package com.google.android.gms.internal.home

internal class FieldIdWithType(
  val fieldId: UInt,
) : TypedOperand(traitFactory = null, field = null) {

  override fun toString(): String = "${super.toString()}:FieldIdWithType(fieldId=$fieldId)"
}

/*
 * Operand carrying a field name string; its trait factory and field start null.
 */
package com.google.android.gms.internal.home

internal class FieldNameWithType(
  val fieldName: String,
) : TypedOperand(traitFactory = null, field = null) {

  override fun toString(): String = "${super.toString()}FieldNameWithType(fieldName=$fieldName)"
}

/*
 * Writes a given list into a caller-owned field map under the optionalList command-field key.
 */
package com.google.home.matter.standard

internal class ComplexNullableOptionalListSetter(
  private val fields: MutableMap<Any, Any?>,
) : Function1<List<*>, Unit> {
  override fun invoke(value: List<*>) {
    // The map is shared by reference, so a repeated call overwrites the earlier list.
    fields[UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalList] = value
  }
}

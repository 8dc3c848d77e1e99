/*
 * Writes a given SimpleStruct into a caller-owned field map under the optionalStruct command-field
 * key, and a repeated call overwrites the earlier struct.
 */
package com.google.home.matter.standard

internal class ComplexNullableOptionalStructSetter(
  private val fields: MutableMap<Any, Any?>,
) : Function1<UnitTestingTrait.SimpleStruct, Unit> {
  override fun invoke(value: UnitTestingTrait.SimpleStruct) {
    fields[UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalStruct] = value
  }
}

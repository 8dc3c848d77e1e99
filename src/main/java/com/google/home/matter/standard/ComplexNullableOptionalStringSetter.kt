/*
 * Writes a given string into a caller-owned field map under the optionalString command-field key.
 */
package com.google.home.matter.standard

internal class ComplexNullableOptionalStringSetter(
  private val fields: MutableMap<Any, Any?>,
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    // The caller holds the same map and sees this entry, and a repeated call overwrites it.
    fields[UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalString] = value
  }
}

/*
 * Puts a String argument into a caller-owned field map under the nullableOptionalString command
 * key and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NullableOptionalStringSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    String value = (String) argument;
    // A second call overwrites the string stored by the first.
    fields.put(
        UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalString,
        value);
    return Unit.INSTANCE;
  }

  NullableOptionalStringSetter(Map fields) {
    this.fields = fields;
  }
}

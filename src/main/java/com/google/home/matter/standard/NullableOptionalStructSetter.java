/*
 * Puts a SimpleStruct argument into a caller-owned field map under the nullableOptionalStruct
 * command key, then returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NullableOptionalStructSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // A non-SimpleStruct argument fails this cast before the map changes.
    UnitTestingTrait.SimpleStruct value = (UnitTestingTrait.SimpleStruct) argument;
    fields.put(
        UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalStruct,
        value);
    return Unit.INSTANCE;
  }

  NullableOptionalStructSetter(Map fields) {
    this.fields = fields;
  }
}

/*
 * Puts a List argument into a caller-owned field map under the nullableOptionalList command key
 * and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NullableOptionalListSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // Only List-ness is checked here; element types pass unchecked.
    List value = (List) argument;
    fields.put(
        UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalList,
        value);
    return Unit.INSTANCE;
  }

  NullableOptionalListSetter(Map fields) {
    this.fields = fields;
  }
}

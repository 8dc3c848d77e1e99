/*
 * Stores a UShort argument in a caller-owned field map under the optionalInt command key and
 * returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class OptionalIntSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // Other argument types fail this cast, leaving the map unchanged.
    UShort value = (UShort) argument;
    fields.put(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.optionalInt,
        value);
    return Unit.INSTANCE;
  }

  OptionalIntSetter(Map fields) {
    this.fields = fields;
  }
}

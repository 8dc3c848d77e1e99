/*
 * Stores a UShort argument into a caller-owned field map under the nullableOptionalInt key of the
 * complex request command, returning Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class NullableOptionalIntSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // Non-UShort input fails here before any put.
    UShort value = (UShort) argument;
    fields.put(
        UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableOptionalInt,
        value);
    return Unit.INSTANCE;
  }

  NullableOptionalIntSetter(Map fields) {
    this.fields = fields;
  }
}

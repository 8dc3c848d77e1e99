/*
 * Stores a UByte argument into a caller-owned field map under one command-field key, then returns
 * Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class Arg1Setter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // A non-UByte argument fails this cast before the map changes.
    UByte value = (UByte) argument;
    fields.put(UnitTestingTrait.TestNullableOptionalRequestCommand.Request.CommandFields.arg1, value);
    return Unit.INSTANCE;
  }

  Arg1Setter(Map fields) {
    this.fields = fields;
  }
}

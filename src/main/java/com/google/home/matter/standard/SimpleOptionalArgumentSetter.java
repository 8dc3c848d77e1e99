/*
 * Stores a Boolean argument in a caller-owned field map under the arg1 key of the simple optional
 * argument command, returning Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SimpleOptionalArgumentSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    // Unboxing a null argument here throws NullPointerException.
    boolean value = (Boolean) argument;
    fields.put(UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.Request.CommandFields.arg1,
        value);
    return Unit.INSTANCE;
  }

  SimpleOptionalArgumentSetter(Map fields) {
    this.fields = fields;
  }
}

package com.google.home.matter.standard

internal object TestComplexNullableOptionalArgsHandler :
  Function1<UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * Reads nothing from args; the call only returns Unit.
   */
  override fun invoke(args: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

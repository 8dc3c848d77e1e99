package com.google.home.matter.standard

internal object TestNullableOptionalArgsHandler :
  Function1<UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * Ignores args entirely, so invoking it has no effect.
   */
  override fun invoke(args: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

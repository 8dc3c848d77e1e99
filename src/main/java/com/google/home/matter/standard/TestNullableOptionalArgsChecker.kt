package com.google.home.matter.standard

internal object TestNullableOptionalArgsChecker :
  Function1<UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * Body is empty: calling this never throws and returns Unit.
   */
  override fun invoke(args: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

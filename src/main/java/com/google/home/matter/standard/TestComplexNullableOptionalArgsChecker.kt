package com.google.home.matter.standard

internal object TestComplexNullableOptionalArgsChecker :
  Function1<UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * Performs no checks; every args value is accepted without error.
   */
  override fun invoke(args: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

package com.google.home.matter.standard

internal object TestSimpleOptionalArgumentArgsChecker :
  Function1<UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs, Unit> {
  /**
   * No validation happens here, so no input is ever rejected.
   */
  override fun invoke(args: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

package com.google.home.matter.standard

internal object TestComplexNullableOptionalArgsValidator :
  Function1<UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * Accepts every args value; nothing is checked or thrown here.
   */
  override fun invoke(args: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

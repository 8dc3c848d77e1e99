package com.google.home.matter.standard

internal object TestNullableOptionalArgsValidator :
  Function1<UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs, Unit> {
  /**
   * No field of args is inspected; the call always completes normally.
   */
  override fun invoke(args: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

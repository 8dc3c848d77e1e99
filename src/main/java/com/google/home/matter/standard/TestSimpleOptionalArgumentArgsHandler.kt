package com.google.home.matter.standard

internal object TestSimpleOptionalArgumentArgsHandler :
  Function1<UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs, Unit> {
  /**
   * Stateless singleton; args is ignored, so repeated calls change nothing.
   */
  override fun invoke(args: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

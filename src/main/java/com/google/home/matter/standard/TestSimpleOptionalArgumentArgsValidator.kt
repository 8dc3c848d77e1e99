package com.google.home.matter.standard

internal object TestSimpleOptionalArgumentArgsValidator :
  Function1<UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs, Unit> {
  /**
   * Empty body, so invoking this cannot fail on any args.
   */
  override fun invoke(args: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

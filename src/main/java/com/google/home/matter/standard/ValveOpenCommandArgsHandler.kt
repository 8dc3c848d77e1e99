package com.google.home.matter.standard

internal object ValveOpenCommandArgsHandler :
  Function1<ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs, Unit> {
  /**
   * Stateless handler; calls neither read nor modify args and return Unit.
   */
  override fun invoke(args: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs) {
    // Leaves the optional arguments at their defaults.
  }
}

package com.google.home.matter.standard

/**
 * Ignores the [args]. Never throws an exception.
 */
internal object FanStepCommandArgsIgnorer : (FanControlTrait.StepCommand.OptionalArgs) -> Unit {
  /**
   * This never reads args, so every value is accepted as is.
   */
  override fun invoke(args: FanControlTrait.StepCommand.OptionalArgs) {
  }
}

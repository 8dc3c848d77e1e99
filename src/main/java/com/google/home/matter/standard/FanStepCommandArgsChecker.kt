package com.google.home.matter.standard

/**
 * Leaves the [args] as they are.
 */
internal object FanStepCommandArgsChecker : (FanControlTrait.StepCommand.OptionalArgs) -> Unit {
  /**
   * The body is empty, so every args value is accepted unchanged.
   */
  override fun invoke(args: FanControlTrait.StepCommand.OptionalArgs) {
  }
}

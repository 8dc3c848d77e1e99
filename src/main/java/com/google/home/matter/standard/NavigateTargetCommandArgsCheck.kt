package com.google.home.matter.standard

/**
 * An empty optional-arguments block for the NavigateTarget command.
 */
internal object NavigateTargetCommandArgsCheck :
  (TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so nothing is checked and args stay untouched.
   */
  override fun invoke(args: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) =
    with(args) {
    }
}

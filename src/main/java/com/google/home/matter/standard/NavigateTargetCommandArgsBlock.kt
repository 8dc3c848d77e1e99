package com.google.home.matter.standard

/**
 * An empty optional-arguments block for the NavigateTarget command.
 */
internal object NavigateTargetCommandArgsBlock :
  (TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so args are left untouched and Unit is returned.
   */
  override fun invoke(args: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) =
    with(args) {
    }
}

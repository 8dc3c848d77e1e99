package com.google.home.matter.standard

/**
 * A no-op implementation for applying custom arguments to the NavigateTarget command.
 */
internal object NavigateTargetCommandArgsNoOp :
  (TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) -> Unit {

  /**
   * The with block is empty, so args are left untouched and Unit is returned.
   */
  override fun invoke(args: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs) =
    with(args) {
    }
}

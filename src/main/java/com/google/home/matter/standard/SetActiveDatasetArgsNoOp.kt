package com.google.home.matter.standard

internal object SetActiveDatasetArgsNoOp :
  (ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs) -> Unit {

  /**
   * The args are never read; the only effect is touching the ThreadBorderRouterManagement
   * companion.
   */
  override fun invoke(
    args: ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.OptionalArgs
  ) {
    // Reads the companion's marker field; the value is unused.
    ThreadBorderRouterManagement.Companion
  }
}

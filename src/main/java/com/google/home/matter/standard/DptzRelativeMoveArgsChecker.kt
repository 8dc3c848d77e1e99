package com.google.home.matter.standard

/** Default, no-op optional arguments for the DptzRelativeMove command */
internal object DptzRelativeMoveArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs
  ) {
  }
}

package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzRelativeMove command */
internal object MptzRelativeMoveArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs
  ) {
  }
}

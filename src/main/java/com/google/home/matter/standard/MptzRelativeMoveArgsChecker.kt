package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzRelativeMove command */
internal object MptzRelativeMoveArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.OptionalArgs
  ) {
    // The read result is unused and args is never read, so calling this never alters or rejects
    // the optional arguments.
    CameraAvSettingsUserLevelManagement.defaultTag
  }
}

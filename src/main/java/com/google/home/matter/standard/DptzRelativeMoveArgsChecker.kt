package com.google.home.matter.standard

/** Default, no-op optional arguments for the DptzRelativeMove command */
internal object DptzRelativeMoveArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.OptionalArgs
  ) {
    // The tag's value is discarded and args is never read, so every optional argument passes
    // through unchanged.
    CameraAvSettingsUserLevelManagement.defaultTag
  }
}

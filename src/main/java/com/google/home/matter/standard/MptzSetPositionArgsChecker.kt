package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzSetPosition command */
internal object MptzSetPositionArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs
  ) {
    // The tag value is thrown away and args is never read, so nothing here rejects any optional
    // argument.
    CameraAvSettingsUserLevelManagement.defaultTag
  }
}

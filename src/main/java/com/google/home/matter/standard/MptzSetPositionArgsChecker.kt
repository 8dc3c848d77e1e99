package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzSetPosition command */
internal object MptzSetPositionArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.OptionalArgs
  ) {
  }
}

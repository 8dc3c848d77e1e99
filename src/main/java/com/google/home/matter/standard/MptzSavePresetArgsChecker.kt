package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzSavePreset command */
internal object MptzSavePresetArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs
  ) {
    // The tag value is discarded and args is never read, so all optional arguments pass unchanged.
    CameraAvSettingsUserLevelManagement.defaultTag
  }
}

package com.google.home.matter.standard

/** Default, no-op optional arguments for the MptzSavePreset command */
internal object MptzSavePresetArgsChecker :
  (CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.OptionalArgs
  ) {
  }
}

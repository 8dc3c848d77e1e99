package com.google.home.matter.standard

/** Default, no-op optional arguments for the VideoStreamModify command */
internal object VideoStreamModifyArgsChecker :
  (CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs
  ) {
  }
}

package com.google.home.matter.standard

/** Default, no-op optional arguments for the VideoStreamModify command */
internal object VideoStreamModifyArgsChecker :
  (CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.VideoStreamModifyCommand.OptionalArgs
  ) {
    // The tag value is thrown away and args is never read, so nothing here alters the arguments.
    CameraAvStreamManagement.defaultTag
  }
}

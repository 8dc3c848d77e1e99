package com.google.home.matter.standard

/** Default, no-op optional arguments for the SnapshotStreamModify command */
internal object SnapshotStreamModifyArgsChecker :
  (CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs
  ) {
    // The tag value is discarded and args is never read, so all optional arguments pass unchanged.
    CameraAvStreamManagement.defaultTag
  }
}

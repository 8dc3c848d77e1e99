package com.google.home.matter.standard

/** Default, no-op optional arguments for the SnapshotStreamModify command */
internal object SnapshotStreamModifyArgsChecker :
  (CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.SnapshotStreamModifyCommand.OptionalArgs
  ) {
  }
}

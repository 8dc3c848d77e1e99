package com.google.home.matter.standard

/** Default, no-op optional arguments for the SnapshotStreamAllocate command */
internal object SnapshotStreamAllocateArgsChecker :
  (CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs
  ) {
    // The tag value is discarded and args is never read, so all optional arguments pass unchanged.
    CameraAvStreamManagement.defaultTag
  }
}

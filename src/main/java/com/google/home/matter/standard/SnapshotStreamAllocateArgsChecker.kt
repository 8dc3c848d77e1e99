package com.google.home.matter.standard

/** Default, no-op optional arguments for the SnapshotStreamAllocate command */
internal object SnapshotStreamAllocateArgsChecker :
  (CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.SnapshotStreamAllocateCommand.OptionalArgs
  ) {
  }
}

package com.google.home.matter.standard

/** Default, no-op optional arguments for the VideoStreamAllocate command */
internal object VideoStreamAllocateArgsChecker :
  (CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs) -> Unit {
  /** Reads the companion's tag and leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs
  ) {
    // The read result is unused and args is never read, so no optional argument is rejected.
    CameraAvStreamManagement.defaultTag
  }
}

package com.google.home.matter.standard

/** Default, no-op optional arguments for the VideoStreamAllocate command */
internal object VideoStreamAllocateArgsChecker :
  (CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs) -> Unit {
  /** Leaves the optional arguments unchanged */
  override fun invoke(
    args: CameraAvStreamManagementTrait.VideoStreamAllocateCommand.OptionalArgs
  ) {
  }
}

package com.google.home

/** Something that has devices; [includeGhpManaged] also lists devices the platform manages. */
interface HasHomeDevices {
  fun devices(includeGhpManaged: Boolean = false): HomeObjectsFlow<HomeDevice>
}

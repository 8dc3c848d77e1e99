package com.google.android.gms.internal.home

import com.google.home.HomeDevice

/**
 * Matches a [HomeDevice] by its name.
 */
internal class HomeDeviceNameMatcher(private val deviceName: String) {

  /**
   * Exact, case-sensitive comparison with no trimming or normalisation.
   */
  suspend fun matches(device: HomeDevice): Boolean = device.name == deviceName
}

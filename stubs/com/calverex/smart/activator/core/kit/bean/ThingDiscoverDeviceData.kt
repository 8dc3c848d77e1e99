// Stand-in for the pairing kit's record of a device found nearby, ready for pairing.
package com.calverex.smart.activator.core.kit.bean

import com.calverex.smart.activator.core.kit.constant.ThingDeviceBlueActiveTypeEnum

class ThingDiscoverDeviceData {
  var uniqueId: String? = null
  var deviceName: String? = null
  var productId: String? = null
  var deviceType: ThingDeviceBlueActiveTypeEnum? = null
  /** Whether this app may pair the device. */
  var whetherHasAuth: Boolean = false
  /** A device this app leaves out (one already bound to a home). */
  var isAppExcludedDevice: Boolean = false
  override fun toString() = "Discovered($uniqueId $deviceName $deviceType)"
}

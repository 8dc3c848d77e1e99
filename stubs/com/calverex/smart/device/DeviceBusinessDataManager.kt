// Stand-in for the SDK's holder of device business managers.
package com.calverex.smart.device

import com.calverex.smart.device.share.DeviceShareManager
import com.calverex.smart.device.share.IDeviceShareManager

class DeviceBusinessDataManager private constructor() {
  companion object {
    private val instance = DeviceBusinessDataManager()

    @JvmStatic
    fun getInstance() = instance
  }

  /** A new manager each time, which its user destroys. */
  fun getDeviceShareManager(): IDeviceShareManager = DeviceShareManager()
}

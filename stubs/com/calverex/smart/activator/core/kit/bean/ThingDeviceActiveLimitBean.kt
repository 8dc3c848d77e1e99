// Stand-in for the activator kit's report that a pairing hit a limit.
package com.calverex.smart.activator.core.kit.bean

class ThingDeviceActiveLimitBean(var devId: String?, var reason: String?) {
  override fun toString() = "ThingDeviceActiveLimitBean(devId=$devId, reason=$reason)"
}

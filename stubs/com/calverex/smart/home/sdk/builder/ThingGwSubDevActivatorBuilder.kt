// Stand-in for the home SDK's request to pair sub-devices through a gateway.
package com.calverex.smart.home.sdk.builder

import com.calverex.smart.sdk.api.IThingSmartActivatorListener

class ThingGwSubDevActivatorBuilder {
  @JvmField var devId: String? = null
  /** Seconds. */
  @JvmField var timeout: Long = 100
  @JvmField var listener: IThingSmartActivatorListener? = null

  fun setDevId(devId: String?) = apply { this.devId = devId }

  fun setTimeOut(timeout: Long) = apply { this.timeout = timeout }

  fun setListener(listener: IThingSmartActivatorListener?) = apply { this.listener = listener }
}

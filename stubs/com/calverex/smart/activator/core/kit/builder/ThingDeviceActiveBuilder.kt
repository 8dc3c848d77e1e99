// Stand-in for the activator kit's pairing request: gateway, timeout, mode, listener.
package com.calverex.smart.activator.core.kit.builder

import com.calverex.smart.activator.core.kit.constant.ThingDeviceActiveModeEnum
import com.calverex.smart.activator.core.kit.listener.IThingDeviceActiveListener

class ThingDeviceActiveBuilder {
  @JvmField var gwId: String? = null
  /** Seconds. */
  @JvmField var timeout: Long = 100
  @JvmField var activeModel: ThingDeviceActiveModeEnum? = null
  @JvmField var listener: IThingDeviceActiveListener? = null

  fun setGwId(gwId: String?) = apply { this.gwId = gwId }

  fun setTimeOut(timeout: Long) = apply { this.timeout = timeout }

  fun setActiveModel(model: ThingDeviceActiveModeEnum) = apply { activeModel = model }

  fun setListener(listener: IThingDeviceActiveListener?) = apply { this.listener = listener }
}

// Stand-in for the activator kit's entry: pairing sessions of sub-devices through a gateway,
// served by the in-memory cloud (com.calverex.smart.cloud.ThingCloud).
package com.calverex.smart.activator.core.kit

import com.calverex.smart.activator.core.kit.active.inter.IThingActiveManager
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder
import com.calverex.smart.cloud.ThingCloud

object ThingActivatorCoreKit {
  @JvmStatic
  fun getActiveManager() = ActiveManagers

  object ActiveManagers {
    fun newThingActiveManager(): IThingActiveManager = ActiveManager()
  }

  /** Finds the sub-devices near the builder's gateway and binds them to its home. */
  class ActiveManager : IThingActiveManager {
    private var session: ThingCloud.Pairing? = null

    override fun startActive(builder: ThingDeviceActiveBuilder) {
      val l = builder.listener
      session?.stop()
      session = ThingCloud.Pairing("sub", null, builder.gwId, null, null, builder.timeout * 1000, null, true,
        { step, devId -> if (step == "device_find") l?.onFind(devId as String) else l?.onBind(devId as String) },
        { l?.onActiveSuccess(it) },
        { code, msg -> l?.onActiveError(ThingDeviceActiveErrorBean(code, msg)) }
      ).also { it.start() }
    }

    override fun stopActive() {
      session?.stop()
    }
  }
}

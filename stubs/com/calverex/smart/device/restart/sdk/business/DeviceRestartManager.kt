// Stand-in for the restart SDK's manager and the devices behind it: a request ("immediate", "add",
// "update", "query", "delete") goes to the device, which keeps its reboot timers and answers the
// listeners of that device after a short while: error "1001" when it is offline, "1000" for a
// request it cannot carry out.
package com.calverex.smart.device.restart.sdk.business

import com.alibaba.fastjson.JSON
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.device.restart.sdk.bean.DeviceTimerWrapperBean

class DeviceRestartManager private constructor() {
  companion object {
    private val instance = DeviceRestartManager()

    @JvmStatic
    fun getInstance() = instance
  }

  private val listeners = HashMap<String, MutableList<IDeviceRestartResultListener>>()
  /** Reboot timers by device; and how many reboots each device did. */
  val timers = HashMap<String, MutableList<DeviceTimerWrapperBean>>()
  val reboots = HashMap<String, Int>()
  var replyDelayMs = 200L

  fun addDeviceRestartResultListener(devId: String, listener: IDeviceRestartResultListener) {
    listeners.getOrPut(devId) { ArrayList() } += listener
  }

  fun removeDeviceRestartResultListener(devId: String, listener: IDeviceRestartResultListener) {
    listeners[devId]?.remove(listener)
  }

  private fun copy(t: DeviceTimerWrapperBean) = JSON.parseObject(JSON.toJSONString(t), DeviceTimerWrapperBean::class.java)

  fun deviceRestart(devId: String, data: Map<String, Any>) = ThingCloud.post(replyDelayMs) {
    val each = { f: IDeviceRestartResultListener.() -> Unit -> listeners[devId].orEmpty().toList().forEach(f) }
    val device = ThingCloud.devices[devId]
    if (device == null || !device.bean.isOnline) return@post each { onError("1001", "device is offline") }
    val list = timers.getOrPut(devId) { ArrayList() }
    when (data["rebootType"]) {
      "immediate" -> { reboots[devId] = (reboots[devId] ?: 0) + 1; each { onImmediateRestartDeviceSuccess() } }
      "add" -> {
        val added = (data["timers"] as List<*>).map { copy(it as DeviceTimerWrapperBean).apply { tid = "t" + ThingCloud.newId() } }
        list += added
        each { onAddTimersSuccess(added.map { it.tid }) }
      }
      "update" -> {
        val t = list.firstOrNull { it.tid == data["tid"] } ?: return@post each { onError("1000", "no timer ${data["tid"]}") }
        t.loops = data["loops"] as String?; t.time = data["time"] as String?; t.isStatus = data["status"] as Boolean
        each { onUpdateTimersSuccess() }
      }
      "query" -> each { onQueryTimersSuccess(list.map(::copy)) }
      "delete" -> { list.removeAll { it.tid == data["tid"] }; each { onDeleteTimersSuccess() } }
      else -> each { onError("1000", "unknown request ${data["rebootType"]}") }
    }
  }
}

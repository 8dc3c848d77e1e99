// Stand-in for the SDK's MQTT channel and the broker and devices behind it, in memory. Messages
// reach the listeners on the main thread. Devices of ThingCloud answer protocol 64 requests with
// protocol 65 reports: "preventTouchQuery" and "preventTouchCmd" on devices that have the
// accidental-touch guard (CloudApi.touchGuardDevices); others stay silent. The cloud pushes
// account events (protocol 66) with pushAccountEvent.
package com.calverex.smart.android.mqtt

import com.alibaba.fastjson.JSONObject
import com.calverex.smart.android.network.CloudApi
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.sdk.api.IResultCallback
import java.util.concurrent.CopyOnWriteArrayList

object ThingMqttChannel : IThingMqttChannel {
  private val listeners = CopyOnWriteArrayList<IThingMqttRetainChannelListener>()
  /** The guard state that each device keeps. */
  val touchGuardOn = HashMap<String, Boolean>()
  /** How long a device takes to answer. */
  var replyDelayMs = 200L

  override fun registerMqttRetainChannelListener(listener: IThingMqttRetainChannelListener) {
    if (listener !in listeners) listeners += listener
  }

  override fun unRegisterMqttRetainChannelListener(listener: IThingMqttRetainChannelListener) {
    listeners -= listener
  }

  fun publish(bean: MqttMessageBean, delayMs: Long = 0) = ThingCloud.post(delayMs) {
    for (l in listeners) {
      if (l is IThingMqttInterceptListener && l.onMessageIntercept(bean)) continue
      l.onMessageReceived(bean)
    }
  }

  /** The cloud tells the app's account of a sign-in elsewhere or an account change. */
  fun pushAccountEvent(from: String, exceptDeviceId: String?) =
    publish(MqttMessageBean(66, null, JSONObject(mapOf("data" to mapOf("from" to from, "exceptDeviceId" to exceptDeviceId)))))

  override fun sendDeviceMqttMessage(devId: String, data: Map<String, Any>, protocol: Int, callback: IResultCallback?) {
    val device = ThingCloud.devices[devId]
    if (device == null || !device.bean.isOnline) {
      ThingCloud.post { callback?.onError("DEVICE_OFFLINE", "Device $devId is offline") }
      return
    }
    ThingCloud.post { callback?.onSuccess() }
    val body = JSONObject(data)
    val req = body.getJSONObject("data") ?: return
    if (protocol != 64 || devId !in CloudApi.touchGuardDevices) return
    val type = when (body.getString("reqType")) {
      "preventTouchCmd" -> 0.also { touchGuardOn[devId] = req.getBooleanValue("enable") }
      "preventTouchQuery" -> 1
      else -> return
    }
    val report = mapOf("rId" to req.getString("rId"), "cId" to devId, "type" to type, "status" to (touchGuardOn[devId] ?: false))
    publish(MqttMessageBean(65, devId, JSONObject(mapOf("data" to mapOf("reqType" to "preventTouchReport", "data" to report)))), replyDelayMs)
  }
}

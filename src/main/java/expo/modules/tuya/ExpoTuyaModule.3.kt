package expo.modules.tuya

import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveErrorBean
import com.calverex.smart.activator.core.kit.bean.ThingDeviceActiveLimitBean
import com.calverex.smart.activator.core.kit.listener.IThingDeviceActiveListener
import com.calverex.smart.sdk.bean.DeviceBean
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module

class ExpoTuyaModule : Module() {

  fun getActiveTypeName(deviceType: Int): String {
    // Both 301 and 401 map to BLE_WIFI; an unlisted code keeps its number, e.g. 7 gives
    // "UNKNOWN_7".
    return when (deviceType) {
      0 -> "SINGLE_BLE"
      301 -> "BLE_WIFI"
      304, 404 -> "BLE_WIFI_FALLBACK"
      401 -> "BLE_WIFI"
      else -> "UNKNOWN_$deviceType"
    }
  }

  fun logGatewayDiagnostics(gwBean: DeviceBean?, gatewayId: String?) {
    // With no bean, the id is logged so the failed lookup can still be traced.
    if (gwBean == null) {
      logAndStore("E", "gwDiag: bean is NULL for devId=$gatewayId")
      return
    }
    val checks = mutableListOf<String>()
    // Key diagnostics
    var isZigBeeWifi = false
    // A throwing isZigBeeWifi getter is swallowed and logged as false, so the other fields are
    // still written.
    try {
      isZigBeeWifi = gwBean.isZigBeeWifi
    } catch (_: Exception) {}
    checks.add("devId=${gwBean.devId}")
    checks.add("isOnline=${gwBean.isOnline}")
    checks.add("isZigBeeWifi=$isZigBeeWifi")
    checks.add("category=${gwBean.category}")
    checks.add("productId=${gwBean.productId}")
    checks.add("nodeId=${gwBean.nodeId}")
    checks.add("meshId=${gwBean.meshId}")
    // Only the first four characters of localKey reach the log; a null key logs as "null...".
    checks.add("localKey=${gwBean.localKey?.take(4)}...")
    checks.add("name=${gwBean.name}")
    checks.add("ip=${gwBean.ip}")
    checks.add("dps=${gwBean.dps}")
    logAndStore("D", "gwDiag: ${checks.joinToString(" ")}")
  }

  /** Creates an IThingDeviceActiveListener that reports sub-device pairing steps and settles the promise */
  fun createSubDevActiveListener(promise: Promise, tag: String): IThingDeviceActiveListener {
    return object : IThingDeviceActiveListener {
      override fun onFind(devId: String) {
        logAndStore("D", "subDevPairing [$tag] onFind: devId=$devId")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "device_find", "data" to devId))
      }

      override fun onBind(devId: String) {
        logAndStore("D", "subDevPairing [$tag] onBind: devId=$devId")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "device_bind_success", "data" to devId))
      }

      /**
       * Success resolves the promise but sends no step event.
       */
      override fun onActiveSuccess(deviceBean: DeviceBean) {
        logAndStore("D", "subDevPairing [$tag] SUCCESS: devId=${deviceBean.devId} name=${deviceBean.name} category=${deviceBean.category}")
        val result = deviceBeanToMap(deviceBean)
        promise.resolve(result)
      }

      override fun onActiveError(errorBean: ThingDeviceActiveErrorBean) {
        val errorMsg = errorBean.errMsg ?: "Unknown error"
        // A missing code becomes an empty string, so both the event and the rejection read
        // "code=".
        val errorCode = errorBean.errCode ?: ""
        logAndStore("E", "subDevPairing [$tag] ERROR: msg=$errorMsg code=$errorCode")
        sendEvent("onSubDevicePairingStep", mapOf(
          "step" to "error",
          "data" to "Error: $errorMsg (code=$errorCode)"
        ))
        promise.reject("ERR_SUB_PAIRING", "Sub-device pairing failed: $errorMsg (code=$errorCode)", null)
      }

      /**
       * Reports the limit as a step event only and leaves the promise unsettled, so a later
       * success or error callback still decides the result.
       */
      override fun onActiveLimited(limitBean: ThingDeviceActiveLimitBean) {
        logAndStore("W", "subDevPairing [$tag] LIMITED: $limitBean")
        sendEvent("onSubDevicePairingStep", mapOf("step" to "limited", "data" to limitBean.toString()))
      }
    }
  }

  companion object
}

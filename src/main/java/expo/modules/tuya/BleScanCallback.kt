/*
 * Receives each BLE scan result, records it in the module's scannedDevices map keyed by UUID, and
 * forwards a summary to JavaScript as an onBleDeviceFound event.
 */
package expo.modules.tuya

import android.util.Log
import com.calverex.smart.android.ble.api.BleScanResponse
import com.calverex.smart.android.ble.api.ScanDeviceBean

/**
 * [BleScanResponse] that stores discovered devices and emits onBleDeviceFound events.
 */
class BleScanCallback(private val module: ExpoTuyaModule) : BleScanResponse {
  override fun onResult(bean: ScanDeviceBean?) {
    bean ?: return
    // Results without a bean or a UUID are dropped, and a repeated UUID overwrites its earlier map
    // entry with the newest bean.
    val uuid = bean.uuid ?: return
    module.scannedDevices[uuid] = bean
    Log.d("ExpoTuya", "BLE device found: uuid=$uuid, name=${bean.name}, productId=${bean.productId}, type=${bean.deviceType}, mac=${bean.mac}")
    module.sendEvent("onBleDeviceFound", mapOf(
      "uuid" to uuid,
      "name" to (bean.name ?: "Unknown"),
      "mac" to (bean.mac ?: ""),
      "deviceType" to bean.deviceType,
      "activeType" to module.getActiveTypeName(bean.deviceType),
      "productId" to (bean.productId ?: ""),
      "rssi" to bean.rssi,
      "icon" to "",
    ))
  }
}

// Stand-in for the device SDK's BLE + Wi-Fi pairing request.
package com.calverex.smart.sdk.bean

import com.calverex.smart.android.ble.api.ScanDeviceBean

class MultiModeActivatorBean(scanBean: ScanDeviceBean?) {
  var deviceType: Int = scanBean?.deviceType ?: 0
  var uuid: String? = scanBean?.uuid
  var address: String? = scanBean?.address
  var mac: String? = scanBean?.mac
  var ssid: String? = null
  var pwd: String? = null
  var token: String? = null
  var homeId: Long = 0
  /** Milliseconds. */
  var timeout: Long = 0
}

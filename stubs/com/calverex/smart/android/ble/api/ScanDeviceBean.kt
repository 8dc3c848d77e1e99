// Stand-in for the BLE SDK's record of an advertising device seen by a scan.
package com.calverex.smart.android.ble.api

class ScanDeviceBean {
  var id: String? = null
  var uuid: String? = null
  var name: String? = null
  var productId: String? = null
  /** 0 for a BLE-only device, 301 for a BLE + Wi-Fi device. */
  var deviceType: Int = 0
  var mac: String? = null
  var address: String? = null
  var rssi: Int = 0
}

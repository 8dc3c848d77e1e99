// Stand-in for the pairing kit's kinds of Bluetooth-found device.
package com.calverex.smart.activator.core.kit.constant

enum class ThingDeviceBlueActiveTypeEnum {
  SINGLE_BLE, SIGMESH_SUB, BLE_WIFI, BLE_WIRED, BLE_WIFI_BLE_FIRST, MULT_BLE, MULT_MODE
}

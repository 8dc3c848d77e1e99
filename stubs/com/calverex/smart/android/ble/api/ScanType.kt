// Stand-in for the BLE SDK's kinds of scan.
package com.calverex.smart.android.ble.api

enum class ScanType {
  SINGLE,
}

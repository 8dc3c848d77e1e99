// Stand-in for the BLE SDK's scan callback: one call per device seen.
package com.calverex.smart.android.ble.api;

public interface BleScanResponse {
  void onResult(ScanDeviceBean bean);
}

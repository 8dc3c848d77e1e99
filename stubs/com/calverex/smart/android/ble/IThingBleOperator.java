// Stand-in for the BLE SDK's operator: starting and stopping scans.
package com.calverex.smart.android.ble;

import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;

public interface IThingBleOperator {
  void startLeScan(LeScanSetting setting, BleScanResponse response);

  void stopLeScan();
}

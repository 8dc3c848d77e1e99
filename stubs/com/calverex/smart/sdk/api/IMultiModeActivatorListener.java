// Stand-in for the device SDK's BLE + Wi-Fi pairing listener.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IMultiModeActivatorListener {
  void onSuccess(DeviceBean devResp);

  void onFailure(int errorCode, String errorMsg, Object itsData);
}

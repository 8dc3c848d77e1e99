// Stand-in for the device SDK's pairing listener: steps, the paired device, or an error.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingSmartActivatorListener {
  void onError(String errorCode, String errorMsg);

  void onActiveSuccess(DeviceBean devResp);

  void onStep(String step, Object data);
}

// Stand-in for the SDK's cache of loaded devices.
package com.calverex.smart.interior.device;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingDevListCacheManager {
  DeviceBean getDev(String devId);
}

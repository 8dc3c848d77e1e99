// Stand-in for the SDK's device plugin.
package com.calverex.smart.interior.api;

import com.calverex.smart.android.mqtt.IThingMqttChannel;
import com.calverex.smart.interior.device.IThingDevListCacheManager;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingWifiGroup;
import com.calverex.smart.sdk.api.IThingZigbeeGroup;

public interface IThingDevicePlugin {
  IThingMqttChannel getMqttChannelInstance();

  IThingDevListCacheManager getDevListCacheManager();

  IThingDevListCacheManager getThingSmartDeviceInstance();

  IThingZigbeeGroup newZigbeeGroupInstance(long groupId);

  IThingZigbeeGroup newZigbeeGroupInstance();

  IThingWifiGroup newWifiGroupInstance();

  IThingWifiGroup newWifiGroupInstance(long groupId);

  IThingDevice newDeviceInstance(String devId);
}

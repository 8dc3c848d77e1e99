// Stand-in for the device SDK's geofence operator interface.
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.LocationInfo;
import com.calverex.smart.sdk.bean.ThingGeoFence;

import java.util.List;

public interface IThingGeoFenceOperate {
  void addGeoFence(int type, LocationInfo info, OnThingGeoFenceStatusListener listener);

  void addGeoFence(int type, int initialTriggerType, LocationInfo info, OnThingGeoFenceStatusListener listener);

  void addAllGeoFence(List<ThingGeoFence> geoFenceList);

  void addAllGeoFence(List<ThingGeoFence> geoFenceList, int initialTriggerType);

  void removeAllGeoFence(OnThingGeoFenceStatusListener listener);

  void removeGeoFence(String geoFenceId, OnThingGeoFenceStatusListener listener);

  int getGeoFenceCount();
}

// Stand-in for the home SDK's cache of loaded homes, rooms and devices.
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface IThingHomeDataManager {
  HomeBean getHomeBean(long homeId);

  RoomBean getDeviceRoomBean(String devId);

  List<DeviceBean> getHomeDeviceList(long homeId);

  List<DeviceBean> getMeshDeviceList(String meshId);

  DeviceBean getSubDeviceBeanByNodeId(String devId, String nodeId);
}

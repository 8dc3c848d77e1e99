// Stand-in for the SDK's group cache.
package com.calverex.smart.interior.device;

import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import java.util.List;

public interface IThingGroupCache {
  List<DeviceBean> getDeviceBeanList(long groupId);

  GroupBean getGroupBean(long groupId);
}

// Stand-in for the home SDK's home handle: its groups.
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.builder.GroupCreateBuilder;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.interior.device.bean.GroupRespBean;
import com.calverex.smart.sdk.bean.CloudZigbeeGroupCreateBean;
import com.calverex.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public interface IThingHome {
  void createCommonGroup(GroupCreateBuilder builder, IThingResultCallback<Long> callback);

  void createThreadGroup(String productId, String name, List<String> devIds, String parentId, IThingResultCallback<GroupRespBean> callback);

  void queryThreadGroupDeviceList(long groupId, String productId, String parentId, IThingResultCallback<List<GroupDeviceBean>> callback);

  void queryZigbeeDeviceListToAddGroup(long groupId, String productId, String parentId, IThingResultCallback<List<GroupDeviceBean>> callback);

  void queryDeviceListToAddGroup(long groupId, String productId, IThingResultCallback<List<GroupDeviceBean>> callback);

  void createZigbeeGroup(String productId, String parentId, String name, IThingResultCallback<CloudZigbeeGroupCreateBean> callback);

  void createGroup(String productId, String name, List<String> devIds, IThingResultCallback<Long> callback);
}

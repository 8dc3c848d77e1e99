// Stand-in for the home SDK's extra home data.
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.DeviceBizPropBean;

import java.util.List;

public interface IThingHomePatch {
  List<DeviceBizPropBean> getDeviceBizPropList();
}

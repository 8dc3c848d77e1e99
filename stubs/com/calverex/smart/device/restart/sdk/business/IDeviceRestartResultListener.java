// Stand-in for the restart SDK's listener of one device's answers.
package com.calverex.smart.device.restart.sdk.business;

import com.calverex.smart.device.restart.sdk.bean.DeviceTimerWrapperBean;

import java.util.List;

public interface IDeviceRestartResultListener {
  void onImmediateRestartDeviceSuccess();

  void onAddTimersSuccess(List<String> data);

  void onUpdateTimersSuccess();

  void onQueryTimersSuccess(List<DeviceTimerWrapperBean> list);

  void onDeleteTimersSuccess();

  void onError(String code, String error);
}

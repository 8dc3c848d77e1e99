// Stand-in for the device SDK's device listener: DP reports, removal and online changes.
package com.calverex.smart.sdk.api;

public interface IDevListener {
  void onDpUpdate(String devId, String dpStr);

  void onRemoved(String devId);

  void onStatusChanged(String devId, boolean online);

  void onNetworkStatusChanged(String devId, boolean status);

  void onDevInfoUpdate(String devId);
}

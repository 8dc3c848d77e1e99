// Stand-in for the touch guard's listener of one device's answers.
package com.calverex.smart.prevent.accidental.touch.bean;

public interface IDeviceResultListener {
  void onQuerySuccess(boolean status);

  void onCmdSuccess(boolean status);

  void onError(String code, String error);
}

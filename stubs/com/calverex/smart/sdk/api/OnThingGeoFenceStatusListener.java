// Stand-in for the device SDK's geofence result listener.
package com.calverex.smart.sdk.api;

public interface OnThingGeoFenceStatusListener {
  void onSuccess();

  void onFail(Exception e);
}

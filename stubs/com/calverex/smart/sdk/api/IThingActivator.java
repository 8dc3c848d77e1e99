// Stand-in for the device SDK's running pairing session: start, stop, release.
package com.calverex.smart.sdk.api;

public interface IThingActivator {
  void start();

  void stop();

  void onDestroy();
}

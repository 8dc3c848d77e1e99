// Stand-in for the SDK's home plugin.
package com.calverex.smart.interior.api;

import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.home.sdk.api.IThingHomePatch;
import com.calverex.smart.home.sdk.api.IThingRoom;
import com.calverex.smart.home.sdk.api.IThingHomeDataManager;

public interface IThingHomePlugin {
  IThingRoom newRoomInstance(long roomId);

  IThingHomeDataManager getDataInstance();

  IThingHome newHomeInstance(long homeId);

  IThingHomePatch newHomePatchInstance(long homeId);
}

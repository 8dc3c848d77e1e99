// Stand-in for the home SDK's room handle.
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.sdk.api.IResultCallback;

public interface IThingRoom {
  void addGroup(long groupId, IResultCallback callback);
}

// Stand-in for the SDK's user listener plugin: listeners told when the user logs out.
package com.calverex.smart.interior.api;

import com.calverex.smart.interior.callback.ILogoutSuccessListener;

public interface IThingUserListenerPlugin {
  void registerLogoutListener(ILogoutSuccessListener listener);
}

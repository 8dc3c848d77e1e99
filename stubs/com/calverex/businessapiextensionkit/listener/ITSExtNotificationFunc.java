// Stand-in for the extension kit's notification functions.
package com.calverex.businessapiextensionkit.listener;

import com.calverex.businessapiextensionkit.callback.INotificationCallback;

public interface ITSExtNotificationFunc {
  void registerTerminalLogoutListener(INotificationCallback callback);

  void unregisterTerminalLogoutListener();
}

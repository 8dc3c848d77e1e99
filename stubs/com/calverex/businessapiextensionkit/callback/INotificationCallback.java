// Stand-in for the extension kit's notification callback.
package com.calverex.businessapiextensionkit.callback;

public interface INotificationCallback {
  void onSuccess();
}

// Stand-in for the user SDK's logout callback.
package com.calverex.smart.android.user.api;

public interface ILogoutCallback {
  void onSuccess();

  void onError(String code, String error);
}

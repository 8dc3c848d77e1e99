// Stand-in for the user SDK's callback of an action that succeeds or fails.
package com.calverex.smart.android.user.api;

public interface IBooleanCallback {
  void onSuccess();

  void onError(String code, String error);
}

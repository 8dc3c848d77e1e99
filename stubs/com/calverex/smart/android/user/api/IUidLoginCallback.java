// Stand-in for the user SDK's uid login-or-register callback: the user and its home.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.User;

public interface IUidLoginCallback {
  void onSuccess(User user, long homeId);

  void onError(String code, String error);
}

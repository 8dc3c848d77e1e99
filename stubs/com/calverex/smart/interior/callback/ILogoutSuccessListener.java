// Stand-in for the SDK's logout listener.
package com.calverex.smart.interior.callback;

public interface ILogoutSuccessListener {
  void onLogoutSuccess();
}

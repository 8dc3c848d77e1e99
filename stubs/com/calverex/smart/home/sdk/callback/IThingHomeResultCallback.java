// Stand-in for the home SDK's callback for one home.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface IThingHomeResultCallback {
  void onSuccess(HomeBean bean);

  void onError(String errorCode, String errorMsg);
}

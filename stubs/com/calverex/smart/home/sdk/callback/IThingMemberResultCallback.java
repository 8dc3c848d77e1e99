// Stand-in for the home SDK's callback for one home member.
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.MemberBean;

public interface IThingMemberResultCallback {
  void onSuccess(MemberBean bean);

  void onError(String errorCode, String errorMsg);
}

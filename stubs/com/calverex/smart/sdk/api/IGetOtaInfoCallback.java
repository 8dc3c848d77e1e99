// Stand-in for the device SDK's callback for a device's firmware entries.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import java.util.List;

public interface IGetOtaInfoCallback {
  void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans);

  void onFailure(String code, String error);
}

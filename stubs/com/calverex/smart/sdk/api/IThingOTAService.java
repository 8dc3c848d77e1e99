// Stand-in for the device SDK's firmware service for one device.
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import java.util.List;

public interface IThingOTAService {
  void getFirmwareUpgradeInfo(IGetOtaInfoCallback callback);

  void registerDevOTAListener(IDevOTAListener listener);

  void startFirmwareUpgrade(List<UpgradeInfoBean> infos);
}

// Stand-in for the device SDK's firmware upgrade progress listener.
package com.calverex.smart.sdk.api;

import com.calverex.smart.device.bean.ThingDevUpgradeStatusBean;

public interface IDevOTAListener {
  void firmwareUpgradeStatus(ThingDevUpgradeStatusBean bean);
}

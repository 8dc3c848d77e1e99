// Stand-in for the SDK's Bluetooth mesh manager.
package com.calverex.smart.sdk.api.bluemesh;

import java.util.Set;

public interface IMeshManager {
  String parseVenderIdFromDp(Set<?> dps, String pcc);
}

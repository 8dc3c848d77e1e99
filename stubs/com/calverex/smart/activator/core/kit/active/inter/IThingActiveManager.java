// Stand-in for the activator kit's pairing session.
package com.calverex.smart.activator.core.kit.active.inter;

import com.calverex.smart.activator.core.kit.builder.ThingDeviceActiveBuilder;

public interface IThingActiveManager {
  void startActive(ThingDeviceActiveBuilder builder);

  void stopActive();
}

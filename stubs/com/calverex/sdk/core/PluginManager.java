// Stand-in for the SDK's plugin manager: services are registered under their interface and looked
// up by it; a service nobody registered is null. The SDK's stand-in plugins are installed when it
// is first used.
package com.calverex.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginManager {
  private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

  static {
    com.calverex.smart.interior.api.StandInPlugins.install();
  }

  private PluginManager() {
  }

  public static <T> void registerService(Class<T> api, T impl) {
    if (impl == null) {
      SERVICES.remove(api);
    } else {
      SERVICES.put(api, impl);
    }
  }

  public static <T> T service(Class<T> api) {
    return api.cast(SERVICES.get(api));
  }
}

package expo.modules;

import java.util.Arrays;
import java.util.List;

/** The app's Expo modules, as Expo's autolinking generates the list. */
public class ExpoModulesPackageList {
  public static List<String> getModulesList() {
    return Arrays.asList(
        "expo.modules.volumewatch.ExpoVolumeWatchModule",
        "expo.modules.tuya.ExpoTuyaModule",
        "expo.modules.googlehome.ExpoGoogleHomeModule");
  }
}

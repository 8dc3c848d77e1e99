// Stand-in for React Native's ReactActivityDelegate: on create it starts the host, which creates
// the app's Expo modules (expo.modules.ExpoModulesPackageList) in an AppContext for the JS side's
// stand-in (ConsoleBridge) to call.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import expo.modules.ExpoModulesPackageList;
import expo.modules.kotlin.AppContext;

public class ReactActivityDelegate {
  private static AppContext current;
  private final Activity activity;
  private final String mainComponentName;
  private AppContext appContext;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  /** The host's context of the most recently started activity, for the JS side's stand-in. */
  public static AppContext getCurrentAppContext() {
    return current;
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  public AppContext getAppContext() {
    return appContext;
  }

  public void onCreate(Bundle savedInstanceState) {
    appContext = new AppContext(activity.getApplicationContext(), activity);
    appContext.createModules(ExpoModulesPackageList.getModulesList());
    current = appContext;
  }

  /** Returns whether the JS side handled back; the stand-in's JS side handles none. */
  public boolean onBackPressed() {
    return false;
  }

  public void onDestroy() {
    if (appContext != null) {
      appContext.destroy();
    }
    if (current == appContext) {
      current = null;
    }
  }
}

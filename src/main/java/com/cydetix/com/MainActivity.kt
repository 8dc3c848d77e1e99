package com.cydetix.com

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.googlehome.HomeClientHolder
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * On Android 11 (API 30) and below, back sends the task to the background instead of finishing
   * the activity. The default handling runs only if that move fails.
   */
  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }

  /**
   * Returns the instance of the [ReactActivityDelegate].
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
    ReactActivityDelegateWrapper(
      this,
      true,
      object : DefaultReactActivityDelegate(
        this,
        mainComponentName,
        DefaultNewArchitectureEntryPoint.fabricEnabled
      ) {}
    )

  /**
   * Registers the splash screen and initializes the Google Home client with
   * this Activity before React Native starts.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // Both setup calls run before super.onCreate. A failed Home client setup is only logged, and
    // startup continues.
    SplashScreenManager.registerOnActivity(this)
    val homeInited = HomeClientHolder.initializeWithActivity(this)
    if (!homeInited) {
      Log.w("MainActivity", "GH initializeWithActivity failed: ${HomeClientHolder.lastError}")
    }
    // Passing null discards any saved state, so the activity is always created fresh rather than
    // restored.
    super.onCreate(null)
  }
}

// Stand-in for Expo's SplashScreenManager: records the activity that registered the splash screen;
// the stand-in shows none.
package expo.modules.splashscreen

import android.app.Activity
import java.lang.ref.WeakReference

object SplashScreenManager {
  private var registered: WeakReference<Activity>? = null

  @JvmStatic
  fun registerOnActivity(activity: Activity) {
    registered = WeakReference(activity)
  }
}

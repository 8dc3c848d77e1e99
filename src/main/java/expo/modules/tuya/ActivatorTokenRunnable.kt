package expo.modules.tuya

import android.util.Log
import com.calverex.smart.home.sdk.ThingHomeSdk
import expo.modules.kotlin.Promise

/**
 * Requests the activator token for [homeId]; if the SDK call throws, the
 * module is marked as not initialized and the promise is rejected.
 */
internal class ActivatorTokenRunnable(
  private val homeId: Double,
  private val module: ExpoTuyaModule,
  private val promise: Promise,
) : Runnable {
  override fun run() {
    try {
      // homeId arrives as a Double; toLong() drops any fraction, so 12.9 becomes 12.
      ThingHomeSdk.getActivatorInstance().getActivatorToken(
        homeId.toLong(),
        ActivatorTokenCallback(promise),
      )
    } catch (e: Exception) {
      Log.e("ExpoTuya", "getActivatorToken() EXCEPTION on main thread: ${e.message}", e)
      // A synchronous throw marks the module uninitialized before the promise is rejected.
      module.sdkInitialized = false
      promise.reject("ERR_TOKEN_CRASH", "getActivatorToken crashed: ${e.message}", e)
    }
  }
}

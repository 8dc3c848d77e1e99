package expo.modules.googlehome

import android.content.Context
import android.util.Log
import expo.modules.kotlin.Promise

/**
 * Tear down + rebuild the HomeClient and report whether the rebuild
 * succeeded. Always clears the resetInFlight guard when done.
 */
internal suspend fun ExpoGoogleHomeModule.resetClient(context: Context, promise: Promise) {
    try {
        Log.w("ExpoGoogleHome", "resetClient: tearing down stuck HomeClient")
        bus?.cancelAll()
        HomeClientHolder.tearDown()
        val ok = HomeClientHolder.initialize(context, "")
        Log.i("ExpoGoogleHome", "resetClient: rebuild ok=$ok")
        promise.resolve(mapOf(
            "success" to ok,
            "error" to (if (ok) null else HomeClientHolder.lastError),
        ))
    } catch (e: Throwable) {
        Log.e("ExpoGoogleHome", "resetClient: failed", e)
        // Failures resolve with success false, never reject, so callers always get the same map
        // shape.
        promise.resolve(mapOf("success" to false, "error" to (e.message ?: "unknown")))
    } finally {
        // Cleared on every exit path so a later reset is never blocked.
        resetInFlight.set(false)
    }
}

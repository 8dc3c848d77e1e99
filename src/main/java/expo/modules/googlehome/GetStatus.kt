/*
 * Resolves a JS status map of initialization, permission state, structure count, package name and
 * API level; anything thrown outside the structure count rejects with ERR_GET_STATUS.
 */
package expo.modules.googlehome

import android.os.Build
import expo.modules.kotlin.Promise

/**
 * JS: arm.getStatus() →
 *   { initialized, permissionsState, structureCount, sdkVersion, packageName, androidApi }
 *
 * No side effects.
 */
internal suspend fun ExpoGoogleHomeModule.getStatus(promise: Promise) {
  try {
    val initialized = HomeClientHolder.isInitialized
    val context = appContext.reactContext
    // A missing React context gives an empty package name instead of failing.
    val packageName = context?.packageName ?: ""
    // Before initialization, the permission lookup is skipped and "uninitialized" is reported.
    val permissionsState = if (initialized) snapshotPermissionsState() else "uninitialized"

    var structureCount = 0
    if (initialized && permissionsState == "granted") {
      // A failed structure listing is swallowed, so structureCount stays 0 instead of rejecting
      // the call.
      runCatching {
        val structures = HomeClientHolder.client().structures().list()
        structureCount = structures.size
      }
    }

    promise.resolve(
      mapOf(
        "initialized" to initialized,
        "permissionsState" to permissionsState,
        "structureCount" to structureCount,
        "sdkVersion" to "play-services-home@runtime",
        "packageName" to packageName,
        "androidApi" to Build.VERSION.SDK_INT,
      )
    )
  } catch (e: Throwable) {
    promise.reject("ERR_GET_STATUS", e.message ?: "unknown", e)
  }
}

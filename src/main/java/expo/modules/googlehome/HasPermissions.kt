/*
 * Resolves the promise with the current permissions snapshot; any throw rejects with
 * ERR_HAS_PERMISSIONS.
 */
package expo.modules.googlehome

import expo.modules.kotlin.Promise

internal suspend fun ExpoGoogleHomeModule.hasPermissions(promise: Promise) {
  try {
    promise.resolve(snapshotPermissionsState())
  } catch (e: Throwable) {
    promise.reject("ERR_HAS_PERMISSIONS", e.message ?: "unknown", e)
  }
}

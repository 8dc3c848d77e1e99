package expo.modules.googlehome

import android.util.Log
import expo.modules.kotlin.Promise
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Snapshot of the home's structures.
 *
 * Returns { structures, syncedAt, timedOut }.
 *
 * Bounded by a 30s watchdog: on timeout it resolves an empty result
 * (`{ structures: [], syncedAt, timedOut: true }`) instead of stalling.
 * Any other error rejects with ERR_SNAPSHOT.
 */
internal suspend fun ExpoGoogleHomeModule.fetchStructuresSnapshot(promise: Promise) {
  try {
    // withTimeoutOrNull yields null instead of throwing on timeout, so a 30s stall resolves an
    // empty result rather than reaching the catch below.
    val result = withTimeoutOrNull(30000L) { awaitStructures() }
    val structures = if (result == null) {
      Log.w("ExpoGoogleHome", "getStructuresSnapshot timed out after 30000ms — returning empty")
      listOf<Map<String, Any?>>()
    } else {
      StructureMapper.snapshot(result)
    }
    // syncedAt is stamped even on the timed-out empty result.
    promise.resolve(
      mapOf(
        "structures" to structures,
        "syncedAt" to System.currentTimeMillis(),
        "timedOut" to (result == null),
      ),
    )
  } catch (t: Throwable) {
    promise.reject("ERR_SNAPSHOT", t.message ?: "unknown", t)
  }
}

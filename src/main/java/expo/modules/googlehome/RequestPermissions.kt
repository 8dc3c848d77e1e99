package expo.modules.googlehome

import android.util.Log
import com.google.home.PermissionsResultStatus
import expo.modules.kotlin.Promise

/**
 * JS: arm.requestPermissions(forceLaunch?) →
 *   { status: 'success'|'cancelled'|'error'|'unsupported', allowedStructures, error }
 *
 * forceLaunch is passed through to the Home client's permission request.
 */
internal suspend fun ExpoGoogleHomeModule.requestPermissions(forceLaunch: Boolean, promise: Promise) {
  try {
    val result = HomeClientHolder.client().requestPermissions(forceLaunch)
    // Any status other than these three is reported as "unsupported".
    val status: String = when (result.status) {
      PermissionsResultStatus.SUCCESS -> "success"
      PermissionsResultStatus.CANCELLED -> "cancelled"
      PermissionsResultStatus.ERROR -> "error"
      else -> "unsupported"
    }
    // Success always carries a null error. Other statuses always carry a non-blank message, using
    // "sdk_returned_no_message" when the SDK gives none.
    var errStr: String? = result.errorMessage
    if (status == "success") {
      errStr = null
    } else if (errStr == null || errStr.isBlank()) {
      errStr = "sdk_returned_no_message"
    }
    Log.i("ExpoGoogleHome", "requestPermissions -> status=$status error=$errStr")
    // Read allowed structures reflectively through the first accessor whose
    // name starts with "getAllowed"; if none is present or the call fails,
    // an empty list is returned instead.
    val allowed: List<String> = runCatching {
      val m = result.javaClass.methods.firstOrNull {
        it.name.startsWith("getAllowed")
      } ?: return@runCatching emptyList<String>()
      val v = m.invoke(result)
      // Null elements are dropped and the rest converted with toString; any other return type
      // yields an empty list.
      when (v) {
        is List<*> -> v.mapNotNull { it?.toString() }
        is Set<*> -> v.mapNotNull { it?.toString() }
        else -> emptyList<String>()
      }
    }.getOrElse { emptyList<String>() }
    promise.resolve(
      mapOf(
        "status" to status,
        "allowedStructures" to allowed,
        "error" to errStr,
      )
    )
    // Sent after the promise resolves. Every non-success status, including "cancelled", reports
    // "not_granted".
    sendEvent(
      "onPermissionsChange",
      mapOf("state" to if (status == "success") "granted" else "not_granted"),
    )
  } catch (e: Throwable) {
    promise.reject("ERR_REQUEST_PERMISSIONS", e.message ?: "unknown", e)
  }
}

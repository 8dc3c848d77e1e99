/*
 * Asks PermissionsClient for consent, using the activity when given and the context otherwise, and
 * maps its result code to a PermissionsResult: granted gives SUCCESS, denied gives CANCELLED, and
 * any other code gives ERROR with a message.
 */
package com.google.android.gms.home.internal

import android.app.Activity
import android.content.Context
import com.google.android.gms.home.permissions.PermissionsClient
import com.google.home.PermissionsResult
import com.google.home.PermissionsResultStatus

/** Shows Play services' consent screen for the Home permissions and reports how it ended. */
internal class PermissionsClientAdapter(private val context: Context) {
  suspend fun requestPermissions(activity: Activity?, forceLaunch: Boolean): PermissionsResult =
    when (PermissionsClient.requestConsent(activity ?: context, forceLaunch)) {
      PermissionsClient.RESULT_GRANTED -> PermissionsResult(PermissionsResultStatus.SUCCESS)
      PermissionsClient.RESULT_DENIED -> PermissionsResult(PermissionsResultStatus.CANCELLED, "Permissions were not granted")
      else -> PermissionsResult(PermissionsResultStatus.ERROR, "The consent screen could not be shown")
    }
}

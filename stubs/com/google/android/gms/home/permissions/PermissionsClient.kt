// Stands in for Play services' Home consent screen: the user's answer is the one the bound home
// file gives ("permissions": {"consent": true|false}, default its "granted"), and the Home service
// stand-in's session grant follows it.
package com.google.android.gms.home.permissions

import android.content.Context
import com.google.android.gms.home.service.HomeServiceConnection

object PermissionsClient {
  const val RESULT_GRANTED = 0
  const val RESULT_DENIED = 1
  const val RESULT_ERROR = 2

  @JvmStatic
  fun requestConsent(context: Context, forceLaunch: Boolean): Int {
    val service = HomeServiceConnection.current ?: return RESULT_ERROR
    val granted = service.home.consentGranted
    service.setPermissionsGranted(granted)
    return if (granted) RESULT_GRANTED else RESULT_DENIED
  }
}

/*
 * Requests an auth token from the manager, passing no scope.
 */
package com.google.android.gms.home.internal

internal class AuthContinuation(private val manager: PermissionsUiManager) {
  suspend operator fun invoke(): Any? {

    return manager.requestAuthToken(scope = null)
  }
}

/*
 * Requests a scoped token from the manager with no scope or account.
 */
package com.google.android.gms.home.internal

internal class ScopedTokenContinuation(private val manager: PermissionsUiManager) {
  suspend operator fun invoke(): Any? {

    return manager.requestScopedToken(scope = null, account = null)
  }
}

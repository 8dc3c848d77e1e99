/*
 * Requests an access token from the manager without naming an account.
 */
package com.google.android.gms.home.internal

internal class OauthInfoContinuation(private val manager: PermissionsUiManager) {
  suspend operator fun invoke(): Any? {

    return manager.requestAccessToken(account = null)
  }
}

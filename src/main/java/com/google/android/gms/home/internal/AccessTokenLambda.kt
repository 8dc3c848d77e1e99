/*
 * Stores the access token from a shared authorization result on the manager's client, then
 * requests a token for account.
 */
package com.google.android.gms.home.internal

import android.accounts.Account
import com.google.android.gms.auth.api.identity.AuthorizationResult
import kotlin.jvm.internal.Ref

internal class AccessTokenLambda(
  private val manager: PermissionsUiManager,
  private val ref: Ref.ObjectRef<AuthorizationResult>,
  private val account: Account?,
) {

  suspend operator fun invoke(): Any? {
    // Throws if the result holds no access token.
    val accessToken = ref.element.accessToken as String
    manager.authorizationClient.setAccessToken(accessToken)
    return manager.requestAccessToken(account).getOrNull()
  }
}

package com.google.android.gms.home.internal

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.tasks.await

/**
 * Gets the Home client's OAuth tokens: authorizations of the Home scope through [authorizationClient]
 * and scoped tokens of an account through [authClient].
 */
internal class PermissionsUiManager(
  private val context: Context,
  val authorizationClient: AuthorizationClient,
) {
  val authClient = TokenClient(context)

  /** Play services sign-in's token source for an account and scope. */
  class TokenClient(private val context: Context) {
    fun getToken(account: Account, scope: String, options: Bundle): Task<String> =
      try {
        Tasks.forResult(GoogleAuthUtil.getToken(context, account, scope))
      } catch (e: Exception) {
        Tasks.forException(e)
      }
  }

  private fun signedInAccount(): Account? = GoogleSignIn.getLastSignedInAccount(context)?.account

  /** The access token for [account] (the signed-in user when null); fails when none is granted. */
  suspend fun requestAccessToken(account: Account?): Result<String> =
    authorizationClient.requestAccessToken(account).let {
      if (it.isEmpty()) Result.failure(IllegalStateException("No access token granted")) else Result.success(it)
    }

  /** Authorizes [scope] (the Home scope when null) for the signed-in user. */
  suspend fun requestAuthToken(scope: String?): Result<AuthorizationResult> = authorize(scope, null)

  /** A token of [scope] (the Home scope when null) for [account] (the signed-in user when null). */
  suspend fun requestScopedToken(scope: String?, account: Account?): Result<String> = runCatching {
    val target = account ?: signedInAccount() ?: error("No signed-in account")
    authClient.getToken(target, scope ?: DefaultAuthorizationClient.SCOPE, Bundle()).await()
  }

  /** Loads the signed-in user's token into [authorizationClient] and returns it. */
  suspend fun loadTokens(): Result<String> =
    requestAuthToken(null).mapCatching { it.accessToken!! }.onSuccess { authorizationClient.setAccessToken(it) }

  /** Authorizes the Home scope for [account]: its token, or the consent screen still to show. */
  suspend fun zzd(account: Account): Result<OAuthInfo> =
    authorize(null, account).map { OAuthInfo(it.accessToken, it.pendingIntent) }

  private suspend fun authorize(scope: String?, account: Account?): Result<AuthorizationResult> = runCatching {
    val scopes = listOf((scope ?: DefaultAuthorizationClient.SCOPE).removePrefix("oauth2:"))
    authorizationClient.authorize(AuthorizationRequest(scopes, account)).await()
  }
}

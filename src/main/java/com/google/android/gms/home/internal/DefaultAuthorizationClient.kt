/*
 * Gets OAuth tokens from GoogleAuthUtil for the given account or, when none is given, the last
 * signed-in account. A token stored by setAccessToken short-circuits requestAccessToken until zzc
 * removes that same token, which also clears it through GoogleAuthUtil.clearToken.
 */
package com.google.android.gms.home.internal

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Gets tokens of the Home scope from Play services sign-in for the given or signed-in account. */
internal class DefaultAuthorizationClient(private val context: Context) : AuthorizationClient {
  /**
   * Volatile, so a token set on one thread is seen by requestAccessToken on another.
   */
  @Volatile private var accessToken: String? = null

  override suspend fun requestAccessToken(account: Account?): String {
    accessToken?.let { return it }
    // No account and no signed-in user gives an empty string, as does a failed getToken;
    // PermissionsUiManager treats an empty string as no token granted.
    val target = account ?: GoogleSignIn.getLastSignedInAccount(context)?.account ?: return ""
    return try {
      GoogleAuthUtil.getToken(context, target, SCOPE)
    } catch (e: Exception) {
      ""
    }
  }

  override fun authorize(request: AuthorizationRequest): Task<AuthorizationResult> {
    val target = request.account ?: GoogleSignIn.getLastSignedInAccount(context)?.account
      ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
    // Scopes are joined with spaces behind oauth2:, so [a, b] becomes oauth2:a b; an exception
    // from getToken is thrown from authorize itself rather than returned as a failed Task.
    val scope = "oauth2:" + request.requestedScopes.joinToString(" ")
    return Tasks.forResult(AuthorizationResult(GoogleAuthUtil.getToken(context, target, scope)))
  }

  override fun setAccessToken(token: String) {
    accessToken = token
  }

  override fun zzc(token: String) {
    if (accessToken == token) accessToken = null
    GoogleAuthUtil.clearToken(context, token)
  }

  companion object {
    const val SCOPE = "oauth2:https://www.googleapis.com/auth/home.platform.selected.devices"
  }
}

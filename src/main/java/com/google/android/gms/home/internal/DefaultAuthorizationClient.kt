package com.google.android.gms.home.internal

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn

/** Gets tokens of the Home scope from Play services sign-in for the given or signed-in account. */
internal class DefaultAuthorizationClient(private val context: Context) : AuthorizationClient {
  override suspend fun requestAccessToken(account: Account?): String {
    val target = account ?: GoogleSignIn.getLastSignedInAccount(context)?.account ?: return ""
    return GoogleAuthUtil.getToken(context, target, SCOPE)
  }

  private companion object {
    const val SCOPE = "oauth2:https://www.googleapis.com/auth/home.platform.selected.devices"
  }
}

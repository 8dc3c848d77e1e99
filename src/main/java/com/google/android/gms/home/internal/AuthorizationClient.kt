package com.google.android.gms.home.internal

import android.accounts.Account
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.tasks.Task

/** Gets the OAuth token the Home service session is opened with. */
interface AuthorizationClient {
  /** The access token for [account] (the signed-in user when null); empty when none is granted. */
  suspend fun requestAccessToken(account: Account?): String

  /** Authorizes the request's scopes for its account (the signed-in user when null). */
  fun authorize(request: AuthorizationRequest): Task<AuthorizationResult>

  /** Makes [token] the one [requestAccessToken] hands out until it is cleared. */
  fun setAccessToken(token: String)

  /** Clears [token] from the token cache, so the next request fetches a new one. */
  fun zzc(token: String)
}

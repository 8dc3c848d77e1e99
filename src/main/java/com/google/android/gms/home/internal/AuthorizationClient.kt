package com.google.android.gms.home.internal

import android.accounts.Account

/** Gets the OAuth token the Home service session is opened with. */
interface AuthorizationClient {
  /** The access token for [account] (the signed-in user when null); empty when none is granted. */
  suspend fun requestAccessToken(account: Account?): String
}

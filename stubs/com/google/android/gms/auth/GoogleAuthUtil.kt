// Stands in for Play services sign-in's GoogleAuthUtil: hands out in-memory OAuth tokens for the
// stand-in's accounts (one token per account and scope, the same on each call).
package com.google.android.gms.auth

import android.accounts.Account
import android.content.Context
import java.util.UUID

object GoogleAuthUtil {
  private val tokens = HashMap<Pair<String, String>, String>()

  @JvmStatic
  @Synchronized
  fun getToken(context: Context, account: Account, scope: String): String =
    tokens.getOrPut(account.name to scope) { "standin-token-" + UUID.randomUUID() }

  /** Forgets [token]: the next getToken for its account and scope hands out a new one. */
  @JvmStatic
  @Synchronized
  fun clearToken(context: Context, token: String) {
    tokens.values.remove(token)
  }
}

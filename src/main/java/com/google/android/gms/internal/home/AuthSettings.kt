package com.google.android.gms.internal.home

/** How the client's session gets its OAuth token (the Home client's token refresh). */
fun interface AuthSettings {
  suspend fun refreshToken(): String
}

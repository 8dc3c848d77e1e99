package com.google.home

import android.accounts.Account
import com.google.android.gms.internal.home.MetricsRecorder
import kotlin.time.TimeSource
import kotlinx.coroutines.sync.withLock

/**
 * Fetches authorization for the given [account] and updates [Home.tokenRefreshStateFlow] and
 * [Home.cachedOAuthToken] with the result.
 */
internal suspend fun refreshTokenForAccount(
  home: Home,
  metricsSink: MetricsRecorder,
  account: Account,
): String {
  val startTime = TimeSource.Monotonic.markNow()
  var full =
    home.permissionsUiManager
      .zzd(
        account,
      )
      .also {
        // Duration is recorded before getOrNull, so failed authorizations are timed too.
        metricsSink.zza(
          "Home.RefreshTokenAccountAuthorization",
          startTime.elapsedNow().inWholeMilliseconds,
        )
      }
      .getOrNull()

  var currentCachedToken = home.cachedTokenLock.withLock { home.cachedOAuthToken }
  // The retry below runs only when a non-blank token was fetched and a token is already cached.
  if (full?.accessToken.isNullOrBlank() || currentCachedToken == null) {
    // Do nothing.
  } else if (currentCachedToken == full?.accessToken) {
    home.logger
      .zza()
      .zza("[%s] Refresh OAuth token unchanged, clearing cache and re-fetching", home.instanceTag)

    // If the fetched token is still the same after calling refresh, invalidate the cached token
    // and re-fetch the token.
    val clearTokenCacheStartTime = TimeSource.Monotonic.markNow()
    home.authorizationClient.zzc(currentCachedToken)
    metricsSink.zza(
      "Home.ClearTokenCacheDuringRefresh",
      clearTokenCacheStartTime.elapsedNow().inWholeMilliseconds,
    )

    // The new result replaces full, but currentCachedToken keeps the old value, so a token that is
    // still unchanged after the retry is treated as a failure below.
    val refetchStartTime = TimeSource.Monotonic.markNow()
    full =
      home.permissionsUiManager
        .zzd(account)
        .also {
          metricsSink.zza(
            "Home.RefreshTokenAccountAuthorizationAfterClearTokenCache",
            refetchStartTime.elapsedNow().inWholeMilliseconds,
          )
        }
        .getOrNull()
  }

  // The token is not fetched successfully if authorization fails, if the token is null or blank,
  // if it is the same token as currently held in the cache (i.e. wasn't updated by this check), or
  // if the updated token has a consent pending while a token is cached.
  if (full == null) {
    home.logger
      .zzc()
      .zza(
        "[%s] OAuth token was not fetched successfully due to authorization failure and " +
          "HasPermissions will now return NOT_GRANTED.",
        home.instanceTag,
      )
    // Unlike the failure path below, this one leaves the cached token in place.
    home.tokenRefreshStateFlow.value = Home.Companion.TokenRefreshState.TOKEN_FETCH_UNSUCCESSFUL
    // An empty string means no token, so callers must check for it.
    return ""
  }

  val fullAccessToken = full?.accessToken
  val isTokenFetchedSuccessfully =
    when {
      fullAccessToken.isNullOrBlank() -> false
      fullAccessToken == currentCachedToken -> false
      // The cache is read again under the lock because it may have changed since the earlier read.
      // A pending consent counts as success only while nothing is cached.
      full?.pendingIntent != null ->
        home.cachedTokenLock.withLock { home.cachedOAuthToken } == null
      else -> true
    }

  if (!isTokenFetchedSuccessfully) {
    home.logger
      .zzc()
      .zza(
        "[%s] OAuth token was not fetched successfully and HasPermissions will now return " +
          "NOT_GRANTED.",
        home.instanceTag,
      )
    home.tokenRefreshStateFlow.value = Home.Companion.TokenRefreshState.TOKEN_FETCH_UNSUCCESSFUL
    // If the token was not fetched successfully, clear the cached value.
    home.cachedTokenLock.withLock { home.cachedOAuthToken = null }
    return ""
  }

  home.logger.zzb().zza("[%s] Refresh OAuth token successfully fetched.", home.instanceTag)
  home.cachedTokenLock.withLock { home.cachedOAuthToken = full?.accessToken }
  home.tokenRefreshStateFlow.value = Home.Companion.TokenRefreshState.TOKEN_FETCH_SUCCESSFUL
  return full?.accessToken ?: ""
}

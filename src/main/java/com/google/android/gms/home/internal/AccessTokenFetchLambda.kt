package com.google.android.gms.home.internal

import android.accounts.Account

import com.google.home.HomeError
import com.google.home.HomeException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

/**
 * Fetches the access token for the 1P flow on the given [CoroutineContext].
 *
 * Fails with an unauthenticated [HomeException] when the fetched token is null or empty.
 */
internal class AccessTokenFetchLambda(
  private val coroutineContext: CoroutineContext,
  private val manager: PermissionsUiManager,
  private val account: Account,
) {
  suspend operator fun invoke(): Result<String> {
    val getSelectedDeviceTokenLambda =
      SelectedDevicesTokenLambda(
        manager,
        account,
      )
    // Only the token fetch runs on the supplied context; the null or empty check and the result
    // wrapping run on the caller's context.
    val accessToken = withContext(coroutineContext) { getSelectedDeviceTokenLambda.invoke() as String? }

    // An empty token is handled the same as null, so callers never receive a successful empty
    // string.
    return if (!accessToken.isNullOrEmpty()) {
      Result.success(accessToken)
    } else {
      Result.failure(
        HomeException.unauthenticated(
          "Fetching 1P access token using 1P flow failed with null or empty token",
          null,
          HomeError(3, ""),
        )
      )
    }
  }
}

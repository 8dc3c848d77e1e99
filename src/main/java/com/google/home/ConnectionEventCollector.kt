package com.google.home

import android.accounts.Account
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * A flow collector that reacts to connection events.
 *
 * When a connection event is emitted and an account is available, this collector updates the
 * session with the cached OAuth token if there is one, or fetches a new token from the server
 * otherwise.
 */
internal class ConnectionEventCollector(private val home: Home) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    home.logger
      .atInfo()
      .log(
        "[%s] Connection event received, refreshing token if account is available.",
        home.instanceTag,
      )

    // Held only for this read and released before any token work, so the fetch below never runs
    // under interactionClientLock.
    val account: Account? =
      home.interactionClientLock.withLock { home.currentAccount }

    // With no account there is nothing to refresh, and the cached token is not even read.
    if (account == null) {
      home.logger
        .atInfo()
        .log(
          "[%s] Account is null, skipping fetching a token on service reconnection.",
          home.instanceTag,
        )
      return
    }

    // The token itself is only tested for null here; the fetch below is told just whether a cached
    // one exists.
    val cachedToken =
      home.cachedTokenLock.withLock { home.cachedOAuthToken }

    if (cachedToken != null) {
      home.logger
        .atInfo()
        .log(
          "[%s] Cached OAuth token is available, updating the session with the cached token after service reconnection.",
          home.instanceTag,
        )
      home.fetchAndUpdateTokenForAccount(account = account, isFromCache = true)
      return
    }

    home.logger
      .atInfo()
      .log(
        "[%s] Cached OAuth token is null, fetching a token from server after service reconnection.",
        home.instanceTag,
      )
    home.fetchAndUpdateTokenForAccount(account = account)
  }
}

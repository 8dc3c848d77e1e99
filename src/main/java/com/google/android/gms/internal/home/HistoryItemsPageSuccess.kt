/*
 * Holds one successful page of history items and loads the next page by passing its own filter and
 * token to the injected provider.
 */
package com.google.android.gms.internal.home

import com.google.home.HistoryItem
import com.google.home.HistoryItemsPage
import com.google.home.HomeException

internal class HistoryItemsPageSuccess(
  override val endOfPagination: Boolean,
  override val nextPageToken: String,
  override val filter: String,
  override val result: List<HistoryItem>,
  private val nextPageProvider: suspend (String, String) -> HistoryItemsPage,
) : HistoryItemsPage.Success {
  override suspend fun loadNext(): HistoryItemsPage {
    // Either an empty token or the end flag stops paging without calling the provider.
    return if (nextPageToken.isEmpty() || endOfPagination) {
      HomeExceptionError(HomeException.Companion.HistoryApiErrors.endOfPagination())
    } else {
      try {
        nextPageProvider(filter, nextPageToken)
      } catch (e: HomeException) {
        HomeExceptionError(e)
      }
    }
  }
}

/*
 * Exposes the repository's page fetch as a suspend function from a filter and page token to one
 * history page.
 */
package com.google.android.gms.internal.home

import com.google.home.HistoryItemsPage

private class FetchPageLambda(
  private val repository: HistoryManagerImpl
) : suspend (String, String) -> HistoryItemsPage {
  override suspend fun invoke(filter: String, token: String) =
    repository.fetchHistoryPage(filter, token)
}

/*
 * Successful briefs page whose loadNext fetches the following page through the supplied provider,
 * using the stored token.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeBrief
import com.google.home.HomeBriefsPage
import com.google.home.HomeException
import com.google.home.HomeException.Companion.PaginatedApiErrors

class SuccessPage(
  override val endOfPagination: Boolean,
  override val nextPageToken: String,
  override val result: List<HomeBrief>,
  private val nextPageProvider: suspend (String) -> HomeBriefsPage,
) : HomeBriefsPage.Success {
  override suspend fun loadNext(): HomeBriefsPage {
    // An empty token or the end flag stops paging with an endOfPagination error page.
    return if (nextPageToken.isEmpty() || endOfPagination) {
      ErrorPage(PaginatedApiErrors.endOfPagination())
    } else {
      try {
        nextPageProvider(nextPageToken)
      } catch (e: HomeException) {
        ErrorPage(e)
      }
    }
  }
}

/*
 * Loads pages of home briefs for one structure. It waits for an online HomeBriefs trait, asks it
 * for one page, and converts the response into public types. The trait stream follows the
 * structure's item flow and restarts on each new structure emission, so only the latest trait
 * stream is read. Each success page carries a callback that calls loadPage again with the same
 * page size and the next token, which chains paging through this one method.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.HomeBrief
import com.google.home.HomeBriefsManager
import com.google.home.HomeBriefsPage
import com.google.home.HomeException
import com.google.home.HomeException.Companion.PaginatedApiErrors
import com.google.home.Id
import com.google.home.google.HomeBriefs
import com.google.home.google.HomeBriefsTrait
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withTimeoutOrNull

class HomeBriefsManagerImpl(
  private val homeManager: HomeSdkComponent,
  private val structureId: Id,
) : HomeBriefsManager {
  private val flow =
    homeManager.structures().itemFlow(structureId).transformLatest { emitAll(it.trait(HomeBriefs)) }
  override suspend fun getHomeBriefs(pageSize: Int): HomeBriefsPage {
    return loadPage(pageSize, null)
  }

  suspend fun loadPage(pageSize: Int, pageToken: String?): HomeBriefsPage {
    // Only an online HomeBriefs trait can serve the request.
    val homeBriefs =
      withTimeoutOrNull(WEAVE_MESSAGE_TIMEOUT) {
        flow
          .filter { it.metadata.sourceConnectivity?.connectivityState == ConnectivityState.ONLINE }
          .first()
      }
    // Timing out before an online trait arrives gives a traitMissing error page instead of
    // throwing.
    if (homeBriefs == null) {
      return ErrorPage(
        PaginatedApiErrors.traitMissing("HomeBriefs trait is not available or offline")
      )
    }

    val response =
      try {
        homeBriefs.listHomeBriefs(pageSize, pageToken)
      } catch (e: HomeException) {
        return ErrorPage(e)
      }

    val result = response.homeBriefsList.map { it.toHomeBrief() }
    val pageToken = response.nextPageToken
    // A null or empty next token marks the last page, and a null token is stored as an empty
    // string.
    return SuccessPage(pageToken.isNullOrEmpty(), pageToken ?: "", result) { nextToken ->
      loadPage(pageSize, nextToken)
    }
  }

  /**
   * Missing strings become empty strings, so only the time fields can stay null in the public
   * objects.
   */
  private fun HomeBriefsTrait.HomeBrief.toHomeBrief(): HomeBrief {
    return HomeBriefImpl(
      id = Id(id ?: ""),
      body = body ?: "",
      generateTime = generateTime,
      keyCameraEvents =
        keyCameraEventsList.map { details ->
          BasicCameraEventDetailsImpl(
            sessionId = details.sessionId ?: "",
            entityObjectId = Id(details.entityObjectId ?: ""),
            startTime = details.startTime,
            endTime = details.endTime,
            previewUrl = details.previewUrl ?: "",
            thumbnailUrl = details.thumbnailUrl ?: "",
          )
        },
    )
  }
}

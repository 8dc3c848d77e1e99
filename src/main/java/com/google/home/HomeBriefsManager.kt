package com.google.home

import java.time.Instant

/** The briefs a home agent wrote about a structure. */
interface HomeBriefsManager {
  /** The first page of the structure's briefs, [pageSize] a page. */
  suspend fun getHomeBriefs(pageSize: Int): HomeBriefsPage
}

/** A brief: its text, when it was written and the camera events it is about. */
interface HomeBrief {
  val id: Id
  val body: String
  val generateTime: Instant?
  val keyCameraEvents: List<BasicCameraEventDetails>
}

/** A camera event a brief names: its session, camera, times and images. */
interface BasicCameraEventDetails {
  val sessionId: String
  val entityObjectId: Id
  val startTime: Instant?
  val endTime: Instant?
  val previewUrl: String
  val thumbnailUrl: String
}

/** A page of briefs, or the error that ended the paging. */
interface HomeBriefsPage {
  interface Success : HomeBriefsPage {
    val endOfPagination: Boolean
    val nextPageToken: String
    val result: List<HomeBrief>

    /** The next page, or an error page when there is none. */
    suspend fun loadNext(): HomeBriefsPage
  }

  interface Error : HomeBriefsPage {
    val exception: HomeException
  }
}

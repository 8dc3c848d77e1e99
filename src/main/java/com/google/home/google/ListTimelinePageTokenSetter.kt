/*
 * Writes each given page token into the caller-owned request map under the pageToken key,
 * replacing any earlier token.
 */
package com.google.home.google

internal class ListTimelinePageTokenSetter(
  private val requestFields: MutableMap<String, String>
) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    requestFields[CameraTimelineTrait.ListTimelinePeriodsCommand.Request.CommandFields.pageToken] =
      p1
  }
}

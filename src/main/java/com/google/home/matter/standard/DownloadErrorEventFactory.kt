/*
 * Stores a constructor reference that builds an OtaSoftwareUpdateRequestor.DownloadErrorEvent from
 * its five fields, passed in declared order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object DownloadErrorEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, OtaSoftwareUpdateRequestorTrait.DownloadError) ->
      OtaSoftwareUpdateRequestor.DownloadErrorEvent =
    OtaSoftwareUpdateRequestor::DownloadErrorEvent
}

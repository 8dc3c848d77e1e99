/*
 * Provides a function value constructing OtaSoftwareUpdateRequestor.VersionAppliedEvent from its
 * five arguments, the last being the trait's VersionApplied payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object VersionAppliedEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, OtaSoftwareUpdateRequestorTrait.VersionApplied) ->
      OtaSoftwareUpdateRequestor.VersionAppliedEvent =
    OtaSoftwareUpdateRequestor::VersionAppliedEvent
}

/*
 * This is a singleton callback that discards list-timeline-periods OptionalArgs and returns Unit
 * without reading or altering them.
 */
package com.google.home.google

/** A block that does nothing. */
internal object ListTimelinePeriodsOptionalArgsIgnorer :
  Function1<CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs, Unit> {
  override fun invoke(p1: CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs) = Unit
}

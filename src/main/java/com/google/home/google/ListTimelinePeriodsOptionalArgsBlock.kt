/*
 * This is a shared single instance: invoking it leaves the given list-timeline-periods
 * OptionalArgs untouched and returns Unit.
 */
package com.google.home.google

/** A block that does nothing. */
internal object ListTimelinePeriodsOptionalArgsBlock :
  Function1<CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs, Unit> {
  override fun invoke(p1: CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs) = Unit
}

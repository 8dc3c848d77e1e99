/*
 * This is a singleton callback over list-timeline-periods OptionalArgs that performs no check and
 * cannot throw on any input.
 */
package com.google.home.google

/** Does nothing. */
internal object ListTimelinePeriodsOptionalArgsVerifier :
  Function1<CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs, Unit> {
  override fun invoke(p1: CameraTimelineTrait.ListTimelinePeriodsCommand.OptionalArgs) = Unit
}

package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.google.CameraTimelineTrait.ListTimelinePeriodsCommand
import com.google.home.google.CameraTimelineTrait.TimelineMode

/** Commands of the [CameraTimelineTrait] trait. */
public interface CameraTimelineCommands {

  /**
   * Lists the timeline periods for which at least one of the given timeline modes has been
   * detected.
   *
   * @param startTimeMillis Minimum wall clock time for which to search inclusive, in posix millis.
   * @param endTimeMillis Maximum wall clock time for which to search, in posix millis.
   * @param modes List of timeline modes for which to search. Timeline periods with at least one of
   *   these modes are returned.
   * @param optionalArgs DSL to construct the command's optional arguments.
   */
  public suspend fun listTimelinePeriods(
    startTimeMillis: ULong,
    endTimeMillis: ULong,
    modes: List<TimelineMode>,
    optionalArgs: ListTimelinePeriodsCommand.OptionalArgs.() -> Unit = {},
  ): ListTimelinePeriodsCommand.Response

  /**
   * Return a command object for [listTimelinePeriods] that can be used for batching.
   *
   * @param startTimeMillis Minimum wall clock time for which to search inclusive, in posix millis.
   * @param endTimeMillis Maximum wall clock time for which to search, in posix millis.
   * @param modes List of timeline modes for which to search. Timeline periods with at least one of
   *   these modes are returned.
   * @param optionalArgs DSL to construct the command's optional arguments.
   */
  public fun listTimelinePeriodsBatchable(
    startTimeMillis: ULong,
    endTimeMillis: ULong,
    modes: List<TimelineMode>,
    optionalArgs: ListTimelinePeriodsCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<ListTimelinePeriodsCommand.Response>
}

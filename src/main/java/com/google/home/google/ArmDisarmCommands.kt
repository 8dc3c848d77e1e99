package com.google.home.google

import com.google.home.BatchableCommand

/** Defines the commands available for the [ArmDisarmTrait] trait. */
public interface ArmDisarmCommands {

  /** Performs the [ArmDisarmTrait.ArmDisarmCommand] command. */
  public suspend fun armDisarm(
    arm: Boolean,
    optionalArgs: (ArmDisarmTrait.ArmDisarmCommand.OptionalArgs.() -> Unit) = {},
  ): Unit

  /**
   * Takes the same arguments as [armDisarm] but is not suspending; it returns a [BatchableCommand]
   * instead.
   */
  public fun armDisarmBatchable(
    arm: Boolean,
    optionalArgs: (ArmDisarmTrait.ArmDisarmCommand.OptionalArgs.() -> Unit) = {},
  ): BatchableCommand<Unit>
}

/*
 * Declares the closure-control commands, each as a suspending call and as a Batchable builder
 * returning BatchableCommand<Unit>; moveTo takes an optional-args lambda that sets nothing by
 * default.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.matter.standard.ClosureControlTrait.MoveToCommand

interface ClosureControlCommands {

  suspend fun calibrate()

  fun calibrateBatchable(): BatchableCommand<Unit>

  suspend fun moveTo(
    optionalArgs: MoveToCommand.OptionalArgs.() -> Unit = {}
  ): Unit

  fun moveToBatchable(
    optionalArgs: MoveToCommand.OptionalArgs.() -> Unit = {}
  ): BatchableCommand<Unit>

  suspend fun stop()

  fun stopBatchable(): BatchableCommand<Unit>
}

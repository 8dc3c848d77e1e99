/*
 * Declares the microwave oven control commands, each as a suspending call and as a batchable
 * variant that returns a BatchableCommand<Unit>.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

interface MicrowaveOvenControlCommands {

  /**
   * The optional-arguments block defaults to empty, so calling it without a block configures no
   * optional arguments.
   */
  suspend fun setCookingParameters(
    optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs.() -> Unit =
      {}
  )

  fun setCookingParametersBatchable(
    optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs.() -> Unit =
      {}
  ): BatchableCommand<Unit>

  /**
   * timeToAdd is unsigned, so negative amounts cannot be passed.
   */
  suspend fun addMoreTime(timeToAdd: UInt)

  fun addMoreTimeBatchable(timeToAdd: UInt): BatchableCommand<Unit>
}

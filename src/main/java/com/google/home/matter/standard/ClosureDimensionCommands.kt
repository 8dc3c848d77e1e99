/*
 * Declares the ClosureDimension commands, each in a suspending form and a Batchable form that
 * returns a BatchableCommand instead.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/** Commands used to interact with the ClosureDimension trait. */
public interface ClosureDimensionCommands {
  /**
   * The default empty block leaves every optional argument unset.
   */
  public suspend fun setTarget(optionalArgs: (ClosureDimensionTrait.SetTargetCommand.OptionalArgs.() -> Unit) = {})

  public fun setTargetBatchable(optionalArgs: (ClosureDimensionTrait.SetTargetCommand.OptionalArgs.() -> Unit) = {}):
      BatchableCommand<Unit>

  /**
   * Direction and numberOfSteps are required; only the extra arguments go through the builder
   * block.
   */
  public suspend fun step(
    direction: ClosureDimensionTrait.StepDirectionEnum,
    numberOfSteps: UShort,
    optionalArgs: (ClosureDimensionTrait.StepCommand.OptionalArgs.() -> Unit) = {},
  )

  public fun stepBatchable(
    direction: ClosureDimensionTrait.StepDirectionEnum,
    numberOfSteps: UShort,
    optionalArgs: (ClosureDimensionTrait.StepCommand.OptionalArgs.() -> Unit) = {},
  ): BatchableCommand<Unit>
}

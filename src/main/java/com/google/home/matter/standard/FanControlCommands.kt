/*
 * Declares two forms of the fan step call: a suspending one and one that returns a
 * BatchableCommand<Unit>.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

interface FanControlCommands {
    suspend fun step(
        direction: FanControlTrait.StepDirectionEnum,
        optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit = FanStepCommandArgsChecker
    ) 

    /**
     * Its default optional-args block differs from the one step uses.
     */
    fun stepBatchable(
        direction: FanControlTrait.StepDirectionEnum,
        optionalArgs: FanControlTrait.StepCommand.OptionalArgs.() -> Unit = FanStepCommandArgsValidator
    ): BatchableCommand<Unit>
}

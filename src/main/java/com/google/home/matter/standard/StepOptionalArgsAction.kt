/*
 * Singleton callback for StepCommand optional arguments; its invoke returns Unit without reading
 * or modifying the OptionalArgs it gets.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.StepCommand. */
internal class StepOptionalArgsAction private constructor() : Function1<ClosureDimensionTrait.StepCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.StepCommand.OptionalArgs) = Unit

  companion object {
    val instance = StepOptionalArgsAction()
  }
}

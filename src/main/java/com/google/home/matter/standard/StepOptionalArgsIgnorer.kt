/*
 * Shared function object that accepts StepCommand OptionalArgs and returns Unit without touching
 * them; only instance exists.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.StepCommand. */
internal class StepOptionalArgsIgnorer private constructor() : Function1<ClosureDimensionTrait.StepCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.StepCommand.OptionalArgs) = Unit
  companion object {
    val instance = StepOptionalArgsIgnorer()
  }
}

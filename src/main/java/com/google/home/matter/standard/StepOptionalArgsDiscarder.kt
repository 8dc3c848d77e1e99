/*
 * No-op StepCommand OptionalArgs callback: invoke ignores its argument and returns Unit, and
 * instance is its only object.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.StepCommand. */
internal class StepOptionalArgsDiscarder private constructor() : Function1<ClosureDimensionTrait.StepCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.StepCommand.OptionalArgs) = Unit
  companion object {
    val instance = StepOptionalArgsDiscarder()
  }
}

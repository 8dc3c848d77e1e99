/*
 * Shared function object that receives SetTargetCommand OptionalArgs and returns Unit without
 * touching them; its private constructor permits only instance.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.SetTargetCommand. */
internal class SetTargetOptionalArgsIgnorer private constructor() : Function1<ClosureDimensionTrait.SetTargetCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.SetTargetCommand.OptionalArgs) = Unit
  companion object {
    val instance = SetTargetOptionalArgsIgnorer()
  }
}

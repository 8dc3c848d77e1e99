/*
 * No-op SetTargetCommand OptionalArgs callback: invoke ignores its argument and returns Unit, and
 * instance is its only object.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.SetTargetCommand. */
internal class SetTargetOptionalArgsDiscarder private constructor() : Function1<ClosureDimensionTrait.SetTargetCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.SetTargetCommand.OptionalArgs) = Unit
  companion object {
    val instance = SetTargetOptionalArgsDiscarder()
  }
}

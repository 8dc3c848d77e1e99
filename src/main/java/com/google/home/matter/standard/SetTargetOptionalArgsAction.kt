/*
 * Singleton callback for SetTargetCommand optional arguments; its invoke returns Unit and leaves
 * the OptionalArgs it receives unchanged.
 */
package com.google.home.matter.standard

/** OptArgs for ClosureDimensionTrait.SetTargetCommand. */
internal class SetTargetOptionalArgsAction private constructor() : Function1<ClosureDimensionTrait.SetTargetCommand.OptionalArgs, Unit> {

  override fun invoke(args: ClosureDimensionTrait.SetTargetCommand.OptionalArgs) = Unit

  companion object {
    val instance = SetTargetOptionalArgsAction()
  }
}

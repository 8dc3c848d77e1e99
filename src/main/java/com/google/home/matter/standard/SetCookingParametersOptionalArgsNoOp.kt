/*
 * Receives set-cooking-parameters optional arguments, touches none of them and returns Unit, as a
 * one-argument function object.
 */
package com.google.home.matter.standard

private object SetCookingParametersOptionalArgsNoOp :
  Function1<
    MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs,
    Unit
  > {
  override operator fun invoke(
    optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs,
  ) = Unit
}

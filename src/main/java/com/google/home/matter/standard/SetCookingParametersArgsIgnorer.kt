/*
 * Accepts optional arguments of a set-cooking-parameters command and discards them, returning
 * Unit.
 */
package com.google.home.matter.standard

private object SetCookingParametersArgsIgnorer :
  Function1<
    MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs,
    Unit
  > {
  // The argument is never read.
  override operator fun invoke(
    optionalArgs: MicrowaveOvenControlTrait.SetCookingParametersCommand.OptionalArgs,
  ) = Unit
}

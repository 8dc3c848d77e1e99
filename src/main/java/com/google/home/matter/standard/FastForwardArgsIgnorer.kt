/*
 * Takes the optional arguments of a fast-forward command and discards them, returning Unit.
 */
package com.google.home.matter.standard

private object FastForwardArgsIgnorer :
  Function1<
    MediaPlaybackTrait.FastForwardCommand.OptionalArgs,
    Unit
  > {
  // The argument is never read.
  override operator fun invoke(
    optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs,
  ) = Unit
}

/*
 * Takes optional arguments of a rewind command and discards them.
 */
package com.google.home.matter.standard

private object RewindArgsIgnorer : Function1<
  MediaPlaybackTrait.RewindCommand.OptionalArgs,
  Unit
  > {
  // The argument is never read.
  override operator fun invoke(
    optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs,
  ) = Unit
}

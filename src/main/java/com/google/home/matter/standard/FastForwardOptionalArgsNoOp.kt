/*
 * A one-argument function over fast-forward optional arguments whose call reads nothing and yields
 * Unit.
 */
package com.google.home.matter.standard

private object FastForwardOptionalArgsNoOp :
  Function1<
    MediaPlaybackTrait.FastForwardCommand.OptionalArgs,
    Unit
  > {
  override operator fun invoke(
    optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs,
  ) = Unit
}

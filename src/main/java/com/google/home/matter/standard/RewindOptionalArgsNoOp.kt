/*
 * A one-argument function over rewind optional arguments that returns Unit.
 */
package com.google.home.matter.standard

private object RewindOptionalArgsNoOp :
  Function1<MediaPlaybackTrait.RewindCommand.OptionalArgs, Unit> {
  /**
   * The call reads nothing from optionalArgs.
   */
  override operator fun invoke(
    optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs,
  ) = Unit
}

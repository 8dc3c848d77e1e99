/*
 * Supplies a rewind optional-arguments block that sets nothing, leaving every optional argument as
 * it was.
 */
package com.google.home.matter.standard

/**
 * No-op optional arguments block for [MediaPlaybackTrait.RewindCommand.OptionalArgs].
 */
private object MediaPlaybackRewindOptionalArgsHandler :
  (MediaPlaybackTrait.RewindCommand.OptionalArgs) -> Unit {
  override fun invoke(optionalArgs: MediaPlaybackTrait.RewindCommand.OptionalArgs) {}
}

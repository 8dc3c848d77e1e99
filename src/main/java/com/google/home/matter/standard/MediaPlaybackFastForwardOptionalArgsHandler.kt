/*
 * Supplies a fast-forward optional-arguments block that changes nothing, leaving every optional
 * argument at its existing value.
 */
package com.google.home.matter.standard

/**
 * No-op optional arguments block for [MediaPlaybackTrait.FastForwardCommand.OptionalArgs].
 */
private object MediaPlaybackFastForwardOptionalArgsHandler :
  (MediaPlaybackTrait.FastForwardCommand.OptionalArgs) -> Unit {
  override fun invoke(optionalArgs: MediaPlaybackTrait.FastForwardCommand.OptionalArgs) {}
}

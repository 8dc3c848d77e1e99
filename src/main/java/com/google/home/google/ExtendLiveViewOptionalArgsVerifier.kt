/*
 * This is a singleton callback over extend-live-view OptionalArgs that performs no check and
 * cannot throw on any input.
 */
package com.google.home.google

/** Does nothing. */
internal object ExtendLiveViewOptionalArgsVerifier :
  Function1<WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) = Unit
}

/*
 * This is a singleton callback that accepts extend-live-view OptionalArgs and returns Unit without
 * reading or changing them.
 */
package com.google.home.google

/** Does nothing. */
internal object ExtendLiveViewOptionalArgsChecker :
  Function1<WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) = Unit
}

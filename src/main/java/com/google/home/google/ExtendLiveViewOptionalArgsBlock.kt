/*
 * This is a shared single instance: invoking it leaves the given extend-live-view OptionalArgs
 * untouched and returns Unit.
 */
package com.google.home.google

/** A block that does nothing. */
internal object ExtendLiveViewOptionalArgsBlock :
  Function1<WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) = Unit
}

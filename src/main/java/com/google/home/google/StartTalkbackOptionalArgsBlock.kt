/*
 * This is a shared single instance: invoking it leaves the given start-talkback OptionalArgs
 * untouched and returns Unit.
 */
package com.google.home.google

/** A block that does nothing. */
internal object StartTalkbackOptionalArgsBlock :
  Function1<WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) = Unit
}

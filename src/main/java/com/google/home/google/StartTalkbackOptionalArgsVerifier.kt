/*
 * This is a singleton callback over start-talkback OptionalArgs that performs no check and cannot
 * throw on any input.
 */
package com.google.home.google

/** Does nothing. */
internal object StartTalkbackOptionalArgsVerifier :
  Function1<WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) = Unit
}

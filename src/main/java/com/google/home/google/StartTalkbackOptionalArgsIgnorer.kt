/*
 * This is a singleton callback that discards start-talkback OptionalArgs and returns Unit without
 * reading or altering them.
 */
package com.google.home.google

/** A block that does nothing. */
internal object StartTalkbackOptionalArgsIgnorer :
  Function1<WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs, Unit> {
  override fun invoke(p1: WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) = Unit
}

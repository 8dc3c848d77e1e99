package com.google.home.google

import com.google.home.BatchableCommand

/** Commands for the [WebRtcLiveView] trait. */
public interface WebRtcLiveViewCommands {
  /**
  * Tap this to start a viewing session.
  *
  * @param offerSdp
  *   The client's Session Description Protocol (SDP) offer.
  */
  public suspend fun startLiveView(offerSdp: String): WebRtcLiveViewTrait.StartLiveViewCommand.Response

  /**
  * Tap this to start a viewing session.
  *
  * @param offerSdp
  *   The client's Session Description Protocol (SDP) offer.
  */
  public fun startLiveViewBatchable(offerSdp: String): BatchableCommand<WebRtcLiveViewTrait.StartLiveViewCommand.Response>

  /**
  * Tap this to end a viewing session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  */
  public suspend fun stopLiveView(mediaSessionId: String)

  /**
  * Tap this to end a viewing session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  */
  public fun stopLiveViewBatchable(mediaSessionId: String): BatchableCommand<Unit>

  /**
  * Tap this to start a talkback session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  * @param optionalArgs
  *   Sets the optional `offerSdp`, the client's Session Description Protocol (SDP) offer.
  */
  public suspend fun startTalkback(mediaSessionId: String, optionalArgs: (WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) -> Unit = {}): Unit

  /**
  * Tap this to start a talkback session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  * @param optionalArgs
  *   Sets the optional `offerSdp`, the client's Session Description Protocol (SDP) offer.
  */
  public fun startTalkbackBatchable(mediaSessionId: String, optionalArgs: (WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) -> Unit = {}): BatchableCommand<Unit>

  /**
  * Tap this to end an existing talkback session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  */
  public suspend fun stopTalkback(mediaSessionId: String)

  /**
  * Tap this to end an existing talkback session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  */
  public fun stopTalkbackBatchable(mediaSessionId: String): BatchableCommand<Unit>

  /**
  * Tap this to extend an existing live view session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  * @param optionalArgs
  *   Sets the optional `extendedDurationSeconds`, the amount of additional time a viewing
  *   session should be extended for.
  */
  public suspend fun extendLiveView(mediaSessionId: String, optionalArgs: (WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) -> Unit = {}): WebRtcLiveViewTrait.ExtendLiveViewCommand.Response

  /**
  * Tap this to extend an existing live view session.
  *
  * @param mediaSessionId
  *   An ID that identifies a session.
  * @param optionalArgs
  *   Sets the optional `extendedDurationSeconds`, the amount of additional time a viewing
  *   session should be extended for.
  */
  public fun extendLiveViewBatchable(mediaSessionId: String, optionalArgs: (WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) -> Unit = {}): BatchableCommand<WebRtcLiveViewTrait.ExtendLiveViewCommand.Response>
}

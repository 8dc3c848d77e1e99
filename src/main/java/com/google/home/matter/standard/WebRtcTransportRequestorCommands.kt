package com.google.home.matter.standard

import com.google.home.BatchableCommand

/// Interface describing the commands supported by a WebRTCTransportRequestor cluster
interface WebRtcTransportRequestorCommands {

  /// Command to answer a WebRTC offer.
  suspend fun answer(webRtcSessionId: UShort, sdp: String)

  /// Command to answer a WebRTC offer.
  fun answerBatchable(webRtcSessionId: UShort, sdp: String): BatchableCommand<Unit>

  /// Command to end a WebRTC session.
  suspend fun end(
    webRtcSessionId: UShort,
    reason: WebRtcTransportRequestorTrait.WebRtcEndReasonEnum,
  )

  /// Command to end a WebRTC session.
  fun endBatchable(
    webRtcSessionId: UShort,
    reason: WebRtcTransportRequestorTrait.WebRtcEndReasonEnum,
  ): BatchableCommand<Unit>

  /// Command to send ICE candidates.
  suspend fun iceCandidates(
    webRtcSessionId: UShort,
    iceCandidates: List<WebRtcTransportRequestorTrait.IceCandidateStruct>,
  )

  /// Command to send ICE candidates.
  fun iceCandidatesBatchable(
    webRtcSessionId: UShort,
    iceCandidates: List<WebRtcTransportRequestorTrait.IceCandidateStruct>,
  ): BatchableCommand<Unit>

  /// Command to send a WebRTC offer.
  /// `iceServers`: List of ICE Servers.
  /// `iceTransportPolicy`: ICE Transport policy type.
  suspend fun offer(
    webRtcSessionId: UShort,
    sdp: String,
    optionalArgs: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs.() -> Unit = {},
  )

  /// Command to send a WebRTC offer.
  /// `iceServers`: List of ICE Servers.
  /// `iceTransportPolicy`: ICE Transport policy type.
  fun offerBatchable(
    webRtcSessionId: UShort,
    sdp: String,
    optionalArgs: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs.() -> Unit = {},
  ): BatchableCommand<Unit>
}

/*
 * Turns each WebRTC requestor command into a Request object that it passes, with the command's
 * request id and Adapter, to one of the inherited MatterTraitImpl calls. The suspend variants hand
 * the request to sendCommand. The Batchable variants hand it to createObjectCommand and wrap the
 * result in a BatchableCommand. Attribute reads are delegated to the given attributes object,
 * which also supplies the lists that supports checks. Equality, hashing and toString rely on
 * metadata and attributes but never on the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/// Supports interacting with the WebRtcTransportRequestor cluster over Google Home APIs
internal class WebRtcTransportRequestorImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WebRtcTransportRequestorTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  WebRtcTransportRequestor,
  WebRtcTransportRequestorTrait.Attributes by attributes {
  /// Command to answer a WebRTC offer.
  override suspend fun answer(webRtcSessionId: UShort, sdp: String) =
    sendCommand(
      WebRtcTransportRequestorTrait.AnswerCommand.requestId,
      WebRtcTransportRequestorTrait.AnswerCommand.Request(webRtcSessionId, sdp),
      WebRtcTransportRequestorTrait.AnswerCommand.Request.Adapter,
      false,
    )

  /// Command to answer a WebRTC offer.
  override fun answerBatchable(webRtcSessionId: UShort, sdp: String): BatchableCommand<Unit> {
    // createObjectCommand gets the same id, request and adapter that answer gives sendCommand, but
    // this method does not suspend; it returns the wrapped command to the caller.
    val objectCommand =
      createObjectCommand(
        WebRtcTransportRequestorTrait.AnswerCommand.requestId,
        WebRtcTransportRequestorTrait.AnswerCommand.Request(webRtcSessionId, sdp),
        WebRtcTransportRequestorTrait.AnswerCommand.Request.Adapter,
        false,
      )
    // The wrapper's type parameter is Unit, matching the Unit result of the suspend answer.
    return BatchableCommand(objectCommand)
  }

  /// Command to end a WebRTC session.
  override suspend fun end(
    webRtcSessionId: UShort,
    reason: WebRtcTransportRequestorTrait.WebRtcEndReasonEnum,
  ) =
    sendCommand(
      WebRtcTransportRequestorTrait.EndCommand.requestId,
      WebRtcTransportRequestorTrait.EndCommand.Request(webRtcSessionId, reason),
      WebRtcTransportRequestorTrait.EndCommand.Request.Adapter,
      false,
    )

  /// Command to end a WebRTC session.
  override fun endBatchable(
    webRtcSessionId: UShort,
    reason: WebRtcTransportRequestorTrait.WebRtcEndReasonEnum,
  ): BatchableCommand<Unit> {
    // Same pattern as answerBatchable: the request holds the session id and the end reason, and
    // the method does not suspend.
    val objectCommand =
      createObjectCommand(
        WebRtcTransportRequestorTrait.EndCommand.requestId,
        WebRtcTransportRequestorTrait.EndCommand.Request(webRtcSessionId, reason),
        WebRtcTransportRequestorTrait.EndCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objectCommand)
  }

  /**
   * The client is left out of the comparison, so two instances with equal metadata and attributes
   * are equal even if their clients differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebRtcTransportRequestorImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * Hashes the same two fields that equals compares, folded with the usual 31 multiplier, so equal
   * instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /// Command to send ICE candidates.
  override suspend fun iceCandidates(
    webRtcSessionId: UShort,
    iceCandidates: List<WebRtcTransportRequestorTrait.IceCandidateStruct>,
  ) =
    sendCommand(
      WebRtcTransportRequestorTrait.IceCandidatesCommand.requestId,
      WebRtcTransportRequestorTrait.IceCandidatesCommand.Request(webRtcSessionId, iceCandidates),
      WebRtcTransportRequestorTrait.IceCandidatesCommand.Request.Adapter,
      false,
    )

  /// Command to send ICE candidates.
  override fun iceCandidatesBatchable(
    webRtcSessionId: UShort,
    iceCandidates: List<WebRtcTransportRequestorTrait.IceCandidateStruct>,
  ): BatchableCommand<Unit> {
    // The candidate list goes into the request as given, with no check for an empty list.
    val objectCommand =
      createObjectCommand(
        WebRtcTransportRequestorTrait.IceCandidatesCommand.requestId,
        WebRtcTransportRequestorTrait.IceCandidatesCommand.Request(
            webRtcSessionId,
            iceCandidates,
          ),
        WebRtcTransportRequestorTrait.IceCandidatesCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objectCommand)
  }

  /// Command to send a WebRTC offer.
  /// `iceServers`: List of ICE Servers.
  /// `iceTransportPolicy`: ICE Transport policy type.
  override suspend fun offer(
    webRtcSessionId: UShort,
    sdp: String,
    optionalArgs: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs.() -> Unit,
  ) {
    // Each call creates a new anonymous OptionalArgs, so options set in one call's lambda cannot
    // carry over into another call.
    val optionalArgsBuilder = object : WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs() {}
    // The lambda must run before the Request is built, because the two AsOptional reads below take
    // whatever it set; the default lambda is empty and sets nothing.
    optionalArgs(optionalArgsBuilder)

    // The Request takes the session id, the sdp, the ICE servers and then the transport policy, in
    // that order.
    sendCommand(
      WebRtcTransportRequestorTrait.OfferCommand.requestId,
      WebRtcTransportRequestorTrait.OfferCommand.Request(
          webRtcSessionId,
          sdp,
          optionalArgsBuilder.iceServersAsOptional(),
          optionalArgsBuilder.iceTransportPolicyAsOptional(),
        ),
      WebRtcTransportRequestorTrait.OfferCommand.Request.Adapter,
      false,
    )
  }

  /// Command to send a WebRTC offer.
  /// `iceServers`: List of ICE Servers.
  /// `iceTransportPolicy`: ICE Transport policy type.
  override fun offerBatchable(
    webRtcSessionId: UShort,
    sdp: String,
    optionalArgs: WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs.() -> Unit,
  ): BatchableCommand<Unit> {
    // A new builder per call, as in offer, so batched offers do not share options.
    val optionalArgsBuilder = object : WebRtcTransportRequestorTrait.OfferCommand.OptionalArgs() {}
    // Runs before createObjectCommand, so the captured request reflects the caller's options.
    optionalArgs(optionalArgsBuilder)

    val objectCommand =
      createObjectCommand(
        WebRtcTransportRequestorTrait.OfferCommand.requestId,
        WebRtcTransportRequestorTrait.OfferCommand.Request(
            webRtcSessionId,
            sdp,
            optionalArgsBuilder.iceServersAsOptional(),
            optionalArgsBuilder.iceTransportPolicyAsOptional(),
          ),
        WebRtcTransportRequestorTrait.OfferCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objectCommand)
  }

  override fun supports(attribute: WebRtcTransportRequestor.Attribute): Boolean {
    // Matches on the attribute's tag against attributeList, which comes from the delegated
    // attributes.
    return attributeList.contains(attribute.tag)
  }

  override fun supports(command: WebRtcTransportRequestor.Command): Boolean {
    // A command counts as supported only if its tag appears in acceptedCommandList.
    return acceptedCommandList.contains(command.tag)
  }

  override fun toString(): String {
    // Only the attributes are shown, so instances with different metadata can print the same text.
    return attributes.toString()
  }
}

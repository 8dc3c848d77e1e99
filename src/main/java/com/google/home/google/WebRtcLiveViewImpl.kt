/*
 * Wraps a camera live-view and talkback trait so its commands can be sent and its attributes read.
 * Each command has two forms: one sends the request at once through sendCommand and suspends, and
 * one only builds it with createObjectCommand and wraps it in a BatchableCommand for a later
 * batch. Optional arguments are gathered by running the caller's lambda on a fresh options holder,
 * whose values are then turned into the request's optional fields. Attribute reads, supports
 * checks, equality and toString all go to the traitAttributes object given at construction.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * The class implements the Attributes interface itself and forwards each member to
 * traitAttributes, so callers can read attributes straight from the trait object.
 */
internal class WebRtcLiveViewImpl(
  traitMetadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  private val traitAttributes: WebRtcLiveViewTrait.Attributes,
) : MatterTraitImpl(traitMetadata, client), WebRtcLiveView, WebRtcLiveViewTrait.Attributes {

  /**
   * Two instances are equal when both metadata and traitAttributes match; the client is not
   * compared, so two wrappers built around different clients with the same data count as equal.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is WebRtcLiveViewImpl -> false

      this.metadata != other.metadata -> false
      this.traitAttributes != other.traitAttributes -> false

      else -> true
    }
  }

  /**
   * The hash combines the same two fields that equals compares, so equal instances always get
   * equal hashes.
   */
  override fun hashCode(): Int {
    return 31 * metadata.hashCode() + traitAttributes.hashCode()
  }

  override suspend fun extendLiveView(
    mediaSessionId: String,
    optionalArgs: (WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) -> Unit,
  ): WebRtcLiveViewTrait.ExtendLiveViewCommand.Response {
    // The caller's lambda sets values on a new holder, and extendedDurationSecondsAsOptional turns
    // the holder's duration into the request's optional field.
    val o = ExtendLiveViewOptionalValues().apply { optionalArgs(this) }
    return sendCommand(
      WebRtcLiveViewTrait.ExtendLiveViewCommand.requestId,
      WebRtcLiveViewTrait.ExtendLiveViewCommand.Request(
          mediaSessionId,
          extendedDurationSeconds = o.extendedDurationSecondsAsOptional(),
        ),
      WebRtcLiveViewTrait.ExtendLiveViewCommand.Request.Adapter,
      WebRtcLiveViewTrait.ExtendLiveViewCommand.Response.Adapter,
      false,
    )
  }

  /**
   * This builds the same request as extendLiveView but does not send it; the response adapter
   * travels with the BatchableCommand so the reply can be decoded when the batch runs.
   */
  override fun extendLiveViewBatchable(
    mediaSessionId: String,
    optionalArgs: (WebRtcLiveViewTrait.ExtendLiveViewCommand.OptionalArgs) -> Unit,
  ): BatchableCommand<WebRtcLiveViewTrait.ExtendLiveViewCommand.Response> {
    val o = ExtendLiveViewBatchableOptionalValues().apply { optionalArgs(this) }
    return BatchableCommand(
      createObjectCommand(
        requestId = WebRtcLiveViewTrait.ExtendLiveViewCommand.requestId,
        request =
          WebRtcLiveViewTrait.ExtendLiveViewCommand.Request(
            mediaSessionId,
            extendedDurationSeconds = o.extendedDurationSecondsAsOptional(),
          ),
        requestAdapter = WebRtcLiveViewTrait.ExtendLiveViewCommand.Request.Adapter,
        false,
      ),
      WebRtcLiveViewTrait.ExtendLiveViewCommand.Response.Adapter,
    )
  }

  override suspend fun startLiveView(
    offerSdp: String
  ): WebRtcLiveViewTrait.StartLiveViewCommand.Response {
    // The SDP offer is sent as the only field, and the call suspends until Response.Adapter has
    // decoded the reply.
    return sendCommand(
      WebRtcLiveViewTrait.StartLiveViewCommand.requestId,
      WebRtcLiveViewTrait.StartLiveViewCommand.Request(offerSdp),
      WebRtcLiveViewTrait.StartLiveViewCommand.Request.Adapter,
      WebRtcLiveViewTrait.StartLiveViewCommand.Response.Adapter,
      false,
    )
  }

  override fun startLiveViewBatchable(
    offerSdp: String
  ): BatchableCommand<WebRtcLiveViewTrait.StartLiveViewCommand.Response> {
    return BatchableCommand(
      createObjectCommand(
        requestId = WebRtcLiveViewTrait.StartLiveViewCommand.requestId,
        request = WebRtcLiveViewTrait.StartLiveViewCommand.Request(offerSdp),
        requestAdapter = WebRtcLiveViewTrait.StartLiveViewCommand.Request.Adapter,
        false,
      ),
      WebRtcLiveViewTrait.StartLiveViewCommand.Response.Adapter,
    )
  }

  override suspend fun startTalkback(
    mediaSessionId: String,
    optionalArgs: (WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) -> Unit,
  ) {
    val o = StartTalkbackOptionalValues().apply { optionalArgs(this) }
    // No response adapter is passed here, so no reply body is decoded and the function returns
    // nothing.
    sendCommand(
      WebRtcLiveViewTrait.StartTalkbackCommand.requestId,
      WebRtcLiveViewTrait.StartTalkbackCommand.Request(
          mediaSessionId,
          offerSdp = o.offerSdpAsOptional(),
        ),
      WebRtcLiveViewTrait.StartTalkbackCommand.Request.Adapter,
      false,
    )
  }

  override fun startTalkbackBatchable(
    mediaSessionId: String,
    optionalArgs: (WebRtcLiveViewTrait.StartTalkbackCommand.OptionalArgs) -> Unit,
  ): BatchableCommand<Unit> {
    val o = StartTalkbackBatchableOptionalValues().apply { optionalArgs(this) }
    // Because BatchableCommand gets no response adapter here, its result type is Unit.
    return BatchableCommand(
      createObjectCommand(
        requestId = WebRtcLiveViewTrait.StartTalkbackCommand.requestId,
        request =
          WebRtcLiveViewTrait.StartTalkbackCommand.Request(
            mediaSessionId,
            offerSdp = o.offerSdpAsOptional(),
          ),
        requestAdapter = WebRtcLiveViewTrait.StartTalkbackCommand.Request.Adapter,
        false,
      )
    )
  }

  override suspend fun stopLiveView(mediaSessionId: String) {
    sendCommand(
      WebRtcLiveViewTrait.StopLiveViewCommand.requestId,
      WebRtcLiveViewTrait.StopLiveViewCommand.Request(mediaSessionId),
      WebRtcLiveViewTrait.StopLiveViewCommand.Request.Adapter,
      false,
    )
  }

  override fun stopLiveViewBatchable(mediaSessionId: String): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(
        requestId = WebRtcLiveViewTrait.StopLiveViewCommand.requestId,
        request = WebRtcLiveViewTrait.StopLiveViewCommand.Request(mediaSessionId),
        requestAdapter = WebRtcLiveViewTrait.StopLiveViewCommand.Request.Adapter,
        false,
      )
    )
  }

  override suspend fun stopTalkback(mediaSessionId: String) {
    sendCommand(
      WebRtcLiveViewTrait.StopTalkbackCommand.requestId,
      WebRtcLiveViewTrait.StopTalkbackCommand.Request(mediaSessionId),
      WebRtcLiveViewTrait.StopTalkbackCommand.Request.Adapter,
      false,
    )
  }

  override fun stopTalkbackBatchable(mediaSessionId: String): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(
        requestId = WebRtcLiveViewTrait.StopTalkbackCommand.requestId,
        request = WebRtcLiveViewTrait.StopTalkbackCommand.Request(mediaSessionId),
        requestAdapter = WebRtcLiveViewTrait.StopTalkbackCommand.Request.Adapter,
        false,
      )
    )
  }

  /**
   * An attribute counts as supported only if its tag appears in the attributeList held by
   * traitAttributes.
   */
  override fun supports(attribute: WebRtcLiveView.Attribute): Boolean {
    return traitAttributes.attributeList.contains(attribute.tag)
  }

  /**
   * A command counts as supported only if its tag appears in acceptedCommandList, not
   * generatedCommandList.
   */
  override fun supports(command: WebRtcLiveView.Command): Boolean {
    return traitAttributes.acceptedCommandList.contains(command.tag)
  }

  /**
   * The string shows only the attributes, so two instances with different metadata can print the
   * same way.
   */
  override fun toString(): String {
    return traitAttributes.toString()
  }

  /**
   * metadata is kept from the constructor argument because equals and hashCode compare it together
   * with traitAttributes.
   */
  override val metadata: Trait.TraitMetadata = traitMetadata

  internal val attributes: WebRtcLiveViewTrait.Attributes
    get() = traitAttributes

  override val descriptor: StructDescriptor
    get() = traitAttributes.descriptor

  /**
   * A lookup by field tag is handed to traitAttributes, which both sets the returned value and
   * decides what an unknown tag gives back.
   */
  override fun getFieldValueById(tagId: UInt): Any? {
    return traitAttributes.getFieldValueById(tagId)
  }

  override val acceptedCommandList: List<UInt>
    get() = traitAttributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = traitAttributes.attributeList

  override val clusterRevision: UShort
    get() = traitAttributes.clusterRevision

  override val supportedTalkbackType: WebRtcLiveViewTrait.TalkbackType?
    get() = traitAttributes.supportedTalkbackType

  override val featureMap: UInt
    get() = traitAttributes.featureMap

  override val generatedCommandList: List<UInt>
    get() = traitAttributes.generatedCommandList
}

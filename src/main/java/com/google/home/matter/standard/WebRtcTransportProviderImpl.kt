/*
 * Turns calls on the WebRTC transport provider trait into Matter commands, using the inherited
 * sendCommand and createObjectCommand helpers, while attribute reads go to the attributes object
 * passed in by delegation. Each of the five commands has two forms. The suspend form sends the
 * command at once and waits for the result. The Batchable form only builds an ObjectCommand and
 * wraps it in a BatchableCommand, so it can be sent later. For ProvideOffer and SolicitOffer, a
 * local builder class records which optional arguments the caller's lambda assigned, so unassigned
 * ones go out as absent rather than as their defaults. Equality, hashing and the text form depend
 * only on metadata and attributes, never on the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.standard.WebRtcTransportProvider.Attribute
import com.google.home.matter.standard.WebRtcTransportProvider.Command
import com.google.home.matter.standard.WebRtcTransportProviderTrait.Attributes
import com.google.home.matter.standard.WebRtcTransportProviderTrait.EndSessionCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.IceCandidateStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.IceServerStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.ProvideAnswerCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.ProvideIceCandidatesCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.ProvideOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SFrameStruct
import com.google.home.matter.standard.WebRtcTransportProviderTrait.SolicitOfferCommand
import com.google.home.matter.standard.WebRtcTransportProviderTrait.StreamUsageEnum
import com.google.home.matter.standard.WebRtcTransportProviderTrait.WebRtcEndReasonEnum
import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * Custom implementation of WebRtcTransportProvider trait.
 *
 * Attribute reads are delegated to [attributes]; commands with optional args are also offered as
 * batchable commands.
 */
public class WebRtcTransportProviderImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), WebRtcTransportProvider, Attributes by attributes {
  /**
   * Sends EndSession for the given session id and reason and suspends until sendCommand returns.
   * No response adapter is passed, so the result is Unit.
   */
  public override suspend fun endSession(
    webRtcSessionId: UShort,
    reason: WebRtcEndReasonEnum,
  ) {
    // The trailing false is passed unchanged to every sendCommand and createObjectCommand call in
    // this class, so keep it the same across the suspend and batchable paths.
    sendCommand(
      EndSessionCommand.requestId,
      EndSessionCommand.Request(
        webRtcSessionId = webRtcSessionId,
        reason = reason,
      ),
      EndSessionCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same EndSession request as endSession but does not send it. The returned
   * BatchableCommand only wraps the ObjectCommand, so nothing is sent until the caller runs it.
   * Keep the request fields identical to endSession so both paths produce the same payload.
   */
  public override fun endSessionBatchable(
    webRtcSessionId: UShort,
    reason: WebRtcEndReasonEnum,
  ): BatchableCommand<Unit> {
    val command: ObjectCommand =
      createObjectCommand(
        EndSessionCommand.requestId,
        EndSessionCommand.Request(
          webRtcSessionId = webRtcSessionId,
          reason = reason,
        ),
        EndSessionCommand.Request.Adapter,
        false,
      )
    // The one-argument BatchableCommand constructor carries no response adapter, which matches the
    // Unit result type.
    return BatchableCommand(command)
  }

  /**
   * Sends ProvideAnswer with the session id and the SDP text. The sdp string is passed through
   * unchanged, with no check here for empty or malformed text.
   */
  public override suspend fun provideAnswer(webRtcSessionId: UShort, sdp: String) {
    sendCommand(
      ProvideAnswerCommand.requestId,
      ProvideAnswerCommand.Request(
        webRtcSessionId = webRtcSessionId,
        sdp = sdp,
      ),
      ProvideAnswerCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable counterpart of provideAnswer; it builds the identical request without sending it.
   */
  public override fun provideAnswerBatchable(
    webRtcSessionId: UShort,
    sdp: String,
  ): BatchableCommand<Unit> {
    val command: ObjectCommand =
      createObjectCommand(
        ProvideAnswerCommand.requestId,
        ProvideAnswerCommand.Request(
          webRtcSessionId = webRtcSessionId,
          sdp = sdp,
        ),
        ProvideAnswerCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(command)
  }

  /**
   * Sends all candidates for one session in a single command. An empty list is not filtered out
   * here and is sent as an empty list.
   */
  public override suspend fun provideIceCandidates(
    webRtcSessionId: UShort,
    iceCandidates: List<IceCandidateStruct>,
  ) {
    sendCommand(
      ProvideIceCandidatesCommand.requestId,
      ProvideIceCandidatesCommand.Request(
        webRtcSessionId = webRtcSessionId,
        iceCandidates = iceCandidates,
      ),
      ProvideIceCandidatesCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Batchable counterpart of provideIceCandidates; it builds the identical request without sending
   * it.
   */
  public override fun provideIceCandidatesBatchable(
    webRtcSessionId: UShort,
    iceCandidates: List<IceCandidateStruct>,
  ): BatchableCommand<Unit> {
    val command: ObjectCommand =
      createObjectCommand(
        ProvideIceCandidatesCommand.requestId,
        ProvideIceCandidatesCommand.Request(
          webRtcSessionId = webRtcSessionId,
          iceCandidates = iceCandidates,
        ),
        ProvideIceCandidatesCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(command)
  }

  /**
   * Sends ProvideOffer and returns the decoded response. webRtcSessionId is nullable and is passed
   * as it is. optionalArgs is a receiver lambda that may set any of six optional fields on a fresh
   * builder, and an assignment inside that lambda is the only way a field becomes present in the
   * request.
   */
  public override suspend fun provideOffer(
    webRtcSessionId: UShort?,
    sdp: String,
    streamUsage: StreamUsageEnum,
    originatingEndpointId: UShort,
    optionalArgs: (ProvideOfferCommand.OptionalArgs.() -> Unit),
  ): ProvideOfferCommand.Response {
    // Local builder implementing OptionalArgs. The same code is repeated in provideOfferBatchable,
    // solicitOffer and solicitOfferBatchable, so any change to a field, its flag index or its
    // default must be made in all four copies.
    class OptionalValues : ProvideOfferCommand.OptionalArgs {
      /**
       * Holds one flag per optional field, indexed 0 videoStreamId, 1 audioStreamId, 2 iceServers,
       * 3 iceTransportPolicy, 4 metadataEnabled, 5 sFrameConfig. A flag becomes true on the first
       * assignment and is never reset, so presence does not depend on the value assigned.
       */
      private val bitSet: BooleanArray = BooleanArray(6) { false }

      /**
       * Assigning null here still marks the field present, so the request carries present(null),
       * which differs from leaving it unset and getting absent.
       */
      public override var videoStreamId: UShort? = null
        set(value) {
          bitSet[0] = true
          field = value
        }

      public override var audioStreamId: UShort? = null
        set(value) {
          bitSet[1] = true
          field = value
        }

      public override var iceServers: List<IceServerStruct> = listOf()
        set(value) {
          bitSet[2] = true
          field = value
        }

      /**
       * The empty default is never sent on its own: unless the lambda assigns this property,
       * iceTransportPolicyAsOptional returns absent. Assigning "" explicitly does mark it present.
       */
      public override var iceTransportPolicy: String = ""
        set(value) {
          bitSet[3] = true
          field = value
        }

      public override var metadataEnabled: Boolean = false
        set(value) {
          bitSet[4] = true
          field = value
        }

      public override var sFrameConfig: SFrameStruct = SFrameStruct()
        set(value) {
          bitSet[5] = true
          field = value
        }

      /**
       * Each AsOptional method chooses present or absent by checking its flag, not by comparing
       * the stored value with the default.
       */
      public fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[0]) {
          OptionalValue.present(videoStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[1]) {
          OptionalValue.present(audioStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun iceServersAsOptional(): OptionalValue<List<IceServerStruct>> =
        if (bitSet[2]) {
          OptionalValue.present(iceServers)
        } else {
          OptionalValue.absent()
        }

      public fun iceTransportPolicyAsOptional(): OptionalValue<String> =
        if (bitSet[3]) {
          OptionalValue.present(iceTransportPolicy)
        } else {
          OptionalValue.absent()
        }

      public fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
        if (bitSet[4]) {
          OptionalValue.present(metadataEnabled)
        } else {
          OptionalValue.absent()
        }

      public fun sFrameConfigAsOptional(): OptionalValue<SFrameStruct> =
        if (bitSet[5]) {
          OptionalValue.present(sFrameConfig)
        } else {
          OptionalValue.absent()
        }
    }
    // apply runs the caller's lambda on the new builder before any AsOptional call, so the flags
    // are final when the request is assembled. Example: { audioStreamId = 3u; metadataEnabled =
    // false } leaves the flags as [false, true, false, false, true, false]. That gives
    // audioStreamId present(3), metadataEnabled present(false) and the other four fields absent.
    val optionalValues = OptionalValues().apply(optionalArgs)
    // Both a request adapter and a response adapter are passed here, so sendCommand decodes the
    // reply into ProvideOfferCommand.Response. The commands above, by contrast, return Unit.
    return sendCommand(
      ProvideOfferCommand.requestId,
      ProvideOfferCommand.Request(
        webRtcSessionId = webRtcSessionId,
        sdp = sdp,
        streamUsage = streamUsage,
        originatingEndpointId = originatingEndpointId,
        videoStreamId = optionalValues.videoStreamIdAsOptional(),
        audioStreamId = optionalValues.audioStreamIdAsOptional(),
        iceServers = optionalValues.iceServersAsOptional(),
        iceTransportPolicy = optionalValues.iceTransportPolicyAsOptional(),
        metadataEnabled = optionalValues.metadataEnabledAsOptional(),
        sFrameConfig = optionalValues.sFrameConfigAsOptional(),
      ),
      ProvideOfferCommand.Request.Adapter,
      ProvideOfferCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Batchable counterpart of provideOffer. The lambda runs immediately while the command is built,
   * not when the batch is later executed, so its assignments are fixed by this call.
   */
  public override fun provideOfferBatchable(
    webRtcSessionId: UShort?,
    sdp: String,
    streamUsage: StreamUsageEnum,
    originatingEndpointId: UShort,
    optionalArgs: (ProvideOfferCommand.OptionalArgs.() -> Unit),
  ): BatchableCommand<ProvideOfferCommand.Response> {
    class OptionalValues : ProvideOfferCommand.OptionalArgs {
      private val bitSet: BooleanArray = BooleanArray(6) { false }

      public override var videoStreamId: UShort? = null
        set(value) {
          bitSet[0] = true
          field = value
        }

      public override var audioStreamId: UShort? = null
        set(value) {
          bitSet[1] = true
          field = value
        }

      public override var iceServers: List<IceServerStruct> = listOf()
        set(value) {
          bitSet[2] = true
          field = value
        }

      public override var iceTransportPolicy: String = ""
        set(value) {
          bitSet[3] = true
          field = value
        }

      public override var metadataEnabled: Boolean = false
        set(value) {
          bitSet[4] = true
          field = value
        }

      public override var sFrameConfig: SFrameStruct = SFrameStruct()
        set(value) {
          bitSet[5] = true
          field = value
        }

      public fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[0]) {
          OptionalValue.present(videoStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[1]) {
          OptionalValue.present(audioStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun iceServersAsOptional(): OptionalValue<List<IceServerStruct>> =
        if (bitSet[2]) {
          OptionalValue.present(iceServers)
        } else {
          OptionalValue.absent()
        }

      public fun iceTransportPolicyAsOptional(): OptionalValue<String> =
        if (bitSet[3]) {
          OptionalValue.present(iceTransportPolicy)
        } else {
          OptionalValue.absent()
        }

      public fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
        if (bitSet[4]) {
          OptionalValue.present(metadataEnabled)
        } else {
          OptionalValue.absent()
        }

      public fun sFrameConfigAsOptional(): OptionalValue<SFrameStruct> =
        if (bitSet[5]) {
          OptionalValue.present(sFrameConfig)
        } else {
          OptionalValue.absent()
        }
    }
    // The same ordering rule as in provideOffer holds here: the lambda must be applied before the
    // AsOptional calls below read the flags.
    val optionalValues = OptionalValues().apply(optionalArgs)
    val command: ObjectCommand =
      createObjectCommand(
        ProvideOfferCommand.requestId,
        ProvideOfferCommand.Request(
          webRtcSessionId = webRtcSessionId,
          sdp = sdp,
          streamUsage = streamUsage,
          originatingEndpointId = originatingEndpointId,
          videoStreamId = optionalValues.videoStreamIdAsOptional(),
          audioStreamId = optionalValues.audioStreamIdAsOptional(),
          iceServers = optionalValues.iceServersAsOptional(),
          iceTransportPolicy = optionalValues.iceTransportPolicyAsOptional(),
          metadataEnabled = optionalValues.metadataEnabledAsOptional(),
          sFrameConfig = optionalValues.sFrameConfigAsOptional(),
        ),
        ProvideOfferCommand.Request.Adapter,
        false,
      )
    // Here the response adapter travels with the BatchableCommand, because createObjectCommand
    // takes only the request adapter.
    return BatchableCommand(command, ProvideOfferCommand.Response.Adapter)
  }

  /**
   * Sends SolicitOffer and returns its decoded response. Unlike provideOffer, it takes no session
   * id or SDP, but it accepts the same six optional fields through its own OptionalArgs builder.
   */
  public override suspend fun solicitOffer(
    streamUsage: StreamUsageEnum,
    originatingEndpointId: UShort,
    optionalArgs: (SolicitOfferCommand.OptionalArgs.() -> Unit),
  ): SolicitOfferCommand.Response {
    // Same flag-tracking builder as in provideOffer, but implementing
    // SolicitOfferCommand.OptionalArgs. Its flag indices and defaults match the other copies.
    class OptionalValues : SolicitOfferCommand.OptionalArgs {
      private val bitSet: BooleanArray = BooleanArray(6) { false }

      public override var videoStreamId: UShort? = null
        set(value) {
          bitSet[0] = true
          field = value
        }

      public override var audioStreamId: UShort? = null
        set(value) {
          bitSet[1] = true
          field = value
        }

      public override var iceServers: List<IceServerStruct> = listOf()
        set(value) {
          bitSet[2] = true
          field = value
        }

      public override var iceTransportPolicy: String = ""
        set(value) {
          bitSet[3] = true
          field = value
        }

      public override var metadataEnabled: Boolean = false
        set(value) {
          bitSet[4] = true
          field = value
        }

      public override var sFrameConfig: SFrameStruct = SFrameStruct()
        set(value) {
          bitSet[5] = true
          field = value
        }

      public fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[0]) {
          OptionalValue.present(videoStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[1]) {
          OptionalValue.present(audioStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun iceServersAsOptional(): OptionalValue<List<IceServerStruct>> =
        if (bitSet[2]) {
          OptionalValue.present(iceServers)
        } else {
          OptionalValue.absent()
        }

      public fun iceTransportPolicyAsOptional(): OptionalValue<String> =
        if (bitSet[3]) {
          OptionalValue.present(iceTransportPolicy)
        } else {
          OptionalValue.absent()
        }

      public fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
        if (bitSet[4]) {
          OptionalValue.present(metadataEnabled)
        } else {
          OptionalValue.absent()
        }

      public fun sFrameConfigAsOptional(): OptionalValue<SFrameStruct> =
        if (bitSet[5]) {
          OptionalValue.present(sFrameConfig)
        } else {
          OptionalValue.absent()
        }
    }
    // Example: an empty lambda {} sets no flags, so all six optional fields go out absent, even
    // though the properties hold null, an empty list, "", false and a default SFrameStruct.
    val optionalValues = OptionalValues().apply(optionalArgs)
    return sendCommand(
      SolicitOfferCommand.requestId,
      SolicitOfferCommand.Request(
        streamUsage = streamUsage,
        originatingEndpointId = originatingEndpointId,
        videoStreamId = optionalValues.videoStreamIdAsOptional(),
        audioStreamId = optionalValues.audioStreamIdAsOptional(),
        iceServers = optionalValues.iceServersAsOptional(),
        iceTransportPolicy = optionalValues.iceTransportPolicyAsOptional(),
        metadataEnabled = optionalValues.metadataEnabledAsOptional(),
        sFrameConfig = optionalValues.sFrameConfigAsOptional(),
      ),
      SolicitOfferCommand.Request.Adapter,
      SolicitOfferCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Batchable counterpart of solicitOffer. The lambda runs at build time, and the response is
   * decoded through the adapter handed to BatchableCommand.
   */
  public override fun solicitOfferBatchable(
    streamUsage: StreamUsageEnum,
    originatingEndpointId: UShort,
    optionalArgs: (SolicitOfferCommand.OptionalArgs.() -> Unit),
  ): BatchableCommand<SolicitOfferCommand.Response> {
    class OptionalValues : SolicitOfferCommand.OptionalArgs {
      private val bitSet: BooleanArray = BooleanArray(6) { false }

      public override var videoStreamId: UShort? = null
        set(value) {
          bitSet[0] = true
          field = value
        }

      public override var audioStreamId: UShort? = null
        set(value) {
          bitSet[1] = true
          field = value
        }

      public override var iceServers: List<IceServerStruct> = listOf()
        set(value) {
          bitSet[2] = true
          field = value
        }

      public override var iceTransportPolicy: String = ""
        set(value) {
          bitSet[3] = true
          field = value
        }

      public override var metadataEnabled: Boolean = false
        set(value) {
          bitSet[4] = true
          field = value
        }

      public override var sFrameConfig: SFrameStruct = SFrameStruct()
        set(value) {
          bitSet[5] = true
          field = value
        }

      public fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[0]) {
          OptionalValue.present(videoStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
        if (bitSet[1]) {
          OptionalValue.present(audioStreamId)
        } else {
          OptionalValue.absent()
        }

      public fun iceServersAsOptional(): OptionalValue<List<IceServerStruct>> =
        if (bitSet[2]) {
          OptionalValue.present(iceServers)
        } else {
          OptionalValue.absent()
        }

      public fun iceTransportPolicyAsOptional(): OptionalValue<String> =
        if (bitSet[3]) {
          OptionalValue.present(iceTransportPolicy)
        } else {
          OptionalValue.absent()
        }

      public fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
        if (bitSet[4]) {
          OptionalValue.present(metadataEnabled)
        } else {
          OptionalValue.absent()
        }

      public fun sFrameConfigAsOptional(): OptionalValue<SFrameStruct> =
        if (bitSet[5]) {
          OptionalValue.present(sFrameConfig)
        } else {
          OptionalValue.absent()
        }
    }
    val optionalValues = OptionalValues().apply(optionalArgs)
    val command: ObjectCommand =
      createObjectCommand(
        SolicitOfferCommand.requestId,
        SolicitOfferCommand.Request(
          streamUsage = streamUsage,
          originatingEndpointId = originatingEndpointId,
          videoStreamId = optionalValues.videoStreamIdAsOptional(),
          audioStreamId = optionalValues.audioStreamIdAsOptional(),
          iceServers = optionalValues.iceServersAsOptional(),
          iceTransportPolicy = optionalValues.iceTransportPolicyAsOptional(),
          metadataEnabled = optionalValues.metadataEnabledAsOptional(),
          sFrameConfig = optionalValues.sFrameConfigAsOptional(),
        ),
        SolicitOfferCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(command, SolicitOfferCommand.Response.Adapter)
  }

  /**
   * Returns true only when the attribute's tag appears in attributeList, so an attribute missing
   * from that list reports false.
   */
  public override fun supports(attribute: Attribute): Boolean =
    attributeList.contains(attribute.tag)

  /**
   * Checks acceptedCommandList by command tag. The command methods above do not consult this check
   * and send regardless of its result.
   */
  public override fun supports(command: Command): Boolean =
    acceptedCommandList.contains(command.tag)

  /**
   * Two instances are equal when their metadata and attributes are equal. The client is not
   * compared, so instances built over different clients with the same data compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebRtcTransportProviderImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, using the usual 31 multiplier, so hashCode
   * stays consistent with equals. For example, a metadata hash of 2 and an attributes hash of 5
   * give 31 * 2 + 5 = 67.
   */
  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Returns only the text of attributes, so metadata does not appear in the string.
   */
  public override fun toString(): String = attributes.toString()
}

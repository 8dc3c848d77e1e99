/*
 * Describes the Matter WebRTC transport provider cluster as a Home API trait: its attributes with
 * their wire tags and type descriptors, its command IDs, and a companion factory that registers
 * adapters and builds automation commands and attribute references. A command builder first puts
 * the required arguments into a mutable map keyed by command Field. It then runs the caller's
 * lambda on a fresh OptionalArgs object that records which setters were called, and copies in only
 * those values. The map is wrapped in an automation Command whose trait factory is the companion
 * object and whose request ID is the command's requestId as a string, the same key the factory
 * uses to register that command.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.OptionalValue

/**
 * Every implementation reports the single companion object below as its factory, so attribute
 * lookup, struct decoding and command registration are shared by all instances of the trait.
 */
interface WebRtcTransportProvider :
  WebRtcTransportProviderTrait.Attributes, com.google.home.matter.MatterTrait,
  WebRtcTransportProviderCommands {
  /**
   * The getter returns the same companion instance on each access.
   */
  override val factory: com.google.home.TraitFactory<WebRtcTransportProvider>
    get() = Companion

  /** Whether this Trait supports the given Attribute. */
  fun supports(attribute: Attribute): Boolean

  /** Whether this Trait supports the given Command. */
  fun supports(command: Command): Boolean

  /** Trait-specific Attributes definitions. */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: com.google.home.Type,
    override val isList: Boolean =
      false,
    override val descriptor: com.google.home.Descriptor =
      com.google.home.NoOpDescriptor,
    val isNullable: Boolean = false,
  ) : com.google.home.Field {
    /**
     * Tag 0 is the only cluster-specific attribute; it is a list of WebRtcSessionStruct values,
     * decoded through that struct's Adapter instead of the no-op descriptor the other list
     * attributes use.
     */
    currentSessions(
      "currentSessions",
      0u,
      "WebRTCSessionStruct",
      com.google.home.Type.Struct,
      true,
      WebRtcTransportProviderTrait.WebRtcSessionStruct.Adapter,
    ),
    /**
     * Tags 65528 to 65533 are the Matter global attribute IDs (0xFFF8 and up) that every cluster
     * carries; the three command and attribute lists hold plain UInt IDs, so they need no
     * descriptor.
     */
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
    ),
    attributeList(
      "attributeList",
      65531u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
    ),
    /**
     * Unlike the lists, featureMap is a single bitmap value; its typeName "Feature" matches the
     * key under which the companion factory registers the Feature bitmap adapter.
     */
    featureMap(
      "featureMap",
      65532u,
      "Feature",
      com.google.home.Type.Bitmap,
      false,
      WebRtcTransportProviderTrait.Feature.bitmapDescriptor,
    ),
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      com.google.home.Type.UShort,
      false,
      com.google.home.NoOpDescriptor,
    );

    /**
     * Holds the struct descriptor that the companion factory passes to MatterTraitFactory.
     */
    companion object {
      /** Descriptor that builds the Trait's Attributes struct from its fields. */
      val structDescriptor: com.google.home.StructDescriptor =
        object : com.google.home.StructDescriptor {
          // Each field is looked up by its enum constant and cast. Only currentSessions is cast to
          // a nullable type, so a missing or null entry becomes null there. A missing entry for
          // any other attribute makes its non-null cast throw. The generic element types are not
          // checked at runtime, so a wrongly typed list element fails only later, when it is read.
          override fun toStruct(fields: Map<com.google.home.Field, Any?>): ClusterStruct =
            WebRtcTransportProviderTrait.AttributesImpl(
              fields[Attribute.currentSessions]
                as List<WebRtcTransportProviderTrait.WebRtcSessionStruct>?,
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as WebRtcTransportProviderTrait.Feature,
              fields[Attribute.clusterRevision] as UShort,
            )

          // Built once when the descriptor object is created; the fields getter below returns this
          // same map on every call instead of rebuilding it from the six enum entries.
          private val fieldMap =
            com.google.home.toDescriptorMap(Attribute.entries)
          override val fields: Map<UInt, com.google.home.Field>
            get() = fieldMap
        }
    }
  }

  /** Trait-specific Command IDs. */
  enum class Command(val tag: UInt) {
    SolicitOffer(0u),
    ProvideOffer(2u),
    ProvideAnswer(4u),
    ProvideIceCandidates(5u),
    EndSession(6u);
  }

  /**
   * Wires the factory together in this order: the trait id, the Attributes adapter, the struct
   * descriptor above, enum adapters keyed by type name, bitmap adapters keyed by type name, and a
   * constructor lambda that builds a WebRtcTransportProviderImpl from metadata, client and
   * attributes. The last map registers each command under requestId.toString(), the same string
   * each builder below puts into its Command.
   */
  companion object :
    com.google.home.TraitFactory<WebRtcTransportProvider>(
      com.google.home.matter.MatterTraitFactory(
        WebRtcTransportProviderTrait.id,
        WebRtcTransportProviderTrait.Attributes.adapter,
        Attribute.structDescriptor,
        mapOf(
          "WebRTCEndReasonEnum" to
            WebRtcTransportProviderTrait.WebRtcEndReasonEnum.adapter,
          "StreamUsageEnum" to
            WebRtcTransportProviderTrait.StreamUsageEnum.adapter,
        ),
        mapOf(
          "Feature" to
            WebRtcTransportProviderTrait.Feature.adapter,
        ),
        { metadata, client, attributes ->
          WebRtcTransportProviderImpl(metadata, client, attributes)
        },
        emptyMap(),
        mapOf(
          WebRtcTransportProviderTrait.SolicitOfferCommand.requestId
            .toString() to
            WebRtcTransportProviderTrait.SolicitOfferCommand,
          WebRtcTransportProviderTrait.ProvideOfferCommand.requestId
            .toString() to
            WebRtcTransportProviderTrait.ProvideOfferCommand,
          WebRtcTransportProviderTrait.ProvideAnswerCommand.requestId
            .toString() to
            WebRtcTransportProviderTrait.ProvideAnswerCommand,
          WebRtcTransportProviderTrait.ProvideIceCandidatesCommand.requestId
            .toString() to
            WebRtcTransportProviderTrait.ProvideIceCandidatesCommand,
          WebRtcTransportProviderTrait.EndSessionCommand.requestId
            .toString() to
            WebRtcTransportProviderTrait.EndSessionCommand,
        ),
      )
    ) {
    // Linear search over the six attributes by wire tag; an unknown tag such as 1 returns null
    // rather than throwing.
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.find { it.tag == tagId }

    // Matches the enum constant's name, not its fieldName property; here the two are identical, so
    // renaming a constant changes what this lookup accepts. The match is case-sensitive, so
    // "CurrentSessions" returns null.
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.find { it.name == name }

    // Each of these getters builds a new automation Attribute reference from the trait id and the
    // attribute's tag on every access; the type argument only constrains callers at compile time.
    val acceptedCommandList:
      com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )
    val attributeList:
      com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.attributeList.tag,
        )
    val clusterRevision:
      com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )
    val currentSessions:
      com.google.home.automation.Attribute<List<
        WebRtcTransportProviderTrait.WebRtcSessionStruct
        >>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.currentSessions.tag,
        )
    val featureMap:
      com.google.home.automation.Attribute<WebRtcTransportProviderTrait.Feature>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.featureMap.tag,
        )
    val generatedCommandList:
      com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          WebRtcTransportProviderTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    const val ZERO = 0

    // Builds an EndSession command from its two required fields without checking them; both keys
    // are always present in the resulting field map.
    fun endSession(
      webRtcSessionId: UShort,
      reason: WebRtcTransportProviderTrait.WebRtcEndReasonEnum,
    ): com.google.home.automation.Command {
      val requestId =
        WebRtcTransportProviderTrait.EndSessionCommand.requestId.toString()
      val newCommand =
        mutableMapOf<com.google.home.Field, Any?>(
          WebRtcTransportProviderTrait.EndSessionCommand.Request
            .CommandFields
            .webRtcSessionId to webRtcSessionId,
          WebRtcTransportProviderTrait.EndSessionCommand.Request
            .CommandFields
            .reason to
            reason,
        )
      // Passes the companion object itself as the trait factory, so the Command resolves to the
      // factory that registered this requestId.
      return com.google.home.automation.Command(
        WebRtcTransportProvider,
        requestId,
        newCommand,
      )
    }

    // Both arguments are required and are stored in the map as given, with no optional-argument
    // step.
    fun provideAnswer(
      webRtcSessionId: UShort,
      sdp: String,
    ): com.google.home.automation.Command {
      val requestId =
        WebRtcTransportProviderTrait.ProvideAnswerCommand.requestId.toString()
      val newCommand =
        mutableMapOf<com.google.home.Field, Any?>(
          WebRtcTransportProviderTrait.ProvideAnswerCommand.Request
            .CommandFields
            .webRtcSessionId to webRtcSessionId,
          WebRtcTransportProviderTrait.ProvideAnswerCommand.Request
            .CommandFields
            .sdp to sdp,
        )
      return com.google.home.automation.Command(
        WebRtcTransportProvider,
        requestId,
        newCommand,
      )
    }

    // The candidate list is stored as passed; an empty list still produces a present iceCandidates
    // field.
    fun provideIceCandidates(
      webRtcSessionId: UShort,
      iceCandidates: List<WebRtcTransportProviderTrait.IceCandidateStruct>,
    ): com.google.home.automation.Command {
      val requestId =
        WebRtcTransportProviderTrait.ProvideIceCandidatesCommand.requestId
          .toString()
      val newCommand =
        mutableMapOf<com.google.home.Field, Any?>(
          WebRtcTransportProviderTrait.ProvideIceCandidatesCommand.Request
            .CommandFields
            .webRtcSessionId to webRtcSessionId,
          WebRtcTransportProviderTrait.ProvideIceCandidatesCommand.Request
            .CommandFields
            .iceCandidates to iceCandidates,
        )
      return com.google.home.automation.Command(
        WebRtcTransportProvider,
        requestId,
        newCommand,
      )
    }

    // webRtcSessionId is nullable but always written, so passing null yields a present key with a
    // null value rather than an absent field. The optional arguments are applied only after the
    // four required fields are in the map.
    fun provideOffer(
      webRtcSessionId: UShort?,
      sdp: String,
      streamUsage: WebRtcTransportProviderTrait.StreamUsageEnum,
      originatingEndpointId: UShort,
      optionalArgs:
        (WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs.() -> Unit) =
        {},
    ): com.google.home.automation.Command {
      val requestId =
        WebRtcTransportProviderTrait.ProvideOfferCommand.requestId.toString()
      val newCommand =
        mutableMapOf<com.google.home.Field, Any?>(
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .webRtcSessionId to webRtcSessionId,
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .sdp to sdp,
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .streamUsage to streamUsage,
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .originatingEndpointId to originatingEndpointId,
        )
      // A fresh anonymous OptionalArgs object is created on each call, so the set flags from one
      // command never carry over into another.
      val optionalArgsObj =
        object :
          WebRtcTransportProviderTrait.ProvideOfferCommand.OptionalArgs {
          // Index i records whether the setter of optional property i was called: 0 videoStreamId,
          // 1 audioStreamId, 2 iceServers, 3 iceTransportPolicy, 4 metadataEnabled, 5
          // sFrameConfig.
          private val setFlags = BooleanArray(6)

          // The flag is raised by any assignment, even one of null or of the default value. So
          // `videoStreamId = null` in the lambda sends videoStreamId as present with a null value,
          // while never assigning it leaves the field out.
          override var videoStreamId: UShort? = null
            set(value) {
              setFlags[0] = true
              field = value
            }

          override var audioStreamId: UShort? = null
            set(value) {
              setFlags[1] = true
              field = value
            }

          override var iceServers:
            List<WebRtcTransportProviderTrait.IceServerStruct> =
            emptyList()
            set(value) {
              setFlags[2] = true
              field = value
            }

          // The initial values are what the getters return before assignment; they reach the
          // command only if the matching setter was called.
          override var iceTransportPolicy: String = ""
            set(value) {
              setFlags[3] = true
              field = value
            }

          override var metadataEnabled: Boolean = false
            set(value) {
              setFlags[4] = true
              field = value
            }

          // The default is a new SFrameStruct built for each OptionalArgs object, not a shared
          // instance.
          override var sFrameConfig: WebRtcTransportProviderTrait.SFrameStruct =
            WebRtcTransportProviderTrait.SFrameStruct()
            set(value) {
              setFlags[5] = true
              field = value
            }

          /**
           * Optional fields as optional values. This is useful for determining which fields the user
           * has set.
           */
          fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
            if (setFlags[0]) OptionalValue.present(videoStreamId)
            else OptionalValue.absent()

          fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
            if (setFlags[1]) OptionalValue.present(audioStreamId)
            else OptionalValue.absent()

          fun iceServersAsOptional():
            OptionalValue<List<WebRtcTransportProviderTrait.IceServerStruct>> =
            if (setFlags[2]) OptionalValue.present(iceServers)
            else OptionalValue.absent()

          fun iceTransportPolicyAsOptional(): OptionalValue<String> =
            if (setFlags[3]) OptionalValue.present(iceTransportPolicy)
            else OptionalValue.absent()

          fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
            if (setFlags[4]) OptionalValue.present(metadataEnabled)
            else OptionalValue.absent()

          fun sFrameConfigAsOptional():
            OptionalValue<WebRtcTransportProviderTrait.SFrameStruct> =
            if (setFlags[5]) OptionalValue.present(sFrameConfig)
            else OptionalValue.absent()
        }
      // The caller's lambda runs exactly once, before any flag is read. If it assigns a property
      // twice, the last value wins. If it throws, the exception propagates and no Command is
      // built.
      optionalArgs(optionalArgsObj)
      /** Optional fields */
      optionalArgsObj.videoStreamIdAsOptional().doWhenPresent {
        // Only flagged values are written. For example, a lambda `{ audioStreamId = 3u }` leaves
        // the map with the four required fields plus audioStreamId = 3, and the other five
        // optional keys absent.
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .videoStreamId] =
          it
      }
      optionalArgsObj.audioStreamIdAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .audioStreamId] =
          it
      }
      optionalArgsObj.iceServersAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .iceServers] =
          it
      }
      optionalArgsObj.iceTransportPolicyAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .iceTransportPolicy] =
          it
      }
      optionalArgsObj.metadataEnabledAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .metadataEnabled] =
          it
      }
      optionalArgsObj.sFrameConfigAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.ProvideOfferCommand.Request
            .CommandFields
            .sFrameConfig] =
          it
      }
      // The map includes whatever optional fields the lambda set, in addition to the required
      // ones.
      return com.google.home.automation.Command(
        WebRtcTransportProvider,
        requestId,
        newCommand,
      )
    }

    // Uses the same required-then-optional pattern as provideOffer, but only streamUsage and
    // originatingEndpointId are required; there is no sdp or session id argument.
    fun solicitOffer(
      streamUsage: WebRtcTransportProviderTrait.StreamUsageEnum,
      originatingEndpointId: UShort,
      optionalArgs:
        (WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs.() ->
          Unit) =
        {},
    ): com.google.home.automation.Command {
      val requestId =
        WebRtcTransportProviderTrait.SolicitOfferCommand.requestId.toString()
      val newCommand =
        mutableMapOf<com.google.home.Field, Any?>(
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .streamUsage to streamUsage,
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .originatingEndpointId to originatingEndpointId,
        )
      val optionalArgsObj =
        object :
          WebRtcTransportProviderTrait.SolicitOfferCommand.OptionalArgs {
          // Uses the same index-to-property mapping as in provideOffer; the two builders keep
          // separate objects and arrays.
          private val setFlags = BooleanArray(6)

          override var videoStreamId: UShort? = null
            set(value) {
              setFlags[0] = true
              field = value
            }

          override var audioStreamId: UShort? = null
            set(value) {
              setFlags[1] = true
              field = value
            }

          override var iceServers:
            List<WebRtcTransportProviderTrait.IceServerStruct> =
            emptyList()
            set(value) {
              setFlags[2] = true
              field = value
            }

          override var iceTransportPolicy: String = ""
            set(value) {
              setFlags[3] = true
              field = value
            }

          override var metadataEnabled: Boolean = false
            set(value) {
              setFlags[4] = true
              field = value
            }

          override var sFrameConfig: WebRtcTransportProviderTrait.SFrameStruct =
            WebRtcTransportProviderTrait.SFrameStruct()
            set(value) {
              setFlags[5] = true
              field = value
            }

          /**
           * Optional fields as optional values. This is useful for determining which fields the user
           * has set.
           */
          fun videoStreamIdAsOptional(): OptionalValue<UShort?> =
            if (setFlags[0]) OptionalValue.present(videoStreamId)
            else OptionalValue.absent()

          fun audioStreamIdAsOptional(): OptionalValue<UShort?> =
            if (setFlags[1]) OptionalValue.present(audioStreamId)
            else OptionalValue.absent()

          fun iceServersAsOptional():
            OptionalValue<List<WebRtcTransportProviderTrait.IceServerStruct>> =
            if (setFlags[2]) OptionalValue.present(iceServers)
            else OptionalValue.absent()

          fun iceTransportPolicyAsOptional(): OptionalValue<String> =
            if (setFlags[3]) OptionalValue.present(iceTransportPolicy)
            else OptionalValue.absent()

          fun metadataEnabledAsOptional(): OptionalValue<Boolean> =
            if (setFlags[4]) OptionalValue.present(metadataEnabled)
            else OptionalValue.absent()

          fun sFrameConfigAsOptional():
            OptionalValue<WebRtcTransportProviderTrait.SFrameStruct> =
            if (setFlags[5]) OptionalValue.present(sFrameConfig)
            else OptionalValue.absent()
        }
      // The lambda is applied before the flags are copied into the map, exactly as in
      // provideOffer; an empty default lambda leaves all six optional fields absent.
      optionalArgs(optionalArgsObj)
      /** Optional fields */
      optionalArgsObj.videoStreamIdAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .videoStreamId] =
          it
      }
      optionalArgsObj.audioStreamIdAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .audioStreamId] =
          it
      }
      optionalArgsObj.iceServersAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .iceServers] =
          it
      }
      optionalArgsObj.iceTransportPolicyAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .iceTransportPolicy] =
          it
      }
      optionalArgsObj.metadataEnabledAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .metadataEnabled] =
          it
      }
      optionalArgsObj.sFrameConfigAsOptional().doWhenPresent {
        newCommand[
          WebRtcTransportProviderTrait.SolicitOfferCommand.Request
            .CommandFields
            .sFrameConfig] =
          it
      }
      // Returns the SolicitOffer command. Its request ID string equals the key used for
      // SolicitOfferCommand in the factory's command map.
      return com.google.home.automation.Command(
        WebRtcTransportProvider,
        requestId,
        newCommand,
      )
    }

    // These extension properties are members of the companion, so callers can only use them where
    // the companion is a receiver in scope, for example inside with(WebRtcTransportProvider). Each
    // one selects its attribute by enum constant from a typed trait expression. The @Throws
    // annotation declares HomeException on the generated getter for Java callers.
    val TypedExpression<out WebRtcTransportProvider>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    val TypedExpression<out WebRtcTransportProvider>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    val TypedExpression<out WebRtcTransportProvider>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    // Yields a typed list of session structs, matching the Adapter-backed descriptor registered on
    // currentSessions.
    val TypedExpression<out WebRtcTransportProvider>.currentSessions:
      TypedExpression<List<WebRtcTransportProviderTrait.WebRtcSessionStruct>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.currentSessions)

    val TypedExpression<out WebRtcTransportProvider>.featureMap:
      TypedExpression<WebRtcTransportProviderTrait.Feature>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    val TypedExpression<out WebRtcTransportProvider>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    // Returns a fixed name regardless of state, since the companion is a singleton.
    override fun toString() = "WebRtcTransportProvider"
  }
}

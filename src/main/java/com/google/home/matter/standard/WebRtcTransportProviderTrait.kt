/*
 * Models the WebRTC transport provider cluster as Kotlin values that convert to and from cluster
 * payloads. Top-level payloads are the attribute set and each command's request and response. Each
 * goes through an Adapter whose write first wraps the payload with the cluster or command id, and
 * whose read first unwraps against that same id; fields then move by numeric tag. Nested structs
 * (session, ICE candidate, ICE server, SFrame) skip that wrapping and are read and written inside
 * a parent payload. Every struct also exposes a StructDescriptor whose tag-keyed field table and
 * toStruct let generic code read fields by id and rebuild instances from a field map.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayload
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import kotlin.UInt
import kotlin.ULong
import kotlin.UShort

public object WebRtcTransportProviderTrait {
  /**
   * The single source of the cluster id: every ScopedCommandId below and the attribute adapter's
   * wrap and unwrap reach it through id. 0x553 is 1363 in decimal, the same number Feature passes
   * as ClusterId(1363u) and the enums pass as ClusterId(0x0553u).
   */
  private val clusterId: ClusterId = ClusterId(0x553u, "WebRtcTransportProvider")

  public val id: ClusterId
    get() = clusterId

  /**
   * Read-only view of the cluster's attribute set. getFieldValueById maps each attribute tag to
   * its property and returns null for any other tag. A caller therefore cannot tell an unknown tag
   * from a currentSessions that is null.
   */
  public interface Attributes : ClusterStruct {
    public override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      WebRtcTransportProvider.Attribute.currentSessions.tag -> currentSessions
      WebRtcTransportProvider.Attribute.generatedCommandList.tag -> generatedCommandList
      WebRtcTransportProvider.Attribute.acceptedCommandList.tag -> acceptedCommandList
      WebRtcTransportProvider.Attribute.attributeList.tag -> attributeList
      WebRtcTransportProvider.Attribute.featureMap.tag -> featureMap
      WebRtcTransportProvider.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    public override val descriptor: StructDescriptor
      get() = WebRtcTransportProvider.Attribute.structDescriptor

    /**
     * The only attribute that may be null. The adapter adds its tag 0 to attributeList only when
     * the value arrived present and non-null.
     */
    public val currentSessions: List<WebRtcSessionStruct>?

    public val generatedCommandList: List<UInt>

    public val acceptedCommandList: List<UInt>

    public val attributeList: List<UInt>

    public val featureMap: WebRtcTransportProviderTrait.Feature

    public val clusterRevision: UShort

    /**
     * The private constructor leaves the companion's instance as the one adapter, shared through
     * Attributes.adapter and AttributesImpl.adapter.
     */
    public class Adapter private constructor() : StructAdapter<Attributes> {
      /**
       * Rebuilds attributeList from the fields it decodes instead of reading tag 65531 from the
       * payload. Example: with CurrentSessions absent or null the result is [65528, 65529, 65531,
       * 65532, 65533]; with sessions present, 0 comes first, because it is appended before the
       * others.
       */
      public override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload: it checks the payload against the cluster id that write
        // stamps on with wrapPayload.
        reader.unwrapPayload(WebRtcTransportProviderTrait.id)

        // Registers the session struct adapter under tag 0, so the RawFieldReader below can decode
        // the elements of the CurrentSessions list.
        val payloadReader = reader.readPayload(mapOf(0u to WebRtcSessionStruct.Adapter))

        val attributeList: MutableList<UInt> = mutableListOf()

        // getOptionalNullable keeps absent and explicit null apart. The reader is given a factory
        // for empty WebRtcSessionStruct values and the element class.
        val currentSessionsFieldPayloadOptionalValue =
            payloadReader.RawFieldReader({ WebRtcSessionStruct() },
                WebRtcSessionStruct::class).getOptionalNullableList(tag = 0u,
                name = "CurrentSessions")

        // Both conditions are needed. A present-but-null list is treated like an absent one, so
        // tag 0 is left out of attributeList in either case.
        if (currentSessionsFieldPayloadOptionalValue.isPresent &&
            currentSessionsFieldPayloadOptionalValue.value != null) {
          attributeList += 0u
        }

        // orNull folds absent and null into one null, so after this line the two cases can no
        // longer be told apart.
        val currentSessions: List<WebRtcSessionStruct>? =
            currentSessionsFieldPayloadOptionalValue.orNull
        // A required list. Unlike CurrentSessions, its tag is added to attributeList
        // unconditionally.
        val generatedCommandList: List<UInt> = payloadReader.uint.getList(tag = 65528u,
            name = "GeneratedCommandList")

        attributeList += 65528u

        val acceptedCommandList: List<UInt> = payloadReader.uint.getList(tag = 65529u,
            name = "AcceptedCommandList")

        attributeList += 65529u

        // 65531 is the tag of attributeList itself. It is appended though nothing reads it from
        // the payload, so every decoded instance names it.
        attributeList += 65531u

        // The feature bitmap is decoded through Feature.adapter, which turns the raw bits into the
        // metadata flag.
        val featureMap: WebRtcTransportProviderTrait.Feature =
            payloadReader.bitmap(WebRtcTransportProviderTrait.Feature.adapter).get(tag = 65532u,
                name = "FeatureMap")

        attributeList += 65532u

        val clusterRevision: UShort = payloadReader.ushort.get(tag = 65533u,
            name = "ClusterRevision")

        attributeList += 65533u

        return WebRtcTransportProviderTrait.AttributesImpl(
            currentSessions = currentSessions,
            generatedCommandList = generatedCommandList,
            acceptedCommandList = acceptedCommandList,
            attributeList = attributeList,
            featureMap = featureMap,
            clusterRevision = clusterRevision,
        )
      }

      /**
       * Wraps with the cluster id, then writes fields in ascending tag order. CurrentSessions is
       * skipped only when the writer has strictOperationValidation on and attributeList lacks 0.
       * Example: a strict writer given attributeList [65528, 65529, 65531, 65532, 65533] emits no
       * tag 0; a non-strict writer emits tag 0 whatever currentSessions holds.
       */
      public override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(WebRtcTransportProviderTrait.id)

        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(WebRtcSessionStruct.Adapter).writeList(0u,
              value.currentSessions)
        }

        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // Written exactly as held, whereas read regenerates it. A list naming other tags is
        // therefore replaced on the next decode.
        writer.uint.writeList(65531u, value.attributeList)

        writer.bitmap(WebRtcTransportProviderTrait.Feature.adapter).write(65532u,
            value.featureMap)

        writer.ushort.write(65533u, value.clusterRevision)
      }

      internal companion object {
        /**
         * Matches tag 0, the tag read and write use for CurrentSessions.
         */
        public const val currentSessionsId: Int = 0

        /**
         * Created once when the companion initializes. JvmField exposes it to Java as a plain
         * static field.
         */
        @JvmField
        internal val instance: Adapter = Adapter()
      }
    }

    public companion object {
      @JvmField
      public val adapter: Adapter = Adapter.instance
    }
  }

  /**
   * Plain value holder for Attributes. The default attributeList names all six tags, including 0,
   * though currentSessions defaults to null. A strict writer therefore still writes tag 0 for a
   * default instance.
   */
  public open class AttributesImpl(
    public override val currentSessions: List<WebRtcSessionStruct>? = null,
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u,
        65533u),
    public override val featureMap: WebRtcTransportProviderTrait.Feature =
        WebRtcTransportProviderTrait.Feature(),
    public override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Construct a copy of an existing [Attributes] instance.
     */
    public constructor(other: Attributes) : this(
      currentSessions = other.currentSessions,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision
    )

    /**
     * Lists all six properties under the cluster name, in declaration order.
     */
    public override fun toString(): String =
        "WebRtcTransportProvider(currentSessions=$currentSessions, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * Accepts any Attributes implementation, not only AttributesImpl. The six properties are
     * compared in turn, and the first mismatch returns false.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Attributes) {
        return false
      }

      if (currentSessions != other.currentSessions) {
        return false
      }
      if (generatedCommandList != other.generatedCommandList) {
        return false
      }
      if (acceptedCommandList != other.acceptedCommandList) {
        return false
      }
      if (attributeList != other.attributeList) {
        return false
      }
      if (featureMap != other.featureMap) {
        return false
      }
      if (clusterRevision != other.clusterRevision) {
        return false
      }

      return true
    }

    /**
     * Folds the six properties with multiplier 31, with a null currentSessions counting as 0.
     * Example for defaults: 31, then 31*31+1 = 962 (an empty list hashes as 1), then 962*31+1 =
     * 29823 after acceptedCommandList.
     */
    public override fun hashCode(): Int {
      var result = 31 + (currentSessions?.hashCode() ?: 0)
      result = (31 * result) + generatedCommandList.hashCode()
      result = (31 * result) + acceptedCommandList.hashCode()
      result = (31 * result) + attributeList.hashCode()
      result = (31 * result) + featureMap.hashCode()
      result = (31 * result) + clusterRevision.hashCode()
      return result
    }

    /**
     * Each omitted argument keeps this instance's value. attributeList is not adjusted when
     * currentSessions changes, so the caller must keep the two in step for strict writers.
     */
    public fun copy(
      currentSessions: List<WebRtcSessionStruct>? = this.currentSessions,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: WebRtcTransportProviderTrait.Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl = AttributesImpl(
        currentSessions = currentSessions,
        generatedCommandList = generatedCommandList,
        acceptedCommandList = acceptedCommandList,
        attributeList = attributeList,
        featureMap = featureMap,
        clusterRevision = clusterRevision,
        )

    public companion object {
      // Same shared instance as Attributes.adapter.
      public val adapter: Attributes.Adapter = Attributes.adapter
    }
  }

  /** Descriptor of the EndSession command of this cluster. */
  public object EndSessionCommand : CommandDescriptor {
    /**
     * Command 6 of this cluster. Request.Adapter wraps and unwraps request payloads with this id.
     */
    override val requestId: ScopedCommandId =
      ScopedCommandId(id, 6u)

    /**
     * String form of requestId, so it changes whenever requestId does.
     */
    override val commandId: String = requestId.toString()

    override val commandName: String = "EndSessionCommand"

    /**
     * Scans the request field entries and returns null for a tag that no entry carries.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.entries.find { it.tag == tagId }

    /**
     * Matches the enum constant's name, which each entry keeps identical to its fieldName.
     */
    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.entries.find { it.name == name }

    /**
     * Null together with the empty responseFields marks a command that has no response payload.
     */
    override val responseId: Nothing? = null

    /**
     * Built once when the object initializes, keyed by tag.
     */
    override val fields: Map<UInt, Field> =
      Request.CommandFields.entries.associateBy { it.tag }

    override val responseFields: Map<UInt, Field> =
      emptyMap()

    /**
     * Defaults to session 0 and reason ICEFailed. As a data class it gets equals from its two
     * properties, and the hashCode override uses the same two.
     */
    @ConsistentCopyVisibility
    public data class Request(
      public val webRtcSessionId: UShort = 0u,
      public val reason: WebRtcEndReasonEnum = WebRtcEndReasonEnum.ICEFailed,
    ) : ClusterStruct {
      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
        CommandFields.webRtcSessionId.tag -> this.webRtcSessionId
        CommandFields.reason.tag -> this.reason

        else -> null
      }

      override val descriptor: StructDescriptor
          get() = CommandFields.structDescriptor;

      // Starts at 1 and folds both fields with 31. Example: webRtcSessionId 5u hashes as 5, so the
      // result is 36*31 plus reason.hashCode().
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + reason.hashCode()
        return result
      }

      override fun toString(): String =
        "EndSessionCommand.Request(webRtcSessionId=$webRtcSessionId, reason=$reason)"

      public companion object Adapter : StructAdapter<Request> {
        /**
         * Unwraps against command 6. It then reads tag 0 as a ushort and tag 1 through the reason
         * enum's adapter, in that order.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(EndSessionCommand.requestId)
          with(reader.readPayload()) {
            return Request(
              ushort[0u, "WebRtcSessionId"],
              enum(WebRtcEndReasonEnum.adapter)[1u, "Reason"],
            )
          }
        }

        /**
         * Mirrors read: it wraps with the same command id and writes tags 0 and 1 in the same
         * order.
         */
        override fun write(writer: ClusterPayloadWriter, `value`: Request) {
          writer.wrapPayload(EndSessionCommand.requestId)
          with(writer) {
            ushort.write(0u, value.webRtcSessionId)
            enum(WebRtcEndReasonEnum.adapter).write(1u, value.reason)
          }
        }
      }

      // Per-field metadata (name, tag, type, list flag, nested descriptor) that generic code uses
      // in place of reflection. isNullable lives outside the Field interface.
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        public val isNullable: Boolean
      ) : Field {
        webRtcSessionId("webRtcSessionId",0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        /**
         * The enum descriptor lets generic code map the reason's raw values to entries.
         */
        reason("reason",1u, "WebRTCEndReasonEnum", Type.Enum, false, WebRtcEndReasonEnum.enumDescriptor, false),
        ;

        public companion object {
          /**
           * Tag-keyed map built from the entries. The struct descriptor below exposes it as its
           * fields.
           */
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> =
              descriptorMap

            // Both casts are to non-null types, so a map missing either field, or holding a value
            // of another type, throws instead of defaulting.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              val webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort
              val reason = fields[CommandFields.reason] as WebRtcEndReasonEnum
              return Request(
                webRtcSessionId,
                reason
              )
            }
          }
        }
      }
    }
  }

  /**
   * Identifies the optional capabilities supported by this WebRTC transport provider cluster
   * implementation.
   */
  public data class Feature(
    /** Indicates whether this cluster implementation supports the metadata feature. */
    public val metadata: Boolean = false,
  ) : ClusterBitmap(ClusterId(1363u).traitId, "Feature") {
    /**
     * Converts in two steps: the adapter builds a Bitmap from the flag, and Bitmap.toRaw turns
     * that into the ULong form.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object {
      // Describes the bitmap's bits by name. Its values come from the FeatureFields entries.
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
          override val name: String = "Feature"

          override val values: Map<ULong, EnumEntry> = FeatureFields.entries.toBitmapDescriptor()
      }

      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {

        // Sets only the Metadata bit, from the boolean.
        override fun toRaw(`value`: Feature): Bitmap =
          MutableBitmap().apply {
            set(FeatureFields.Metadata.value, value.metadata)
          }

        // Reads back the same bit. A round trip through toRaw and toRuntime keeps the metadata
        // flag and drops any other bits.
        override fun toRuntime(`value`: Bitmap): Feature =
          Feature(
            value[FeatureFields.Metadata.value],
          )
      }
    }
  }

  /**
   * Nested struct carried in ProvideIceCandidatesCommand requests, so its adapter neither wraps
   * nor unwraps with an id.
   */
  public data class IceCandidateStruct(
    public val candidate: String = "",
    public val sdpMid: String? = null,
    public val sdpmLineIndex: UShort? = null,
  ) : ClusterStruct {
    /**
     * No-argument form, used by the RawFieldReader factory in
     * ProvideIceCandidatesCommand.Request.Adapter.read.
     */
    constructor() : this("")
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      StructFields.candidate.tag -> this.candidate
      StructFields.sdpMid.tag -> this.sdpMid
      StructFields.sdpmLineIndex.tag -> this.sdpmLineIndex

      else -> null
    }

    /**
     * The companion Adapter is both this struct's StructAdapter and its StructDescriptor, so one
     * object serves encoding and field metadata.
     */
    override val descriptor: StructDescriptor
        get() = Adapter;

    /**
     * Starts at 1 and folds with 31, with each null field counting as 0.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + candidate.hashCode()
      result = 31 * result + (sdpMid?.hashCode() ?: 0)
      result = 31 * result + (sdpmLineIndex?.hashCode() ?: 0)
      return result
    }

    /**
     * Flags sdpMid and sdpmLineIndex as nullable, matching the getNullable reads in Adapter.read.
     */
    public enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean
    ) : Field {
      candidate("candidate",0u, "String", Type.String, false, NoOpDescriptor, false),
      sdpMid("sdpMid",1u, "String", Type.String, false, NoOpDescriptor, true),
      sdpmLineIndex("sdpmLineIndex",2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      ;
    }

    public companion object Adapter : StructAdapter<IceCandidateStruct>, StructDescriptor {
      /**
       * Tag-keyed field map that the fields property exposes.
       */
      private val descriptorMap: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Builds an automation expression selecting this field from a struct-valued expression.
       * fieldSelect may throw HomeException.
       */
      public val TypedExpression<out IceCandidateStruct>.candidate: TypedExpression<String>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.candidate)

      public val TypedExpression<out IceCandidateStruct>.sdpMid: TypedExpression<String>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.sdpMid)

      public val TypedExpression<out IceCandidateStruct>.sdpmLineIndex: TypedExpression<UShort>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.sdpmLineIndex)

      /**
       * No unwrapPayload, because the struct sits inside a parent payload. Candidate is read as
       * required; the other two fields may be null.
       */
      override fun read(reader: ClusterPayloadReader): IceCandidateStruct {
        with(reader.readPayload()) {
          return IceCandidateStruct(
            string[0u, "Candidate"],
            string.getNullable(1u, "SdpMid"),
            ushort.getNullable(2u, "SdpmLineIndex"),
          )
        }
      }

      public override val fields: Map<UInt, Field> = descriptorMap

      /**
       * candidate is cast to a non-null String, so it must be present. The other two accept null.
       */
      public override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val candidate = fields[StructFields.candidate] as String
        val sdpMid = fields[StructFields.sdpMid] as String?
        val sdpmLineIndex = fields[StructFields.sdpmLineIndex] as UShort?
        return IceCandidateStruct(
          candidate,
          sdpMid,
          sdpmLineIndex
        )
      }

      /**
       * Writes tags 0, 1, 2 in order. Null sdpMid and sdpmLineIndex values are passed straight to
       * write.
       */
      override fun write(writer: ClusterPayloadWriter, `value`: IceCandidateStruct) {
        with(writer) {
          string.write(0u, value.candidate)
          string.write(1u, value.sdpMid)
          ushort.write(2u, value.sdpmLineIndex)
        }
      }
    }
  }

  /**
   * ICE server entry whose optional fields use OptionalValue, which keeps "not sent" apart from a
   * sent value. Every optional field is absent by default.
   */
  data class IceServerStruct(
    val urls: List<String> = emptyList(),
    val username: OptionalValue<String> = OptionalValue.absent(),
    val credential: OptionalValue<String> = OptionalValue.absent(),
    val caid: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {

    override val descriptor: StructDescriptor get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.urls.tag -> urls
        StructFields.username.tag -> username
        StructFields.credential.tag -> credential
        StructFields.caid.tag -> caid
        else -> null
      }

    /**
     * Folds the four fields with 31. Example: an empty urls list hashes as 1, so the first step
     * gives (1+31)*31 = 992, before username's hash is added.
     */
    override fun hashCode(): Int =
      (((urls.hashCode() + 31) * 31 + username.hashCode()) * 31 + credential.hashCode()) * 31 +
        caid.hashCode()

    /**
     * Labels each value with its StructFields fieldName, so the printed names follow the
     * descriptor's names.
     */
    override fun toString(): String =
      "IceServerStruct(${StructFields.urls.fieldName}=$urls, ${StructFields.username.fieldName}=$username, ${StructFields.credential.fieldName}=$credential, ${StructFields.caid.fieldName}=$caid)"

    /**
     * Defaults: isList false, NoOpDescriptor, not nullable. Only urls overrides isList.
     */
    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean = false,
      override val descriptor: Descriptor = NoOpDescriptor,
      val isNullable: Boolean = false,
    ) : Field {
      urls(fieldName = "urls", tag = 0u, typeName = "String", typeEnum = Type.String, isList = true),
      username(
        fieldName = "username",
        tag = 1u,
        typeName = "String",
        typeEnum = Type.String,
      ),
      credential(
        fieldName = "credential",
        tag = 2u,
        typeName = "String",
        typeEnum = Type.String,
      ),
      caid(
        fieldName = "caid",
        tag = 3u,
        typeName = "UShort",
        typeEnum = Type.UShort,
      ),
    }

    companion object Adapter : StructAdapter<IceServerStruct>, StructDescriptor {

      /**
       * Tag-keyed map built once from the four entries.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /** Gets the [IceServerStruct.urls] field from the current struct. */
      val TypedExpression<out IceServerStruct>.urls: TypedExpression<List<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.urls)

      /** Gets the [IceServerStruct.username] field from the current struct. */
      val TypedExpression<out IceServerStruct>.username: TypedExpression<OptionalValue<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.username)

      /** Gets the [IceServerStruct.credential] field from the current struct. */
      val TypedExpression<out IceServerStruct>.credential: TypedExpression<OptionalValue<String>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.credential)

      /** Gets the [IceServerStruct.caid] field from the current struct. */
      val TypedExpression<out IceServerStruct>.caid: TypedExpression<OptionalValue<UShort>>
        @Throws(HomeException::class) get() = fieldSelect(StructFields.caid)

      /**
       * Expects every optional field to arrive as an OptionalValue, even an absent one. A missing
       * key gives null and fails the cast. The generic casts check only the outer type.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        IceServerStruct(
          urls = fields[StructFields.urls] as List<String>,
          username = fields[StructFields.username] as OptionalValue<String>,
          credential = fields[StructFields.credential] as OptionalValue<String>,
          caid = fields[StructFields.caid] as OptionalValue<UShort>,
        )

      /**
       * No unwrapping, as this is a nested struct. Urls is a required list; the other three fields
       * come back absent when not in the payload.
       */
      override fun read(reader: ClusterPayloadReader): IceServerStruct =
        with(reader.readPayload()) {
          IceServerStruct(
            urls = string.getList(0u, "Urls"),
            username = string.getOptional(1u, "Username"),
            credential = string.getOptional(2u, "Credential"),
            caid = ushort.getOptional(3u, "Caid"),
          )
        }

      /**
       * Passes each OptionalValue straight to write, so the writer receives presence along with
       * the value.
       */
      override fun write(writer: ClusterPayloadWriter, value: IceServerStruct) {
        writer.string.writeList(0u, value.urls)
        writer.string.write(1u, value.username)
        writer.string.write(2u, value.credential)
        writer.ushort.write(3u, value.caid)
      }
    }
  }

  /** Command to provide a WebRTC answer. */
  object ProvideAnswerCommand : CommandDescriptor {

    /** [ScopedCommandId] of the request for the current command. */
    override val requestId: ScopedCommandId =
      ScopedCommandId(WebRtcTransportProviderTrait.id, commandId = 4U)

    /**
     * String form of command 4's scoped id.
     */
    override val commandId: String = requestId.toString()

    override val commandName: String = "ProvideAnswerCommand"

    /**
     * Built once from the request entries, keyed by tag.
     */
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }

    /**
     * Linear scan by tag; returns null when no entry matches.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * Null, together with the empty responseFields, marks a command with no response payload.
     */
    override val responseId: Nothing?
      get() = null

    override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * Request payload for the ProvideAnswer command.
     *
     * @property webRtcSessionId Identifier of the WebRTC session.
     * @property sdp SDP answer.
     */
    data class Request(
      val webRtcSessionId: UShort = 0u,
      val sdp: String = "",
    ) : ClusterStruct {

      // Shared descriptor defined in CommandFields' companion.
      override val descriptor: StructDescriptor get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.sdp.tag -> sdp
          else -> null
        }

      // Folds the two fields with 31. Example: session 0 and sdp "" give (0+31)*31 + 0 = 961.
      override fun hashCode(): Int = (webRtcSessionId.hashCode() + 31) * 31 + sdp.hashCode()

      // Prefixes the enclosing object's commandName and takes labels from the field entries, for
      // example "ProvideAnswerCommand.Request(webRtcSessionId=0, sdp=)".
      override fun toString(): String =
        "$commandName.Request(${CommandFields.webRtcSessionId.fieldName}=$webRtcSessionId, ${CommandFields.sdp.fieldName}=$sdp)"

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
        val isNullable: Boolean = false,
      ) : Field {
        webRtcSessionId(
          fieldName = "webRtcSessionId",
          tag = 0u,
          typeName = "UShort",
          typeEnum = Type.UShort,
        ),
        sdp(fieldName = "sdp", tag = 1u, typeName = "String", typeEnum = Type.String),
        ;

        companion object {
          /** [StructDescriptor] implementation for the request payload. */
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

              // Both casts are to non-null types, so both fields must be in the map.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(
                  webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort,
                  sdp = fields[CommandFields.sdp] as String,
                )
            }
        }
      }

      companion object Adapter : StructAdapter<Request> {
        /**
         * requestId here resolves to the enclosing ProvideAnswerCommand's id, so read and write
         * check and stamp command 4.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return with(reader.readPayload()) {
            Request(
              webRtcSessionId = ushort.get(0u, "WebRtcSessionId"),
              sdp = string.get(1u, "Sdp"),
            )
          }
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          with(writer) {
            ushort.write(0u, value.webRtcSessionId)
            string.write(1u, value.sdp)
          }
        }
      }
    }
  }

  /**
   * Command 5. It has no response, so responseId is null and responseFields is empty.
   */
  object ProvideIceCandidatesCommand : CommandDescriptor {
    override val requestId: ScopedCommandId =
      ScopedCommandId(WebRtcTransportProviderTrait.id, 0x5u)
    override val commandId: String = requestId.toString()
    override val commandName: String = "ProvideICECandidatesCommand"
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> = emptyMap()

    // This command has no response.
    override val responseId: Nothing?
      get() = null

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * A plain class rather than a data class, so equality, hashing and text are written out by
     * hand below.
     */
    class Request(
      val webRtcSessionId: UShort = 0u,
      val iceCandidates: List<IceCandidateStruct> = emptyList(),
    ) : ClusterStruct {

      companion object Adapter : StructAdapter<Request> {
        const val payloadVersion: Int = 0

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Registers the ICE candidate adapter under tag 1 before the RawFieldReader below
          // decodes that list.
          val payload =
            reader.readPayload(
                mapOf(
                  1u to IceCandidateStruct.Adapter,
                )
            )
          val webRtcSessionId = payload.ushort.get(0u, "WebRtcSessionId")
          // The factory builds empty candidates for the reader. getList treats the list as
          // required.
          val iceCandidates =
            payload
              .RawFieldReader({ IceCandidateStruct() }, IceCandidateStruct::class)
              .getList(1u, "IceCandidates")
          return Request(webRtcSessionId = webRtcSessionId, iceCandidates = iceCandidates)
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.webRtcSessionId)
          // Each list element is encoded through IceCandidateStruct.Adapter, without any
          // per-element wrapping.
          writer.struct(IceCandidateStruct.Adapter).writeList(1u, value.iceCandidates)
        }
      }

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
        val isNullable: Boolean = false,
      ) : Field {
        webRtcSessionId(tag = 0u, fieldName = "webRtcSessionId", typeName = "UShort", typeEnum = Type.UShort),
        /**
         * Carries IceCandidateStruct.Adapter as its descriptor, so generic code can reach the
         * fields of each element.
         */
        iceCandidates(tag = 1u, fieldName = "iceCandidates", typeName = "ICECandidateStruct", typeEnum = Type.Struct, isList = true, descriptor = IceCandidateStruct.Adapter);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields = CommandFields.entries.toDescriptorMap()

              // The list cast is unchecked: only List is verified, not the element type.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                val webRtcSessionId = fields.get(CommandFields.webRtcSessionId) as UShort
                val iceCandidates =
                  fields.get(CommandFields.iceCandidates) as List<IceCandidateStruct>
                return Request(webRtcSessionId = webRtcSessionId, iceCandidates = iceCandidates)
              }
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns null for any tag other than 0 and 1.
       */
      override fun getFieldValueById(tagId: UInt): Any? {
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> return webRtcSessionId
          CommandFields.iceCandidates.tag -> return iceCandidates
        }
        return null
      }

      /**
       * Compares the session id first, then the candidate lists element by element through List
       * equality.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (iceCandidates != other.iceCandidates) return false
        return true
      }

      /**
       * Starts at 1 and folds with 31. Example: session 2 with no candidates gives (31+2)*31 + 1 =
       * 1024.
       */
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + iceCandidates.hashCode()
        return result
      }

      override fun toString(): String =
        "ProvideICECandidatesCommand.Request(webRtcSessionId=$webRtcSessionId, iceCandidates=$iceCandidates)"
    }
  }

  /**
   * Request is command 2 and the response is command 3. Each has its own adapter that wraps or
   * unwraps with its own id.
   */
  object ProvideOfferCommand : CommandDescriptor {
    override val requestId: ScopedCommandId =
      ScopedCommandId(WebRtcTransportProviderTrait.id, 0x2u)
    override val commandId: String = requestId.toString()
    override val commandName: String = "ProvideOfferCommand"
    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> =
      Response.CommandFields.values().associateBy { it.tag }
    override val responseId: ScopedCommandId =
      ScopedCommandId(WebRtcTransportProviderTrait.id, 0x3u)

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
      Request.CommandFields.values().firstOrNull { it.tag == tagId }

    override fun getCommandRequestFieldByName(name: String): Field? =
      Request.CommandFields.values().firstOrNull { it.name == name }

    /**
     * Mutable holder for the optional request arguments as plain values, without the OptionalValue
     * presence flags that Request uses.
     */
    interface OptionalArgs {
      /**
       * Only the stream ids are nullable; the other arguments always carry a value.
       */
      var videoStreamId: UShort?
      var audioStreamId: UShort?
      var iceServers: List<IceServerStruct>
      var iceTransportPolicy: String
      var metadataEnabled: Boolean
      var sFrameConfig: SFrameStruct
    }

    /**
     * webRtcSessionId is nullable but always written. Each stream id is OptionalValue of a
     * nullable, which gives three states: absent, present as null, and present with a value.
     */
    data class Request(
      val webRtcSessionId: UShort? = null,
      val sdp: String = "",
      val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
      val originatingEndpointId: UShort = 0u,
      val videoStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val audioStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val iceServers: OptionalValue<List<IceServerStruct>> = OptionalValue.absent(),
      val iceTransportPolicy: OptionalValue<String> = OptionalValue.absent(),
      val metadataEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      val sFrameConfig: OptionalValue<SFrameStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      /**
       * Reads and writes the request payload for command 2.
       */
      companion object Adapter : StructAdapter<Request> {
        const val revision: Int = 0

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Registers adapters for the two struct-typed tags, 6 and 9, which the
          // RawFieldReaderNoDefault calls below depend on.
          return with(reader.readPayload(mapOf(
            0x6u to IceServerStruct.Adapter,
            0x9u to SFrameStruct.Adapter))) {
            Request(
              ushort.getNullable(0x0u, "WebRtcSessionId"),
              string.get(0x1u, "Sdp"),
              enum(StreamUsageEnum.adapter).get(0x2u, "StreamUsage"),
              ushort.get(0x3u, "OriginatingEndpointId"),
              ushort.getOptionalNullable(0x4u, "VideoStreamId"),
              ushort.getOptionalNullable(0x5u, "AudioStreamId"),
              RawFieldReaderNoDefault(IceServerStruct::class).getOptionalList(0x6u, "IceServers"),
              string.getOptional(0x7u, "IceTransportPolicy"),
              boolean.getOptional(0x8u, "MetadataEnabled"),
              RawFieldReaderNoDefault(SFrameStruct::class).getOptional(0x9u, "SFrameConfig"),
            )
          }
        }

        /**
         * Wraps with command 2, then writes tags 0 through 9 in order. Optional fields pass their
         * OptionalValue so the writer sees presence.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0x0u, value.webRtcSessionId)
          writer.string.write(0x1u, value.sdp)
          writer.enum(StreamUsageEnum.adapter).write(0x2u, value.streamUsage)
          writer.ushort.write(0x3u, value.originatingEndpointId)
          writer.ushort.write(0x4u, value.videoStreamId)
          writer.ushort.write(0x5u, value.audioStreamId)
          writer.struct(IceServerStruct.Adapter).writeList(0x6u, value.iceServers)
          writer.string.write(0x7u, value.iceTransportPolicy)
          writer.boolean.write(0x8u, value.metadataEnabled)
          writer.struct(SFrameStruct.Adapter).write(0x9u, value.sFrameConfig)
        }
      }

      /**
       * Shared descriptor from CommandFields' companion.
       */
      override val descriptor: StructDescriptor get() = CommandFields.structDescriptor

      /**
       * Optional fields are returned as their OptionalValue wrappers, not unwrapped.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.sdp.tag -> sdp
          CommandFields.streamUsage.tag -> streamUsage
          CommandFields.originatingEndpointId.tag -> originatingEndpointId
          CommandFields.videoStreamId.tag -> videoStreamId
          CommandFields.audioStreamId.tag -> audioStreamId
          CommandFields.iceServers.tag -> iceServers
          CommandFields.iceTransportPolicy.tag -> iceTransportPolicy
          CommandFields.metadataEnabled.tag -> metadataEnabled
          CommandFields.sFrameConfig.tag -> sFrameConfig
          else -> null
        }

      /**
       * Starts from 31 plus the nullable session id's hash, with null counting as 0, then folds
       * the other nine fields with 31.
       */
      override fun hashCode(): Int {
        var result = 31 + (webRtcSessionId?.hashCode() ?: 0)
        result = result * 31 + sdp.hashCode()
        result = result * 31 + streamUsage.hashCode()
        result = result * 31 + originatingEndpointId.hashCode()
        result = result * 31 + videoStreamId.hashCode()
        result = result * 31 + audioStreamId.hashCode()
        result = result * 31 + iceServers.hashCode()
        result = result * 31 + iceTransportPolicy.hashCode()
        result = result * 31 + metadataEnabled.hashCode()
        result = result * 31 + sFrameConfig.hashCode()
        return result
      }

      override fun toString(): String =
        "ProvideOfferCommand.Request(webRtcSessionId=$webRtcSessionId, sdp=$sdp, streamUsage=$streamUsage, " +
          "originatingEndpointId=$originatingEndpointId, videoStreamId=$videoStreamId, " +
          "audioStreamId=$audioStreamId, iceServers=$iceServers, iceTransportPolicy=$iceTransportPolicy, " +
          "metadataEnabled=$metadataEnabled, sFrameConfig=$sFrameConfig)"

      /**
       * iceServers and sFrameConfig carry their struct adapters as descriptors; the others use
       * NoOpDescriptor or the stream usage enum's descriptor.
       */
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        webRtcSessionId("webRtcSessionId", 0x0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        sdp("sdp", 0x1u, "String", Type.String, false, NoOpDescriptor, false),
        streamUsage("streamUsage", 0x2u, "StreamUsageEnum", Type.Enum, false, StreamUsageEnum.enumDescriptor, false),
        originatingEndpointId("originatingEndpointId", 0x3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        videoStreamId("videoStreamId", 0x4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        audioStreamId("audioStreamId", 0x5u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        iceServers("iceServers", 0x6u, "ICEServerStruct", Type.Struct, true, IceServerStruct.Adapter, false),
        iceTransportPolicy("iceTransportPolicy", 0x7u, "String", Type.String, false, NoOpDescriptor, false),
        metadataEnabled("metadataEnabled", 0x8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        sFrameConfig("sFrameConfig", 0x9u, "SFrameStruct", Type.Struct, false, SFrameStruct.Adapter, false);
        companion object {
          /**
           * Holds a private tag-keyed map and serves it through the fields getter.
           */
          val structDescriptor: StructDescriptor = object : StructDescriptor {
            private val descriptorMap = CommandFields.entries.toDescriptorMap()
            override val fields: Map<UInt, Field> get() = descriptorMap

            // Passes arguments by position, so their order must match Request's constructor.
            // Optional fields must be present in the map as OptionalValue.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return Request(
                fields[CommandFields.webRtcSessionId] as UShort?,
                fields[CommandFields.sdp] as String,
                fields[CommandFields.streamUsage] as StreamUsageEnum,
                fields[CommandFields.originatingEndpointId] as UShort,
                fields[CommandFields.videoStreamId] as OptionalValue<UShort?>,
                fields[CommandFields.audioStreamId] as OptionalValue<UShort?>,
                fields[CommandFields.iceServers] as OptionalValue<List<IceServerStruct>>,
                fields[CommandFields.iceTransportPolicy] as OptionalValue<String>,
                fields[CommandFields.metadataEnabled] as OptionalValue<Boolean>,
                fields[CommandFields.sFrameConfig] as OptionalValue<SFrameStruct>,

                )
            }
          }
        }
      }

    }

    /**
     * Plain nullable stream ids, with no absent state.
     */
    class Response(val webRtcSessionId: UShort = 0u, val videoStreamId: UShort? = null, val audioStreamId: UShort? = null) : ClusterStruct {
      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (videoStreamId != other.videoStreamId) return false
        if (audioStreamId != other.audioStreamId) return false

        return true
      }

      override fun hashCode(): Int {
        var result = 31 + webRtcSessionId.hashCode()
        result = 31 * result + (videoStreamId?.hashCode() ?: 0)
        result = 31 * result + (audioStreamId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = "ProvideOfferCommand.Response(webRtcSessionId=$webRtcSessionId, videoStreamId=${videoStreamId}, audioStreamId=${audioStreamId})"

      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
        CommandFields.webRtcSessionId.tag -> webRtcSessionId
        CommandFields.videoStreamId.tag -> videoStreamId
        CommandFields.audioStreamId.tag -> audioStreamId
        else -> null
      }

      companion object Adapter : StructAdapter<Response> {
        /**
         * getOrNull after getOptionalNullable folds absent and null into null. write then emits
         * null for both.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId)
          val payload = reader.readPayload()
          val webRtcSessionId = payload.ushort.get(0u, "WebRtcSessionId")
          val videoStreamId = payload.ushort.getOptionalNullable(1u, "VideoStreamId").getOrNull()
          val audioStreamId = payload.ushort.getOptionalNullable(2u, "AudioStreamId").getOrNull()
          return Response(webRtcSessionId, videoStreamId, audioStreamId)
        }

        /**
         * Wraps with response command 3 and writes tags 0 to 2.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId)
          writer.ushort.write(0u, value.webRtcSessionId)
          writer.ushort.write(1u, value.videoStreamId)
          writer.ushort.write(2u, value.audioStreamId)
        }

      }

      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean
      ) : Field {
        /**
         * Only the two stream ids below are flagged nullable.
         */
        webRtcSessionId("webRtcSessionId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),

        videoStreamId("videoStreamId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),

        audioStreamId("audioStreamId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            // The session id must be present as a UShort. The stream ids accept null or a missing
            // key.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              val webRtcSessionId = fields[CommandFields.webRtcSessionId] as UShort
              val videoStreamId = fields[CommandFields.videoStreamId] as UShort?
              val audioStreamId = fields[CommandFields.audioStreamId] as UShort?

              return Response(webRtcSessionId, videoStreamId, audioStreamId)
            }
          }
        }
      }
    }
  }

  /**
   * Request is command 0 and the response is command 1. The request carries no session id, so its
   * tags sit lower than ProvideOffer's: streamUsage is at 0 instead of 2, iceServers at 4 instead
   * of 6, and sFrameConfig at 7 instead of 9.
   */
  object SolicitOfferCommand : CommandDescriptor {
    override val commandName: String = "SolicitOfferCommand"

    override val requestId: ScopedCommandId = ScopedCommandId(id, 0u)

    override val commandId: String = requestId.toString()

    override val responseId: ScopedCommandId = ScopedCommandId(id, 1u)

    override val fields: Map<UInt, Field> = Request.CommandFields.values().associateBy { it.tag }

    override val responseFields: Map<UInt, Field> = Response.CommandFields.values().associateBy { it.tag }

    /**
     * Matches the enum constant's name, which each entry keeps equal to its fieldName.
     */
    override fun getCommandRequestFieldByName(name: String): Field? =
        Request.CommandFields.entries.firstOrNull { it.name == name }

    override fun getCommandRequestFieldById(tagId: UInt): Field? =
        Request.CommandFields.entries.firstOrNull { it.tag == tagId }

    /**
     * Mutable holder for the optional arguments as plain values, without OptionalValue presence
     * flags.
     */
    interface OptionalArgs {
      var videoStreamId: UShort?

      var audioStreamId: UShort?

      var metadataEnabled: Boolean

      var sFrameConfig: WebRtcTransportProviderTrait.SFrameStruct

      var iceServers: List<WebRtcTransportProviderTrait.IceServerStruct>

      var iceTransportPolicy: String
    }

    /**
     * Request of the SolicitOffer command.
     *
     * @param streamUsage Intended use of the stream.
     * @param originatingEndpointId Endpoint the stream originates from.
     * @param videoStreamId Optional provided VideoStreamID to associate.
     * @param audioStreamId Optional provided AudioStreamID to associate.
     */
    public data class Request(
      val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
      val originatingEndpointId: UShort = 0u,
      val videoStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val audioStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
      val iceServers: OptionalValue<List<IceServerStruct>> = OptionalValue.absent(),
      val iceTransportPolicy: OptionalValue<String> = OptionalValue.absent(),
      val metadataEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
      val sFrameConfig: OptionalValue<SFrameStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      /**
       * Optional fields are returned as their OptionalValue wrappers; any other tag gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
        CommandFields.streamUsage.tag -> streamUsage
        CommandFields.originatingEndpointId.tag -> originatingEndpointId
        CommandFields.videoStreamId.tag -> videoStreamId
        CommandFields.audioStreamId.tag -> audioStreamId
        CommandFields.iceServers.tag -> iceServers
        CommandFields.iceTransportPolicy.tag -> iceTransportPolicy
        CommandFields.metadataEnabled.tag -> metadataEnabled
        CommandFields.sFrameConfig.tag -> sFrameConfig
        else -> null
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Starts from streamUsage's hash plus 31, then folds the remaining seven fields with 31.
       */
      override fun hashCode(): Int {
        var result = streamUsage.hashCode() + 31
        result = result * 31 + originatingEndpointId.hashCode()
        result = result * 31 + videoStreamId.hashCode()
        result = result * 31 + audioStreamId.hashCode()
        result = result * 31 + iceServers.hashCode()
        result = result * 31 + iceTransportPolicy.hashCode()
        result = result * 31 + metadataEnabled.hashCode()
        result = result * 31 + sFrameConfig.hashCode()
        return result
      }

      override fun toString(): String =
        "SolicitOfferCommand.Request(streamUsage=$streamUsage, originatingEndpointId=$originatingEndpointId, " +
          "videoStreamId=$videoStreamId, audioStreamId=$audioStreamId, iceServers=$iceServers, " +
          "iceTransportPolicy=$iceTransportPolicy, metadataEnabled=$metadataEnabled, sFrameConfig=$sFrameConfig)"

      public companion object Adapter : StructAdapter<Request> {
        /**
         * Unwraps against command 0 and registers adapters for the struct-typed tags 4 and 7
         * before the RawFieldReader calls read them.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(SolicitOfferCommand.requestId)
          val payload: ClusterPayload = reader.readPayload(
            mapOf(
              4u to IceServerStruct.Adapter,
              7u to SFrameStruct.Adapter
            )
          )
          val streamUsage: StreamUsageEnum = payload.enum(StreamUsageEnum.adapter).get(0u, "StreamUsage")
          val originatingEndpointId: UShort = payload.ushort.get(1u, "OriginatingEndpointId")
          val videoStreamId: OptionalValue<UShort?> =
            payload.ushort.getOptionalNullable(2u, "VideoStreamId")
          val audioStreamId: OptionalValue<UShort?> =
            payload.ushort.getOptionalNullable(3u, "AudioStreamId")
          val iceServers: OptionalValue<List<IceServerStruct>> =
            payload.RawFieldReader({ IceServerStruct() }, IceServerStruct::class)
              .getOptionalList(4u, "IceServers")
          val iceTransportPolicy: OptionalValue<String> =
            payload.string.getOptional(5u, "IceTransportPolicy")
          val metadataEnabled: OptionalValue<Boolean> =
            payload.boolean.getOptional(6u, "MetadataEnabled")
          val sFrameConfig: OptionalValue<SFrameStruct> =
            payload.RawFieldReader({ SFrameStruct() }, SFrameStruct::class)
              .getOptional(7u, "SFrameConfig")
          return Request(
            streamUsage,
            originatingEndpointId,
            videoStreamId,
            audioStreamId,
            iceServers,
            iceTransportPolicy,
            metadataEnabled,
            sFrameConfig
          )
        }

        /**
         * Wraps with command 0 and writes tags 0 to 7 in order. Optional values go out as
         * OptionalValue.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(SolicitOfferCommand.requestId)
          writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
          writer.ushort.write(1u, value.originatingEndpointId)
          writer.ushort.write(2u, value.videoStreamId)
          writer.ushort.write(3u, value.audioStreamId)
          writer.struct(IceServerStruct.Adapter).writeList(4u, value.iceServers)
          writer.string.write(5u, value.iceTransportPolicy)
          writer.boolean.write(6u, value.metadataEnabled)
          writer.struct(SFrameStruct.Adapter).write(7u, value.sFrameConfig)
        }
      }

      /**
       * isNullable defaults to false, and only the two stream ids set it.
       */
      public enum class CommandFields(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val isList: Boolean,
        public override val descriptor: Descriptor,
        public val isNullable: Boolean = false
      ) : Field {
        streamUsage(
          fieldName = "streamUsage",
          tag = 0u,
          typeName = "StreamUsageEnum",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = StreamUsageEnum.enumDescriptor
        ),
        originatingEndpointId(
          fieldName = "originatingEndpointId",
          tag = 1u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        videoStreamId(
          fieldName = "videoStreamId",
          tag = 2u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = true
        ),
        audioStreamId(
          fieldName = "audioStreamId",
          tag = 3u,
          typeName = "UShort",
          typeEnum = Type.UShort,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = true
        ),
        iceServers(
          fieldName = "iceServers",
          tag = 4u,
          typeName = "ICEServerStruct",
          typeEnum = Type.Struct,
          isList = true,
          descriptor = IceServerStruct.Adapter
        ),
        iceTransportPolicy(
          fieldName = "iceTransportPolicy",
          tag = 5u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        metadataEnabled(
          fieldName = "metadataEnabled",
          tag = 6u,
          typeName = "Boolean",
          typeEnum = Type.Boolean,
          isList = false,
          descriptor = NoOpDescriptor
        ),
        sFrameConfig(
          fieldName = "sFrameConfig",
          tag = 7u,
          typeName = "SFrameStruct",
          typeEnum = Type.Struct,
          isList = false,
          descriptor = SFrameStruct.Adapter
        );

        public companion object {
          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            public override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            // Named arguments keep this independent of the constructor's parameter order. Each
            // optional field still needs an OptionalValue entry in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              val streamUsage = fields[CommandFields.streamUsage] as StreamUsageEnum
              val originatingEndpointId = fields[CommandFields.originatingEndpointId] as UShort
              val videoStreamId = fields[CommandFields.videoStreamId] as OptionalValue<UShort?>
              val audioStreamId = fields[CommandFields.audioStreamId] as OptionalValue<UShort?>
              val iceServers = fields[CommandFields.iceServers] as OptionalValue<List<IceServerStruct>>
              val iceTransportPolicy = fields[CommandFields.iceTransportPolicy] as OptionalValue<String>
              val metadataEnabled = fields[CommandFields.metadataEnabled] as OptionalValue<Boolean>
              val sFrameConfig = fields[CommandFields.sFrameConfig] as OptionalValue<SFrameStruct>
              return Request(
                streamUsage = streamUsage,
                originatingEndpointId = originatingEndpointId,
                videoStreamId = videoStreamId,
                audioStreamId = audioStreamId,
                iceServers = iceServers,
                iceTransportPolicy = iceTransportPolicy,
                metadataEnabled = metadataEnabled,
                sFrameConfig = sFrameConfig
              )
            }
          }
        }
      }
    }

    /**
     * Response to command 0. Its stream ids are plain nullables, with no absent state.
     */
    public class Response(
      public val webRtcSessionId: UShort = 0u,
      public val deferredOffer: Boolean = false,
      public val videoStreamId: UShort? = null,
      public val audioStreamId: UShort? = null,
    ) : ClusterStruct {

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? {
        return when (tagId) {
          CommandFields.webRtcSessionId.tag -> webRtcSessionId
          CommandFields.deferredOffer.tag -> deferredOffer
          CommandFields.videoStreamId.tag -> videoStreamId
          CommandFields.audioStreamId.tag -> audioStreamId
          else -> null
        }
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Response) return false
        if (webRtcSessionId != other.webRtcSessionId) return false
        if (deferredOffer != other.deferredOffer) return false
        if (videoStreamId != other.videoStreamId) return false
        if (audioStreamId != other.audioStreamId) return false
        return true
      }

      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + webRtcSessionId.hashCode()
        result = 31 * result + deferredOffer.hashCode()
        result = 31 * result + (videoStreamId?.hashCode() ?: 0)
        result = 31 * result + (audioStreamId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "SolicitOfferCommand.Response(webRtcSessionId=$webRtcSessionId, " +
          "deferredOffer=$deferredOffer, videoStreamId=$videoStreamId, " +
          "audioStreamId=$audioStreamId)"
      }

      public companion object Adapter : StructAdapter<Response> {
        /**
         * Unwraps against response command 1. Absent and null stream ids both become null.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(SolicitOfferCommand.responseId)
          val payload = reader.readPayload()
          return Response(
            payload.ushort.get(0u, "WebRtcSessionId"),
            payload.boolean.get(1u, "DeferredOffer"),
            payload.ushort.getOptionalNullable(2u, "VideoStreamId").getOrNull(),
            payload.ushort.getOptionalNullable(3u, "AudioStreamId").getOrNull(),
          )
        }

        /**
         * Wraps with command 1 and writes tags 0 to 3.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(SolicitOfferCommand.responseId)
          writer.ushort.write(0u, value.webRtcSessionId)
          writer.boolean.write(1u, value.deferredOffer)
          writer.ushort.write(2u, value.videoStreamId)
          writer.ushort.write(3u, value.audioStreamId)
        }
      }

      /**
       * isList is a plain constructor parameter and is not stored; the override below supplies the
       * value.
       */
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        isList: Boolean,
        override val descriptor: Descriptor,
        public val isNullable: Boolean,
      ) : Field {
        webRtcSessionId("webRtcSessionId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        deferredOffer("deferredOffer", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
        videoStreamId("videoStreamId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
        audioStreamId("audioStreamId", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true);

        // None of these fields is a list, whatever the constructor is given.
        override val isList: Boolean
          get() = false

        public companion object {
          public val structDescriptor: StructDescriptor = object : StructDescriptor {
            override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return Response(
                fields[CommandFields.webRtcSessionId] as UShort,
                fields[CommandFields.deferredOffer] as Boolean,
                fields[CommandFields.videoStreamId] as UShort?,
                fields[CommandFields.audioStreamId] as UShort?,
              )
            }
          }
        }
      }
    }
  }

  /**
   * Nested struct with two byte arrays, so equality and hashing go by array content rather than
   * identity.
   */
  class SFrameStruct(val cipherSuite: UShort = 0u, val baseKey: ByteArray = byteArrayOf(), val kid: ByteArray = byteArrayOf()) : ClusterStruct {
    /**
     * No-argument form, used by the RawFieldReader factory in
     * SolicitOfferCommand.Request.Adapter.read.
     */
    constructor() : this(0u)
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * contentEquals makes two instances whose arrays hold the same bytes equal, even when they are
     * separate array objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SFrameStruct) return false
      if (cipherSuite != other.cipherSuite) return false
      if (!baseKey.contentEquals(other.baseKey)) return false
      if (!kid.contentEquals(other.kid)) return false

      return true
    }

    /**
     * Uses contentHashCode so the hash agrees with the content-based equals.
     */
    override fun hashCode(): Int {
      var result = 31 + cipherSuite.hashCode()
      result = 31 * result + baseKey.contentHashCode()
      result = 31 * result + kid.contentHashCode()
      return result
    }

    override fun toString(): String = "SFrameStruct(cipherSuite=$cipherSuite, baseKey=$baseKey, kid=$kid)"

    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      StructFields.cipherSuite.tag -> cipherSuite
      StructFields.baseKey.tag -> baseKey
      StructFields.kid.tag -> kid
      else -> null
    }

    companion object Adapter : StructAdapter<SFrameStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * No unwrapping, since this sits inside a command payload. All three fields are read as
       * required.
       */
      override fun read(reader: ClusterPayloadReader): SFrameStruct {
        val payload = reader.readPayload()
        val cipherSuite = payload.ushort.get(0u, "CipherSuite")
        val baseKey = payload.bytearray.get(1u, "BaseKey")
        val kid = payload.bytearray.get(2u, "Kid")
        return SFrameStruct(cipherSuite, baseKey, kid)
      }

      /**
       * Writes tags 0 to 2 without wrapping, matching read.
       */
      override fun write(writer: ClusterPayloadWriter, value: SFrameStruct) {
        writer.ushort.write(0u, value.cipherSuite)
        writer.bytearray.write(1u, value.baseKey)
        writer.bytearray.write(2u, value.kid)
      }

      /**
       * All three casts are to non-null types, so each field must be in the map.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        val cipherSuite = fields[StructFields.cipherSuite] as UShort
        val baseKey = fields[StructFields.baseKey] as ByteArray
        val kid = fields[StructFields.kid] as ByteArray

        return SFrameStruct(cipherSuite, baseKey, kid)
      }

      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.cipherSuite: TypedExpression<UShort>
        get() = fieldSelect(this, StructFields.cipherSuite)

      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.baseKey: TypedExpression<ByteArray>
        get() = fieldSelect(this, StructFields.baseKey)

      @get:Throws(HomeException::class)
      val TypedExpression<out SFrameStruct>.kid: TypedExpression<ByteArray>
        get() = fieldSelect(this, StructFields.kid)

    }

    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean
    ) : Field {
      cipherSuite("cipherSuite", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),

      baseKey("baseKey", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),

      kid("kid", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false)
    }
  }

  /**
   * Pairs each policy with its raw string.
   */
  enum class IceTransportPolicyEnum(val rawValue: String) {
    ALL("all"),

    RELAY("relay"),

    NONE("none");

    companion object {
      /**
       * Compares after lowercasing both sides, and falls back to UNKNOWN when nothing matches.
       * Example: "RELAY" gives RELAY, while "stun" gives ALL.
       */
      fun fromValue(value: String): IceTransportPolicyEnum =
          IceTransportPolicyEnum.values().find { it.rawValue.lowercase() == value.lowercase() }
              ?: UNKNOWN

      /**
       * The fallback for unmatched strings is ALL itself, so callers cannot tell an unmatched
       * string from "all".
       */
      private val UNKNOWN: IceTransportPolicyEnum = ALL
    }
  }

  /**
   * Plain UByte constants. This is a separate type from the WebRtcEndReasonEnum enum that
   * EndSessionCommand.Request uses.
   */
  object WebRTCEndReasonEnum {
    const val ICE_FAILED: UByte = 0u

    const val ICE_TIMEOUT: UByte = 1u

    const val USER_HANGUP: UByte = 2u

    const val USER_BUSY: UByte = 3u

    const val REPLACED: UByte = 4u

    const val NO_USER_MEDIA: UByte = 5u

    const val INVALID_SESSION: UByte = 6u
  }

  /**
   * Enum whose entries carry ULong wire values. UnknownValue sits at ULong.MAX_VALUE, well outside
   * the 0 to 3 range of the named entries.
   */
  @Suppress("unused")
  public enum class StreamUsageEnum(override val value: ULong): ClusterEnum {
    Internal(0uL),
    Recording(1uL),
    Analysis(2uL),
    LiveView(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Each entry reports the same cluster's trait id.
     */
    override val traitId: String = ClusterId(0x0553u).traitId

    override val typeName: String = "StreamUsageEnum"

    /**
     * Passes the type name, converted with upperCamelToSnakeUpper, to EnumDescriptionHelper along
     * with this entry.
     */
    public fun toDescription(): String {
      return EnumDescriptionHelper.describe(this, "StreamUsageEnum".upperCamelToSnakeUpper())
    }

    public companion object {
      /**
       * Built from values(), so UnknownValue is included in the adapter's entries.
       */
      public val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(values())

      /**
       * Name and value-to-entry map that generic code uses to describe this enum.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StreamUsageEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * End reasons carried in the EndSession request, with UnknownValue at ULong.MAX_VALUE.
   */
  @Suppress("unused")
  public enum class WebRtcEndReasonEnum(override val value: ULong): ClusterEnum {
    ICEFailed(0uL),
    ICETimeout(1uL),
    UserHangup(2uL),
    UserBusy(3uL),
    Replaced(4uL),
    NoUserMedia(5uL),
    InviteTimeout(6uL),
    AnsweredElsewhere(7uL),
    OutOfResources(8uL),
    MediaTimeout(9uL),
    LowPower(10uL),
    PrivacyMode(11uL),
    UnknownReason(12uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String = ClusterId(0x0553u).traitId

    override val typeName: String = "WebRTCEndReasonEnum"

    /**
     * Converts the type name with upperCamelToSnakeUpper and passes it, with this entry, to
     * EnumDescriptionHelper.
     */
    public fun toDescription(): String {
      return EnumDescriptionHelper.describe(this, "WebRtcEndReasonEnum".upperCamelToSnakeUpper())
    }

    public companion object {
      public val adapter: EnumAdapter<WebRtcEndReasonEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "WebRTCEndReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Session entry inside the CurrentSessions attribute. It is a nested struct, so its adapter does
   * no wrapping.
   */
  public class WebRtcSessionStruct(
    public val id: UShort = 0u,
    public val peerNodeId: ULong = 0uL,
    public val peerEndpointId: UShort = 0u,
    public val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    public val videoStreamId: UShort? = null,
    public val audioStreamId: UShort? = null,
    public val metadataEnabled: Boolean = false,
    public val fabricIndex: UByte = 0u,
  ) :
    ClusterStruct {
    /**
     * No-argument form, used by the RawFieldReader factory in Attributes.Adapter.read.
     */
    constructor() : this(0u)

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * isList is a plain constructor parameter and is not stored; the override at the bottom
     * supplies the value.
     */
    public enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean,
    ) : Field {
      id("id", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      peerNodeId("peerNodeId", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      peerEndpointId("peerEndpointId", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      streamUsage(
        "streamUsage",
        3u,
        "StreamUsageEnum",
        Type.Enum,
        false,
        StreamUsageEnum.enumDescriptor,
        false,
      ),
      videoStreamId("videoStreamId", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      audioStreamId("audioStreamId", 5u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      metadataEnabled("metadataEnabled", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      /**
       * fabricIndex uses tag 254, apart from the 0 to 6 run of the other fields. read and write
       * use the same tag.
       */
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      ;

      // Always false; the constructor flag is not stored.
      override val isList: Boolean
        get() = false
    }

    public companion object Adapter : StructAdapter<WebRtcSessionStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Builds an automation expression selecting this field from a session-valued expression.
       */
      public fun TypedExpression<out WebRtcSessionStruct>.getId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.id)

      public fun TypedExpression<out WebRtcSessionStruct>.getPeerNodeId(): TypedExpression<ULong> =
        fieldSelect(this, StructFields.peerNodeId)

      public fun TypedExpression<out WebRtcSessionStruct>.getPeerEndpointId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.peerEndpointId)

      public fun TypedExpression<out WebRtcSessionStruct>.getStreamUsage(): TypedExpression<StreamUsageEnum> =
        fieldSelect(this, StructFields.streamUsage)

      public fun TypedExpression<out WebRtcSessionStruct>.getVideoStreamId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.videoStreamId)

      public fun TypedExpression<out WebRtcSessionStruct>.getAudioStreamId(): TypedExpression<UShort> =
        fieldSelect(this, StructFields.audioStreamId)

      public fun TypedExpression<out WebRtcSessionStruct>.getMetadataEnabled(): TypedExpression<Boolean> =
        fieldSelect(this, StructFields.metadataEnabled)

      public fun TypedExpression<out WebRtcSessionStruct>.getFabricIndex(): TypedExpression<UByte> =
        fieldSelect(this, StructFields.fabricIndex)

      /**
       * Writes tags 0 to 6, then 254. Null stream ids are passed straight to write.
       */
      override fun write(writer: ClusterPayloadWriter, value: WebRtcSessionStruct) {
        writer.ushort.write(0u, value.id)
        writer.ulong.write(1u, value.peerNodeId)
        writer.ushort.write(2u, value.peerEndpointId)
        writer.enum(StreamUsageEnum.adapter).write(3u, value.streamUsage)
        writer.ushort.write(4u, value.videoStreamId)
        writer.ushort.write(5u, value.audioStreamId)
        writer.boolean.write(6u, value.metadataEnabled)
        writer.ubyte.write(254u, value.fabricIndex)
      }

      /**
       * Every field is required except the two stream ids, which are read with getNullable.
       */
      override fun read(reader: ClusterPayloadReader): WebRtcSessionStruct {
        val payload = reader.readPayload()
        return WebRtcSessionStruct(
          payload.ushort.get(0u, "Id"),
          payload.ulong.get(1u, "PeerNodeId"),
          payload.ushort.get(2u, "PeerEndpointId"),
          payload.enum(StreamUsageEnum.adapter).get(3u, "StreamUsage"),
          payload.ushort.getNullable(4u, "VideoStreamId"),
          payload.ushort.getNullable(5u, "AudioStreamId"),
          payload.boolean.get(6u, "MetadataEnabled"),
          payload.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * The casts follow the field table's nullability: only the stream ids accept null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return WebRtcSessionStruct(
          fields[StructFields.id] as UShort,
          fields[StructFields.peerNodeId] as ULong,
          fields[StructFields.peerEndpointId] as UShort,
          fields[StructFields.streamUsage] as StreamUsageEnum,
          fields[StructFields.videoStreamId] as UShort?,
          fields[StructFields.audioStreamId] as UShort?,
          fields[StructFields.metadataEnabled] as Boolean,
          fields[StructFields.fabricIndex] as UByte,
        )
      }
    }

    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        StructFields.id.tag -> id
        StructFields.peerNodeId.tag -> peerNodeId
        StructFields.peerEndpointId.tag -> peerEndpointId
        StructFields.streamUsage.tag -> streamUsage
        StructFields.videoStreamId.tag -> videoStreamId
        StructFields.audioStreamId.tag -> audioStreamId
        StructFields.metadataEnabled.tag -> metadataEnabled
        StructFields.fabricIndex.tag -> fabricIndex
        else -> null
      }
    }

    /**
     * Compares the eight properties in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is WebRtcSessionStruct) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (peerNodeId != other.peerNodeId) {
        return false
      }
      if (peerEndpointId != other.peerEndpointId) {
        return false
      }
      if (streamUsage != other.streamUsage) {
        return false
      }
      if (videoStreamId != other.videoStreamId) {
        return false
      }
      if (audioStreamId != other.audioStreamId) {
        return false
      }
      if (metadataEnabled != other.metadataEnabled) {
        return false
      }
      if (fabricIndex != other.fabricIndex) {
        return false
      }
      return true
    }

    /**
     * Starts at 31 plus id's hash and folds the rest with 31. A null stream id is replaced by 0
     * before hashing.
     */
    override fun hashCode(): Int {
      var result = 31 + id.hashCode()
      result = 31 * result + peerNodeId.hashCode()
      result = 31 * result + peerEndpointId.hashCode()
      result = 31 * result + streamUsage.hashCode()
      result = 31 * result + (videoStreamId ?: 0).hashCode()
      result = 31 * result + (audioStreamId ?: 0).hashCode()
      result = 31 * result + metadataEnabled.hashCode()
      result = 31 * result + fabricIndex.hashCode()
      return result
    }

    override fun toString(): String {
      return "WebRtcSessionStruct(" +
        "id=$id, " +
        "peerNodeId=$peerNodeId, " +
        "peerEndpointId=$peerEndpointId, " +
        "streamUsage=$streamUsage, " +
        "videoStreamId=$videoStreamId, " +
        "audioStreamId=$audioStreamId, " +
        "metadataEnabled=$metadataEnabled, " +
        "fabricIndex=$fabricIndex" +
        ")"
    }
  }
}

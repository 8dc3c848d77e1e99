/*
 * Defines the wire types of the OtaSoftwareUpdateRequestor cluster and how each is encoded. Enums
 * map numeric values to constants through an EnumAdapter, with UnknownValue at ULong.MAX_VALUE.
 * Each struct pairs a Fields or CommandFields enum of tags with a StructAdapter, and its read and
 * write must use the same tags. Event and command payloads are wrapped and unwrapped with their
 * scoped ids. Attributes.Adapter decodes a whole cluster snapshot and records in attributeList
 * which optional attributes were present. MutableAttributes tracks which attributes a caller set,
 * so its adapter writes only those.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the OtaSoftwareUpdateRequestor cluster (0x2a). */
object OtaSoftwareUpdateRequestorTrait {
  /**
   * The cluster number and trait name. Every wrapPayload, unwrapPayload and ScopedEventId call in
   * this file reuses this value.
   */
  val id: ClusterId = ClusterId(42u, "OtaSoftwareUpdateRequestor")

  /**
   * Values 0 to 8 follow the device's update states. The traitId default comes from
   * ClusterId(42u), built without a name.
   */
  enum class UpdateStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(42u).traitId,
    override val typeName: String = "UpdateStateEnum",
  ) : ClusterEnum {
    // Unknown (0) is a separate constant from UnknownValue (ULong.MAX_VALUE); code that matches on
    // one does not catch the other.
    Unknown(0uL),
    Idle(1uL),
    Querying(2uL),
    DelayedOnQuery(3uL),
    Downloading(4uL),
    Applying(5uL),
    DelayedOnApply(6uL),
    RollingBack(7uL),
    DelayedOnUserConsent(8uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name, an underscore and the constant name. For example, Idle ends
    // in "_Idle".
    fun toDescription(): String = "${"UpdateStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so each declared constant, UnknownValue included, is known to the
       * adapter.
       */
      val adapter: EnumAdapter<UpdateStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "UpdateStateEnum"
          // Keyed by each constant's numeric value through toEnumDescriptor.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Used for the announcementReason field, tag 2, of the AnnounceOtaProvider request; its Request
   * default is UnknownValue.
   */
  enum class AnnouncementReasonEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(42u).traitId,
    override val typeName: String = "AnnouncementReasonEnum",
  ) : ClusterEnum {
    SimpleAnnouncement(0uL),
    UpdateAvailable(1uL),
    UrgentUpdateAvailable(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"AnnouncementReasonEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<AnnouncementReasonEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AnnouncementReasonEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Used for the reason field of the StateTransition event.
   */
  enum class ChangeReasonEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(42u).traitId,
    override val typeName: String = "ChangeReasonEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    Success(1uL),
    Failure(2uL),
    TimeOut(3uL),
    DelayByProvider(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ChangeReasonEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ChangeReasonEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ChangeReasonEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Every field defaults to zero. The tags are 1, 2 and 254, not contiguous, so lookups must use
   * these exact numbers.
   */
  data class ProviderLocation(val providerNodeId: ULong = 0uL, val endpoint: UShort = 0u, val fabricIndex: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, 0u, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      providerNodeId("providerNodeId", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      endpoint("endpoint", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      fabricIndex("fabricIndex", 254u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        /**
         * toStruct casts all three values as non-null, so a map missing any of them fails.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ProviderLocation(fields[Fields.providerNodeId] as ULong, fields[Fields.endpoint] as UShort, fields[Fields.fabricIndex] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 0 or any tag other than 1, 2 and 254 gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> providerNodeId
        2u -> endpoint
        254u -> fabricIndex
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ProviderLocation>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ProviderLocation {
        // No unwrapPayload here, unlike the event and command structs. This struct is read nested
        // inside the defaultOtaProviders list.
        val payload = reader.readPayload()
        return ProviderLocation(payload.ulong.get(1u, "ProviderNodeId"), payload.ushort.get(2u, "Endpoint"), payload.ubyte.get(254u, "FabricIndex"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ProviderLocation) {
        writer.ulong.write(1u, value.providerNodeId)
        writer.ushort.write(2u, value.endpoint)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Enum fields default to UnknownValue and targetSoftwareVersion to null, so the no-argument form
   * builds a placeholder.
   */
  data class StateTransition(val previousState: OtaSoftwareUpdateRequestorTrait.UpdateStateEnum = OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.UnknownValue, val newState: OtaSoftwareUpdateRequestorTrait.UpdateStateEnum = OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.UnknownValue, val reason: OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum = OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum.UnknownValue, val targetSoftwareVersion: UInt? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      previousState("previousState", 0u, "UpdateStateEnum", Type.Enum, false, OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.enumDescriptor, false),
      newState("newState", 1u, "UpdateStateEnum", Type.Enum, false, OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.enumDescriptor, false),
      reason("reason", 2u, "ChangeReasonEnum", Type.Enum, false, OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum.enumDescriptor, false),
      /**
       * The only nullable field of the event; read below with getNullable.
       */
      targetSoftwareVersion("targetSoftwareVersion", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              StateTransition(fields[CommandFields.previousState] as OtaSoftwareUpdateRequestorTrait.UpdateStateEnum, fields[CommandFields.newState] as OtaSoftwareUpdateRequestorTrait.UpdateStateEnum, fields[CommandFields.reason] as OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum, fields[CommandFields.targetSoftwareVersion] as UInt?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousState
        1u -> newState
        2u -> reason
        3u -> targetSoftwareVersion
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<StateTransition>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): StateTransition {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // Tags 0 to 2 are read with get as required values; tag 3 goes through getNullable and may
        // come back null.
        return StateTransition(payload.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).get(0u, "PreviousState"), payload.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).get(1u, "NewState"), payload.enum(OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum.adapter).get(2u, "Reason"), payload.uint.getNullable(3u, "TargetSoftwareVersion"))
      }

      override fun write(writer: ClusterPayloadWriter, value: StateTransition) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).write(0u, value.previousState)
        writer.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).write(1u, value.newState)
        writer.enum(OtaSoftwareUpdateRequestorTrait.ChangeReasonEnum.adapter).write(2u, value.reason)
        writer.uint.write(3u, value.targetSoftwareVersion)
      }
    }
  }

  /**
   * Payload of event number 1; both fields are required.
   */
  data class VersionApplied(val softwareVersion: UInt = 0u, val productId: UShort = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      softwareVersion("softwareVersion", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      productId("productId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              VersionApplied(fields[CommandFields.softwareVersion] as UInt, fields[CommandFields.productId] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> softwareVersion
        1u -> productId
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<VersionApplied>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): VersionApplied {
        // Unwraps with event number 1, the same id that write wraps with and that
        // VersionAppliedEvent registers.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return VersionApplied(payload.uint.get(0u, "SoftwareVersion"), payload.ushort.get(1u, "ProductId"))
      }

      override fun write(writer: ClusterPayloadWriter, value: VersionApplied) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.uint.write(0u, value.softwareVersion)
        writer.ushort.write(1u, value.productId)
      }
    }
  }

  /**
   * progressPercent and platformCode are nullable; platformCode is the only signed field.
   */
  data class DownloadError(val softwareVersion: UInt = 0u, val bytesDownloaded: ULong = 0uL, val progressPercent: UByte? = null, val platformCode: Long? = null) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      softwareVersion("softwareVersion", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      bytesDownloaded("bytesDownloaded", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      progressPercent("progressPercent", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
      platformCode("platformCode", 3u, "Long", Type.Long, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              DownloadError(fields[CommandFields.softwareVersion] as UInt, fields[CommandFields.bytesDownloaded] as ULong, fields[CommandFields.progressPercent] as UByte?, fields[CommandFields.platformCode] as Long?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> softwareVersion
        1u -> bytesDownloaded
        2u -> progressPercent
        3u -> platformCode
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<DownloadError>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): DownloadError {
        // Unwraps with event number 2. Tags 2 and 3 go through getNullable, matching the nullable
        // fields.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return DownloadError(payload.uint.get(0u, "SoftwareVersion"), payload.ulong.get(1u, "BytesDownloaded"), payload.ubyte.getNullable(2u, "ProgressPercent"), payload.long.getNullable(3u, "PlatformCode"))
      }

      override fun write(writer: ClusterPayloadWriter, value: DownloadError) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.uint.write(0u, value.softwareVersion)
        writer.ulong.write(1u, value.bytesDownloaded)
        writer.ubyte.write(2u, value.progressPercent)
        writer.long.write(3u, value.platformCode)
      }
    }
  }

  /**
   * A snapshot of every attribute. The four cluster-specific ones are nullable; the global ones
   * are required.
   */
  interface Attributes : ClusterStruct {
    val defaultOtaProviders: List<OtaSoftwareUpdateRequestorTrait.ProviderLocation>?
    val updatePossible: Boolean?
    val updateState: OtaSoftwareUpdateRequestorTrait.UpdateStateEnum?
    val updateStateProgress: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = OtaSoftwareUpdateRequestor.Attribute.structDescriptor

    /**
     * Maps each attribute tag to its value; for example, 65530 gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> defaultOtaProviders
        1u -> updatePossible
        2u -> updateState
        3u -> updateStateProgress
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Converts between a whole-cluster payload and Attributes; the MutableAttributes adapter
     * reuses read.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with the plain cluster id rather than a scoped event or command id.
        unwrapPayload(reader, id)
        // Registers ProviderLocation.Adapter for tag 0 so the nested structs in
        // defaultOtaProviders can be decoded.
        val payload = reader.readPayload(mapOf(0u to OtaSoftwareUpdateRequestorTrait.ProviderLocation.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullableList tells an absent tag from one present with a null value. Only
        // presence adds the tag to attributeList.
        val defaultOtaProviders = payload.struct { OtaSoftwareUpdateRequestorTrait.ProviderLocation() }.getOptionalNullableList(0u, "DefaultOtaProviders")
        // For example, a payload holding only tags 1 and 2 yields attributeList [1, 2, 65528,
        // 65529, 65531, 65532, 65533].
        if (defaultOtaProviders.isPresent) attributeList.add(0u)
        val updatePossible = payload.boolean.getOptionalNullable(1u, "UpdatePossible")
        if (updatePossible.isPresent) attributeList.add(1u)
        val updateState = payload.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).getOptionalNullable(2u, "UpdateState")
        if (updateState.isPresent) attributeList.add(2u)
        val updateStateProgress = payload.ubyte.getOptionalNullable(3u, "UpdateStateProgress")
        if (updateStateProgress.isPresent) attributeList.add(3u)
        // Read with getList as required lists, unlike the optional attributes above.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global ids are appended whatever the payload holds. The payload's own value at tag
        // 65531 is not read; the list is rebuilt from presence.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          defaultOtaProviders.getOrNull(),
          updatePossible.getOrNull(),
          updateState.getOrNull(),
          updateStateProgress.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(OtaSoftwareUpdateRequestorTrait.ProviderLocation.Adapter).writeList(0u, value.defaultOtaProviders)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.boolean.write(1u, value.updatePossible)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.adapter).write(2u, value.updateState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.updateStateProgress)
        }
        // The global attributes are written in every mode, outside the strict check.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Writes the same attributeList that the strict checks above consulted, so the payload and
        // its list agree.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all nine tags, so a default instance passes every strict-mode
   * check in Attributes.Adapter.write.
   */
  open class AttributesImpl(
    override val defaultOtaProviders: List<OtaSoftwareUpdateRequestorTrait.ProviderLocation>? = null,
    override val updatePossible: Boolean? = null,
    override val updateState: OtaSoftwareUpdateRequestorTrait.UpdateStateEnum? = null,
    override val updateStateProgress: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes the nine values from any Attributes; MutableAttributes builds on this.
     */
    constructor(other: Attributes) : this(other.defaultOtaProviders, other.updatePossible, other.updateState, other.updateStateProgress, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all nine
     * values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && defaultOtaProviders == other.defaultOtaProviders && updatePossible == other.updatePossible && updateState == other.updateState && updateStateProgress == other.updateStateProgress && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the same nine values that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int =
      listOf<Any?>(defaultOtaProviders, updatePossible, updateState, updateStateProgress, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "OtaSoftwareUpdateRequestor(defaultOtaProviders=$defaultOtaProviders, updatePossible=$updatePossible, updateState=$updateState, updateStateProgress=$updateStateProgress, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tags the caller has set. Setting a field twice still leaves one entry.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Only defaultOtaProviders can be set. The initializer assigns the backing field directly, so
     * construction leaves written empty. A later assignment, even of null, adds tag 0.
     */
    override var defaultOtaProviders: List<OtaSoftwareUpdateRequestorTrait.ProviderLocation>? = attributes.defaultOtaProviders
      set(value) { field = value; written.add(0u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes a full Attributes and copies its values in; written starts empty.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        // If defaultOtaProviders was never set, the write emits only the payload wrapper.
        if (0u in value.written) writer.struct(OtaSoftwareUpdateRequestorTrait.ProviderLocation.Adapter).writeList(0u, value.defaultOtaProviders)
      }
    }
  }

  /**
   * Command number 0 of this cluster. The request fields come lazily from Request.CommandFields,
   * which supports(command) and the trait factory's command map rely on.
   */
  object AnnounceOtaProviderCommand :
    ClusterCommandDescriptor(id, 0u, "AnnounceOtaProvider", null, { Request.CommandFields.entries }, { emptyList() }) {
    // metadataForNode is an OptionalValue that defaults to absent, while the other fields default
    // to zero or UnknownValue.
    data class Request(val providerNodeId: ULong = 0uL, val vendorId: UShort = 0u, val announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum = OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum.UnknownValue, val metadataForNode: OptionalValue<ByteArray> = OptionalValue.absent(), val endpoint: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        providerNodeId("providerNodeId", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
        vendorId("vendorId", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        announcementReason("announcementReason", 2u, "AnnouncementReasonEnum", Type.Enum, false, OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum.enumDescriptor, false),
        /**
         * Tag 3 sits between announcementReason and endpoint, although endpoint comes last in the
         * Kotlin method parameters.
         */
        metadataForNode("metadataForNode", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        endpoint("endpoint", 4u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Expects an OptionalValue at tag 3, not a raw ByteArray; any other value fails the
              // cast.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.providerNodeId] as ULong, fields[CommandFields.vendorId] as UShort, fields[CommandFields.announcementReason] as OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, fields[CommandFields.metadataForNode] as OptionalValue<ByteArray>, fields[CommandFields.endpoint] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> providerNodeId
          1u -> vendorId
          2u -> announcementReason
          3u -> metadataForNode
          4u -> endpoint
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId, the same id that write wraps with.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 3 is read with getOptional, so a missing byte array becomes absent. The other four
          // tags are required.
          return Request(payload.ulong.get(0u, "ProviderNodeId"), payload.ushort.get(1u, "VendorId"), payload.enum(OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum.adapter).get(2u, "AnnouncementReason"), payload.bytearray.getOptional(3u, "MetadataForNode"), payload.ushort.get(4u, "Endpoint"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ulong.write(0u, value.providerNodeId)
          writer.ushort.write(1u, value.vendorId)
          writer.enum(OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum.adapter).write(2u, value.announcementReason)
          writer.bytearray.write(3u, value.metadataForNode)
          writer.ushort.write(4u, value.endpoint)
        }
      }
    }

    // Receiver type of the optionalArgs lambdas. OtaSoftwareUpdateRequestorImpl supplies an object
    // whose metadataForNode starts as null.
    interface OptionalArgs {
      var metadataForNode: ByteArray?
    }
  }

}

/*
 * Holds everything needed to encode and decode the commissioning cluster. The Attributes Adapter
 * reads a payload into an AttributesImpl, recording in attributeList which tags were present. It
 * writes a snapshot back, and under strict validation it skips tags that are not in that list.
 * MutableAttributes layers settable values over a copy and writes only what was set. Each command
 * object pairs a request id with its response id and nests Request and Response structs whose
 * adapters wrap or unwrap the payload under those ids; the enums and the Feature bitmap convert
 * between wire numbers and runtime values.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The GeneralCommissioning cluster (0x0030): its attributes, commands, events and types. */
public object GeneralCommissioningTrait {
  /**
   * Cluster 0x0030, which is 48; its traitId is also the trait that each enum and the Feature
   * bitmap report.
   */
  public val id: ClusterId = ClusterId(0x0030u, "GeneralCommissioning")

  /**
   * Serves both as the attribute snapshot and, through getFieldValueById, as a generic struct
   * addressed by tag.
   */
  public interface Attributes : ClusterStruct {
    // The ten cluster attributes are nullable: after a read, null means either absent or present
    // with a null value, and only attributeList tells the two apart.
    public val breadcrumb: ULong?
    public val basicCommissioningInfo: BasicCommissioningInfo?
    public val regulatoryConfig: RegulatoryLocationTypeEnum?
    public val locationCapability: RegulatoryLocationTypeEnum?
    public val supportsConcurrentConnection: Boolean?
    public val tcAcceptedVersion: UShort?
    public val tcMinRequiredVersion: UShort?
    public val tcAcknowledgements: UShort?
    public val tcAcknowledgementsRequired: Boolean?
    public val tcUpdateDeadline: UInt?
    public val generatedCommandList: List<UInt>
    // The remaining global attributes are non-null and are read as required values.
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Points at the shared descriptor in GeneralCommissioning.Attribute, so a generic toStruct
    // rebuilds an AttributesImpl.
    override val descriptor: StructDescriptor
      get() = GeneralCommissioning.Attribute.structDescriptor

    // The tags match the Attribute enum; any other tag, including the unlisted 65530u, gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> breadcrumb
        1u -> basicCommissioningInfo
        2u -> regulatoryConfig
        3u -> locationCapability
        4u -> supportsConcurrentConnection
        5u -> tcAcceptedVersion
        6u -> tcMinRequiredVersion
        7u -> tcAcknowledgements
        8u -> tcAcknowledgementsRequired
        9u -> tcUpdateDeadline
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads a whole attribute report and rebuilds attributeList from what it finds; the
       * payload's own list at 65531u is never read.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must come before readPayload, because the attributes sit inside a wrapper tagged with
        // the cluster id.
        reader.unwrapPayload(id)
        // Tag 1u holds a nested struct, so its adapter is registered with the payload reader up
        // front.
        val p = reader.readPayload(mapOf(1u to BasicCommissioningInfo.Adapter))
        val found = mutableListOf<UInt>()
        // getOptionalNullable separates absent from present-but-null, so a present tag is recorded
        // even when its value is null.
        val breadcrumb = p.ulong.getOptionalNullable(0u, "Breadcrumb")
        if (breadcrumb.isPresent) found.add(0u)
        // The lambda hands the struct reader a BasicCommissioningInfo with both fields zero.
        val basicCommissioningInfo = p.struct(BasicCommissioningInfo.Adapter) { BasicCommissioningInfo() }.getOptionalNullable(1u, "BasicCommissioningInfo")
        if (basicCommissioningInfo.isPresent) found.add(1u)
        val regulatoryConfig = p.enum(RegulatoryLocationTypeEnum.adapter).getOptionalNullable(2u, "RegulatoryConfig")
        if (regulatoryConfig.isPresent) found.add(2u)
        val locationCapability = p.enum(RegulatoryLocationTypeEnum.adapter).getOptionalNullable(3u, "LocationCapability")
        if (locationCapability.isPresent) found.add(3u)
        val supportsConcurrentConnection = p.boolean.getOptionalNullable(4u, "SupportsConcurrentConnection")
        if (supportsConcurrentConnection.isPresent) found.add(4u)
        val tcAcceptedVersion = p.ushort.getOptionalNullable(5u, "TcAcceptedVersion")
        if (tcAcceptedVersion.isPresent) found.add(5u)
        val tcMinRequiredVersion = p.ushort.getOptionalNullable(6u, "TcMinRequiredVersion")
        if (tcMinRequiredVersion.isPresent) found.add(6u)
        val tcAcknowledgements = p.ushort.getOptionalNullable(7u, "TcAcknowledgements")
        if (tcAcknowledgements.isPresent) found.add(7u)
        val tcAcknowledgementsRequired = p.boolean.getOptionalNullable(8u, "TcAcknowledgementsRequired")
        if (tcAcknowledgementsRequired.isPresent) found.add(8u)
        val tcUpdateDeadline = p.uint.getOptionalNullable(9u, "TcUpdateDeadline")
        if (tcUpdateDeadline.isPresent) found.add(9u)
        // Worked example: a payload with breadcrumb 5 and regulatoryConfig present as null gives
        // found [0, 2], and attributeList becomes [0, 2, 65528, 65529, 65531, 65532, 65533] once
        // the five global tags are appended.
        return AttributesImpl(
          breadcrumb.getOrNull(),
          basicCommissioningInfo.getOrNull(),
          regulatoryConfig.getOrNull(),
          locationCapability.getOrNull(),
          supportsConcurrentConnection.getOrNull(),
          tcAcceptedVersion.getOrNull(),
          tcMinRequiredVersion.getOrNull(),
          tcAcknowledgements.getOrNull(),
          tcAcknowledgementsRequired.getOrNull(),
          tcUpdateDeadline.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes a full snapshot; mutable copies take the narrower path instead.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes only the set fields, and this
        // method returns right after.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation every optional attribute is written, null or not; with it,
        // only the tags that the snapshot lists. For example, an attributeList without 0u means
        // breadcrumb is skipped.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ulong.write(0u, value.breadcrumb)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(BasicCommissioningInfo.Adapter).write(1u, value.basicCommissioningInfo)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(RegulatoryLocationTypeEnum.adapter).write(2u, value.regulatoryConfig)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.enum(RegulatoryLocationTypeEnum.adapter).write(3u, value.locationCapability)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.boolean.write(4u, value.supportsConcurrentConnection)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ushort.write(5u, value.tcAcceptedVersion)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ushort.write(6u, value.tcMinRequiredVersion)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.ushort.write(7u, value.tcAcknowledgements)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.boolean.write(8u, value.tcAcknowledgementsRequired)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.uint.write(9u, value.tcUpdateDeadline)
        }
        // The five global attributes are written unconditionally, whatever the validation mode.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty snapshot: every optional value null, no commands, an
   * attributeList that still claims all fifteen tags, no features and revision 1.
   */
  public open class AttributesImpl(
    override val breadcrumb: ULong? = null,
    override val basicCommissioningInfo: BasicCommissioningInfo? = null,
    override val regulatoryConfig: RegulatoryLocationTypeEnum? = null,
    override val locationCapability: RegulatoryLocationTypeEnum? = null,
    override val supportsConcurrentConnection: Boolean? = null,
    override val tcAcceptedVersion: UShort? = null,
    override val tcMinRequiredVersion: UShort? = null,
    override val tcAcknowledgements: UShort? = null,
    override val tcAcknowledgementsRequired: Boolean? = null,
    override val tcUpdateDeadline: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies each value from any Attributes through its getters, so a MutableAttributes source
     * passes on its pending breadcrumb.
     */
    public constructor(other: Attributes) : this(other.breadcrumb, other.basicCommissioningInfo, other.regulatoryConfig, other.locationCapability, other.supportsConcurrentConnection, other.tcAcceptedVersion, other.tcMinRequiredVersion, other.tcAcknowledgements, other.tcAcknowledgementsRequired, other.tcUpdateDeadline, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only this class, and compares all fifteen values through their
     * getters; a MutableAttributes with a pending breadcrumb therefore differs from the snapshot
     * it came from.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        breadcrumb == other.breadcrumb &&
        basicCommissioningInfo == other.basicCommissioningInfo &&
        regulatoryConfig == other.regulatoryConfig &&
        locationCapability == other.locationCapability &&
        supportsConcurrentConnection == other.supportsConcurrentConnection &&
        tcAcceptedVersion == other.tcAcceptedVersion &&
        tcMinRequiredVersion == other.tcMinRequiredVersion &&
        tcAcknowledgements == other.tcAcknowledgements &&
        tcAcknowledgementsRequired == other.tcAcknowledgementsRequired &&
        tcUpdateDeadline == other.tcUpdateDeadline &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fifteen values in the same order, so equal snapshots hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(breadcrumb, basicCommissioningInfo, regulatoryConfig, locationCapability, supportsConcurrentConnection, tcAcceptedVersion, tcMinRequiredVersion, tcAcknowledgements, tcAcknowledgementsRequired, tcUpdateDeadline, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Lists every value, including the global lists, under the cluster name.
     */
    override fun toString(): String = "GeneralCommissioning(breadcrumb=$breadcrumb, basicCommissioningInfo=$basicCommissioningInfo, regulatoryConfig=$regulatoryConfig, locationCapability=$locationCapability, supportsConcurrentConnection=$supportsConcurrentConnection, tcAcceptedVersion=$tcAcceptedVersion, tcMinRequiredVersion=$tcMinRequiredVersion, tcAcknowledgements=$tcAcknowledgements, tcAcknowledgementsRequired=$tcAcknowledgementsRequired, tcUpdateDeadline=$tcUpdateDeadline, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent until the setter runs; setting null still marks it present, so a null is then
     * written.
     */
    internal var _breadcrumb: OptionalValue<ULong?> = OptionalValue.absent()
    /**
     * Reads return the pending value once it is set and the copied value otherwise.
     */
    override var breadcrumb: ULong?
      get() = if (_breadcrumb.isPresent) _breadcrumb.value else super.breadcrumb
      set(value) { _breadcrumb = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps a full read; no field is marked as set, so writing the result back emits only the
       * cluster wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Emits the cluster wrapper and then only the set fields; breadcrumb is the only one that
       * can be set.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._breadcrumb.isPresent) {
          // Under strict validation, a set breadcrumb whose tag 0u is missing from attributeList
          // throws invalidArgument before anything is written for it.
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("breadcrumb")
          writer.ulong.write(0u, value._breadcrumb.value)
        }
      }
    }
  }

  /**
   * Codes 0 to 7 are the defined results; UnknownValue sits at ULong.MAX_VALUE, well apart from
   * them.
   */
  public enum class CommissioningErrorEnum(override val value: ULong) : ClusterEnum {
    Ok(0uL),
    ValueOutsideRange(1uL),
    InvalidAuthentication(2uL),
    NoFailSafe(3uL),
    BusyWithOtherAdmin(4uL),
    RequiredTcNotAccepted(5uL),
    TcAcknowledgementsNotReceived(6uL),
    TcMinVersionNotMet(7uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Taken from the cluster id, so every enum and the bitmap here report one trait.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CommissioningErrorEnum"

    public companion object {
      /**
       * Built from values() in declaration order; the descriptor below maps each numeric value to
       * its entry.
       */
      public val adapter: EnumAdapter<CommissioningErrorEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CommissioningErrorEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Three location kinds plus the UnknownValue sentinel; this one type backs regulatoryConfig,
   * locationCapability and the SetRegulatoryConfig request.
   */
  public enum class RegulatoryLocationTypeEnum(override val value: ULong) : ClusterEnum {
    Indoor(0uL),
    Outdoor(1uL),
    IndoorOutdoor(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "RegulatoryLocationTypeEnum"

    public companion object {
      /**
       * Same construction as CommissioningErrorEnum: the adapter is built from values() and the
       * descriptor is keyed by numeric value.
       */
      public val adapter: EnumAdapter<RegulatoryLocationTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "RegulatoryLocationTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * A runtime view of the feature bitmap with one flag per known feature; both flags default to
   * off.
   */
  public class Feature(
    public val termsAndConditions: Boolean = false,
    public val networkRecovery: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts the runtime flags to a Bitmap through the adapter, then the Bitmap to a raw ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashing both use the raw value, so two Features are equal exactly when their
     * flags match.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(termsAndConditions=$termsAndConditions, networkRecovery=$networkRecovery)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Each flag is set at the bit given by the GeneralCommissioningFeature mask of the same
        // name.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[GeneralCommissioningFeature.TermsAndConditions.value] = value.termsAndConditions
          bits[GeneralCommissioningFeature.NetworkRecovery.value] = value.networkRecovery
          return bits
        }

        // Reads the same two masks back; any other bits in the input are not kept.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[GeneralCommissioningFeature.TermsAndConditions.value], value[GeneralCommissioningFeature.NetworkRecovery.value])
      }
      /**
       * The descriptor lists the GeneralCommissioningFeature entries keyed by their values.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = GeneralCommissioningFeature.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Decoded from attribute tag 1u inside the attribute payload; both fields default to 0.
   */
  public data class BasicCommissioningInfo(
    public val failSafeExpiryLengthSeconds: UShort = 0u,
    public val maxCumulativeFailsafeSeconds: UShort = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, 0u)

    /**
     * The Adapter doubles as the struct descriptor.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> failSafeExpiryLengthSeconds
        1u -> maxCumulativeFailsafeSeconds
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      failSafeExpiryLengthSeconds(0u, "UShort", Type.UShort),
      maxCumulativeFailsafeSeconds(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Serves as the StructDescriptor too; toStruct casts both values to non-null UShort, so both
     * keys must be present.
     */
    public companion object Adapter : StructAdapter<BasicCommissioningInfo>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        BasicCommissioningInfo(fields[StructFields.failSafeExpiryLengthSeconds] as UShort, fields[StructFields.maxCumulativeFailsafeSeconds] as UShort)

      /**
       * There is no unwrapPayload here: the struct is nested inside the attribute payload, unlike
       * command requests, which carry their own wrapper. Both fields are required.
       */
      override fun read(reader: ClusterPayloadReader): BasicCommissioningInfo {
        val p = reader.readPayload()
        return BasicCommissioningInfo(
          p.ushort.get(0u, "FailSafeExpiryLengthSeconds"),
          p.ushort.get(1u, "MaxCumulativeFailsafeSeconds"),
        )
      }

      /**
       * Writes no wrapper either, to match read.
       */
      override fun write(writer: ClusterPayloadWriter, value: BasicCommissioningInfo) {
        writer.ushort.write(0u, value.failSafeExpiryLengthSeconds)
        writer.ushort.write(1u, value.maxCumulativeFailsafeSeconds)
      }
    }
  }

  /**
   * Request id 0u and response id 1u; the field lists are passed as lambdas, so the nested enums
   * are read only when the descriptor asks for them.
   */
  public object ArmFailSafeCommand : ClusterCommandDescriptor(
    id, 0u, "ArmFailSafe", 1u, { ArmFailSafeCommand.Request.CommandFields.entries }, { ArmFailSafeCommand.Response.CommandFields.entries },
  ) {
    // Both arguments are required, and neither is range-checked in this code.
    public data class Request(
      public val expiryLengthSeconds: UShort,
      public val breadcrumb: ULong,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> expiryLengthSeconds
          1u -> breadcrumb
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        expiryLengthSeconds(0u, "UShort", Type.UShort),
        breadcrumb(1u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.expiryLengthSeconds] as UShort, fields[CommandFields.breadcrumb] as ULong)

        /**
         * Unwraps under the request id first, then reads both fields as required values.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "ExpiryLengthSeconds"),
            p.ulong.get(1u, "Breadcrumb"),
          )
        }

        /**
         * Wraps under the request id so that read can unwrap it; the fields follow in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.expiryLengthSeconds)
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    // The defaults stand for an Ok reply with empty debug text.
    public data class Response(
      public val errorCode: CommissioningErrorEnum = CommissioningErrorEnum.Ok,
      public val debugText: String = "",
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> errorCode
          1u -> debugText
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        errorCode(0u, "CommissioningErrorEnum", Type.Enum, CommissioningErrorEnum.enumDescriptor),
        debugText(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.errorCode] as CommissioningErrorEnum, fields[CommandFields.debugText] as String)

        /**
         * responseId is nullable in the descriptor type; it is 1u here, so the assertion holds.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(CommissioningErrorEnum.adapter).get(0u, "ErrorCode"),
            p.string.get(1u, "DebugText"),
          )
        }

        /**
         * Mirrors read: wrapped under the response id, with errorCode and then debugText.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(CommissioningErrorEnum.adapter).write(0u, value.errorCode)
          writer.string.write(1u, value.debugText)
        }
      }
    }
  }

  /**
   * Request id 2u and response id 3u.
   */
  public object SetRegulatoryConfigCommand : ClusterCommandDescriptor(
    id, 2u, "SetRegulatoryConfig", 3u, { SetRegulatoryConfigCommand.Request.CommandFields.entries }, { SetRegulatoryConfigCommand.Response.CommandFields.entries },
  ) {
    // countryCode is any String; no length or format check happens in this code.
    public data class Request(
      public val newRegulatoryConfig: RegulatoryLocationTypeEnum,
      public val countryCode: String,
      public val breadcrumb: ULong,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> newRegulatoryConfig
          1u -> countryCode
          2u -> breadcrumb
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The enum field carries its descriptor, so generic code can list the allowed values.
         */
        newRegulatoryConfig(0u, "RegulatoryLocationTypeEnum", Type.Enum, RegulatoryLocationTypeEnum.enumDescriptor),
        countryCode(1u, "String", Type.String),
        breadcrumb(2u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.newRegulatoryConfig] as RegulatoryLocationTypeEnum, fields[CommandFields.countryCode] as String, fields[CommandFields.breadcrumb] as ULong)

        /**
         * Unwraps under request id 2u; all three fields are required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(RegulatoryLocationTypeEnum.adapter).get(0u, "NewRegulatoryConfig"),
            p.string.get(1u, "CountryCode"),
            p.ulong.get(2u, "Breadcrumb"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(RegulatoryLocationTypeEnum.adapter).write(0u, value.newRegulatoryConfig)
          writer.string.write(1u, value.countryCode)
          writer.ulong.write(2u, value.breadcrumb)
        }
      }
    }

    // The same shape as ArmFailSafe's response, but bound to response id 3u through its own
    // adapter.
    public data class Response(
      public val errorCode: CommissioningErrorEnum = CommissioningErrorEnum.Ok,
      public val debugText: String = "",
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> errorCode
          1u -> debugText
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        errorCode(0u, "CommissioningErrorEnum", Type.Enum, CommissioningErrorEnum.enumDescriptor),
        debugText(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.errorCode] as CommissioningErrorEnum, fields[CommandFields.debugText] as String)

        /**
         * Unwraps under response id 3u, then requires errorCode and debugText.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(CommissioningErrorEnum.adapter).get(0u, "ErrorCode"),
            p.string.get(1u, "DebugText"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(CommissioningErrorEnum.adapter).write(0u, value.errorCode)
          writer.string.write(1u, value.debugText)
        }
      }
    }
  }

  /**
   * Request id 4u and response id 5u; the request has no fields.
   */
  public object CommissioningCompleteCommand : ClusterCommandDescriptor(
    id, 4u, "CommissioningComplete", 5u, { CommissioningCompleteCommand.Request.CommandFields.entries }, { CommissioningCompleteCommand.Response.CommandFields.entries },
  ) {
    // A plain class, not a data class, so two Request instances are equal only if they are the
    // same object.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Still unwraps and reads the payload, though nothing is taken from it.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Emits only the wrapper under the request id.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // Decoded under response id 5u.
    public data class Response(
      public val errorCode: CommissioningErrorEnum = CommissioningErrorEnum.Ok,
      public val debugText: String = "",
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> errorCode
          1u -> debugText
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        errorCode(0u, "CommissioningErrorEnum", Type.Enum, CommissioningErrorEnum.enumDescriptor),
        debugText(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.errorCode] as CommissioningErrorEnum, fields[CommandFields.debugText] as String)

        /**
         * Requires both errorCode and debugText to be present.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(CommissioningErrorEnum.adapter).get(0u, "ErrorCode"),
            p.string.get(1u, "DebugText"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(CommissioningErrorEnum.adapter).write(0u, value.errorCode)
          writer.string.write(1u, value.debugText)
        }
      }
    }
  }

  /**
   * Request id 6u and response id 7u.
   */
  public object SetTcAcknowledgementsCommand : ClusterCommandDescriptor(
    id, 6u, "SetTcAcknowledgements", 7u, { SetTcAcknowledgementsCommand.Request.CommandFields.entries }, { SetTcAcknowledgementsCommand.Response.CommandFields.entries },
  ) {
    // Both values are sent as given; nothing here compares tcVersion with tcMinRequiredVersion.
    public data class Request(
      public val tcVersion: UShort,
      public val tcUserResponse: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> tcVersion
          1u -> tcUserResponse
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        tcVersion(0u, "UShort", Type.UShort),
        tcUserResponse(1u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.tcVersion] as UShort, fields[CommandFields.tcUserResponse] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "TcVersion"),
            p.ushort.get(1u, "TcUserResponse"),
          )
        }

        /**
         * Wraps under request id 6u, then writes tcVersion and tcUserResponse in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.tcVersion)
          writer.ushort.write(1u, value.tcUserResponse)
        }
      }
    }

    // Unlike the other three responses, this one carries only errorCode.
    public data class Response(
      public val errorCode: CommissioningErrorEnum = CommissioningErrorEnum.Ok,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> errorCode
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        errorCode(0u, "CommissioningErrorEnum", Type.Enum, CommissioningErrorEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.errorCode] as CommissioningErrorEnum)

        /**
         * Reads errorCode alone, since this reply has no debugText tag.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(CommissioningErrorEnum.adapter).get(0u, "ErrorCode"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(CommissioningErrorEnum.adapter).write(0u, value.errorCode)
        }
      }
    }
  }

}

/*
 * Maps one device cluster's attributes, events and commands to Kotlin types, and converts each to
 * and from tagged payloads through the reader and writer of the serialization package. Every
 * struct has a companion Adapter that reads fields by numeric tag and writes them back under the
 * same tags. That Adapter also acts as a StructDescriptor, with its field table built from the
 * struct's StructFields or CommandFields enum. Data nests from the attribute lists through
 * TransportConfigurationStruct and TransportOptionsStruct down to the trigger, zone, time-control
 * and container structs, and each parent hands its child adapters to readPayload. Top-level
 * payloads (attributes, events, command requests and responses) are wrapped with an id before
 * their fields and unwrapped with that same id before reading; nested structs carry no wrapper.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The PushAvStreamTransport cluster (0x0555): its attributes, commands, events and types. */
public object PushAvStreamTransportTrait {
  /**
   * Cluster id shared by everything below: the attribute payload wrapper, the ScopedEventIds of
   * both events, each command descriptor, and the traitId that every enum and Feature report.
   */
  public val id: ClusterId = ClusterId(0x0555u, "PushAvStreamTransport")

  /**
   * Read-only view of the cluster's attributes. The two nullable lists are optional attributes,
   * and null there means either absent from the payload or present as null; only attributeList
   * tells those apart. The other five are read with plain get into non-optional properties.
   */
  public interface Attributes : ClusterStruct {
    public val supportedFormats: List<SupportedFormatStruct>?
    public val currentConnections: List<TransportConfigurationStruct>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Resolves to the same struct descriptor for every implementation, including AttributesImpl
    // and MutableAttributes, instead of one per class.
    override val descriptor: StructDescriptor
      get() = PushAvStreamTransport.Attribute.structDescriptor

    // Looks up an attribute by the same numeric ids the adapter reads and writes. Example: 65532u
    // returns featureMap, while 65530u and 2u are not listed and return null. An optional list
    // that is present but null also returns null, so a null result alone can't tell these cases
    // apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedFormats
        1u -> currentConnections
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
       * unwrapPayload(id) must run before readPayload, so that the fields come from inside the
       * cluster wrapper. The map gives readPayload the adapters for tags 0 and 1, the only
       * attributes that hold structs.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload(mapOf(0u to SupportedFormatStruct.Adapter, 1u to TransportConfigurationStruct.Adapter))
        val found = mutableListOf<UInt>()
        // getOptionalNullableList returns an OptionalValue of a nullable list, so absent,
        // present-as-null and present-with-a-list are three distinct outcomes for
        // supportedFormats.
        val supportedFormats = p.struct(SupportedFormatStruct.Adapter) { SupportedFormatStruct() }.getOptionalNullableList(0u, "SupportedFormats")
        // Presence decides membership in attributeList, not non-nullness: a tag 0 sent as null
        // still counts as found.
        if (supportedFormats.isPresent) found.add(0u)
        // Same handling for currentConnections at tag 1, tracked independently of tag 0, so
        // either, both or neither may end up in attributeList.
        val currentConnections = p.struct(TransportConfigurationStruct.Adapter) { TransportConfigurationStruct() }.getOptionalNullableList(1u, "CurrentConnections")
        if (currentConnections.isPresent) found.add(1u)
        // getOrNull folds absent and present-null together, so after this point only attributeList
        // keeps the difference. Tag 65531 is never read: attributeList is rebuilt from the found
        // optional ids followed by 0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu and 0xFFFDu (65528, 65529,
        // 65531, 65532, 65533). Example: a payload with tag 1 but no tag 0 gives [1, 65528, 65529,
        // 65531, 65532, 65533].
        return AttributesImpl(
          supportedFormats.getOrNull(),
          currentConnections.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A MutableAttributes is handed to its own adapter before anything is written, so it never
       * goes through the field-by-field path below.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // The wrapper goes first and uses the same cluster id that read() unwraps.
        writer.wrapPayload(id)
        // With strict validation off, tag 0 is written even when supportedFormats is null. With it
        // on, tag 0 is written only when 0u is in attributeList. Example: an AttributesImpl whose
        // attributeList holds only the five global ids emits neither tag 0 nor tag 1 under strict
        // validation.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(SupportedFormatStruct.Adapter).writeList(0u, value.supportedFormats)
        }
        // The same rule applies to tag 1, checked on its own, so a list holding 1u but not 0u
        // writes only currentConnections.
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(TransportConfigurationStruct.Adapter).writeList(1u, value.currentConnections)
        }
        // The global attributes are written unconditionally, under the decimal forms of the hex
        // ids that read() appends.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Default-valued implementation, open so that MutableAttributes can extend it. The defaults list
   * all seven ids in attributeList even though both optional lists default to null, and
   * clusterRevision defaults to 1.
   */
  public open class AttributesImpl(
    override val supportedFormats: List<SupportedFormatStruct>? = null,
    override val currentConnections: List<TransportConfigurationStruct>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each property from another Attributes as is. The lists are passed through, not copied,
     * so both objects share them.
     */
    public constructor(other: Attributes) : this(other.supportedFormats, other.currentConnections, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, so a MutableAttributes and an
     * AttributesImpl with equal values compare equal. List properties compare element by element
     * through the nested structs' data-class equals, and featureMap compares through Feature's raw
     * bits.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        supportedFormats == other.supportedFormats &&
        currentConnections == other.currentConnections &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values that equals compares, in the same order, by delegating to a
     * List's hashCode.
     */
    override fun hashCode(): Int = listOf<Any?>(supportedFormats, currentConnections, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Uses the same prefix for every subclass, so a MutableAttributes prints exactly like an
     * AttributesImpl.
     */
    override fun toString(): String = "PushAvStreamTransport(supportedFormats=$supportedFormats, currentConnections=$currentConnections, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Adapter for the mutable copy; it works both ways through the cluster wrapper like the plain
     * adapter.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through Attributes.Adapter and copies the result, so attributeList reconstruction
       * and presence tracking are exactly those of the plain read.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Emits only the cluster wrapper. This class declares no settable attribute, so no set
       * values follow the wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Wire values for a container format. Cmaf is 0, and UnknownValue sits at ULong.MAX_VALUE, far
   * above any listed value, so the two can't collide.
   */
  public enum class ContainerFormatEnum(override val value: ULong) : ClusterEnum {
    Cmaf(0uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Derived from the cluster id, as in every enum here, so all of them report the same trait.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ContainerFormatEnum"

    public companion object {
      /**
       * adapter is built from the full values() array, UnknownValue included. enumDescriptor holds
       * a ULong-keyed map built from all entries under the name "ContainerFormatEnum".
       */
      public val adapter: EnumAdapter<ContainerFormatEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ContainerFormatEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Ingest method; paired with ContainerFormatEnum in SupportedFormatStruct and carried alone in
   * TransportOptionsStruct.ingestMethod, where CmafIngest (0) is the default.
   */
  public enum class IngestMethodsEnum(override val value: ULong) : ClusterEnum {
    CmafIngest(0uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "IngestMethodsEnum"

    public companion object {
      public val adapter: EnumAdapter<IngestMethodsEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "IngestMethodsEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Status of one connection. It is read as a field of TransportConfigurationStruct and sent by
   * SetTransportStatusCommand; Active (0) is the struct default.
   */
  public enum class TransportStatusEnum(override val value: ULong) : ClusterEnum {
    Active(0uL),
    Inactive(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TransportStatusEnum"

    public companion object {
      public val adapter: EnumAdapter<TransportStatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TransportStatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * What drives a transport. It is used by TransportTriggerOptionsStruct and by both events, and
   * Command (0) is the default in each.
   */
  public enum class TransportTriggerTypeEnum(override val value: ULong) : ClusterEnum {
    Command(0uL),
    Motion(1uL),
    Continuous(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TransportTriggerTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<TransportTriggerTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TransportTriggerTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Reason a trigger fired. It is optional in both events but required in
   * ManuallyTriggerTransportCommand.Request.
   */
  public enum class TriggerActivationReasonEnum(override val value: ULong) : ClusterEnum {
    UserInitiated(0uL),
    Automation(1uL),
    Emergency(2uL),
    DoorbellPressed(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TriggerActivationReasonEnum"

    public companion object {
      public val adapter: EnumAdapter<TriggerActivationReasonEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TriggerActivationReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * CMAF interface choice held in CmafContainerOptionsStruct, where Interface1 (0) is the default.
   */
  public enum class CmafInterfaceEnum(override val value: ULong) : ClusterEnum {
    Interface1(0uL),
    Interface2Dash(1uL),
    Interface2Hls(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CmafInterfaceEnum"

    public companion object {
      public val adapter: EnumAdapter<CmafInterfaceEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CmafInterfaceEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Stream usage, the first field of TransportOptionsStruct, where Internal (0) is the default.
   */
  public enum class StreamUsageEnum(override val value: ULong) : ClusterEnum {
    Internal(0uL),
    Recording(1uL),
    Analysis(2uL),
    LiveView(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StreamUsageEnum"

    public companion object {
      public val adapter: EnumAdapter<StreamUsageEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StreamUsageEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Flags for the cluster's FeatureMap attribute. The two Booleans map to bit masks 0x1 and 0x2,
   * and equality and hashing go through the raw form, so two instances with the same flags are
   * equal however they were built.
   */
  public class Feature(
    public val perZoneSensitivity: Boolean = false,
    public val metadata: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the companion adapter and then Bitmap.toRaw, so the adapter's masks are the
     * only place the bit layout is defined.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw bits only. Both properties feed toRaw, so this matches comparing the two flags.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    /**
     * Hashes the raw value, consistent with equals.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(perZoneSensitivity=$perZoneSensitivity, metadata=$metadata)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Example: Feature(perZoneSensitivity = false, metadata = true) sets only mask 0x2, and
        // MutableBitmap starts with no mask set.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.perZoneSensitivity
          bits[0x2uL] = value.metadata
          return bits
        }

        // Queries masks 0x1 and 0x2 in constructor order; any other bit in the value is ignored.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL])
      }
      /**
       * Names each mask for display. Its keys and values must stay in step with the masks the
       * adapter uses.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("PerZoneSensitivity", 0x1uL), 0x2uL to EnumEntry("Metadata", 0x2uL))
      }
    }
  }

  /**
   * Four durations under tags 0 to 3, all read with get into non-optional properties. maxDuration
   * is a UInt while the other three are UShort, so it goes through the uint reader and writer
   * instead of ushort.
   */
  public data class TransportMotionTriggerTimeControlStruct(
    public val initialDuration: UShort = 0u,
    public val augmentationDuration: UShort = 0u,
    public val maxDuration: UInt = 0u,
    public val blindDuration: UShort = 0u,
  ) : ClusterStruct {
    /**
     * No-argument form equal to the defaults; it is the instance the struct(...) lambdas in other
     * adapters build.
     */
    public constructor() : this(0u, 0u, 0u, 0u)

    /**
     * The companion Adapter also serves as this struct's StructDescriptor.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag-to-value lookup over the same tags as StructFields; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> initialDuration
        1u -> augmentationDuration
        2u -> maxDuration
        3u -> blindDuration
        else -> null
      }
    /**
     * Field table behind the descriptor: tag, type name, type kind, nested descriptor, and list
     * and nullable flags. No entry here passes wireName, so fieldName is the constant's name, e.g.
     * "initialDuration", while read() uses capitalized names such as "InitialDuration".
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      initialDuration(0u, "UShort", Type.UShort),
      augmentationDuration(1u, "UShort", Type.UShort),
      maxDuration(2u, "UInt", Type.UInt),
      blindDuration(3u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TransportMotionTriggerTimeControlStruct>, StructDescriptor {
      /**
       * A UInt-keyed map built from all four StructFields entries.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Inverse of the field table. Each entry must be present and hold its exact type: a missing
       * entry yields null, and casting null to UShort or UInt throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportMotionTriggerTimeControlStruct(fields[StructFields.initialDuration] as UShort, fields[StructFields.augmentationDuration] as UShort, fields[StructFields.maxDuration] as UInt, fields[StructFields.blindDuration] as UShort)

      /**
       * Reads without unwrapping, since this struct only appears nested. No adapter map is needed
       * because none of its fields is a struct.
       */
      override fun read(reader: ClusterPayloadReader): TransportMotionTriggerTimeControlStruct {
        val p = reader.readPayload()
        return TransportMotionTriggerTimeControlStruct(
          p.ushort.get(0u, "InitialDuration"),
          p.ushort.get(1u, "AugmentationDuration"),
          p.uint.get(2u, "MaxDuration"),
          p.ushort.get(3u, "BlindDuration"),
        )
      }

      /**
       * Writes tags 0 to 3 with no wrapper, under the same tags read() uses.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportMotionTriggerTimeControlStruct) {
        writer.ushort.write(0u, value.initialDuration)
        writer.ushort.write(1u, value.augmentationDuration)
        writer.uint.write(2u, value.maxDuration)
        writer.ushort.write(3u, value.blindDuration)
      }
    }
  }

  /**
   * Zone settings for motion triggers. zone is nullable but always written. sensitivity may be
   * absent, but when present it holds a non-null UByte. Example: TransportZoneOptionsStruct(null,
   * OptionalValue.absent()) hands null for tag 0 and an absent value for tag 1 to the writer.
   */
  public data class TransportZoneOptionsStruct(
    public val zone: UShort? = null,
    public val sensitivity: OptionalValue<UByte> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Same as the defaults; used as the element factory when motionZones is read.
     */
    public constructor() : this(null, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zone
        1u -> sensitivity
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
      /**
       * Only zone is flagged nullable. Optionality of sensitivity lives in its OptionalValue type,
       * not in the table.
       */
      zone(0u, "UShort", Type.UShort, isNullable = true),
      sensitivity(1u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TransportZoneOptionsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportZoneOptionsStruct(fields[StructFields.zone] as UShort?, fields[StructFields.sensitivity] as OptionalValue<UByte>)

      /**
       * getNullable gives UShort? for tag 0 and getOptional gives OptionalValue<UByte> for tag 1,
       * matching the two constructor shapes.
       */
      override fun read(reader: ClusterPayloadReader): TransportZoneOptionsStruct {
        val p = reader.readPayload()
        return TransportZoneOptionsStruct(
          p.ushort.getNullable(0u, "Zone"),
          p.ubyte.getOptional(1u, "Sensitivity"),
        )
      }

      /**
       * The write overload is chosen by argument type: a nullable UShort for tag 0, an
       * OptionalValue for tag 1.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportZoneOptionsStruct) {
        writer.ushort.write(0u, value.zone)
        writer.ubyte.write(1u, value.sensitivity)
      }
    }
  }

  /**
   * Trigger settings. Only triggerType is required. The other four are OptionalValue, and
   * motionZones and motionSensitivity may also be present as null, giving each of those three
   * states: absent, null, or a value.
   */
  public data class TransportTriggerOptionsStruct(
    public val triggerType: TransportTriggerTypeEnum = TransportTriggerTypeEnum.Command,
    public val motionZones: OptionalValue<List<TransportZoneOptionsStruct>?> = OptionalValue.absent(),
    public val motionSensitivity: OptionalValue<UByte?> = OptionalValue.absent(),
    public val motionTimeControl: OptionalValue<TransportMotionTriggerTimeControlStruct> = OptionalValue.absent(),
    public val maxPreRollLen: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Matches the defaults; TransportOptionsStruct uses the default form for its triggerOptions
     * default.
     */
    public constructor() : this(TransportTriggerTypeEnum.Command, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> triggerType
        1u -> motionZones
        2u -> motionSensitivity
        3u -> motionTimeControl
        4u -> maxPreRollLen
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
      /**
       * Links each enum or struct field to the descriptor of its element type. motionZones is the
       * only list here and is also flagged nullable.
       */
      triggerType(0u, "TransportTriggerTypeEnum", Type.Enum, TransportTriggerTypeEnum.enumDescriptor),
      /**
       * The zone adapter given here is the same one readPayload receives for tag 1 in read().
       */
      motionZones(1u, "TransportZoneOptionsStruct", Type.Struct, TransportZoneOptionsStruct.Adapter, isList = true, isNullable = true),
      motionSensitivity(2u, "UByte", Type.UByte, isNullable = true),
      motionTimeControl(3u, "TransportMotionTriggerTimeControlStruct", Type.Struct, TransportMotionTriggerTimeControlStruct.Adapter),
      maxPreRollLen(4u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TransportTriggerOptionsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportTriggerOptionsStruct(fields[StructFields.triggerType] as TransportTriggerTypeEnum, fields[StructFields.motionZones] as OptionalValue<List<TransportZoneOptionsStruct>?>, fields[StructFields.motionSensitivity] as OptionalValue<UByte?>, fields[StructFields.motionTimeControl] as OptionalValue<TransportMotionTriggerTimeControlStruct>, fields[StructFields.maxPreRollLen] as OptionalValue<UShort>)

      override fun read(reader: ClusterPayloadReader): TransportTriggerOptionsStruct {
        // Tags 1 and 3 hold structs, so their adapters go to readPayload. Tag 1 is read as an
        // optional nullable list, and tag 3 as an optional single struct.
        val p = reader.readPayload(mapOf(1u to TransportZoneOptionsStruct.Adapter, 3u to TransportMotionTriggerTimeControlStruct.Adapter))
        return TransportTriggerOptionsStruct(
          p.enum(TransportTriggerTypeEnum.adapter).get(0u, "TriggerType"),
          p.struct(TransportZoneOptionsStruct.Adapter) { TransportZoneOptionsStruct() }.getOptionalNullableList(1u, "MotionZones"),
          p.ubyte.getOptionalNullable(2u, "MotionSensitivity"),
          p.struct(TransportMotionTriggerTimeControlStruct.Adapter) { TransportMotionTriggerTimeControlStruct() }.getOptional(3u, "MotionTimeControl"),
          p.ushort.getOptional(4u, "MaxPreRollLen"),
        )
      }

      /**
       * writeList for tag 1 takes the OptionalValue of a nullable list directly. write for tag 3
       * takes an OptionalValue of a struct, with no wrapper around either.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportTriggerOptionsStruct) {
        writer.enum(TransportTriggerTypeEnum.adapter).write(0u, value.triggerType)
        writer.struct(TransportZoneOptionsStruct.Adapter).writeList(1u, value.motionZones)
        writer.ubyte.write(2u, value.motionSensitivity)
        writer.struct(TransportMotionTriggerTimeControlStruct.Adapter).write(3u, value.motionTimeControl)
        writer.ushort.write(4u, value.maxPreRollLen)
      }
    }
  }

  /**
   * CMAF container settings: five required fields (tags 0 to 4), then three optional ones (tags 5
   * to 7). cencKey and cencKeyId are ByteArray values held inside OptionalValue.
   */
  public data class CmafContainerOptionsStruct(
    public val cmafInterface: CmafInterfaceEnum = CmafInterfaceEnum.Interface1,
    public val chunkDuration: UShort = 0u,
    public val segmentDuration: UShort = 0u,
    public val sessionGroup: UByte = 0u,
    public val trackName: String = "",
    public val cencKey: OptionalValue<ByteArray> = OptionalValue.absent(),
    public val cencKeyId: OptionalValue<ByteArray> = OptionalValue.absent(),
    public val metadataEnabled: OptionalValue<Boolean> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Same values as the defaults, including an empty trackName; used as the factory when
     * ContainerOptionsStruct reads tag 1.
     */
    public constructor() : this(CmafInterfaceEnum.Interface1, 0u, 0u, 0u, "", OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cmafInterface
        1u -> chunkDuration
        2u -> segmentDuration
        3u -> sessionGroup
        4u -> trackName
        5u -> cencKey
        6u -> cencKeyId
        7u -> metadataEnabled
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
      cmafInterface(0u, "CmafInterfaceEnum", Type.Enum, CmafInterfaceEnum.enumDescriptor),
      chunkDuration(1u, "UShort", Type.UShort),
      segmentDuration(2u, "UShort", Type.UShort),
      sessionGroup(3u, "UByte", Type.UByte),
      trackName(4u, "String", Type.String),
      cencKey(5u, "ByteArray", Type.ByteArray),
      cencKeyId(6u, "ByteArray", Type.ByteArray),
      metadataEnabled(7u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CmafContainerOptionsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CmafContainerOptionsStruct(fields[StructFields.cmafInterface] as CmafInterfaceEnum, fields[StructFields.chunkDuration] as UShort, fields[StructFields.segmentDuration] as UShort, fields[StructFields.sessionGroup] as UByte, fields[StructFields.trackName] as String, fields[StructFields.cencKey] as OptionalValue<ByteArray>, fields[StructFields.cencKeyId] as OptionalValue<ByteArray>, fields[StructFields.metadataEnabled] as OptionalValue<Boolean>)

      /**
       * Tags 0 to 4 are read with get and tags 5 to 7 with getOptional, matching the constructor's
       * plain and OptionalValue parameters. No adapter map is needed because no field is a struct.
       */
      override fun read(reader: ClusterPayloadReader): CmafContainerOptionsStruct {
        val p = reader.readPayload()
        return CmafContainerOptionsStruct(
          p.enum(CmafInterfaceEnum.adapter).get(0u, "CmafInterface"),
          p.ushort.get(1u, "ChunkDuration"),
          p.ushort.get(2u, "SegmentDuration"),
          p.ubyte.get(3u, "SessionGroup"),
          p.string.get(4u, "TrackName"),
          p.bytearray.getOptional(5u, "CencKey"),
          p.bytearray.getOptional(6u, "CencKeyId"),
          p.boolean.getOptional(7u, "MetadataEnabled"),
        )
      }

      /**
       * Writes all eight tags in order. The three OptionalValue fields go through the optional
       * overloads, so absent values stay absent.
       */
      override fun write(writer: ClusterPayloadWriter, value: CmafContainerOptionsStruct) {
        writer.enum(CmafInterfaceEnum.adapter).write(0u, value.cmafInterface)
        writer.ushort.write(1u, value.chunkDuration)
        writer.ushort.write(2u, value.segmentDuration)
        writer.ubyte.write(3u, value.sessionGroup)
        writer.string.write(4u, value.trackName)
        writer.bytearray.write(5u, value.cencKey)
        writer.bytearray.write(6u, value.cencKeyId)
        writer.boolean.write(7u, value.metadataEnabled)
      }
    }
  }

  /**
   * Container type plus optional CMAF options. Nothing in this class ties cmafContainerOptions to
   * containerType being Cmaf; both are read and written independently.
   */
  public data class ContainerOptionsStruct(
    public val containerType: ContainerFormatEnum = ContainerFormatEnum.Cmaf,
    public val cmafContainerOptions: OptionalValue<CmafContainerOptionsStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Same as the defaults; used for TransportOptionsStruct's containerOptions default and as the
     * read factory.
     */
    public constructor() : this(ContainerFormatEnum.Cmaf, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> containerType
        1u -> cmafContainerOptions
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
      containerType(0u, "ContainerFormatEnum", Type.Enum, ContainerFormatEnum.enumDescriptor),
      cmafContainerOptions(1u, "CmafContainerOptionsStruct", Type.Struct, CmafContainerOptionsStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ContainerOptionsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ContainerOptionsStruct(fields[StructFields.containerType] as ContainerFormatEnum, fields[StructFields.cmafContainerOptions] as OptionalValue<CmafContainerOptionsStruct>)

      override fun read(reader: ClusterPayloadReader): ContainerOptionsStruct {
        // Only tag 1 is a struct, so only its adapter is passed; the enum at tag 0 is read through
        // ContainerFormatEnum.adapter.
        val p = reader.readPayload(mapOf(1u to CmafContainerOptionsStruct.Adapter))
        return ContainerOptionsStruct(
          p.enum(ContainerFormatEnum.adapter).get(0u, "ContainerType"),
          p.struct(CmafContainerOptionsStruct.Adapter) { CmafContainerOptionsStruct() }.getOptional(1u, "CmafContainerOptions"),
        )
      }

      /**
       * The optional nested struct goes through the struct writer with its OptionalValue, without
       * a wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: ContainerOptionsStruct) {
        writer.enum(ContainerFormatEnum.adapter).write(0u, value.containerType)
        writer.struct(CmafContainerOptionsStruct.Adapter).write(1u, value.cmafContainerOptions)
      }
    }
  }

  /**
   * Full settings for one transport. It is sent by AllocatePushTransport and ModifyPushTransport
   * and held optionally in TransportConfigurationStruct. streamUsage, tlsEndpointId, url,
   * triggerOptions, ingestMethod and containerOptions are required. The stream ids may be absent
   * or null, and expiryTime may be absent.
   */
  public data class TransportOptionsStruct(
    public val streamUsage: StreamUsageEnum = StreamUsageEnum.Internal,
    public val videoStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
    public val audioStreamId: OptionalValue<UShort?> = OptionalValue.absent(),
    public val tlsEndpointId: UShort = 0u,
    public val url: String = "",
    public val triggerOptions: TransportTriggerOptionsStruct = TransportTriggerOptionsStruct(),
    public val ingestMethod: IngestMethodsEnum = IngestMethodsEnum.CmafIngest,
    public val containerOptions: ContainerOptionsStruct = ContainerOptionsStruct(),
    public val expiryTime: OptionalValue<UInt> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Nests a default TransportTriggerOptionsStruct and a default ContainerOptionsStruct, so the
     * no-argument instance is complete down to its leaves.
     */
    public constructor() : this(StreamUsageEnum.Internal, OptionalValue.absent(), OptionalValue.absent(), 0u, "", TransportTriggerOptionsStruct(), IngestMethodsEnum.CmafIngest, ContainerOptionsStruct(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> streamUsage
        1u -> videoStreamId
        2u -> audioStreamId
        3u -> tlsEndpointId
        4u -> url
        5u -> triggerOptions
        6u -> ingestMethod
        7u -> containerOptions
        8u -> expiryTime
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
      streamUsage(0u, "StreamUsageEnum", Type.Enum, StreamUsageEnum.enumDescriptor),
      /**
       * The two stream ids are flagged nullable in the table; their optionality lives in the
       * OptionalValue<UShort?> type.
       */
      videoStreamId(1u, "UShort", Type.UShort, isNullable = true),
      audioStreamId(2u, "UShort", Type.UShort, isNullable = true),
      tlsEndpointId(3u, "UShort", Type.UShort),
      url(4u, "String", Type.String),
      triggerOptions(5u, "TransportTriggerOptionsStruct", Type.Struct, TransportTriggerOptionsStruct.Adapter),
      ingestMethod(6u, "IngestMethodsEnum", Type.Enum, IngestMethodsEnum.enumDescriptor),
      containerOptions(7u, "ContainerOptionsStruct", Type.Struct, ContainerOptionsStruct.Adapter),
      expiryTime(8u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TransportOptionsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportOptionsStruct(fields[StructFields.streamUsage] as StreamUsageEnum, fields[StructFields.videoStreamId] as OptionalValue<UShort?>, fields[StructFields.audioStreamId] as OptionalValue<UShort?>, fields[StructFields.tlsEndpointId] as UShort, fields[StructFields.url] as String, fields[StructFields.triggerOptions] as TransportTriggerOptionsStruct, fields[StructFields.ingestMethod] as IngestMethodsEnum, fields[StructFields.containerOptions] as ContainerOptionsStruct, fields[StructFields.expiryTime] as OptionalValue<UInt>)

      override fun read(reader: ClusterPayloadReader): TransportOptionsStruct {
        // Tags 5 and 7 are the nested structs and go to readPayload. Both are read with get into
        // non-optional properties, unlike the optional nested structs elsewhere.
        val p = reader.readPayload(mapOf(5u to TransportTriggerOptionsStruct.Adapter, 7u to ContainerOptionsStruct.Adapter))
        return TransportOptionsStruct(
          p.enum(StreamUsageEnum.adapter).get(0u, "StreamUsage"),
          p.ushort.getOptionalNullable(1u, "VideoStreamId"),
          p.ushort.getOptionalNullable(2u, "AudioStreamId"),
          p.ushort.get(3u, "TlsEndpointId"),
          p.string.get(4u, "Url"),
          p.struct(TransportTriggerOptionsStruct.Adapter) { TransportTriggerOptionsStruct() }.get(5u, "TriggerOptions"),
          p.enum(IngestMethodsEnum.adapter).get(6u, "IngestMethod"),
          p.struct(ContainerOptionsStruct.Adapter) { ContainerOptionsStruct() }.get(7u, "ContainerOptions"),
          p.uint.getOptional(8u, "ExpiryTime"),
        )
      }

      /**
       * Nine tags written from 0 to 8. The nested structs at 5 and 7 go through their own
       * adapters, with no wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportOptionsStruct) {
        writer.enum(StreamUsageEnum.adapter).write(0u, value.streamUsage)
        writer.ushort.write(1u, value.videoStreamId)
        writer.ushort.write(2u, value.audioStreamId)
        writer.ushort.write(3u, value.tlsEndpointId)
        writer.string.write(4u, value.url)
        writer.struct(TransportTriggerOptionsStruct.Adapter).write(5u, value.triggerOptions)
        writer.enum(IngestMethodsEnum.adapter).write(6u, value.ingestMethod)
        writer.struct(ContainerOptionsStruct.Adapter).write(7u, value.containerOptions)
        writer.uint.write(8u, value.expiryTime)
      }
    }
  }

  /**
   * One allocated connection: id, status, optional options and fabricIndex. It is the element type
   * of currentConnections and of the FindTransport response, and the single field of the
   * AllocatePushTransport response.
   */
  public data class TransportConfigurationStruct(
    public val connectionId: UShort = 0u,
    public val transportStatus: TransportStatusEnum = TransportStatusEnum.Active,
    public val transportOptions: OptionalValue<TransportOptionsStruct> = OptionalValue.absent(),
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Connection id 0, status Active, no options and fabricIndex 0; used as the read factory and
     * the Allocate response default.
     */
    public constructor() : this(0u, TransportStatusEnum.Active, OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionId
        1u -> transportStatus
        2u -> transportOptions
        // fabricIndex uses tag 254 instead of 3. getFieldValueById, StructFields, read and write
        // all use 254 and must stay in step.
        254u -> fabricIndex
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
      connectionId(0u, "UShort", Type.UShort),
      transportStatus(1u, "TransportStatusEnum", Type.Enum, TransportStatusEnum.enumDescriptor),
      transportOptions(2u, "TransportOptionsStruct", Type.Struct, TransportOptionsStruct.Adapter),
      /**
       * Tag 254 here matches the one in getFieldValueById; toDescriptorMap keys this entry by it.
       */
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TransportConfigurationStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TransportConfigurationStruct(fields[StructFields.connectionId] as UShort, fields[StructFields.transportStatus] as TransportStatusEnum, fields[StructFields.transportOptions] as OptionalValue<TransportOptionsStruct>, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): TransportConfigurationStruct {
        // Only tag 2 holds a struct. If transportOptions is missing from the payload, getOptional
        // yields an absent OptionalValue.
        val p = reader.readPayload(mapOf(2u to TransportOptionsStruct.Adapter))
        return TransportConfigurationStruct(
          p.ushort.get(0u, "ConnectionId"),
          p.enum(TransportStatusEnum.adapter).get(1u, "TransportStatus"),
          p.struct(TransportOptionsStruct.Adapter) { TransportOptionsStruct() }.getOptional(2u, "TransportOptions"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * Writes tag 254 last, after the three low tags; the OptionalValue at tag 2 is passed
       * through unchanged.
       */
      override fun write(writer: ClusterPayloadWriter, value: TransportConfigurationStruct) {
        writer.ushort.write(0u, value.connectionId)
        writer.enum(TransportStatusEnum.adapter).write(1u, value.transportStatus)
        writer.struct(TransportOptionsStruct.Adapter).write(2u, value.transportOptions)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * One container and ingest pair from the supportedFormats attribute. Both fields are required
   * enums with no nested struct, so readPayload gets no adapter map.
   */
  public data class SupportedFormatStruct(
    public val containerFormat: ContainerFormatEnum = ContainerFormatEnum.Cmaf,
    public val ingestMethod: IngestMethodsEnum = IngestMethodsEnum.CmafIngest,
  ) : ClusterStruct {
    public constructor() : this(ContainerFormatEnum.Cmaf, IngestMethodsEnum.CmafIngest)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> containerFormat
        1u -> ingestMethod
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
      containerFormat(0u, "ContainerFormatEnum", Type.Enum, ContainerFormatEnum.enumDescriptor),
      ingestMethod(1u, "IngestMethodsEnum", Type.Enum, IngestMethodsEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SupportedFormatStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SupportedFormatStruct(fields[StructFields.containerFormat] as ContainerFormatEnum, fields[StructFields.ingestMethod] as IngestMethodsEnum)

      /**
       * Both enums are read with get through their shared adapters.
       */
      override fun read(reader: ClusterPayloadReader): SupportedFormatStruct {
        val p = reader.readPayload()
        return SupportedFormatStruct(
          p.enum(ContainerFormatEnum.adapter).get(0u, "ContainerFormat"),
          p.enum(IngestMethodsEnum.adapter).get(1u, "IngestMethod"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: SupportedFormatStruct) {
        writer.enum(ContainerFormatEnum.adapter).write(0u, value.containerFormat)
        writer.enum(IngestMethodsEnum.adapter).write(1u, value.ingestMethod)
      }
    }
  }

  /**
   * Event with id 0 in this cluster. Its adapter wraps and unwraps with ScopedEventId(id, 0u), so
   * the event id given to wrapPayload and unwrapPayload must match. All three parameters have
   * defaults, and activationReason defaults to absent.
   */
  public data class PushTransportBegin(
    public val connectionId: UShort = 0u,
    public val triggerType: TransportTriggerTypeEnum = TransportTriggerTypeEnum.Command,
    public val activationReason: OptionalValue<TriggerActivationReasonEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionId
        1u -> triggerType
        2u -> activationReason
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
      connectionId(0u, "UShort", Type.UShort),
      triggerType(1u, "TransportTriggerTypeEnum", Type.Enum, TransportTriggerTypeEnum.enumDescriptor),
      activationReason(2u, "TriggerActivationReasonEnum", Type.Enum, TriggerActivationReasonEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PushTransportBegin>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PushTransportBegin(fields[StructFields.connectionId] as UShort, fields[StructFields.triggerType] as TransportTriggerTypeEnum, fields[StructFields.activationReason] as OptionalValue<TriggerActivationReasonEnum>)

      override fun read(reader: ClusterPayloadReader): PushTransportBegin {
        // Unwraps with the scoped event id before reading fields, mirroring the wrap in write().
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return PushTransportBegin(
          p.ushort.get(0u, "ConnectionId"),
          p.enum(TransportTriggerTypeEnum.adapter).get(1u, "TriggerType"),
          p.enum(TriggerActivationReasonEnum.adapter).getOptional(2u, "ActivationReason"),
        )
      }

      /**
       * The wrapper goes first. activationReason is passed as an OptionalValue, so an absent
       * reason writes nothing for tag 2.
       */
      override fun write(writer: ClusterPayloadWriter, value: PushTransportBegin) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ushort.write(0u, value.connectionId)
        writer.enum(TransportTriggerTypeEnum.adapter).write(1u, value.triggerType)
        writer.enum(TriggerActivationReasonEnum.adapter).write(2u, value.activationReason)
      }
    }
  }

  /**
   * Same three fields and tag layout as PushTransportBegin; only the scoped event id differs, 1u
   * instead of 0u.
   */
  public data class PushTransportEnd(
    public val connectionId: UShort = 0u,
    public val triggerType: TransportTriggerTypeEnum = TransportTriggerTypeEnum.Command,
    public val activationReason: OptionalValue<TriggerActivationReasonEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionId
        1u -> triggerType
        2u -> activationReason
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
      connectionId(0u, "UShort", Type.UShort),
      triggerType(1u, "TransportTriggerTypeEnum", Type.Enum, TransportTriggerTypeEnum.enumDescriptor),
      activationReason(2u, "TriggerActivationReasonEnum", Type.Enum, TriggerActivationReasonEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PushTransportEnd>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PushTransportEnd(fields[StructFields.connectionId] as UShort, fields[StructFields.triggerType] as TransportTriggerTypeEnum, fields[StructFields.activationReason] as OptionalValue<TriggerActivationReasonEnum>)

      override fun read(reader: ClusterPayloadReader): PushTransportEnd {
        // Must use 1u, matching write(); using 0u would target the Begin event's id.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return PushTransportEnd(
          p.ushort.get(0u, "ConnectionId"),
          p.enum(TransportTriggerTypeEnum.adapter).get(1u, "TriggerType"),
          p.enum(TriggerActivationReasonEnum.adapter).getOptional(2u, "ActivationReason"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PushTransportEnd) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.ushort.write(0u, value.connectionId)
        writer.enum(TransportTriggerTypeEnum.adapter).write(1u, value.triggerType)
        writer.enum(TriggerActivationReasonEnum.adapter).write(2u, value.activationReason)
      }
    }
  }

  /**
   * Descriptor for command 0. Its fourth argument, 1u, comes with a non-empty response field list
   * and the Response type below, whose adapter relies on responseId!!. The field lists are passed
   * as lambdas, so the nested enums' entries are fetched only when those lambdas run.
   */
  public object AllocatePushTransportCommand : ClusterCommandDescriptor(
    id, 0u, "AllocatePushTransport", 1u, { AllocatePushTransportCommand.Request.CommandFields.entries }, { AllocatePushTransportCommand.Response.CommandFields.entries },
  ) {
    // transportOptions has no default, so callers must build a full TransportOptionsStruct; it is
    // the only field, at tag 0.
    public data class Request(
      public val transportOptions: TransportOptionsStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> transportOptions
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
        transportOptions(0u, "TransportOptionsStruct", Type.Struct, TransportOptionsStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.transportOptions] as TransportOptionsStruct)

        override fun read(reader: ClusterPayloadReader): Request {
          // Request payloads are wrapped with requestId from the enclosing descriptor; read and
          // write must use the same id.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to TransportOptionsStruct.Adapter))
          return Request(
            p.struct(TransportOptionsStruct.Adapter) { TransportOptionsStruct() }.get(0u, "TransportOptions"),
          )
        }

        /**
         * Wraps first, then writes the nested options at tag 0 through their adapter.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(TransportOptionsStruct.Adapter).write(0u, value.transportOptions)
        }
      }
    }

    // Defaults to a default TransportConfigurationStruct: connection id 0, status Active, no
    // options.
    public data class Response(
      public val transportConfiguration: TransportConfigurationStruct = TransportConfigurationStruct(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> transportConfiguration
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
        transportConfiguration(0u, "TransportConfigurationStruct", Type.Struct, TransportConfigurationStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.transportConfiguration] as TransportConfigurationStruct)

        override fun read(reader: ClusterPayloadReader): Response {
          // The !! throws when responseId is null. This descriptor passes 1u as its fourth
          // argument, together with a non-empty response field list.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to TransportConfigurationStruct.Adapter))
          return Response(
            p.struct(TransportConfigurationStruct.Adapter) { TransportConfigurationStruct() }.get(0u, "TransportConfiguration"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // The same non-null responseId is used to wrap, so read and write agree.
          writer.wrapPayload(responseId!!)
          writer.struct(TransportConfigurationStruct.Adapter).write(0u, value.transportConfiguration)
        }
      }
    }
  }

  /**
   * Command 2, with null in the response position and an empty response field list, so it defines
   * only a Request carrying a required connection id.
   */
  public object DeallocatePushTransportCommand : ClusterCommandDescriptor(
    id, 2u, "DeallocatePushTransport", null, { DeallocatePushTransportCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val connectionId: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> connectionId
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
        connectionId(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.connectionId] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId before reading the single ushort at tag 0.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "ConnectionId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
        }
      }
    }
  }

  /**
   * Command 3 has no response type. Its Request pairs a required connection id at tag 0 with a
   * full TransportOptionsStruct at tag 1.
   */
  public object ModifyPushTransportCommand : ClusterCommandDescriptor(
    id, 3u, "ModifyPushTransport", null, { ModifyPushTransportCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val connectionId: UShort,
      public val transportOptions: TransportOptionsStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> connectionId
          1u -> transportOptions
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
        connectionId(0u, "UShort", Type.UShort),
        transportOptions(1u, "TransportOptionsStruct", Type.Struct, TransportOptionsStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.connectionId] as UShort, fields[CommandFields.transportOptions] as TransportOptionsStruct)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Only tag 1 is a struct here, whereas in AllocatePushTransport the options sit at tag
          // 0.
          val p = reader.readPayload(mapOf(1u to TransportOptionsStruct.Adapter))
          return Request(
            p.ushort.get(0u, "ConnectionId"),
            p.struct(TransportOptionsStruct.Adapter) { TransportOptionsStruct() }.get(1u, "TransportOptions"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
          writer.struct(TransportOptionsStruct.Adapter).write(1u, value.transportOptions)
        }
      }
    }
  }

  /**
   * Command 4, no response. connectionId is a nullable UShort with no default, so callers must
   * pass null explicitly when they mean it.
   */
  public object SetTransportStatusCommand : ClusterCommandDescriptor(
    id, 4u, "SetTransportStatus", null, { SetTransportStatusCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val connectionId: UShort?,
      public val transportStatus: TransportStatusEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> connectionId
          1u -> transportStatus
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
         * Flagged nullable to match the UShort? property, which has no OptionalValue around it, so
         * the field is always written.
         */
        connectionId(0u, "UShort", Type.UShort, isNullable = true),
        transportStatus(1u, "TransportStatusEnum", Type.Enum, TransportStatusEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.connectionId] as UShort?, fields[CommandFields.transportStatus] as TransportStatusEnum)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.getNullable(0u, "ConnectionId"),
            p.enum(TransportStatusEnum.adapter).get(1u, "TransportStatus"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // A null connectionId is passed to the writer as is, and read() uses getNullable to
          // accept it back.
          writer.ushort.write(0u, value.connectionId)
          writer.enum(TransportStatusEnum.adapter).write(1u, value.transportStatus)
        }
      }
    }
  }

  /**
   * Command 5, no response. Its Request has two required and two optional fields; OptionalArgs
   * collects the optional pair in a map keyed by field.
   */
  public object ManuallyTriggerTransportCommand : ClusterCommandDescriptor(
    id, 5u, "ManuallyTriggerTransport", null, { ManuallyTriggerTransportCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Holds only the fields that were set. The AsOptional helpers test whether a key is present,
       * not what its value is.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      /**
       * Reading this before it is set casts a missing value (null) to a non-null type and throws;
       * timeControlAsOptional avoids that.
       */
      public var timeControl: TransportMotionTriggerTimeControlStruct
        get() = values[Request.CommandFields.timeControl] as TransportMotionTriggerTimeControlStruct
        set(value) { values[Request.CommandFields.timeControl] = value }

      /**
       * Returns absent when the key was never set; otherwise it wraps the stored value with
       * ofNullable.
       */
      public fun timeControlAsOptional(): OptionalValue<TransportMotionTriggerTimeControlStruct> =
        if (Request.CommandFields.timeControl in values) OptionalValue.ofNullable(values[Request.CommandFields.timeControl] as TransportMotionTriggerTimeControlStruct) else OptionalValue.absent()

      /**
       * Same contract as timeControl: set it before reading it, or go through
       * userDefinedAsOptional.
       */
      public var userDefined: ByteArray
        get() = values[Request.CommandFields.userDefined] as ByteArray
        set(value) { values[Request.CommandFields.userDefined] = value }

      /**
       * Its result has the type of Request.userDefined, so it can be passed straight in.
       */
      public fun userDefinedAsOptional(): OptionalValue<ByteArray> =
        if (Request.CommandFields.userDefined in values) OptionalValue.ofNullable(values[Request.CommandFields.userDefined] as ByteArray) else OptionalValue.absent()
    }

    // connectionId and activationReason must be given. timeControl and userDefined default to
    // absent, and their types match what the OptionalArgs helpers return.
    public data class Request(
      public val connectionId: UShort,
      public val activationReason: TriggerActivationReasonEnum,
      public val timeControl: OptionalValue<TransportMotionTriggerTimeControlStruct> = OptionalValue.absent(),
      public val userDefined: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> connectionId
          1u -> activationReason
          2u -> timeControl
          3u -> userDefined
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
        connectionId(0u, "UShort", Type.UShort),
        activationReason(1u, "TriggerActivationReasonEnum", Type.Enum, TriggerActivationReasonEnum.enumDescriptor),
        timeControl(2u, "TransportMotionTriggerTimeControlStruct", Type.Struct, TransportMotionTriggerTimeControlStruct.Adapter),
        userDefined(3u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.connectionId] as UShort, fields[CommandFields.activationReason] as TriggerActivationReasonEnum, fields[CommandFields.timeControl] as OptionalValue<TransportMotionTriggerTimeControlStruct>, fields[CommandFields.userDefined] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Tag 2 is the only struct field. Tag 3 is a raw ByteArray read with getOptional.
          val p = reader.readPayload(mapOf(2u to TransportMotionTriggerTimeControlStruct.Adapter))
          return Request(
            p.ushort.get(0u, "ConnectionId"),
            p.enum(TriggerActivationReasonEnum.adapter).get(1u, "ActivationReason"),
            p.struct(TransportMotionTriggerTimeControlStruct.Adapter) { TransportMotionTriggerTimeControlStruct() }.getOptional(2u, "TimeControl"),
            p.bytearray.getOptional(3u, "UserDefined"),
          )
        }

        /**
         * Absent timeControl or userDefined values reach the writer as OptionalValue, the same
         * shape read() gets from getOptional.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
          writer.enum(TriggerActivationReasonEnum.adapter).write(1u, value.activationReason)
          writer.struct(TransportMotionTriggerTimeControlStruct.Adapter).write(2u, value.timeControl)
          writer.bytearray.write(3u, value.userDefined)
        }
      }
    }
  }

  /**
   * Command 6 has response command 7. The Request's connectionId is nullable, and the Response
   * holds a list of configurations.
   */
  public object FindTransportCommand : ClusterCommandDescriptor(
    id, 6u, "FindTransport", 7u, { FindTransportCommand.Request.CommandFields.entries }, { FindTransportCommand.Response.CommandFields.entries },
  ) {
    // connectionId has no default, so callers pass null explicitly; read() accepts it back through
    // getNullable.
    public data class Request(
      public val connectionId: UShort?,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> connectionId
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
        connectionId(0u, "UShort", Type.UShort, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.connectionId] as UShort?)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.getNullable(0u, "ConnectionId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.connectionId)
        }
      }
    }

    // Defaults to an empty list. The field is a list but not nullable, and it is read with
    // getList.
    public data class Response(
      public val transportConfigurations: List<TransportConfigurationStruct> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> transportConfigurations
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
        transportConfigurations(0u, "TransportConfigurationStruct", Type.Struct, TransportConfigurationStruct.Adapter, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * An unchecked cast of the whole list: element types are not checked here, so a wrong
         * element type fails only when an element is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.transportConfigurations] as List<TransportConfigurationStruct>)

        override fun read(reader: ClusterPayloadReader): Response {
          // Unwraps with responseId, 7u in the descriptor above, before reading tag 0 with the
          // configuration adapter.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to TransportConfigurationStruct.Adapter))
          return Response(
            p.struct(TransportConfigurationStruct.Adapter) { TransportConfigurationStruct() }.getList(0u, "TransportConfigurations"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // The wrapper comes first; writeList then emits each configuration through its adapter,
          // and an empty list is still written under tag 0.
          writer.wrapPayload(responseId!!)
          writer.struct(TransportConfigurationStruct.Adapter).writeList(0u, value.transportConfigurations)
        }
      }
    }
  }

}

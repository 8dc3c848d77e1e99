/*
 * Describes the Channel cluster for the serialization layer: its attribute set, enums, bitmaps,
 * nested structs, and the request and response types of its commands. Each type is paired with a
 * companion adapter that reads it from a ClusterPayloadReader and writes it to a
 * ClusterPayloadWriter under numeric tags. Top-level payloads (the attributes and every command
 * request and response) are unwrapped or wrapped with a cluster or command id before their fields
 * are read or written, while nested structs read and write bare fields. When a payload holds
 * struct-typed fields, the reader is first given a map from those tags to their adapters, and each
 * struct read supplies a no-argument default factory. Struct companions also serve as
 * StructDescriptors, so a generic map of Field to value can be turned back into a typed struct
 * through toStruct.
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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The Channel cluster (0x0504): its attributes, commands, events and types. */
public object ChannelTrait {
  /**
   * Cluster id shared by everything below: the attribute adapters wrap and unwrap with it, the
   * enums and bitmaps take their traitId from it, and each command descriptor receives it as its
   * first argument.
   */
  public val id: ClusterId = ClusterId(0x0504u, "Channel")

  /**
   * Read-side view of the cluster's attributes. getFieldValueById maps each property one-to-one to
   * a numeric tag, and descriptor supplies the matching StructDescriptor for generic access.
   */
  public interface Attributes : ClusterStruct {
    // Tags 0 to 2 are the cluster-specific attributes. They are nullable because read fills them
    // from optional nullable getters, and write may skip them under strict validation.
    public val channelList: List<ChannelInfoStruct>?
    public val lineup: LineupInfoStruct?
    public val currentChannel: ChannelInfoStruct?
    public val generatedCommandList: List<UInt>
    // Like generatedCommandList, these are non-null and read with required getters rather than
    // optional ones. Their tags run from 65528 to 65533 and are listed in getFieldValueById below.
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Unlike the structs further down, whose companion object is their own descriptor, Attributes
    // takes its descriptor from Channel.Attribute. Its companion implements only StructAdapter.
    override val descriptor: StructDescriptor
      get() = Channel.Attribute.structDescriptor

    // Maps a tag to its property. Any tag outside the eight listed, 65530 included, returns null
    // rather than throwing, so a null result can mean either an unknown tag or an attribute that
    // holds null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> channelList
        1u -> lineup
        2u -> currentChannel
        // 65528u through 65533u equal 0xFFF8u through 0xFFFDu with 0xFFFA skipped. These are the
        // same five ids that read appends to attributeList.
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
       * Builds an AttributesImpl from a cluster payload. Tags 0 to 2 are decoded as optional
       * values and their presence is recorded; the five global attributes are decoded with
       * required getters.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before readPayload, mirroring write, which calls wrapPayload before writing any
        // field.
        reader.unwrapPayload(id)
        // The map tells the reader which adapter decodes each struct-typed tag. Only tags 0, 1 and
        // 2 hold structs here, so the command lists, feature map and revision are left out.
        val p = reader.readPayload(mapOf(0u to ChannelInfoStruct.Adapter, 1u to LineupInfoStruct.Adapter, 2u to ChannelInfoStruct.Adapter))
        // Collects the ids of the cluster-specific attributes that were actually present, in tag
        // order 0, 1, 2. It later becomes attributeList.
        val found = mutableListOf<UInt>()
        // isPresent separates a missing tag from a present one, and the nullable getter allows a
        // present tag to carry null. The lambda supplies an empty ChannelInfoStruct as the struct
        // reader's default factory.
        val channelList = p.struct(ChannelInfoStruct.Adapter) { ChannelInfoStruct() }.getOptionalNullableList(0u, "ChannelList")
        if (channelList.isPresent) found.add(0u)
        val lineup = p.struct(LineupInfoStruct.Adapter) { LineupInfoStruct() }.getOptionalNullable(1u, "Lineup")
        if (lineup.isPresent) found.add(1u)
        val currentChannel = p.struct(ChannelInfoStruct.Adapter) { ChannelInfoStruct() }.getOptionalNullable(2u, "CurrentChannel")
        if (currentChannel.isPresent) found.add(2u)
        // Worked example: a payload carrying only Lineup (tag 1) leaves channelList and
        // currentChannel to be unwrapped from absent values, and gives attributeList [1, 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD]. The five global ids are appended whether or not the
        // payload lists them. Tag 65531 itself is never read from the payload.
        return AttributesImpl(
          channelList.getOrNull(),
          lineup.getOrNull(),
          currentChannel.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the attributes inside a cluster wrapper. The three cluster-specific attributes are
       * gated by strictOperationValidation; the five global ones are written unconditionally in
       * ascending tag order.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes instance is handed to its own adapter, and the return skips
        // everything below. None of the gated writes in this method apply to it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation off, every attribute is written. With it on, an attribute is
        // written only if its id appears in value.attributeList. Example: in strict mode with
        // attributeList [2, 65528, 65529, 65531, 65532, 65533], currentChannel is written but
        // channelList and lineup are not.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          // channelList is written with writeList because the attribute is a list of
          // ChannelInfoStruct. lineup and currentChannel are single structs and use write.
          writer.struct(ChannelInfoStruct.Adapter).writeList(0u, value.channelList)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(LineupInfoStruct.Adapter).write(1u, value.lineup)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(ChannelInfoStruct.Adapter).write(2u, value.currentChannel)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Written exactly as stored. A list built by read therefore carries only the present ids
        // plus the five global ones, not the full default list of AttributesImpl.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable implementation of Attributes. Its defaults describe an empty cluster whose
   * attributeList names all eight ids, whose features are all off and whose clusterRevision is 1.
   * The default attributeList is the full list, unlike the one read builds when optional
   * attributes are missing.
   */
  public open class AttributesImpl(
    override val channelList: List<ChannelInfoStruct>? = null,
    override val lineup: LineupInfoStruct? = null,
    override val currentChannel: ChannelInfoStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copy constructor used by MutableAttributes. It takes every property from any Attributes
     * implementation; the lists and structs are assigned, not duplicated, so the copy refers to
     * the same objects.
     */
    public constructor(other: Attributes) : this(other.channelList, other.lineup, other.currentChannel, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equality is structural against any Attributes, not just AttributesImpl, and compares all
     * eight properties. The identity check short-circuits first.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        channelList == other.channelList &&
        lineup == other.lineup &&
        currentChannel == other.currentChannel &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight properties, in the same order, through List.hashCode. Two
     * AttributesImpl instances that are equal above therefore share a hash.
     */
    override fun hashCode(): Int = listOf<Any?>(channelList, lineup, currentChannel, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * The printed prefix is Channel rather than the class name, followed by all eight properties.
     */
    override fun toString(): String = "Channel(channelList=$channelList, lineup=$lineup, currentChannel=$currentChannel, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reading delegates to Attributes.Adapter and then copies the result through the
     * AttributesImpl copy constructor, so attributeList follows the same presence rules as a plain
     * read.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Channel type values 0 to 3 as carried on the wire. UnknownValue is set to ULong.MAX_VALUE, far
   * outside that range.
   */
  public enum class ChannelTypeEnum(override val value: ULong) : ClusterEnum {
    Satellite(0uL),
    Cable(1uL),
    Terrestrial(2uL),
    Ott(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every constant reports the cluster's traitId together with this fixed type name.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ChannelTypeEnum"

    public companion object {
      /**
       * The adapter is built from values(), so it covers every constant, UnknownValue included.
       */
      public val adapter: EnumAdapter<ChannelTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ChannelTypeEnum"
        // entries, like values() above, lists all five constants in declaration order,
        // UnknownValue included.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * One concrete lineup type, Mso at 0, which LineupInfoStruct uses as its default. UnknownValue
   * sits at ULong.MAX_VALUE.
   */
  public enum class LineupInfoTypeEnum(override val value: ULong) : ClusterEnum {
    Mso(0uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LineupInfoTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<LineupInfoTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LineupInfoTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Status codes carried by ChangeChannelCommand.Response: 0 for Success, 1 for MultipleMatches, 2
   * for NoMatches. Response defaults to Success.
   */
  public enum class StatusEnum(override val value: ULong) : ClusterEnum {
    Success(0uL),
    MultipleMatches(1uL),
    NoMatches(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StatusEnum"

    public companion object {
      public val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Cluster feature flags held as four booleans. The bit each one occupies comes from
   * ChannelFeatureFlags, not from this class. Because toRuntime builds a Feature with positional
   * arguments, reordering these parameters would change which flag lands in which property.
   */
  public class Feature(
    public val channelList: Boolean = false,
    public val lineupInfo: Boolean = false,
    public val electronicGuide: Boolean = false,
    public val recordProgram: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the companion adapter to a Bitmap and then to a raw number. equals and
     * hashCode both use this value, so two Features are equal exactly when their raw bits match,
     * whatever the instances.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(channelList=$channelList, lineupInfo=$lineupInfo, electronicGuide=$electronicGuide, recordProgram=$recordProgram)"

    public companion object {
      /**
       * Both directions key bits by ChannelFeatureFlags values. toRaw and toRuntime stay inverse
       * only while each property maps to the same flag in both functions.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[ChannelFeatureFlags.ChannelList.value] = value.channelList
          bits[ChannelFeatureFlags.LineupInfo.value] = value.lineupInfo
          bits[ChannelFeatureFlags.ElectronicGuide.value] = value.electronicGuide
          bits[ChannelFeatureFlags.RecordProgram.value] = value.recordProgram
          return bits
        }

        // Arguments are positional and must follow constructor order: channelList, lineupInfo,
        // electronicGuide, recordProgram.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[ChannelFeatureFlags.ChannelList.value], value[ChannelFeatureFlags.LineupInfo.value], value[ChannelFeatureFlags.ElectronicGuide.value], value[ChannelFeatureFlags.RecordProgram.value])
      }
      /**
       * The names and values come from ChannelFeatureFlags.entries, unlike RecordingFlagBitmap
       * below, which spells its map out literally.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = ChannelFeatureFlags.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Recording state of a program. Each flag is keyed by a fixed mask: scheduled 0x1, recordSeries
   * 0x2, recorded 0x4.
   */
  public class RecordingFlagBitmap(
    public val scheduled: Boolean = false,
    public val recordSeries: Boolean = false,
    public val recorded: Boolean = false,
  ) : ClusterBitmap(id.traitId, "RecordingFlagBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality goes by raw value, so RecordingFlagBitmap(scheduled = true) equals any other
     * instance with only the 0x1 flag set.
     */
    override fun equals(other: Any?): Boolean = other is RecordingFlagBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "RecordingFlagBitmap(scheduled=$scheduled, recordSeries=$recordSeries, recorded=$recorded)"

    public companion object {
      public val adapter: BitmapAdapter<RecordingFlagBitmap> = object : BitmapAdapter<RecordingFlagBitmap> {
        // Each property is stored under its own mask. The three masks do not overlap, so setting
        // one never changes another.
        override fun toRaw(value: RecordingFlagBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.scheduled
          bits[0x2uL] = value.recordSeries
          bits[0x4uL] = value.recorded
          return bits
        }

        // Reads the same three masks back in constructor order. Any other bit in the incoming
        // Bitmap is not read into a property.
        override fun toRuntime(value: Bitmap): RecordingFlagBitmap =
          RecordingFlagBitmap(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "RecordingFlagBitmap"
        // Must list the same three masks as the adapter. The entry names are capitalized, unlike
        // the property names.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Scheduled", 0x1uL), 0x2uL to EnumEntry("RecordSeries", 0x2uL), 0x4uL to EnumEntry("Recorded", 0x4uL))
      }
    }
  }

  /**
   * Identifies a channel by major and minor number, plus optional descriptive strings and an
   * optional ChannelTypeEnum. On read, majorNumber and minorNumber are required; the other five
   * may be absent.
   */
  public data class ChannelInfoStruct(
    public val majorNumber: UShort = 0u,
    public val minorNumber: UShort = 0u,
    public val name: OptionalValue<String> = OptionalValue.absent(),
    public val callSign: OptionalValue<String> = OptionalValue.absent(),
    public val affiliateCallSign: OptionalValue<String> = OptionalValue.absent(),
    public val identifier: OptionalValue<String> = OptionalValue.absent(),
    public val type: OptionalValue<ChannelTypeEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * No-argument constructor equal to all the defaults. Struct readers in this file pass it as
     * the default factory, as in p.struct(ChannelInfoStruct.Adapter) { ChannelInfoStruct() }.
     */
    public constructor() : this(0u, 0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    /**
     * The companion object doubles as the descriptor, so fields and toStruct come from Adapter.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 6 return the stored properties, with OptionalValue wrappers left in place. Any
     * other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> majorNumber
        1u -> minorNumber
        2u -> name
        3u -> callSign
        4u -> affiliateCallSign
        5u -> identifier
        6u -> type
        else -> null
      }
    /**
     * Describes each field for generic access: its tag, type name, Type, nested descriptor, and
     * list and nullable flags. Each entry's tag must equal the tag used by read, write and
     * getFieldValueById for the same property.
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
      majorNumber(0u, "UShort", Type.UShort),
      minorNumber(1u, "UShort", Type.UShort),
      /**
       * Capitalized constant whose wireName is "name", so fieldName still yields "name", in line
       * with the other entries, whose fieldName is their constant name.
       */
      Name(2u, "String", Type.String, wireName = "name"),
      callSign(3u, "String", Type.String),
      affiliateCallSign(4u, "String", Type.String),
      identifier(5u, "String", Type.String),
      /**
       * The enum field carries ChannelTypeEnum.enumDescriptor so generic code can resolve its
       * values. The scalar fields keep NoOpDescriptor.
       */
      type(6u, "ChannelTypeEnum", Type.Enum, ChannelTypeEnum.enumDescriptor),
      ;
  
      /**
       * wireName, when set, overrides the constant name; in this enum only Name sets it.
       */
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ChannelInfoStruct>, StructDescriptor {
      /**
       * Indexes the field entries by tag through toDescriptorMap.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Rebuilds the struct from a Field-keyed map, casting each value to the exact property type.
       * Optional fields must be supplied as OptionalValue wrappers. A missing key yields null, and
       * casting null to a non-null type such as UShort throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ChannelInfoStruct(fields[StructFields.majorNumber] as UShort, fields[StructFields.minorNumber] as UShort, fields[StructFields.Name] as OptionalValue<String>, fields[StructFields.callSign] as OptionalValue<String>, fields[StructFields.affiliateCallSign] as OptionalValue<String>, fields[StructFields.identifier] as OptionalValue<String>, fields[StructFields.type] as OptionalValue<ChannelTypeEnum>)

      /**
       * There is no unwrap here, since the struct is read as a nested payload. No tag holds a
       * struct, so readPayload gets no adapter map.
       */
      override fun read(reader: ClusterPayloadReader): ChannelInfoStruct {
        val p = reader.readPayload()
        return ChannelInfoStruct(
          p.ushort.get(0u, "MajorNumber"),
          p.ushort.get(1u, "MinorNumber"),
          p.string.getOptional(2u, "Name"),
          p.string.getOptional(3u, "CallSign"),
          p.string.getOptional(4u, "AffiliateCallSign"),
          p.string.getOptional(5u, "Identifier"),
          p.enum(ChannelTypeEnum.adapter).getOptional(6u, "Type"),
        )
      }

      /**
       * Writes tags 0 to 6 in order. The optional fields pass their OptionalValue wrappers
       * straight to write, and the enum goes through ChannelTypeEnum.adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: ChannelInfoStruct) {
        writer.ushort.write(0u, value.majorNumber)
        writer.ushort.write(1u, value.minorNumber)
        writer.string.write(2u, value.name)
        writer.string.write(3u, value.callSign)
        writer.string.write(4u, value.affiliateCallSign)
        writer.string.write(5u, value.identifier)
        writer.enum(ChannelTypeEnum.adapter).write(6u, value.type)
      }
    }
  }

  /**
   * Describes a provider lineup. operatorName and lineupInfoType are required on read; lineupName
   * and postalCode are optional. The defaults are an empty operator name and Mso.
   */
  public data class LineupInfoStruct(
    public val operatorName: String = "",
    public val lineupName: OptionalValue<String> = OptionalValue.absent(),
    public val postalCode: OptionalValue<String> = OptionalValue.absent(),
    public val lineupInfoType: LineupInfoTypeEnum = LineupInfoTypeEnum.Mso,
  ) : ClusterStruct {
    public constructor() : this("", OptionalValue.absent(), OptionalValue.absent(), LineupInfoTypeEnum.Mso)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> operatorName
        1u -> lineupName
        2u -> postalCode
        3u -> lineupInfoType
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
      operatorName(0u, "String", Type.String),
      lineupName(1u, "String", Type.String),
      postalCode(2u, "String", Type.String),
      /**
       * Carries LineupInfoTypeEnum.enumDescriptor so the enum field can be resolved generically.
       */
      lineupInfoType(3u, "LineupInfoTypeEnum", Type.Enum, LineupInfoTypeEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<LineupInfoStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Same contract as the other toStruct methods: all four keys must be present with matching
       * types, and the optional ones wrapped in OptionalValue.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        LineupInfoStruct(fields[StructFields.operatorName] as String, fields[StructFields.lineupName] as OptionalValue<String>, fields[StructFields.postalCode] as OptionalValue<String>, fields[StructFields.lineupInfoType] as LineupInfoTypeEnum)

      /**
       * Uses a required get for tags 0 and 3 and optional getters for tags 1 and 2. The enum tag
       * is decoded through LineupInfoTypeEnum.adapter.
       */
      override fun read(reader: ClusterPayloadReader): LineupInfoStruct {
        val p = reader.readPayload()
        return LineupInfoStruct(
          p.string.get(0u, "OperatorName"),
          p.string.getOptional(1u, "LineupName"),
          p.string.getOptional(2u, "PostalCode"),
          p.enum(LineupInfoTypeEnum.adapter).get(3u, "LineupInfoType"),
        )
      }

      /**
       * Writes the four tags in ascending order, matching the order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: LineupInfoStruct) {
        writer.string.write(0u, value.operatorName)
        writer.string.write(1u, value.lineupName)
        writer.string.write(2u, value.postalCode)
        writer.enum(LineupInfoTypeEnum.adapter).write(3u, value.lineupInfoType)
      }
    }
  }

  /**
   * A name-value pair of strings, used in the external id lists. Both fields are required on read.
   */
  public data class AdditionalInfoStruct(
    public val name: String = "",
    public val value: String = "",
  ) : ClusterStruct {
    public constructor() : this("", "")

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> value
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
       * As with ChannelInfoStruct's Name entry, wireName keeps fieldName as "name".
       */
      Name(0u, "String", Type.String, wireName = "name"),
      /**
       * fieldName resolves to the constant name, value, since no wireName is set.
       */
      `value`(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<AdditionalInfoStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        AdditionalInfoStruct(fields[StructFields.Name] as String, fields[StructFields.`value`] as String)

      /**
       * Both tags are read with get, so neither field is optional.
       */
      override fun read(reader: ClusterPayloadReader): AdditionalInfoStruct {
        val p = reader.readPayload()
        return AdditionalInfoStruct(
          p.string.get(0u, "Name"),
          p.string.get(1u, "Value"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: AdditionalInfoStruct) {
        writer.string.write(0u, value.name)
        writer.string.write(1u, value.value)
      }
    }
  }

  /**
   * A category with an optional subCategory. Only category is required on read.
   */
  public data class ProgramCategoryStruct(
    public val category: String = "",
    public val subCategory: OptionalValue<String> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this("", OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> category
        1u -> subCategory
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
      category(0u, "String", Type.String),
      /**
       * Declared as a plain String field. The optional part shows only in the OptionalValue
       * property type and the getOptional read.
       */
      subCategory(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ProgramCategoryStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ProgramCategoryStruct(fields[StructFields.category] as String, fields[StructFields.subCategory] as OptionalValue<String>)

      override fun read(reader: ClusterPayloadReader): ProgramCategoryStruct {
        val p = reader.readPayload()
        return ProgramCategoryStruct(
          p.string.get(0u, "Category"),
          p.string.getOptional(1u, "SubCategory"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ProgramCategoryStruct) {
        writer.string.write(0u, value.category)
        writer.string.write(1u, value.subCategory)
      }
    }
  }

  /**
   * Season and episode held as strings, both required on read and always written.
   */
  public data class SeriesInfoStruct(
    public val season: String = "",
    public val episode: String = "",
  ) : ClusterStruct {
    public constructor() : this("", "")

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> season
        1u -> episode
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
      season(0u, "String", Type.String),
      episode(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SeriesInfoStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SeriesInfoStruct(fields[StructFields.season] as String, fields[StructFields.episode] as String)

      override fun read(reader: ClusterPayloadReader): SeriesInfoStruct {
        val p = reader.readPayload()
        return SeriesInfoStruct(
          p.string.get(0u, "Season"),
          p.string.get(1u, "Episode"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: SeriesInfoStruct) {
        writer.string.write(0u, value.season)
        writer.string.write(1u, value.episode)
      }
    }
  }

  /**
   * A cast member's name and role, both required on read.
   */
  public data class ProgramCastStruct(
    public val name: String = "",
    public val role: String = "",
  ) : ClusterStruct {
    public constructor() : this("", "")

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> role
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
       * wireName again maps the capitalized constant to fieldName "name".
       */
      Name(0u, "String", Type.String, wireName = "name"),
      role(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ProgramCastStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ProgramCastStruct(fields[StructFields.Name] as String, fields[StructFields.role] as String)

      override fun read(reader: ClusterPayloadReader): ProgramCastStruct {
        val p = reader.readPayload()
        return ProgramCastStruct(
          p.string.get(0u, "Name"),
          p.string.get(1u, "Role"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ProgramCastStruct) {
        writer.string.write(0u, value.name)
        writer.string.write(1u, value.role)
      }
    }
  }

  /**
   * Paging cursor with an optional limit and optional after and before strings. All three may be
   * absent, and PageTokenStruct() is exactly that all-absent value.
   */
  public data class PageTokenStruct(
    public val limit: OptionalValue<UShort> = OptionalValue.absent(),
    public val after: OptionalValue<String> = OptionalValue.absent(),
    public val before: OptionalValue<String> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> limit
        1u -> after
        2u -> before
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
      limit(0u, "UShort", Type.UShort),
      after(1u, "String", Type.String),
      before(2u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PageTokenStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PageTokenStruct(fields[StructFields.limit] as OptionalValue<UShort>, fields[StructFields.after] as OptionalValue<String>, fields[StructFields.before] as OptionalValue<String>)

      override fun read(reader: ClusterPayloadReader): PageTokenStruct {
        val p = reader.readPayload()
        return PageTokenStruct(
          p.ushort.getOptional(0u, "Limit"),
          p.string.getOptional(1u, "After"),
          p.string.getOptional(2u, "Before"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PageTokenStruct) {
        // limit is a UShort, so its range is 0 to 65535.
        writer.ushort.write(0u, value.limit)
        writer.string.write(1u, value.after)
        writer.string.write(2u, value.before)
      }
    }
  }

  /**
   * Two optional, nullable page tokens. OptionalValue<PageTokenStruct?> lets each one be absent,
   * present with null, or present with a token.
   */
  public data class ChannelPagingStruct(
    public val previousToken: OptionalValue<PageTokenStruct?> = OptionalValue.absent(),
    public val nextToken: OptionalValue<PageTokenStruct?> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> previousToken
        1u -> nextToken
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
       * isNullable is set on both tokens to match the PageTokenStruct? type. The descriptor is
       * PageTokenStruct.Adapter because each field is a struct.
       */
      previousToken(0u, "PageTokenStruct", Type.Struct, PageTokenStruct.Adapter, isNullable = true),
      nextToken(1u, "PageTokenStruct", Type.Struct, PageTokenStruct.Adapter, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ChannelPagingStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ChannelPagingStruct(fields[StructFields.previousToken] as OptionalValue<PageTokenStruct?>, fields[StructFields.nextToken] as OptionalValue<PageTokenStruct?>)

      override fun read(reader: ClusterPayloadReader): ChannelPagingStruct {
        // Both tags hold structs, so both are mapped to PageTokenStruct.Adapter before reading.
        // getOptionalNullable keeps the three cases of absent, null and present apart.
        val p = reader.readPayload(mapOf(0u to PageTokenStruct.Adapter, 1u to PageTokenStruct.Adapter))
        return ChannelPagingStruct(
          p.struct(PageTokenStruct.Adapter) { PageTokenStruct() }.getOptionalNullable(0u, "PreviousToken"),
          p.struct(PageTokenStruct.Adapter) { PageTokenStruct() }.getOptionalNullable(1u, "NextToken"),
        )
      }

      /**
       * Writes both tokens as wrappers, previous first and then next.
       */
      override fun write(writer: ClusterPayloadWriter, value: ChannelPagingStruct) {
        writer.struct(PageTokenStruct.Adapter).write(0u, value.previousToken)
        writer.struct(PageTokenStruct.Adapter).write(1u, value.nextToken)
      }
    }
  }

  /**
   * A program guide entry. identifier, channel, startTime, endTime and title are required on read;
   * the other fourteen fields are optional.
   */
  public data class ProgramStruct(
    public val identifier: String = "",
    public val channel: ChannelInfoStruct = ChannelInfoStruct(),
    public val startTime: UInt = 0u,
    public val endTime: UInt = 0u,
    public val title: String = "",
    public val subtitle: OptionalValue<String> = OptionalValue.absent(),
    public val description: OptionalValue<String> = OptionalValue.absent(),
    public val audioLanguages: OptionalValue<List<String>> = OptionalValue.absent(),
    public val ratings: OptionalValue<List<String>> = OptionalValue.absent(),
    public val thumbnailUrl: OptionalValue<String> = OptionalValue.absent(),
    public val posterArtUrl: OptionalValue<String> = OptionalValue.absent(),
    public val dvbiUrl: OptionalValue<String> = OptionalValue.absent(),
    public val releaseDate: OptionalValue<String> = OptionalValue.absent(),
    public val parentalGuidanceText: OptionalValue<String> = OptionalValue.absent(),
    public val recordingFlag: OptionalValue<RecordingFlagBitmap> = OptionalValue.absent(),
    public val seriesInfo: OptionalValue<SeriesInfoStruct?> = OptionalValue.absent(),
    public val categoryList: OptionalValue<List<ProgramCategoryStruct>> = OptionalValue.absent(),
    public val castList: OptionalValue<List<ProgramCastStruct>> = OptionalValue.absent(),
    public val externalIdList: OptionalValue<List<AdditionalInfoStruct>> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * No-argument form used as the default factory when a list of ProgramStruct is read. Its
     * channel is a default ChannelInfoStruct.
     */
    public constructor() : this("", ChannelInfoStruct(), 0u, 0u, "", OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 18 map in declaration order; any unknown tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> identifier
        1u -> channel
        2u -> startTime
        3u -> endTime
        4u -> title
        5u -> subtitle
        6u -> description
        7u -> audioLanguages
        8u -> ratings
        9u -> thumbnailUrl
        10u -> posterArtUrl
        11u -> dvbiUrl
        12u -> releaseDate
        13u -> parentalGuidanceText
        14u -> recordingFlag
        15u -> seriesInfo
        16u -> categoryList
        17u -> castList
        18u -> externalIdList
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
      identifier(0u, "String", Type.String),
      channel(1u, "ChannelInfoStruct", Type.Struct, ChannelInfoStruct.Adapter),
      startTime(2u, "UInt", Type.UInt),
      endTime(3u, "UInt", Type.UInt),
      title(4u, "String", Type.String),
      subtitle(5u, "String", Type.String),
      description(6u, "String", Type.String),
      /**
       * List fields set isList, and their typeName names the element type, String here.
       */
      audioLanguages(7u, "String", Type.String, isList = true),
      ratings(8u, "String", Type.String, isList = true),
      thumbnailUrl(9u, "String", Type.String),
      posterArtUrl(10u, "String", Type.String),
      dvbiUrl(11u, "String", Type.String),
      releaseDate(12u, "String", Type.String),
      parentalGuidanceText(13u, "String", Type.String),
      /**
       * recordingFlag carries the bitmap descriptor in place of a struct adapter.
       */
      recordingFlag(14u, "RecordingFlagBitmap", Type.Bitmap, RecordingFlagBitmap.bitmapDescriptor),
      /**
       * seriesInfo is the only nullable field, matching OptionalValue<SeriesInfoStruct?>. The list
       * fields are optional but not nullable.
       */
      seriesInfo(15u, "SeriesInfoStruct", Type.Struct, SeriesInfoStruct.Adapter, isNullable = true),
      categoryList(16u, "ProgramCategoryStruct", Type.Struct, ProgramCategoryStruct.Adapter, isList = true),
      castList(17u, "ProgramCastStruct", Type.Struct, ProgramCastStruct.Adapter, isList = true),
      externalIdList(18u, "AdditionalInfoStruct", Type.Struct, AdditionalInfoStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ProgramStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ProgramStruct(fields[StructFields.identifier] as String, fields[StructFields.channel] as ChannelInfoStruct, fields[StructFields.startTime] as UInt, fields[StructFields.endTime] as UInt, fields[StructFields.title] as String, fields[StructFields.subtitle] as OptionalValue<String>, fields[StructFields.description] as OptionalValue<String>, fields[StructFields.audioLanguages] as OptionalValue<List<String>>, fields[StructFields.ratings] as OptionalValue<List<String>>, fields[StructFields.thumbnailUrl] as OptionalValue<String>, fields[StructFields.posterArtUrl] as OptionalValue<String>, fields[StructFields.dvbiUrl] as OptionalValue<String>, fields[StructFields.releaseDate] as OptionalValue<String>, fields[StructFields.parentalGuidanceText] as OptionalValue<String>, fields[StructFields.recordingFlag] as OptionalValue<RecordingFlagBitmap>, fields[StructFields.seriesInfo] as OptionalValue<SeriesInfoStruct?>, fields[StructFields.categoryList] as OptionalValue<List<ProgramCategoryStruct>>, fields[StructFields.castList] as OptionalValue<List<ProgramCastStruct>>, fields[StructFields.externalIdList] as OptionalValue<List<AdditionalInfoStruct>>)

      override fun read(reader: ClusterPayloadReader): ProgramStruct {
        // Adapters are registered only for the struct-typed tags 1 and 15 to 18. Tag 14 is a
        // bitmap read through p.bitmap, and tags 7 and 8 are string lists that need no adapter.
        val p = reader.readPayload(mapOf(1u to ChannelInfoStruct.Adapter, 15u to SeriesInfoStruct.Adapter, 16u to ProgramCategoryStruct.Adapter, 17u to ProgramCastStruct.Adapter, 18u to AdditionalInfoStruct.Adapter))
        return ProgramStruct(
          p.string.get(0u, "Identifier"),
          p.struct(ChannelInfoStruct.Adapter) { ChannelInfoStruct() }.get(1u, "Channel"),
          p.uint.get(2u, "StartTime"),
          p.uint.get(3u, "EndTime"),
          p.string.get(4u, "Title"),
          p.string.getOptional(5u, "Subtitle"),
          p.string.getOptional(6u, "Description"),
          p.string.getOptionalList(7u, "AudioLanguages"),
          p.string.getOptionalList(8u, "Ratings"),
          p.string.getOptional(9u, "ThumbnailUrl"),
          p.string.getOptional(10u, "PosterArtUrl"),
          p.string.getOptional(11u, "DvbiUrl"),
          p.string.getOptional(12u, "ReleaseDate"),
          p.string.getOptional(13u, "ParentalGuidanceText"),
          p.bitmap(RecordingFlagBitmap.adapter).getOptional(14u, "RecordingFlag"),
          p.struct(SeriesInfoStruct.Adapter) { SeriesInfoStruct() }.getOptionalNullable(15u, "SeriesInfo"),
          p.struct(ProgramCategoryStruct.Adapter) { ProgramCategoryStruct() }.getOptionalList(16u, "CategoryList"),
          p.struct(ProgramCastStruct.Adapter) { ProgramCastStruct() }.getOptionalList(17u, "CastList"),
          p.struct(AdditionalInfoStruct.Adapter) { AdditionalInfoStruct() }.getOptionalList(18u, "ExternalIdList"),
        )
      }

      /**
       * Writes all 19 tags in ascending order. List fields use writeList; the rest use write.
       */
      override fun write(writer: ClusterPayloadWriter, value: ProgramStruct) {
        writer.string.write(0u, value.identifier)
        writer.struct(ChannelInfoStruct.Adapter).write(1u, value.channel)
        writer.uint.write(2u, value.startTime)
        writer.uint.write(3u, value.endTime)
        writer.string.write(4u, value.title)
        writer.string.write(5u, value.subtitle)
        writer.string.write(6u, value.description)
        writer.string.writeList(7u, value.audioLanguages)
        writer.string.writeList(8u, value.ratings)
        writer.string.write(9u, value.thumbnailUrl)
        writer.string.write(10u, value.posterArtUrl)
        writer.string.write(11u, value.dvbiUrl)
        writer.string.write(12u, value.releaseDate)
        writer.string.write(13u, value.parentalGuidanceText)
        writer.bitmap(RecordingFlagBitmap.adapter).write(14u, value.recordingFlag)
        writer.struct(SeriesInfoStruct.Adapter).write(15u, value.seriesInfo)
        writer.struct(ProgramCategoryStruct.Adapter).writeList(16u, value.categoryList)
        writer.struct(ProgramCastStruct.Adapter).writeList(17u, value.castList)
        writer.struct(AdditionalInfoStruct.Adapter).writeList(18u, value.externalIdList)
      }
    }
  }

  /**
   * Command 0, ChangeChannel, the only command in this cluster besides GetProgramGuide to pass a
   * non-null value (1u) in the slot where the commands without a Response class pass null. The
   * field lists are passed as lambdas, so the entries are read only when the lambdas are invoked.
   */
  public object ChangeChannelCommand : ClusterCommandDescriptor(
    id, 0u, "ChangeChannel", 1u, { ChangeChannelCommand.Request.CommandFields.entries }, { ChangeChannelCommand.Response.CommandFields.entries },
  ) {
    // Carries a single required match string at tag 0. There is no default, so a caller must
    // always supply it.
    public data class Request(
      public val match: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> match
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
        match(0u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.match] as String)

        /**
         * Unwraps with requestId, then reads match as a required string.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.string.get(0u, "Match"),
          )
        }

        /**
         * Wraps with requestId first, so the single field lands inside the command payload.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.match)
        }
      }
    }

    // Defaults to Success with data absent. On read, status is required and data is optional.
    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
      public val data: OptionalValue<String> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> data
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
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        `data`(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum, fields[CommandFields.`data`] as OptionalValue<String>)

        /**
         * responseId is asserted non-null with !!, so this read throws a NullPointerException if
         * the descriptor has no response id. The same holds in write below.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.string.getOptional(1u, "Data"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Command 2 changes channel by number. Its response field list is empty and no Response class is
   * declared.
   */
  public object ChangeChannelByNumberCommand : ClusterCommandDescriptor(
    id, 2u, "ChangeChannelByNumber", null, { ChangeChannelByNumberCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Both numbers are required UShorts at tags 0 and 1, each ranging from 0 to 65535.
    public data class Request(
      public val majorNumber: UShort,
      public val minorNumber: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> majorNumber
          1u -> minorNumber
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
        majorNumber(0u, "UShort", Type.UShort),
        minorNumber(1u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.majorNumber] as UShort, fields[CommandFields.minorNumber] as UShort)

        /**
         * Unwraps with requestId, then reads the major and minor numbers with required getters.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "MajorNumber"),
            p.ushort.get(1u, "MinorNumber"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.majorNumber)
          writer.ushort.write(1u, value.minorNumber)
        }
      }
    }
  }

  /**
   * Command 3 takes a single signed count and declares no response.
   */
  public object SkipChannelCommand : ClusterCommandDescriptor(
    id, 3u, "SkipChannel", null, { SkipChannelCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // count is a signed Short, from -32768 to 32767, so negative counts can be carried.
    public data class Request(
      public val count: Short,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> count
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
        count(0u, "Short", Type.Short),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.count] as Short)

        /**
         * Uses the signed short reader, matching Type.Short in CommandFields.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.short.get(0u, "Count"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.count)
        }
      }
    }
  }

  /**
   * Command 4 requests a program guide. The second lambda lists Response.CommandFields, and
   * Response below decodes the guide page that comes back.
   */
  public object GetProgramGuideCommand : ClusterCommandDescriptor(
    id, 4u, "GetProgramGuide", 5u, { GetProgramGuideCommand.Request.CommandFields.entries }, { GetProgramGuideCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * OptionalValues backs each non-null property with a cast, so reading one that was never
       * assigned casts null to a non-null type and throws.
       */
      public var startTime: UInt
      public var endTime: UInt
      public var channelList: List<ChannelInfoStruct>
      /**
       * pageToken and recordingFlag are nullable, so reading them before assignment yields null
       * instead of throwing.
       */
      public var pageToken: PageTokenStruct?
      public var recordingFlag: RecordingFlagBitmap?
      public var externalIdList: List<AdditionalInfoStruct>
      public var data: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Holds only the fields that were assigned, keyed by Request.CommandFields. A key present
       * with a null value differs from a missing key, and get below relies on that.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Each property reads and writes its own map entry; nothing is stored outside values.
       */
      override var startTime: UInt
        get() = values[Request.CommandFields.startTime] as UInt
        set(value) { values[Request.CommandFields.startTime] = value }

      override var endTime: UInt
        get() = values[Request.CommandFields.endTime] as UInt
        set(value) { values[Request.CommandFields.endTime] = value }

      override var channelList: List<ChannelInfoStruct>
        get() = values[Request.CommandFields.channelList] as List<ChannelInfoStruct>
        set(value) { values[Request.CommandFields.channelList] = value }

      override var pageToken: PageTokenStruct?
        get() = values[Request.CommandFields.pageToken] as PageTokenStruct?
        set(value) { values[Request.CommandFields.pageToken] = value }

      override var recordingFlag: RecordingFlagBitmap?
        get() = values[Request.CommandFields.recordingFlag] as RecordingFlagBitmap?
        set(value) { values[Request.CommandFields.recordingFlag] = value }

      override var externalIdList: List<AdditionalInfoStruct>
        get() = values[Request.CommandFields.externalIdList] as List<AdditionalInfoStruct>
        set(value) { values[Request.CommandFields.externalIdList] = value }

      override var data: ByteArray
        get() = values[Request.CommandFields.`data`] as ByteArray
        set(value) { values[Request.CommandFields.`data`] = value }

      /**
       * Turns presence into an OptionalValue: a key in values becomes ofNullable of its value,
       * cast unchecked to T, and a missing key becomes absent. Example: after pageToken = null,
       * get<PageTokenStruct?>(Request.CommandFields.pageToken) goes through ofNullable(null),
       * while an untouched startTime gives absent().
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // Every field is optional and defaults to absent, so Request() has all seven absent. pageToken
    // and recordingFlag may also be present with null.
    public data class Request(
      public val startTime: OptionalValue<UInt> = OptionalValue.absent(),
      public val endTime: OptionalValue<UInt> = OptionalValue.absent(),
      public val channelList: OptionalValue<List<ChannelInfoStruct>> = OptionalValue.absent(),
      public val pageToken: OptionalValue<PageTokenStruct?> = OptionalValue.absent(),
      public val recordingFlag: OptionalValue<RecordingFlagBitmap?> = OptionalValue.absent(),
      public val externalIdList: OptionalValue<List<AdditionalInfoStruct>> = OptionalValue.absent(),
      public val data: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> startTime
          1u -> endTime
          2u -> channelList
          3u -> pageToken
          4u -> recordingFlag
          5u -> externalIdList
          6u -> data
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
        startTime(0u, "UInt", Type.UInt),
        endTime(1u, "UInt", Type.UInt),
        /**
         * channelList is a list of structs, so isList is set and the descriptor is
         * ChannelInfoStruct.Adapter.
         */
        channelList(2u, "ChannelInfoStruct", Type.Struct, ChannelInfoStruct.Adapter, isList = true),
        pageToken(3u, "PageTokenStruct", Type.Struct, PageTokenStruct.Adapter, isNullable = true),
        /**
         * recordingFlag is both a bitmap and nullable, matching
         * OptionalValue<RecordingFlagBitmap?>.
         */
        recordingFlag(4u, "RecordingFlagBitmap", Type.Bitmap, RecordingFlagBitmap.bitmapDescriptor, isNullable = true),
        externalIdList(5u, "AdditionalInfoStruct", Type.Struct, AdditionalInfoStruct.Adapter, isList = true),
        /**
         * Raw bytes use Type.ByteArray and keep NoOpDescriptor.
         */
        `data`(6u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.startTime] as OptionalValue<UInt>, fields[CommandFields.endTime] as OptionalValue<UInt>, fields[CommandFields.channelList] as OptionalValue<List<ChannelInfoStruct>>, fields[CommandFields.pageToken] as OptionalValue<PageTokenStruct?>, fields[CommandFields.recordingFlag] as OptionalValue<RecordingFlagBitmap?>, fields[CommandFields.externalIdList] as OptionalValue<List<AdditionalInfoStruct>>, fields[CommandFields.`data`] as OptionalValue<ByteArray>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Adapters cover the struct tags 2, 3 and 5. Tag 4 is a bitmap read through p.bitmap,
          // and tag 6 is read through p.bytearray.
          val p = reader.readPayload(mapOf(2u to ChannelInfoStruct.Adapter, 3u to PageTokenStruct.Adapter, 5u to AdditionalInfoStruct.Adapter))
          return Request(
            p.uint.getOptional(0u, "StartTime"),
            p.uint.getOptional(1u, "EndTime"),
            p.struct(ChannelInfoStruct.Adapter) { ChannelInfoStruct() }.getOptionalList(2u, "ChannelList"),
            p.struct(PageTokenStruct.Adapter) { PageTokenStruct() }.getOptionalNullable(3u, "PageToken"),
            p.bitmap(RecordingFlagBitmap.adapter).getOptionalNullable(4u, "RecordingFlag"),
            p.struct(AdditionalInfoStruct.Adapter) { AdditionalInfoStruct() }.getOptionalList(5u, "ExternalIdList"),
            p.bytearray.getOptional(6u, "Data"),
          )
        }

        /**
         * Wraps with requestId, then writes all seven tags in order, each from its OptionalValue
         * wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.startTime)
          writer.uint.write(1u, value.endTime)
          writer.struct(ChannelInfoStruct.Adapter).writeList(2u, value.channelList)
          writer.struct(PageTokenStruct.Adapter).write(3u, value.pageToken)
          writer.bitmap(RecordingFlagBitmap.adapter).write(4u, value.recordingFlag)
          writer.struct(AdditionalInfoStruct.Adapter).writeList(5u, value.externalIdList)
          writer.bytearray.write(6u, value.data)
        }
      }
    }

    // Holds one paging struct and a list of programs, both required on read. The defaults are
    // empty paging and no programs.
    public data class Response(
      public val paging: ChannelPagingStruct = ChannelPagingStruct(),
      public val programList: List<ProgramStruct> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> paging
          1u -> programList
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
        paging(0u, "ChannelPagingStruct", Type.Struct, ChannelPagingStruct.Adapter),
        programList(1u, "ProgramStruct", Type.Struct, ProgramStruct.Adapter, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.paging] as ChannelPagingStruct, fields[CommandFields.programList] as List<ProgramStruct>)

        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Tag 0 is a single ChannelPagingStruct and tag 1 a list of ProgramStruct, so both need
          // adapters here. Each ProgramStruct registers its own nested adapters when
          // ProgramStruct.Adapter.read runs.
          val p = reader.readPayload(mapOf(0u to ChannelPagingStruct.Adapter, 1u to ProgramStruct.Adapter))
          return Response(
            p.struct(ChannelPagingStruct.Adapter) { ChannelPagingStruct() }.get(0u, "Paging"),
            p.struct(ProgramStruct.Adapter) { ProgramStruct() }.getList(1u, "ProgramList"),
          )
        }

        /**
         * Wraps with the asserted responseId, then writes paging before the program list, in tag
         * order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(ChannelPagingStruct.Adapter).write(0u, value.paging)
          writer.struct(ProgramStruct.Adapter).writeList(1u, value.programList)
        }
      }
    }
  }

  /**
   * Command 6 asks to record a program and declares no response.
   */
  public object RecordProgramCommand : ClusterCommandDescriptor(
    id, 6u, "RecordProgram", null, { RecordProgramCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // All four fields are required with no defaults. data is raw bytes, and externalIdList holds
    // name-value pairs.
    public data class Request(
      public val programIdentifier: String,
      public val shouldRecordSeries: Boolean,
      public val externalIdList: List<AdditionalInfoStruct>,
      public val data: ByteArray,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> programIdentifier
          1u -> shouldRecordSeries
          2u -> externalIdList
          3u -> data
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
        programIdentifier(0u, "String", Type.String),
        shouldRecordSeries(1u, "Boolean", Type.Boolean),
        externalIdList(2u, "AdditionalInfoStruct", Type.Struct, AdditionalInfoStruct.Adapter, isList = true),
        `data`(3u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.programIdentifier] as String, fields[CommandFields.shouldRecordSeries] as Boolean, fields[CommandFields.externalIdList] as List<AdditionalInfoStruct>, fields[CommandFields.`data`] as ByteArray)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Only tag 2 holds structs, so only it gets an adapter. Tag 3 is read as bytes.
          val p = reader.readPayload(mapOf(2u to AdditionalInfoStruct.Adapter))
          return Request(
            p.string.get(0u, "ProgramIdentifier"),
            p.boolean.get(1u, "ShouldRecordSeries"),
            p.struct(AdditionalInfoStruct.Adapter) { AdditionalInfoStruct() }.getList(2u, "ExternalIdList"),
            p.bytearray.get(3u, "Data"),
          )
        }

        /**
         * Wraps with requestId, then writes tags 0 to 3 in the order read consumes them.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.programIdentifier)
          writer.boolean.write(1u, value.shouldRecordSeries)
          writer.struct(AdditionalInfoStruct.Adapter).writeList(2u, value.externalIdList)
          writer.bytearray.write(3u, value.data)
        }
      }
    }
  }

  /**
   * Command 7 has the same four-field request layout as RecordProgramCommand. It differs in the
   * command id, 7u, passed to its descriptor.
   */
  public object CancelRecordProgramCommand : ClusterCommandDescriptor(
    id, 7u, "CancelRecordProgram", null, { CancelRecordProgramCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val programIdentifier: String,
      public val shouldRecordSeries: Boolean,
      public val externalIdList: List<AdditionalInfoStruct>,
      public val data: ByteArray,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> programIdentifier
          1u -> shouldRecordSeries
          2u -> externalIdList
          3u -> data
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
        programIdentifier(0u, "String", Type.String),
        shouldRecordSeries(1u, "Boolean", Type.Boolean),
        externalIdList(2u, "AdditionalInfoStruct", Type.Struct, AdditionalInfoStruct.Adapter, isList = true),
        `data`(3u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.programIdentifier] as String, fields[CommandFields.shouldRecordSeries] as Boolean, fields[CommandFields.externalIdList] as List<AdditionalInfoStruct>, fields[CommandFields.`data`] as ByteArray)

        /**
         * Follows the same reading order as RecordProgramCommand.Request: unwrap with requestId,
         * then tags 0 to 3, all required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(2u to AdditionalInfoStruct.Adapter))
          return Request(
            p.string.get(0u, "ProgramIdentifier"),
            p.boolean.get(1u, "ShouldRecordSeries"),
            p.struct(AdditionalInfoStruct.Adapter) { AdditionalInfoStruct() }.getList(2u, "ExternalIdList"),
            p.bytearray.get(3u, "Data"),
          )
        }

        /**
         * Mirrors read: wrap first, then the four fields in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.programIdentifier)
          writer.boolean.write(1u, value.shouldRecordSeries)
          writer.struct(AdditionalInfoStruct.Adapter).writeList(2u, value.externalIdList)
          writer.bytearray.write(3u, value.data)
        }
      }
    }
  }

}

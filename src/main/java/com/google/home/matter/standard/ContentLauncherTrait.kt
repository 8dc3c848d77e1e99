/*
 * Defines the ContentLauncher cluster's data model and wire format. It contains the attributes
 * interface with a reading and writing adapter, an immutable implementation and a mutable copy for
 * writes, four enums, two bitmaps, eight nested structs, and the LaunchContent and LaunchUrl
 * command descriptors with their requests and responses. Each struct has a StructFields enum that
 * gives every field a tag and type, and a companion Adapter that is both its StructDescriptor and
 * its StructAdapter. The adapter reads and writes fields by the same tags that getFieldValueById
 * answers. Nested structs are decoded by handing readPayload a map from field tag to nested
 * adapter, plus a factory lambda built on the nested type's no-argument constructor. The
 * attributes and the requests and responses wrap and unwrap their payloads with an id, while the
 * plain structs read and write bare fields.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Event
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

/** The ContentLauncher cluster (0x050A): its attributes, commands, events and types. */
public object ContentLauncherTrait {
  /**
   * Every enum and bitmap here takes its traitId from this id, and the attributes adapter wraps
   * and unwraps its payload with it.
   */
  public val id: ClusterId = ClusterId(0x050Au, "ContentLauncher")

  public interface Attributes : ClusterStruct {
    // acceptHeader and supportedStreamingProtocols are nullable because a payload may omit them.
    // The five global attributes are read as required.
    public val acceptHeader: List<String>?
    public val supportedStreamingProtocols: SupportedProtocolsBitmap?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = ContentLauncher.Attribute.structDescriptor

    // The tags match the Attribute entries in ContentLauncher. Any other tag, 65530u for example,
    // returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> acceptHeader
        1u -> supportedStreamingProtocols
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
       * attributeList is never read from the payload. It is rebuilt from which optional attributes
       * were found plus the five global ids, so it records exactly what this payload carried.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps the cluster-level wrapper before any field is read.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        // The result separates a missing field from a present one. Only presence decides whether
        // 0u joins found, and getOrNull then turns absence into null for the attributes object.
        val acceptHeader = p.string.getOptionalNullableList(0u, "AcceptHeader")
        if (acceptHeader.isPresent) found.add(0u)
        val supportedStreamingProtocols = p.bitmap(SupportedProtocolsBitmap.adapter).getOptionalNullable(1u, "SupportedStreamingProtocols")
        if (supportedStreamingProtocols.isPresent) found.add(1u)
        return AttributesImpl(
          acceptHeader.getOrNull(),
          supportedStreamingProtocols.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A mutable copy goes to its own adapter, so writing it sends only the attributes changed
        // on it, not the full snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, an optional attribute is written only when attributeList names
        // it. Without strict validation both are written, even when null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.string.writeList(0u, value.acceptHeader)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.bitmap(SupportedProtocolsBitmap.adapter).write(1u, value.supportedStreamingProtocols)
        }
        // The global attributes are written unconditionally, whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe a device that has every attribute: attributeList names all seven tags,
   * the command lists are empty, no feature bit is set and clusterRevision is 1.
   */
  public open class AttributesImpl(
    override val acceptHeader: List<String>? = null,
    override val supportedStreamingProtocols: SupportedProtocolsBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies the references, not the list contents, from any Attributes. MutableAttributes uses it
     * to start from the current snapshot.
     */
    public constructor(other: Attributes) : this(other.acceptHeader, other.supportedStreamingProtocols, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and reads every property through its
     * getter. A MutableAttributes with an overridden value therefore compares by its current
     * value.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        acceptHeader == other.acceptHeader &&
        supportedStreamingProtocols == other.supportedStreamingProtocols &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven properties equals compares, in the same order, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int = listOf<Any?>(acceptHeader, supportedStreamingProtocols, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ContentLauncher(acceptHeader=$acceptHeader, supportedStreamingProtocols=$supportedStreamingProtocols, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent means not changed. The getter then falls back to the copied value, and the write
     * adapter skips the attribute. Every assignment, null included, goes through
     * OptionalValue.ofNullable.
     */
    internal var _supportedStreamingProtocols: OptionalValue<SupportedProtocolsBitmap?> = OptionalValue.absent()
    override var supportedStreamingProtocols: SupportedProtocolsBitmap?
      get() = if (_supportedStreamingProtocols.isPresent) _supportedStreamingProtocols.value else super.supportedStreamingProtocols
      set(value) { _supportedStreamingProtocols = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads ordinary attributes and wraps them, so a freshly read mutable copy has nothing
       * marked as changed.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the changed attribute. An update that sets nothing sends a wrapped payload
       * with no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._supportedStreamingProtocols.isPresent) {
          // Under strict validation, setting this attribute on a device whose attributeList lacks
          // 1u throws invalidArgument before the field is written.
          if (writer.strictOperationValidation && 1u !in value.attributeList)
            throw HomeException.invalidArgument("supportedStreamingProtocols")
          writer.bitmap(SupportedProtocolsBitmap.adapter).write(1u, value._supportedStreamingProtocols.value)
        }
      }
    }
  }

  /**
   * Each entry's value is its wire number, from Actor at 0 to Any at 16. UnknownValue holds
   * ULong.MAX_VALUE, the largest ULong, so it cannot collide with a listed value.
   */
  public enum class ParameterEnum(override val value: ULong) : ClusterEnum {
    Actor(0uL),
    Channel(1uL),
    Character(2uL),
    Director(3uL),
    Event(4uL),
    Franchise(5uL),
    Genre(6uL),
    League(7uL),
    Popularity(8uL),
    Provider(9uL),
    Sport(10uL),
    SportsTeam(11uL),
    Type(12uL),
    Video(13uL),
    Season(14uL),
    Episode(15uL),
    Any(16uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ParameterEnum"

    public companion object {
      /**
       * Both the adapter and the descriptor are built from every entry, UnknownValue included. The
       * descriptor maps each wire value to its entry, for example 12uL to Type.
       */
      public val adapter: EnumAdapter<ParameterEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ParameterEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by DimensionStruct.metric, where Pixels (0) is the default.
   */
  public enum class MetricTypeEnum(override val value: ULong) : ClusterEnum {
    Pixels(0uL),
    Percentage(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MetricTypeEnum"

    public companion object {
      /**
       * The adapter and descriptor follow the same pattern as ParameterEnum: every entry, keyed by
       * its value.
       */
      public val adapter: EnumAdapter<MetricTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MetricTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Serves as the status of both command responses, where Success (0) is the default.
   */
  public enum class StatusEnum(override val value: ULong) : ClusterEnum {
    Success(0uL),
    UrlNotAvailable(1uL),
    AuthFailed(2uL),
    TextTrackNotAvailable(3uL),
    AudioTrackNotAvailable(4uL),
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
   * Appears only as list items in TrackPreferenceStruct.characteristics.
   */
  public enum class CharacteristicEnum(override val value: ULong) : ClusterEnum {
    ForcedSubtitles(0uL),
    DescribesVideo(1uL),
    EnhancedAudioIntelligibility(2uL),
    DescribesMusicAndSound(3uL),
    TranscribesSpokenDialog(4uL),
    EasyToRead(5uL),
    Caption(6uL),
    Subtitle(7uL),
    Alternate(8uL),
    Supplementary(9uL),
    Commentary(10uL),
    DubbedTranslation(11uL),
    Description(12uL),
    Metadata(13uL),
    EnhancedAudioIntelligibility2(14uL),
    Emergency(15uL),
    Karaoke(16uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CharacteristicEnum"

    public companion object {
      public val adapter: EnumAdapter<CharacteristicEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CharacteristicEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Equality and hashing go through toRaw, so two Feature values with the same flags match however
   * they were built. The bit positions come from ContentLauncherFeatureFlag.
   */
  public class Feature(
    public val contentSearch: Boolean = false,
    public val urlPlayback: Boolean = false,
    public val advancedSeek: Boolean = false,
    public val textTracks: Boolean = false,
    public val audioTracks: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * adapter.toRaw builds the bit set, and Bitmap.toRaw collapses it into one ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(contentSearch=$contentSearch, urlPlayback=$urlPlayback, advancedSeek=$advancedSeek, textTracks=$textTracks, audioTracks=$audioTracks)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Each flag is stored under the key given by its ContentLauncherFeatureFlag value. A false
        // flag is stored too, not skipped.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[ContentLauncherFeatureFlag.ContentSearch.value] = value.contentSearch
          bits[ContentLauncherFeatureFlag.UrlPlayback.value] = value.urlPlayback
          bits[ContentLauncherFeatureFlag.AdvancedSeek.value] = value.advancedSeek
          bits[ContentLauncherFeatureFlag.TextTracks.value] = value.textTracks
          bits[ContentLauncherFeatureFlag.AudioTracks.value] = value.audioTracks
          return bits
        }

        // Reads the flags back in constructor order: contentSearch, urlPlayback, advancedSeek,
        // textTracks, audioTracks. Any other bit in the raw value has no field and is lost on a
        // round trip.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[ContentLauncherFeatureFlag.ContentSearch.value], value[ContentLauncherFeatureFlag.UrlPlayback.value], value[ContentLauncherFeatureFlag.AdvancedSeek.value], value[ContentLauncherFeatureFlag.TextTracks.value], value[ContentLauncherFeatureFlag.AudioTracks.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // The descriptor names the bits from ContentLauncherFeatureFlag entries, so it uses the
        // same keys as the adapter.
        override val values: Map<ULong, EnumEntry> = ContentLauncherFeatureFlag.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Equality and hashing also go through toRaw here, so the two flags alone decide a match.
   */
  public class SupportedProtocolsBitmap(
    public val dash: Boolean = false,
    public val hls: Boolean = false,
  ) : ClusterBitmap(id.traitId, "SupportedProtocolsBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is SupportedProtocolsBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "SupportedProtocolsBitmap(dash=$dash, hls=$hls)"

    public companion object {
      public val adapter: BitmapAdapter<SupportedProtocolsBitmap> = object : BitmapAdapter<SupportedProtocolsBitmap> {
        // The keys are literal values. For example, dash = true and hls = false sets only the
        // 0x1uL key.
        override fun toRaw(value: SupportedProtocolsBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.dash
          bits[0x2uL] = value.hls
          return bits
        }

        // Only keys 0x1uL and 0x2uL are read; any other bit is dropped.
        override fun toRuntime(value: Bitmap): SupportedProtocolsBitmap =
          SupportedProtocolsBitmap(value[0x1uL], value[0x2uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "SupportedProtocolsBitmap"
        // Names the same two keys the adapter uses: 0x1uL as "Dash" and 0x2uL as "Hls".
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Dash", 0x1uL), 0x2uL to EnumEntry("Hls", 0x2uL))
      }
    }
  }

  /**
   * All three fields are read as required. The no-argument constructor gives 0.0 by 0.0 in Pixels
   * and is the factory that StyleInformationStruct's reader passes for its size field.
   */
  public data class DimensionStruct(
    public val width: Double = 0.0,
    public val height: Double = 0.0,
    public val metric: MetricTypeEnum = MetricTypeEnum.Pixels,
  ) : ClusterStruct {
    public constructor() : this(0.0, 0.0, MetricTypeEnum.Pixels)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> width
        1u -> height
        2u -> metric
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
      width(0u, "Double", Type.Double),
      height(1u, "Double", Type.Double),
      metric(2u, "MetricTypeEnum", Type.Enum, MetricTypeEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DimensionStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DimensionStruct(fields[StructFields.width] as Double, fields[StructFields.height] as Double, fields[StructFields.metric] as MetricTypeEnum)

      /**
       * Reads the fields by tag with no unwrapPayload step, unlike the attributes and request
       * adapters.
       */
      override fun read(reader: ClusterPayloadReader): DimensionStruct {
        val p = reader.readPayload()
        return DimensionStruct(
          p.double.get(0u, "Width"),
          p.double.get(1u, "Height"),
          p.enum(MetricTypeEnum.adapter).get(2u, "Metric"),
        )
      }

      /**
       * Writes all three fields, in tag order 0u, 1u, 2u.
       */
      override fun write(writer: ClusterPayloadWriter, value: DimensionStruct) {
        writer.double.write(0u, value.width)
        writer.double.write(1u, value.height)
        writer.enum(MetricTypeEnum.adapter).write(2u, value.metric)
      }
    }
  }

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
       * The entry is named Name but sets wireName to "name", so fieldName gives "name". The value
       * entry has no wireName and uses its own name.
       */
      Name(0u, "String", Type.String, wireName = "name"),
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
       * Both fields use plain get, so both must be in the payload.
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
   * externalIdList is the only optional field. It stays absent unless set, and the writer receives
   * the OptionalValue as it is.
   */
  public data class ParameterStruct(
    public val type: ParameterEnum = ParameterEnum.Actor,
    public val value: String = "",
    public val externalIdList: OptionalValue<List<AdditionalInfoStruct>> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(ParameterEnum.Actor, "", OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> type
        1u -> value
        2u -> externalIdList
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
      type(0u, "ParameterEnum", Type.Enum, ParameterEnum.enumDescriptor),
      `value`(1u, "String", Type.String),
      externalIdList(2u, "AdditionalInfoStruct", Type.Struct, AdditionalInfoStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ParameterStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ParameterStruct(fields[StructFields.type] as ParameterEnum, fields[StructFields.`value`] as String, fields[StructFields.externalIdList] as OptionalValue<List<AdditionalInfoStruct>>)

      override fun read(reader: ClusterPayloadReader): ParameterStruct {
        // Maps tag 2u to AdditionalInfoStruct.Adapter so the items of ExternalIdList can be
        // decoded as structs.
        val p = reader.readPayload(mapOf(2u to AdditionalInfoStruct.Adapter))
        return ParameterStruct(
          p.enum(ParameterEnum.adapter).get(0u, "Type"),
          p.string.get(1u, "Value"),
          p.struct(AdditionalInfoStruct.Adapter) { AdditionalInfoStruct() }.getOptionalList(2u, "ExternalIdList"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ParameterStruct) {
        writer.enum(ParameterEnum.adapter).write(0u, value.type)
        writer.string.write(1u, value.value)
        writer.struct(AdditionalInfoStruct.Adapter).writeList(2u, value.externalIdList)
      }
    }
  }

  /**
   * parameterList is read as required but may be empty, as the default is.
   */
  public data class ContentSearchStruct(
    public val parameterList: List<ParameterStruct> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this(emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> parameterList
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
      parameterList(0u, "ParameterStruct", Type.Struct, ParameterStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ContentSearchStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ContentSearchStruct(fields[StructFields.parameterList] as List<ParameterStruct>)

      override fun read(reader: ClusterPayloadReader): ContentSearchStruct {
        // Registers ParameterStruct.Adapter for tag 0u. Each parameter then registers
        // AdditionalInfoStruct.Adapter for its own tag 2u, so decoding nests two levels deep.
        val p = reader.readPayload(mapOf(0u to ParameterStruct.Adapter))
        return ContentSearchStruct(
          p.struct(ParameterStruct.Adapter) { ParameterStruct() }.getList(0u, "ParameterList"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ContentSearchStruct) {
        writer.struct(ParameterStruct.Adapter).writeList(0u, value.parameterList)
      }
    }
  }

  /**
   * All three fields are optional, and a default StyleInformationStruct() has none of them set.
   */
  public data class StyleInformationStruct(
    public val imageUrl: OptionalValue<String> = OptionalValue.absent(),
    public val color: OptionalValue<String> = OptionalValue.absent(),
    public val size: OptionalValue<DimensionStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> imageUrl
        1u -> color
        2u -> size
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
      imageUrl(0u, "String", Type.String),
      color(1u, "String", Type.String),
      size(2u, "DimensionStruct", Type.Struct, DimensionStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<StyleInformationStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        StyleInformationStruct(fields[StructFields.imageUrl] as OptionalValue<String>, fields[StructFields.color] as OptionalValue<String>, fields[StructFields.size] as OptionalValue<DimensionStruct>)

      override fun read(reader: ClusterPayloadReader): StyleInformationStruct {
        // size at tag 2u is the only nested struct, so it alone gets an adapter.
        val p = reader.readPayload(mapOf(2u to DimensionStruct.Adapter))
        return StyleInformationStruct(
          p.string.getOptional(0u, "ImageUrl"),
          p.string.getOptional(1u, "Color"),
          p.struct(DimensionStruct.Adapter) { DimensionStruct() }.getOptional(2u, "Size"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: StyleInformationStruct) {
        writer.string.write(0u, value.imageUrl)
        writer.string.write(1u, value.color)
        writer.struct(DimensionStruct.Adapter).write(2u, value.size)
      }
    }
  }

  /**
   * providerName is required. The five style fields are optional and each reuses
   * StyleInformationStruct.
   */
  public data class BrandingInformationStruct(
    public val providerName: String = "",
    public val background: OptionalValue<StyleInformationStruct> = OptionalValue.absent(),
    public val logo: OptionalValue<StyleInformationStruct> = OptionalValue.absent(),
    public val progressBar: OptionalValue<StyleInformationStruct> = OptionalValue.absent(),
    public val splash: OptionalValue<StyleInformationStruct> = OptionalValue.absent(),
    public val waterMark: OptionalValue<StyleInformationStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this("", OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> providerName
        1u -> background
        2u -> logo
        3u -> progressBar
        4u -> splash
        5u -> waterMark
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
      providerName(0u, "String", Type.String),
      background(1u, "StyleInformationStruct", Type.Struct, StyleInformationStruct.Adapter),
      logo(2u, "StyleInformationStruct", Type.Struct, StyleInformationStruct.Adapter),
      progressBar(3u, "StyleInformationStruct", Type.Struct, StyleInformationStruct.Adapter),
      splash(4u, "StyleInformationStruct", Type.Struct, StyleInformationStruct.Adapter),
      waterMark(5u, "StyleInformationStruct", Type.Struct, StyleInformationStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<BrandingInformationStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        BrandingInformationStruct(fields[StructFields.providerName] as String, fields[StructFields.background] as OptionalValue<StyleInformationStruct>, fields[StructFields.logo] as OptionalValue<StyleInformationStruct>, fields[StructFields.progressBar] as OptionalValue<StyleInformationStruct>, fields[StructFields.splash] as OptionalValue<StyleInformationStruct>, fields[StructFields.waterMark] as OptionalValue<StyleInformationStruct>)

      override fun read(reader: ClusterPayloadReader): BrandingInformationStruct {
        // Tags 1u through 5u all map to the same StyleInformationStruct adapter, which in turn
        // registers DimensionStruct for its own size field.
        val p = reader.readPayload(mapOf(1u to StyleInformationStruct.Adapter, 2u to StyleInformationStruct.Adapter, 3u to StyleInformationStruct.Adapter, 4u to StyleInformationStruct.Adapter, 5u to StyleInformationStruct.Adapter))
        return BrandingInformationStruct(
          p.string.get(0u, "ProviderName"),
          p.struct(StyleInformationStruct.Adapter) { StyleInformationStruct() }.getOptional(1u, "Background"),
          p.struct(StyleInformationStruct.Adapter) { StyleInformationStruct() }.getOptional(2u, "Logo"),
          p.struct(StyleInformationStruct.Adapter) { StyleInformationStruct() }.getOptional(3u, "ProgressBar"),
          p.struct(StyleInformationStruct.Adapter) { StyleInformationStruct() }.getOptional(4u, "Splash"),
          p.struct(StyleInformationStruct.Adapter) { StyleInformationStruct() }.getOptional(5u, "WaterMark"),
        )
      }

      /**
       * providerName is written as a plain value, and each style field is handed over as its
       * OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: BrandingInformationStruct) {
        writer.string.write(0u, value.providerName)
        writer.struct(StyleInformationStruct.Adapter).write(1u, value.background)
        writer.struct(StyleInformationStruct.Adapter).write(2u, value.logo)
        writer.struct(StyleInformationStruct.Adapter).write(3u, value.progressBar)
        writer.struct(StyleInformationStruct.Adapter).write(4u, value.splash)
        writer.struct(StyleInformationStruct.Adapter).write(5u, value.waterMark)
      }
    }
  }

  /**
   * languageCode and audioOutputIndex are required, while characteristics is optional.
   * audioOutputIndex is a UByte, so it ranges from 0 to 255.
   */
  public data class TrackPreferenceStruct(
    public val languageCode: String = "",
    public val characteristics: OptionalValue<List<CharacteristicEnum>> = OptionalValue.absent(),
    public val audioOutputIndex: UByte = 0u,
  ) : ClusterStruct {
    public constructor() : this("", OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> languageCode
        1u -> characteristics
        2u -> audioOutputIndex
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
      languageCode(0u, "String", Type.String),
      characteristics(1u, "CharacteristicEnum", Type.Enum, CharacteristicEnum.enumDescriptor, isList = true),
      audioOutputIndex(2u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TrackPreferenceStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TrackPreferenceStruct(fields[StructFields.languageCode] as String, fields[StructFields.characteristics] as OptionalValue<List<CharacteristicEnum>>, fields[StructFields.audioOutputIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): TrackPreferenceStruct {
        // Registers no nested adapters because none of the fields is a struct; characteristics is
        // a list of enums.
        val p = reader.readPayload()
        return TrackPreferenceStruct(
          p.string.get(0u, "LanguageCode"),
          p.enum(CharacteristicEnum.adapter).getOptionalList(1u, "Characteristics"),
          p.ubyte.get(2u, "AudioOutputIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TrackPreferenceStruct) {
        writer.string.write(0u, value.languageCode)
        writer.enum(CharacteristicEnum.adapter).writeList(1u, value.characteristics)
        writer.ubyte.write(2u, value.audioOutputIndex)
      }
    }
  }

  /**
   * textTrack is a required nested struct, while audioTracks is an optional list of the same type.
   * playbackPosition defaults to 0.
   */
  public data class PlaybackPreferencesStruct(
    public val playbackPosition: ULong = 0uL,
    public val textTrack: TrackPreferenceStruct = TrackPreferenceStruct(),
    public val audioTracks: OptionalValue<List<TrackPreferenceStruct>> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0uL, TrackPreferenceStruct(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> playbackPosition
        1u -> textTrack
        2u -> audioTracks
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
      playbackPosition(0u, "ULong", Type.ULong),
      textTrack(1u, "TrackPreferenceStruct", Type.Struct, TrackPreferenceStruct.Adapter),
      audioTracks(2u, "TrackPreferenceStruct", Type.Struct, TrackPreferenceStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PlaybackPreferencesStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PlaybackPreferencesStruct(fields[StructFields.playbackPosition] as ULong, fields[StructFields.textTrack] as TrackPreferenceStruct, fields[StructFields.audioTracks] as OptionalValue<List<TrackPreferenceStruct>>)

      override fun read(reader: ClusterPayloadReader): PlaybackPreferencesStruct {
        // Tags 1u and 2u both map to TrackPreferenceStruct.Adapter: one for the single textTrack
        // and one for each item in audioTracks.
        val p = reader.readPayload(mapOf(1u to TrackPreferenceStruct.Adapter, 2u to TrackPreferenceStruct.Adapter))
        return PlaybackPreferencesStruct(
          p.ulong.get(0u, "PlaybackPosition"),
          p.struct(TrackPreferenceStruct.Adapter) { TrackPreferenceStruct() }.get(1u, "TextTrack"),
          p.struct(TrackPreferenceStruct.Adapter) { TrackPreferenceStruct() }.getOptionalList(2u, "AudioTracks"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PlaybackPreferencesStruct) {
        writer.ulong.write(0u, value.playbackPosition)
        writer.struct(TrackPreferenceStruct.Adapter).write(1u, value.textTrack)
        writer.struct(TrackPreferenceStruct.Adapter).writeList(2u, value.audioTracks)
      }
    }
  }

  /**
   * The field lists are passed as lambdas, so the nested CommandFields entries are read only when
   * the descriptor calls them, not while this object is being constructed.
   */
  public object LaunchContentCommand : ClusterCommandDescriptor(
    id, 0u, "LaunchContent", 2u, { LaunchContentCommand.Request.CommandFields.entries }, { LaunchContentCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var data: String
      public var playbackPreferences: PlaybackPreferencesStruct
      public var useCurrentContext: Boolean
    }

    // values holds only the fields that were assigned. Reading a property before it is assigned
    // fails, because the missing entry is null and the cast to a non-null type throws.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var data: String
        get() = values[Request.CommandFields.`data`] as String
        set(value) { values[Request.CommandFields.`data`] = value }

      override var playbackPreferences: PlaybackPreferencesStruct
        get() = values[Request.CommandFields.playbackPreferences] as PlaybackPreferencesStruct
        set(value) { values[Request.CommandFields.playbackPreferences] = value }

      override var useCurrentContext: Boolean
        get() = values[Request.CommandFields.useCurrentContext] as Boolean
        set(value) { values[Request.CommandFields.useCurrentContext] = value }

      /**
       * Separates unset from set: a key absent from values gives absent, and any assigned key
       * gives a present value. For example, after only data = "abc", get(playbackPreferences) is
       * absent and get(data) holds "abc".
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // search and autoPlay are required and have no defaults. The three optional fields default to
    // absent.
    public data class Request(
      public val search: ContentSearchStruct,
      public val autoPlay: Boolean,
      public val data: OptionalValue<String> = OptionalValue.absent(),
      public val playbackPreferences: OptionalValue<PlaybackPreferencesStruct> = OptionalValue.absent(),
      public val useCurrentContext: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> search
          1u -> autoPlay
          2u -> data
          3u -> playbackPreferences
          4u -> useCurrentContext
          else -> null
        }
      /**
       * Tags 0u to 4u match getFieldValueById and the read and write order of the adapter.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        search(0u, "ContentSearchStruct", Type.Struct, ContentSearchStruct.Adapter),
        autoPlay(1u, "Boolean", Type.Boolean),
        `data`(2u, "String", Type.String),
        playbackPreferences(3u, "PlaybackPreferencesStruct", Type.Struct, PlaybackPreferencesStruct.Adapter),
        useCurrentContext(4u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.search] as ContentSearchStruct, fields[CommandFields.autoPlay] as Boolean, fields[CommandFields.`data`] as OptionalValue<String>, fields[CommandFields.playbackPreferences] as OptionalValue<PlaybackPreferencesStruct>, fields[CommandFields.useCurrentContext] as OptionalValue<Boolean>)

        /**
         * Unwraps with requestId, not the cluster id. It then registers adapters for the two
         * struct fields, search at 0u and playbackPreferences at 3u.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to ContentSearchStruct.Adapter, 3u to PlaybackPreferencesStruct.Adapter))
          return Request(
            p.struct(ContentSearchStruct.Adapter) { ContentSearchStruct() }.get(0u, "Search"),
            p.boolean.get(1u, "AutoPlay"),
            p.string.getOptional(2u, "Data"),
            p.struct(PlaybackPreferencesStruct.Adapter) { PlaybackPreferencesStruct() }.getOptional(3u, "PlaybackPreferences"),
            p.boolean.getOptional(4u, "UseCurrentContext"),
          )
        }

        /**
         * Writes all five tags in order and hands the optional ones to the writer as
         * OptionalValue.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ContentSearchStruct.Adapter).write(0u, value.search)
          writer.boolean.write(1u, value.autoPlay)
          writer.string.write(2u, value.data)
          writer.struct(PlaybackPreferencesStruct.Adapter).write(3u, value.playbackPreferences)
          writer.boolean.write(4u, value.useCurrentContext)
        }
      }
    }

    // status defaults to Success and data to absent.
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

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable on the descriptor, and !! throws if it is null. This reader
          // therefore needs a descriptor with a response id.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
            p.string.getOptional(1u, "Data"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // The same non-null rule as read applies.
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
          writer.string.write(1u, value.data)
        }
      }
    }
  }

  /**
   * Has command id 1u and the same deferred field lists as LaunchContentCommand.
   */
  public object LaunchUrlCommand : ClusterCommandDescriptor(
    id, 1u, "LaunchUrl", 2u, { LaunchUrlCommand.Request.CommandFields.entries }, { LaunchUrlCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var displayString: String
      public var brandingInformation: BrandingInformationStruct
    }

    // Same rules as LaunchContentCommand.OptionalValues: only assigned fields are stored, and
    // reading an unassigned property fails its cast.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var displayString: String
        get() = values[Request.CommandFields.displayString] as String
        set(value) { values[Request.CommandFields.displayString] = value }

      override var brandingInformation: BrandingInformationStruct
        get() = values[Request.CommandFields.brandingInformation] as BrandingInformationStruct
        set(value) { values[Request.CommandFields.brandingInformation] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // contentUrl is required, while displayString and brandingInformation default to absent.
    public data class Request(
      public val contentUrl: String,
      public val displayString: OptionalValue<String> = OptionalValue.absent(),
      public val brandingInformation: OptionalValue<BrandingInformationStruct> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> contentUrl
          1u -> displayString
          2u -> brandingInformation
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
        contentUrl(0u, "String", Type.String),
        displayString(1u, "String", Type.String),
        brandingInformation(2u, "BrandingInformationStruct", Type.Struct, BrandingInformationStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.contentUrl] as String, fields[CommandFields.displayString] as OptionalValue<String>, fields[CommandFields.brandingInformation] as OptionalValue<BrandingInformationStruct>)

        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with this command's requestId before reading the three fields.
          reader.unwrapPayload(requestId)
          // Only brandingInformation at 2u is a struct, so only it gets an adapter. Its nested
          // style structs register their own adapters when BrandingInformationStruct is read.
          val p = reader.readPayload(mapOf(2u to BrandingInformationStruct.Adapter))
          return Request(
            p.string.get(0u, "ContentUrl"),
            p.string.getOptional(1u, "DisplayString"),
            p.struct(BrandingInformationStruct.Adapter) { BrandingInformationStruct() }.getOptional(2u, "BrandingInformation"),
          )
        }

        /**
         * contentUrl is written as a plain string, and the two optional fields are handed over as
         * OptionalValue.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.string.write(0u, value.contentUrl)
          writer.string.write(1u, value.displayString)
          writer.struct(BrandingInformationStruct.Adapter).write(2u, value.brandingInformation)
        }
      }
    }

    // Same shape as LaunchContentCommand.Response, but tied to this descriptor's responseId.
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

        override fun read(reader: ClusterPayloadReader): Response {
          // As in LaunchContentCommand.Response, !! throws if this descriptor has no response id.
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

}

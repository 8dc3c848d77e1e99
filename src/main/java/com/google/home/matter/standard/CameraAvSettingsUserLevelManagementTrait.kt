/*
 * Maps cluster 0x0552 to typed Kotlin values and converts them to and from cluster payloads
 * through ClusterPayloadReader and ClusterPayloadWriter. Attributes.Adapter reads an attribute
 * payload into an AttributesImpl and records in attributeList which optional attributes were
 * present. Under strict validation, its write uses that list to choose which attributes to emit.
 * The nested structs, the movement enum and the feature bitmap each carry their own adapter and
 * descriptor, which the attribute and command adapters call for nested tags. Each command object
 * pairs a Request struct, whose adapter wraps the payload under the command's requestId, with an
 * OptionalArgs builder wherever the request has optional fields.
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
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The CameraAvSettingsUserLevelManagement cluster (0x0552): its attributes, commands, events and types. */
public object CameraAvSettingsUserLevelManagementTrait {
  /**
   * Its traitId is the one PhysicalMovementEnum and Feature report, and Attributes.Adapter wraps
   * and unwraps attribute payloads under this id.
   */
  public val id: ClusterId = ClusterId(0x0552u, "CameraAvSettingsUserLevelManagement")

  /**
   * Cluster-specific attributes are nullable, so an attribute a device lacks reads as null. The
   * five global members (command lists, attributeList, featureMap, clusterRevision) are not
   * nullable.
   */
  public interface Attributes : ClusterStruct {
    public val mptzPosition: MptzStruct?
    public val maxPresets: UByte?
    public val mptzPresets: List<MptzPresetStruct>?
    public val dptzStreams: List<DptzStruct>?
    public val zoomMax: UByte?
    public val tiltMin: Short?
    public val tiltMax: Short?
    public val panMin: Short?
    public val panMax: Short?
    public val movementState: PhysicalMovementEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = CameraAvSettingsUserLevelManagement.Attribute.structDescriptor

    // Maps a wire tag to its member. Null comes back both for an unknown tag and for a known
    // attribute whose value is null, so the result alone cannot tell those two cases apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mptzPosition
        1u -> maxPresets
        2u -> mptzPresets
        3u -> dptzStreams
        4u -> zoomMax
        5u -> tiltMin
        6u -> tiltMax
        7u -> panMin
        8u -> panMax
        9u -> movementState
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
       * The reader must sit at a payload wrapped under this cluster's id, since the first step
       * unwraps it.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // The map tells readPayload which tags hold nested structs and which adapter decodes each:
        // tag 0 is a single MptzStruct, while tags 2 and 3 are lists of MptzPresetStruct and
        // DptzStruct.
        val p = reader.readPayload(mapOf(0u to MptzStruct.Adapter, 2u to MptzPresetStruct.Adapter, 3u to DptzStruct.Adapter))
        val found = mutableListOf<UInt>()
        // Each optional attribute is first read as a present-or-absent value. A present tag is
        // added to found, and getOrNull below then keeps only the value, so after construction
        // only attributeList still records presence.
        val mptzPosition = p.struct(MptzStruct.Adapter) { MptzStruct() }.getOptionalNullable(0u, "MptzPosition")
        if (mptzPosition.isPresent) found.add(0u)
        val maxPresets = p.ubyte.getOptionalNullable(1u, "MaxPresets")
        if (maxPresets.isPresent) found.add(1u)
        val mptzPresets = p.struct(MptzPresetStruct.Adapter) { MptzPresetStruct() }.getOptionalNullableList(2u, "MptzPresets")
        if (mptzPresets.isPresent) found.add(2u)
        val dptzStreams = p.struct(DptzStruct.Adapter) { DptzStruct() }.getOptionalNullableList(3u, "DptzStreams")
        if (dptzStreams.isPresent) found.add(3u)
        val zoomMax = p.ubyte.getOptionalNullable(4u, "ZoomMax")
        if (zoomMax.isPresent) found.add(4u)
        val tiltMin = p.short.getOptionalNullable(5u, "TiltMin")
        if (tiltMin.isPresent) found.add(5u)
        val tiltMax = p.short.getOptionalNullable(6u, "TiltMax")
        if (tiltMax.isPresent) found.add(6u)
        val panMin = p.short.getOptionalNullable(7u, "PanMin")
        if (panMin.isPresent) found.add(7u)
        val panMax = p.short.getOptionalNullable(8u, "PanMax")
        if (panMax.isPresent) found.add(8u)
        val movementState = p.enum(PhysicalMovementEnum.adapter).getOptionalNullable(9u, "MovementState")
        if (movementState.isPresent) found.add(9u)
        // The returned attributeList is rebuilt from found plus the five global tags, not read
        // from tag 65531; 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD are 65528, 65529, 65531, 65532
        // and 65533. Example: a payload carrying only tags 1 and 9 yields attributeList [1, 9,
        // 65528, 65529, 65531, 65532, 65533], and every other cluster attribute is null. The
        // global members are read with get and getList, which have no absent case in this code.
        return AttributesImpl(
          mptzPosition.getOrNull(),
          maxPresets.getOrNull(),
          mptzPresets.getOrNull(),
          dptzStreams.getOrNull(),
          zoomMax.getOrNull(),
          tiltMin.getOrNull(),
          tiltMax.getOrNull(),
          panMin.getOrNull(),
          panMax.getOrNull(),
          movementState.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which wraps the payload itself. This check
        // has to come before wrapPayload below, or the id would be wrapped twice. That adapter
        // writes no attribute fields.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation off, every cluster attribute is written, null or not; with it on,
        // only tags listed in attributeList are written. Example: in strict mode, attributeList
        // [4, 65528, 65529, 65531, 65532, 65533] writes only zoomMax among tags 0 to 9.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(MptzStruct.Adapter).write(0u, value.mptzPosition)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.maxPresets)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(MptzPresetStruct.Adapter).writeList(2u, value.mptzPresets)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(DptzStruct.Adapter).writeList(3u, value.dptzStreams)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ubyte.write(4u, value.zoomMax)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.short.write(5u, value.tiltMin)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.short.write(6u, value.tiltMax)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.short.write(7u, value.panMin)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.short.write(8u, value.panMax)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.enum(PhysicalMovementEnum.adapter).write(9u, value.movementState)
        }
        // The five global members are written unconditionally whatever the strict setting,
        // including attributeList itself at tag 65531.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder for Attributes: every cluster attribute defaults to null and
   * clusterRevision to 1. The default attributeList names all fifteen tags, so under strict
   * validation a default instance still passes every one of tags 0 to 9 to the writer, each with a
   * null value.
   */
  public open class AttributesImpl(
    override val mptzPosition: MptzStruct? = null,
    override val maxPresets: UByte? = null,
    override val mptzPresets: List<MptzPresetStruct>? = null,
    override val dptzStreams: List<DptzStruct>? = null,
    override val zoomMax: UByte? = null,
    override val tiltMin: Short? = null,
    override val tiltMax: Short? = null,
    override val panMin: Short? = null,
    override val panMax: Short? = null,
    override val movementState: PhysicalMovementEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies every member by reference from any Attributes, so the lists are shared with the
     * source, not duplicated.
     */
    public constructor(other: Attributes) : this(other.mptzPosition, other.maxPresets, other.mptzPresets, other.dptzStreams, other.zoomMax, other.tiltMin, other.tiltMax, other.panMin, other.panMax, other.movementState, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all fifteen members, so a
     * MutableAttributes built from an AttributesImpl equals its source.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        mptzPosition == other.mptzPosition &&
        maxPresets == other.maxPresets &&
        mptzPresets == other.mptzPresets &&
        dptzStreams == other.dptzStreams &&
        zoomMax == other.zoomMax &&
        tiltMin == other.tiltMin &&
        tiltMax == other.tiltMax &&
        panMin == other.panMin &&
        panMax == other.panMax &&
        movementState == other.movementState &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fifteen members, in the same order, that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(mptzPosition, maxPresets, mptzPresets, dptzStreams, zoomMax, tiltMin, tiltMax, panMin, panMax, movementState, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "CameraAvSettingsUserLevelManagement(mptzPosition=$mptzPosition, maxPresets=$maxPresets, mptzPresets=$mptzPresets, dptzStreams=$dptzStreams, zoomMax=$zoomMax, tiltMin=$tiltMin, tiltMax=$tiltMax, panMin=$panMin, panMax=$panMax, movementState=$movementState, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * MutableAttributes declares no setters, so it holds exactly the values of the copy it was
     * built from.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads the payload as plain Attributes, then copies the result into the mutable subclass.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Only wraps the payload under the cluster id, and no attribute tags follow, since this
       * class has no attribute that can be set.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Raw values 0 and 1 map to Idle and Moving. UnknownValue takes ULong.MAX_VALUE, the largest
   * ULong, so it cannot clash with them.
   */
  public enum class PhysicalMovementEnum(override val value: ULong) : ClusterEnum {
    Idle(0uL),
    Moving(1uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Ties every entry to this cluster through the shared id.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PhysicalMovementEnum"

    public companion object {
      /**
       * Both the adapter and the descriptor are built from the full entry list, so an entry added
       * to the enum is covered by both without further edits.
       */
      public val adapter: EnumAdapter<PhysicalMovementEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PhysicalMovementEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature flags of the cluster, one bit each: 0x1, 0x2, 0x4, 0x8 and 0x10, in constructor order.
   */
  public class Feature(
    public val digitalPtz: Boolean = false,
    public val mechanicalPan: Boolean = false,
    public val mechanicalTilt: Boolean = false,
    public val mechanicalZoom: Boolean = false,
    public val mechanicalPresets: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter to a Bitmap and then to its raw ULong; equals and hashCode
     * below both rely on this value.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Two Features are equal when their raw bits match. Example: setting digitalPtz and
     * mechanicalZoom gives flags 0x1 and 0x8, raw 0x9, whichever way the instance was built.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(digitalPtz=$digitalPtz, mechanicalPan=$mechanicalPan, mechanicalTilt=$mechanicalTilt, mechanicalZoom=$mechanicalZoom, mechanicalPresets=$mechanicalPresets)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Assigns each Boolean to its own mask, so every one of the five bits is written
        // explicitly, false included.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.digitalPtz
          bits[0x2uL] = value.mechanicalPan
          bits[0x4uL] = value.mechanicalTilt
          bits[0x8uL] = value.mechanicalZoom
          bits[0x10uL] = value.mechanicalPresets
          return bits
        }

        // Passes the five flags by position, so this order must match the constructor's parameter
        // order. A bit outside the five masks is never read and is lost in the conversion.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Gives a display name to each mask; these keys must stay in step with the masks used in
        // toRaw and toRuntime.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("DigitalPtz", 0x1uL), 0x2uL to EnumEntry("MechanicalPan", 0x2uL), 0x4uL to EnumEntry("MechanicalTilt", 0x4uL), 0x8uL to EnumEntry("MechanicalZoom", 0x8uL), 0x10uL to EnumEntry("MechanicalPresets", 0x10uL))
      }
    }
  }

  /**
   * Every member is optional, so a position can carry any subset of pan, tilt and zoom; by default
   * all three are absent.
   */
  public data class MptzStruct(
    public val pan: OptionalValue<Short> = OptionalValue.absent(),
    public val tilt: OptionalValue<Short> = OptionalValue.absent(),
    public val zoom: OptionalValue<UByte> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * A call to MptzStruct() resolves to this constructor, which gives the same all-absent value
     * as the defaults; the struct readers in this file use it as their empty instance.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 2 match StructFields and the reader and writer below; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> pan
        1u -> tilt
        2u -> zoom
        else -> null
      }
    /**
     * Describes each field by tag and type; isList and isNullable keep their false defaults for
     * every entry here.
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
      pan(0u, "Short", Type.Short),
      tilt(1u, "Short", Type.Short),
      zoom(2u, "UByte", Type.UByte),
      ;
  
      /**
       * With no wireName, the enum entry name is used, so these three entries report pan, tilt and
       * zoom.
       */
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MptzStruct>, StructDescriptor {
      /**
       * Built once from the StructFields entries and keyed by UInt tag.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Each field must be in the map with its declared type. A missing key yields null, and
       * casting null to the non-null OptionalValue type throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MptzStruct(fields[StructFields.pan] as OptionalValue<Short>, fields[StructFields.tilt] as OptionalValue<Short>, fields[StructFields.zoom] as OptionalValue<UByte>)

      /**
       * Reads every tag with getOptional, matching the OptionalValue members. The names passed
       * (Pan, Tilt, Zoom) are capitalized, unlike fieldName.
       */
      override fun read(reader: ClusterPayloadReader): MptzStruct {
        val p = reader.readPayload()
        return MptzStruct(
          p.short.getOptional(0u, "Pan"),
          p.short.getOptional(1u, "Tilt"),
          p.ubyte.getOptional(2u, "Zoom"),
        )
      }

      /**
       * Unlike the attribute and request adapters, neither read nor write here wraps the payload,
       * because this struct is always written under a tag of an enclosing payload, as in the
       * attribute and preset writers.
       */
      override fun write(writer: ClusterPayloadWriter, value: MptzStruct) {
        writer.short.write(0u, value.pan)
        writer.short.write(1u, value.tilt)
        writer.ubyte.write(2u, value.zoom)
      }
    }
  }

  /**
   * Preset entry with a required id, name and position, defaulting to 0, the empty string and an
   * all-absent MptzStruct.
   */
  public data class MptzPresetStruct(
    public val presetId: UByte = 0u,
    public val name: String = "",
    public val settings: MptzStruct = MptzStruct(),
  ) : ClusterStruct {
    public constructor() : this(0u, "", MptzStruct())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> presetId
        1u -> name
        2u -> settings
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
      presetId(0u, "UByte", Type.UByte),
      /**
       * The entry is spelled Name, but wireName makes its fieldName name; toStruct looks it up as
       * StructFields.Name.
       */
      Name(1u, "String", Type.String, wireName = "name"),
      /**
       * Carries MptzStruct.Adapter as its descriptor, the only entry in this enum not using
       * NoOpDescriptor.
       */
      settings(2u, "MptzStruct", Type.Struct, MptzStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MptzPresetStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * presetId, Name and settings are all non-null types, so each must be in the map with that
       * type or its cast throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MptzPresetStruct(fields[StructFields.presetId] as UByte, fields[StructFields.Name] as String, fields[StructFields.settings] as MptzStruct)

      override fun read(reader: ClusterPayloadReader): MptzPresetStruct {
        // Registers tag 2 as a nested MptzStruct so that readPayload can decode it before settings
        // is read below.
        val p = reader.readPayload(mapOf(2u to MptzStruct.Adapter))
        return MptzPresetStruct(
          p.ubyte.get(0u, "PresetId"),
          p.string.get(1u, "Name"),
          p.struct(MptzStruct.Adapter) { MptzStruct() }.get(2u, "Settings"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: MptzPresetStruct) {
        writer.ubyte.write(0u, value.presetId)
        writer.string.write(1u, value.name)
        writer.struct(MptzStruct.Adapter).write(2u, value.settings)
      }
    }
  }

  /**
   * Four required UShort members at tags 0 to 3, all defaulting to 0; nothing here checks any
   * ordering between them.
   */
  public data class ViewportStruct(
    public val x1: UShort = 0u,
    public val y1: UShort = 0u,
    public val x2: UShort = 0u,
    public val y2: UShort = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, 0u, 0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> x1
        1u -> y1
        2u -> x2
        3u -> y2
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
      x1(0u, "UShort", Type.UShort),
      y1(1u, "UShort", Type.UShort),
      x2(2u, "UShort", Type.UShort),
      y2(3u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ViewportStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ViewportStruct(fields[StructFields.x1] as UShort, fields[StructFields.y1] as UShort, fields[StructFields.x2] as UShort, fields[StructFields.y2] as UShort)

      /**
       * There are no nested structs, so readPayload gets no adapter map.
       */
      override fun read(reader: ClusterPayloadReader): ViewportStruct {
        val p = reader.readPayload()
        return ViewportStruct(
          p.ushort.get(0u, "X1"),
          p.ushort.get(1u, "Y1"),
          p.ushort.get(2u, "X2"),
          p.ushort.get(3u, "Y2"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ViewportStruct) {
        writer.ushort.write(0u, value.x1)
        writer.ushort.write(1u, value.y1)
        writer.ushort.write(2u, value.x2)
        writer.ushort.write(3u, value.y2)
      }
    }
  }

  /**
   * Pairs a video stream id with a nested ViewportStruct at tag 1.
   */
  public data class DptzStruct(
    public val videoStreamId: UShort = 0u,
    public val viewport: ViewportStruct = ViewportStruct(),
  ) : ClusterStruct {
    public constructor() : this(0u, ViewportStruct())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> videoStreamId
        1u -> viewport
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
      videoStreamId(0u, "UShort", Type.UShort),
      viewport(1u, "ViewportStruct", Type.Struct, ViewportStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DptzStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DptzStruct(fields[StructFields.videoStreamId] as UShort, fields[StructFields.viewport] as ViewportStruct)

      override fun read(reader: ClusterPayloadReader): DptzStruct {
        // Registers tag 1 as a nested ViewportStruct, the same way MptzPresetStruct registers tag
        // 2.
        val p = reader.readPayload(mapOf(1u to ViewportStruct.Adapter))
        return DptzStruct(
          p.ushort.get(0u, "VideoStreamId"),
          p.struct(ViewportStruct.Adapter) { ViewportStruct() }.get(1u, "Viewport"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: DptzStruct) {
        writer.ushort.write(0u, value.videoStreamId)
        writer.struct(ViewportStruct.Adapter).write(1u, value.viewport)
      }
    }
  }

  /**
   * Command 0 of the cluster. The request field list is passed as a lambda, so
   * CommandFields.entries is read only when the descriptor calls it, not while this object is
   * being constructed.
   */
  public object MptzSetPositionCommand : ClusterCommandDescriptor(
    id, 0u, "MptzSetPosition", null, { MptzSetPositionCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      /**
       * Holds only the fields that were set, keyed by the Request field enum; each AsOptional
       * method tests membership in this map.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      /**
       * Reading an unset field throws, because the map yields null and null cannot be cast to
       * Short; use panAsOptional to check first.
       */
      public var pan: Short
        get() = values[Request.CommandFields.pan] as Short
        set(value) { values[Request.CommandFields.pan] = value }

      /**
       * Example: after pan = 10, panAsOptional() holds 10, while tiltAsOptional() stays absent
       * until tilt is assigned.
       */
      public fun panAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.pan in values) OptionalValue.ofNullable(values[Request.CommandFields.pan] as Short) else OptionalValue.absent()

      public var tilt: Short
        get() = values[Request.CommandFields.tilt] as Short
        set(value) { values[Request.CommandFields.tilt] = value }

      public fun tiltAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.tilt in values) OptionalValue.ofNullable(values[Request.CommandFields.tilt] as Short) else OptionalValue.absent()

      public var zoom: UByte
        get() = values[Request.CommandFields.zoom] as UByte
        set(value) { values[Request.CommandFields.zoom] = value }

      public fun zoomAsOptional(): OptionalValue<UByte> =
        if (Request.CommandFields.zoom in values) OptionalValue.ofNullable(values[Request.CommandFields.zoom] as UByte) else OptionalValue.absent()
    }

    // All three fields are optional, so a Request with every field absent can be built.
    public data class Request(
      public val pan: OptionalValue<Short> = OptionalValue.absent(),
      public val tilt: OptionalValue<Short> = OptionalValue.absent(),
      public val zoom: OptionalValue<UByte> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> pan
          1u -> tilt
          2u -> zoom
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
        pan(0u, "Short", Type.Short),
        tilt(1u, "Short", Type.Short),
        zoom(2u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.pan] as OptionalValue<Short>, fields[CommandFields.tilt] as OptionalValue<Short>, fields[CommandFields.zoom] as OptionalValue<UByte>)

        /**
         * Unwraps under requestId from the command descriptor, not under the cluster id that
         * Attributes.Adapter uses.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.short.getOptional(0u, "Pan"),
            p.short.getOptional(1u, "Tilt"),
            p.ubyte.getOptional(2u, "Zoom"),
          )
        }

        /**
         * Wraps under requestId and writes tags in the same order 0, 1, 2 that read uses.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.pan)
          writer.short.write(1u, value.tilt)
          writer.ubyte.write(2u, value.zoom)
        }
      }
    }
  }

  /**
   * Command 1, with the same layout as MptzSetPosition but carrying deltas. zoomDelta is a signed
   * Byte and can be negative, while the absolute zoom in MptzSetPosition is an unsigned UByte.
   */
  public object MptzRelativeMoveCommand : ClusterCommandDescriptor(
    id, 1u, "MptzRelativeMove", null, { MptzRelativeMoveCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var panDelta: Short
        get() = values[Request.CommandFields.panDelta] as Short
        set(value) { values[Request.CommandFields.panDelta] = value }

      public fun panDeltaAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.panDelta in values) OptionalValue.ofNullable(values[Request.CommandFields.panDelta] as Short) else OptionalValue.absent()

      public var tiltDelta: Short
        get() = values[Request.CommandFields.tiltDelta] as Short
        set(value) { values[Request.CommandFields.tiltDelta] = value }

      public fun tiltDeltaAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.tiltDelta in values) OptionalValue.ofNullable(values[Request.CommandFields.tiltDelta] as Short) else OptionalValue.absent()

      /**
       * Like the other getters, this one throws when the field is unset; zoomDeltaAsOptional is
       * the check that does not throw.
       */
      public var zoomDelta: Byte
        get() = values[Request.CommandFields.zoomDelta] as Byte
        set(value) { values[Request.CommandFields.zoomDelta] = value }

      public fun zoomDeltaAsOptional(): OptionalValue<Byte> =
        if (Request.CommandFields.zoomDelta in values) OptionalValue.ofNullable(values[Request.CommandFields.zoomDelta] as Byte) else OptionalValue.absent()
    }

    public data class Request(
      public val panDelta: OptionalValue<Short> = OptionalValue.absent(),
      public val tiltDelta: OptionalValue<Short> = OptionalValue.absent(),
      public val zoomDelta: OptionalValue<Byte> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> panDelta
          1u -> tiltDelta
          2u -> zoomDelta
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
        panDelta(0u, "Short", Type.Short),
        tiltDelta(1u, "Short", Type.Short),
        zoomDelta(2u, "Byte", Type.Byte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.panDelta] as OptionalValue<Short>, fields[CommandFields.tiltDelta] as OptionalValue<Short>, fields[CommandFields.zoomDelta] as OptionalValue<Byte>)

        /**
         * zoomDelta is read through p.byte to match the signed Byte member; a ubyte read would not
         * fit the Request type.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.short.getOptional(0u, "PanDelta"),
            p.short.getOptional(1u, "TiltDelta"),
            p.byte.getOptional(2u, "ZoomDelta"),
          )
        }

        /**
         * The signed byte writer here mirrors the signed read above.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.panDelta)
          writer.short.write(1u, value.tiltDelta)
          writer.byte.write(2u, value.zoomDelta)
        }
      }
    }
  }

  /**
   * Command 2; its one field is required, so this command has no OptionalArgs.
   */
  public object MptzMoveToPresetCommand : ClusterCommandDescriptor(
    id, 2u, "MptzMoveToPreset", null, { MptzMoveToPresetCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val presetId: UByte,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> presetId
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
        presetId(0u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.presetId] as UByte)

        /**
         * presetId is read with get, not getOptional, matching the non-optional UByte member.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "PresetId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.presetId)
        }
      }
    }
  }

  /**
   * Command 3: presetId is optional and name is required, so only presetId appears in
   * OptionalArgs.
   */
  public object MptzSavePresetCommand : ClusterCommandDescriptor(
    id, 3u, "MptzSavePreset", null, { MptzSavePresetCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var presetId: UByte
        get() = values[Request.CommandFields.presetId] as UByte
        set(value) { values[Request.CommandFields.presetId] = value }

      public fun presetIdAsOptional(): OptionalValue<UByte> =
        if (Request.CommandFields.presetId in values) OptionalValue.ofNullable(values[Request.CommandFields.presetId] as UByte) else OptionalValue.absent()
    }

    // presetId has a default but name does not, so name must always be passed. Since presetId
    // comes first, leaving it at its default means passing name as a named argument, as in
    // Request(name = ...).
    public data class Request(
      public val presetId: OptionalValue<UByte> = OptionalValue.absent(),
      public val name: String,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> presetId
          1u -> name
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
        presetId(0u, "UByte", Type.UByte),
        /**
         * Same spelling rule as in MptzPresetStruct: the entry is Name, and its fieldName is name.
         */
        Name(1u, "String", Type.String, wireName = "name"),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.presetId] as OptionalValue<UByte>, fields[CommandFields.Name] as String)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.getOptional(0u, "PresetId"),
            p.string.get(1u, "Name"),
          )
        }

        /**
         * Writes presetId as an OptionalValue and name as a plain String, in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.presetId)
          writer.string.write(1u, value.name)
        }
      }
    }
  }

  /**
   * Command 4, laid out like MptzMoveToPreset with a single required presetId.
   */
  public object MptzRemovePresetCommand : ClusterCommandDescriptor(
    id, 4u, "MptzRemovePreset", null, { MptzRemovePresetCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val presetId: UByte,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> presetId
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
        presetId(0u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.presetId] as UByte)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.get(0u, "PresetId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.presetId)
        }
      }
    }
  }

  /**
   * Command 5: both fields are required, so there is no OptionalArgs, and the viewport is a nested
   * struct at tag 1.
   */
  public object DptzSetViewportCommand : ClusterCommandDescriptor(
    id, 5u, "DptzSetViewport", null, { DptzSetViewportCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val videoStreamId: UShort,
      public val viewport: ViewportStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> videoStreamId
          1u -> viewport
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
        videoStreamId(0u, "UShort", Type.UShort),
        viewport(1u, "ViewportStruct", Type.Struct, ViewportStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.videoStreamId] as UShort, fields[CommandFields.viewport] as ViewportStruct)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // The nested-struct map is needed because tag 1 holds a ViewportStruct.
          val p = reader.readPayload(mapOf(1u to ViewportStruct.Adapter))
          return Request(
            p.ushort.get(0u, "VideoStreamId"),
            p.struct(ViewportStruct.Adapter) { ViewportStruct() }.get(1u, "Viewport"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.videoStreamId)
          writer.struct(ViewportStruct.Adapter).write(1u, value.viewport)
        }
      }
    }
  }

  /**
   * Command 6: videoStreamId at tag 0 is required, while the three deltas at tags 1 to 3 are
   * optional, so OptionalArgs covers only the deltas.
   */
  public object DptzRelativeMoveCommand : ClusterCommandDescriptor(
    id, 6u, "DptzRelativeMove", null, { DptzRelativeMoveCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public abstract class OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()

      public var deltaX: Short
        get() = values[Request.CommandFields.deltaX] as Short
        set(value) { values[Request.CommandFields.deltaX] = value }

      public fun deltaXAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.deltaX in values) OptionalValue.ofNullable(values[Request.CommandFields.deltaX] as Short) else OptionalValue.absent()

      public var deltaY: Short
        get() = values[Request.CommandFields.deltaY] as Short
        set(value) { values[Request.CommandFields.deltaY] = value }

      public fun deltaYAsOptional(): OptionalValue<Short> =
        if (Request.CommandFields.deltaY in values) OptionalValue.ofNullable(values[Request.CommandFields.deltaY] as Short) else OptionalValue.absent()

      public var zoomDelta: Byte
        get() = values[Request.CommandFields.zoomDelta] as Byte
        set(value) { values[Request.CommandFields.zoomDelta] = value }

      public fun zoomDeltaAsOptional(): OptionalValue<Byte> =
        if (Request.CommandFields.zoomDelta in values) OptionalValue.ofNullable(values[Request.CommandFields.zoomDelta] as Byte) else OptionalValue.absent()
    }

    // Only videoStreamId lacks a default and the optional members follow it, so Request(5u) alone
    // is a valid request with every delta absent.
    public data class Request(
      public val videoStreamId: UShort,
      public val deltaX: OptionalValue<Short> = OptionalValue.absent(),
      public val deltaY: OptionalValue<Short> = OptionalValue.absent(),
      public val zoomDelta: OptionalValue<Byte> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> videoStreamId
          1u -> deltaX
          2u -> deltaY
          3u -> zoomDelta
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
        videoStreamId(0u, "UShort", Type.UShort),
        deltaX(1u, "Short", Type.Short),
        deltaY(2u, "Short", Type.Short),
        zoomDelta(3u, "Byte", Type.Byte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * videoStreamId must be in the map as a UShort, and each delta entry must be an
         * OptionalValue instance even when absent, or the cast throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.videoStreamId] as UShort, fields[CommandFields.deltaX] as OptionalValue<Short>, fields[CommandFields.deltaY] as OptionalValue<Short>, fields[CommandFields.zoomDelta] as OptionalValue<Byte>)

        /**
         * Tag 0 uses get and tags 1 to 3 use getOptional, matching which members are
         * OptionalValue.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "VideoStreamId"),
            p.short.getOptional(1u, "DeltaX"),
            p.short.getOptional(2u, "DeltaY"),
            p.byte.getOptional(3u, "ZoomDelta"),
          )
        }

        /**
         * Writes in tag order 0 to 3, with zoomDelta going through the signed byte writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.videoStreamId)
          writer.short.write(1u, value.deltaX)
          writer.short.write(2u, value.deltaY)
          writer.byte.write(3u, value.zoomDelta)
        }
      }
    }
  }

}

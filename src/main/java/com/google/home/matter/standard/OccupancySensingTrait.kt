/*
 * Holds the OccupancySensing cluster's data types and their wire conversions: a sensor-type enum,
 * two bitmaps, the hold-time limits struct, the OccupancyChanged event payload and the attribute
 * set. Attributes.Adapter.read decodes a payload into AttributesImpl and rebuilds attributeList
 * from the optional tags that were present. Its write emits every attribute, or only the listed
 * ones under strict validation. MutableAttributes copies an attribute set and records which
 * writable properties were assigned; its adapter writes only those, which is how
 * OccupancySensingImpl.update sends partial writes. Each struct pairs a field enum of tags with a
 * reader and writer that must agree on those tags.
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

/** Types of the OccupancySensing cluster (0x406). */
object OccupancySensingTrait {
  /**
   * 1030 is 0x406, the cluster number named above. Each ClusterId(1030u) below derives its traitId
   * from this same number.
   */
  val id: ClusterId = ClusterId(1030u, "OccupancySensing")

  /**
   * Known sensor types use values 0 to 3. UnknownValue sits at ULong.MAX_VALUE, far from them.
   */
  enum class OccupancySensorTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1030u).traitId,
    override val typeName: String = "OccupancySensorTypeEnum",
  ) : ClusterEnum {
    Pir(0uL),
    Ultrasonic(1uL),
    PirAndUltrasonic(2uL),
    PhysicalContact(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Only the type-name prefix is converted; the constant name is appended unchanged, so the
    // suffix keeps its mixed case, as in the _Pir ending.
    fun toDescription(): String = "${"OccupancySensorTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so UnknownValue is among the constants the adapter knows.
       */
      val adapter: EnumAdapter<OccupancySensorTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "OccupancySensorTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One flag, at mask 1. toRaw is 1 when occupied and 0 otherwise.
   */
  class OccupancyBitmap(val occupied: Boolean = false) : ClusterBitmap(ClusterId(1030u).traitId, "OccupancyBitmap") {
    override fun toRaw(): ULong = (if (occupied) 1uL else 0uL)

    /**
     * Equality compares raw bits, and the hash is taken from the same raw value, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other is OccupancyBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OccupancyBitmap(occupied=$occupied)"

    companion object : BitmapAdapter<OccupancyBitmap> {
      val adapter: BitmapAdapter<OccupancyBitmap> get() = this

      /**
       * Reads the flag at the same mask, 1, that toRaw sets. Only that flag is kept in the runtime
       * object, so other bits in the incoming Bitmap do not survive a round trip.
       */
      override fun toRuntime(value: Bitmap): OccupancyBitmap = OccupancyBitmap(value[1uL])

      override fun toRaw(value: OccupancyBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "OccupancyBitmap"
          // Names the single Occupied flag by its mask 1. Keep it in step with toRaw if flags are
          // added.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Occupied", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Three independent flags, at masks 1, 2 and 4.
   */
  class OccupancySensorTypeBitmap(val pir: Boolean = false, val ultrasonic: Boolean = false, val physicalContact: Boolean = false) : ClusterBitmap(ClusterId(1030u).traitId, "OccupancySensorTypeBitmap") {
    /**
     * ORs the masks of the set flags. For example, pir and physicalContact give 1 or 4 = 5, and
     * all three give 7.
     */
    override fun toRaw(): ULong = (if (pir) 1uL else 0uL) or (if (ultrasonic) 2uL else 0uL) or (if (physicalContact) 4uL else 0uL)

    override fun equals(other: Any?): Boolean = other is OccupancySensorTypeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OccupancySensorTypeBitmap(pir=$pir, ultrasonic=$ultrasonic, physicalContact=$physicalContact)"

    companion object : BitmapAdapter<OccupancySensorTypeBitmap> {
      val adapter: BitmapAdapter<OccupancySensorTypeBitmap> get() = this

      /**
       * Arguments are given in constructor order (pir, ultrasonic, physicalContact), read from
       * masks 1, 2 and 4. Any higher bits are not kept.
       */
      override fun toRuntime(value: Bitmap): OccupancySensorTypeBitmap = OccupancySensorTypeBitmap(value[1uL], value[2uL], value[4uL])

      override fun toRaw(value: OccupancySensorTypeBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "OccupancySensorTypeBitmap"
          // Lists the same three masks that toRaw and toRuntime use; all three must change
          // together.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Pir", 1uL), EnumEntry("Ultrasonic", 2uL), EnumEntry("PhysicalContact", 4uL)).associateBy { it.value }
        }
    }
  }

  /**
   * All three fields are non-null UShort values. The reader below requests each one with get
   * rather than an optional lookup.
   */
  data class HoldTimeLimitsStruct(val holdTimeMin: UShort = 0u, val holdTimeMax: UShort = 0u, val holdTimeDefault: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u, 0u)

    /**
     * Tags 0, 1 and 2 must match the tags used by getFieldValueById, read and write in this
     * struct.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      holdTimeMin("holdTimeMin", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      holdTimeMax("holdTimeMax", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      holdTimeDefault("holdTimeDefault", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // None of the casts is to a nullable type, so a map missing any of the three keys
            // throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              HoldTimeLimitsStruct(fields[Fields.holdTimeMin] as UShort, fields[Fields.holdTimeMax] as UShort, fields[Fields.holdTimeDefault] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Unknown tags return null rather than throwing.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> holdTimeMin
        1u -> holdTimeMax
        2u -> holdTimeDefault
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<HoldTimeLimitsStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads a nested payload and takes tags 0, 1 and 2 in constructor order.
       */
      override fun read(reader: ClusterPayloadReader): HoldTimeLimitsStruct {
        val payload = reader.readPayload()
        return HoldTimeLimitsStruct(payload.ushort.get(0u, "HoldTimeMin"), payload.ushort.get(1u, "HoldTimeMax"), payload.ushort.get(2u, "HoldTimeDefault"))
      }

      /**
       * Writes the same three tags that read expects, with no surrounding envelope, unlike
       * OccupancyChanged below.
       */
      override fun write(writer: ClusterPayloadWriter, value: HoldTimeLimitsStruct) {
        writer.ushort.write(0u, value.holdTimeMin)
        writer.ushort.write(1u, value.holdTimeMax)
        writer.ushort.write(2u, value.holdTimeDefault)
      }
    }
  }

  /**
   * The event payload has one field; by default that field is an unoccupied bitmap.
   */
  data class OccupancyChanged(val occupancy: OccupancySensingTrait.OccupancyBitmap = OccupancySensingTrait.OccupancyBitmap()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * Tag 0, the same tag the adapter reads and writes.
       */
      occupancy("occupancy", 0u, "OccupancyBitmap", Type.Bitmap, false, OccupancySensingTrait.OccupancyBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OccupancyChanged(fields[CommandFields.occupancy] as OccupancySensingTrait.OccupancyBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> occupancy
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OccupancyChanged>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): OccupancyChanged {
        // Paired with the wrapPayload in write, both using event id 0. It must run before
        // readPayload, and the two sides must stay matched.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // Tag 0 is read with a required get and decoded through the OccupancyBitmap companion
        // adapter.
        return OccupancyChanged(payload.bitmap(OccupancySensingTrait.OccupancyBitmap).get(0u, "Occupancy"))
      }

      override fun write(writer: ClusterPayloadWriter, value: OccupancyChanged) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.bitmap(OccupancySensingTrait.OccupancyBitmap).write(0u, value.occupancy)
      }
    }
  }

  /**
   * The fourteen cluster-specific attributes are nullable; the five globals from
   * generatedCommandList onward are not.
   */
  interface Attributes : ClusterStruct {
    val occupancy: OccupancySensingTrait.OccupancyBitmap?
    val occupancySensorType: OccupancySensingTrait.OccupancySensorTypeEnum?
    val occupancySensorTypeBitmap: OccupancySensingTrait.OccupancySensorTypeBitmap?
    val holdTime: UShort?
    val holdTimeLimits: OccupancySensingTrait.HoldTimeLimitsStruct?
    val pirOccupiedToUnoccupiedDelay: UShort?
    val pirUnoccupiedToOccupiedDelay: UShort?
    val pirUnoccupiedToOccupiedThreshold: UByte?
    val ultrasonicOccupiedToUnoccupiedDelay: UShort?
    val ultrasonicUnoccupiedToOccupiedDelay: UShort?
    val ultrasonicUnoccupiedToOccupiedThreshold: UByte?
    val physicalContactOccupiedToUnoccupiedDelay: UShort?
    val physicalContactUnoccupiedToOccupiedDelay: UShort?
    val physicalContactUnoccupiedToOccupiedThreshold: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every Attributes implementation shares OccupancySensing.Attribute's descriptor, so field
     * lookups by tag go through that enum.
     */
    override val descriptor: StructDescriptor get() = OccupancySensing.Attribute.structDescriptor

    /**
     * Tags match the Attribute enum entries. A gap tag such as 5 returns null, as does an
     * attribute that is listed but has a null value, so null alone does not tell the two apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> occupancy
        1u -> occupancySensorType
        2u -> occupancySensorTypeBitmap
        3u -> holdTime
        4u -> holdTimeLimits
        16u -> pirOccupiedToUnoccupiedDelay
        17u -> pirUnoccupiedToOccupiedDelay
        18u -> pirUnoccupiedToOccupiedThreshold
        32u -> ultrasonicOccupiedToUnoccupiedDelay
        33u -> ultrasonicUnoccupiedToOccupiedDelay
        34u -> ultrasonicUnoccupiedToOccupiedThreshold
        48u -> physicalContactOccupiedToUnoccupiedDelay
        49u -> physicalContactUnoccupiedToOccupiedDelay
        50u -> physicalContactUnoccupiedToOccupiedThreshold
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload, mirroring wrapPayload at the start of write.
        unwrapPayload(reader, id)
        // Registers HoldTimeLimitsStruct.Adapter for tag 4, the only struct-typed attribute, so
        // the nested struct can be decoded with the rest.
        val payload = reader.readPayload(mapOf(4u to OccupancySensingTrait.HoldTimeLimitsStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each optional attribute adds its tag only when isPresent is true. For example, a payload
        // carrying tags 0 and 3 yields [0, 3, 65528, 65529, 65531, 65532, 65533].
        val occupancy = payload.bitmap(OccupancySensingTrait.OccupancyBitmap).getOptionalNullable(0u, "Occupancy")
        if (occupancy.isPresent) attributeList.add(0u)
        val occupancySensorType = payload.enum(OccupancySensingTrait.OccupancySensorTypeEnum.adapter).getOptionalNullable(1u, "OccupancySensorType")
        if (occupancySensorType.isPresent) attributeList.add(1u)
        val occupancySensorTypeBitmap = payload.bitmap(OccupancySensingTrait.OccupancySensorTypeBitmap).getOptionalNullable(2u, "OccupancySensorTypeBitmap")
        if (occupancySensorTypeBitmap.isPresent) attributeList.add(2u)
        val holdTime = payload.ushort.getOptionalNullable(3u, "HoldTime")
        if (holdTime.isPresent) attributeList.add(3u)
        // Unlike the other reads, this one passes a lambda that builds a default
        // HoldTimeLimitsStruct, the type expected at tag 4.
        val holdTimeLimits = payload.struct { OccupancySensingTrait.HoldTimeLimitsStruct() }.getOptionalNullable(4u, "HoldTimeLimits")
        if (holdTimeLimits.isPresent) attributeList.add(4u)
        val pirOccupiedToUnoccupiedDelay = payload.ushort.getOptionalNullable(16u, "PirOccupiedToUnoccupiedDelay")
        if (pirOccupiedToUnoccupiedDelay.isPresent) attributeList.add(16u)
        val pirUnoccupiedToOccupiedDelay = payload.ushort.getOptionalNullable(17u, "PirUnoccupiedToOccupiedDelay")
        if (pirUnoccupiedToOccupiedDelay.isPresent) attributeList.add(17u)
        val pirUnoccupiedToOccupiedThreshold = payload.ubyte.getOptionalNullable(18u, "PirUnoccupiedToOccupiedThreshold")
        if (pirUnoccupiedToOccupiedThreshold.isPresent) attributeList.add(18u)
        val ultrasonicOccupiedToUnoccupiedDelay = payload.ushort.getOptionalNullable(32u, "UltrasonicOccupiedToUnoccupiedDelay")
        if (ultrasonicOccupiedToUnoccupiedDelay.isPresent) attributeList.add(32u)
        val ultrasonicUnoccupiedToOccupiedDelay = payload.ushort.getOptionalNullable(33u, "UltrasonicUnoccupiedToOccupiedDelay")
        if (ultrasonicUnoccupiedToOccupiedDelay.isPresent) attributeList.add(33u)
        val ultrasonicUnoccupiedToOccupiedThreshold = payload.ubyte.getOptionalNullable(34u, "UltrasonicUnoccupiedToOccupiedThreshold")
        if (ultrasonicUnoccupiedToOccupiedThreshold.isPresent) attributeList.add(34u)
        val physicalContactOccupiedToUnoccupiedDelay = payload.ushort.getOptionalNullable(48u, "PhysicalContactOccupiedToUnoccupiedDelay")
        if (physicalContactOccupiedToUnoccupiedDelay.isPresent) attributeList.add(48u)
        val physicalContactUnoccupiedToOccupiedDelay = payload.ushort.getOptionalNullable(49u, "PhysicalContactUnoccupiedToOccupiedDelay")
        if (physicalContactUnoccupiedToOccupiedDelay.isPresent) attributeList.add(49u)
        val physicalContactUnoccupiedToOccupiedThreshold = payload.ubyte.getOptionalNullable(50u, "PhysicalContactUnoccupiedToOccupiedThreshold")
        if (physicalContactUnoccupiedToOccupiedThreshold.isPresent) attributeList.add(50u)
        // The two command lists are read as required lists, not optional values.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are appended without checking the payload. Any list carried at tag
        // 65531 is never read, so the rebuilt list replaces it.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Both absent and present-but-null attributes become null here; only attributeList keeps
        // the difference.
        return AttributesImpl(
          occupancy.getOrNull(),
          occupancySensorType.getOrNull(),
          occupancySensorTypeBitmap.getOrNull(),
          holdTime.getOrNull(),
          holdTimeLimits.getOrNull(),
          pirOccupiedToUnoccupiedDelay.getOrNull(),
          pirUnoccupiedToOccupiedDelay.getOrNull(),
          pirUnoccupiedToOccupiedThreshold.getOrNull(),
          ultrasonicOccupiedToUnoccupiedDelay.getOrNull(),
          ultrasonicUnoccupiedToOccupiedDelay.getOrNull(),
          ultrasonicUnoccupiedToOccupiedThreshold.getOrNull(),
          physicalContactOccupiedToUnoccupiedDelay.getOrNull(),
          physicalContactUnoccupiedToOccupiedDelay.getOrNull(),
          physicalContactUnoccupiedToOccupiedThreshold.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Must come before any field, to match the unwrap at the start of read.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.bitmap(OccupancySensingTrait.OccupancyBitmap).write(0u, value.occupancy)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(OccupancySensingTrait.OccupancySensorTypeEnum.adapter).write(1u, value.occupancySensorType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.bitmap(OccupancySensingTrait.OccupancySensorTypeBitmap).write(2u, value.occupancySensorTypeBitmap)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.holdTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.struct(OccupancySensingTrait.HoldTimeLimitsStruct.Adapter).write(4u, value.holdTimeLimits)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.ushort.write(16u, value.pirOccupiedToUnoccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.ushort.write(17u, value.pirUnoccupiedToOccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.ubyte.write(18u, value.pirUnoccupiedToOccupiedThreshold)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(32u)) {
          writer.ushort.write(32u, value.ultrasonicOccupiedToUnoccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(33u)) {
          writer.ushort.write(33u, value.ultrasonicUnoccupiedToOccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(34u)) {
          writer.ubyte.write(34u, value.ultrasonicUnoccupiedToOccupiedThreshold)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(48u)) {
          writer.ushort.write(48u, value.physicalContactOccupiedToUnoccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(49u)) {
          writer.ushort.write(49u, value.physicalContactUnoccupiedToOccupiedDelay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(50u)) {
          writer.ubyte.write(50u, value.physicalContactUnoccupiedToOccupiedThreshold)
        }
        // The globals are written unconditionally, even under strict validation, and always after
        // the cluster-specific attributes.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Nullable attributes default to null, while attributeList defaults to every tag. A default
   * instance therefore reports every attribute as supported while holding no values; featureMap
   * and clusterRevision default to 0.
   */
  open class AttributesImpl(
    override val occupancy: OccupancySensingTrait.OccupancyBitmap? = null,
    override val occupancySensorType: OccupancySensingTrait.OccupancySensorTypeEnum? = null,
    override val occupancySensorTypeBitmap: OccupancySensingTrait.OccupancySensorTypeBitmap? = null,
    override val holdTime: UShort? = null,
    override val holdTimeLimits: OccupancySensingTrait.HoldTimeLimitsStruct? = null,
    override val pirOccupiedToUnoccupiedDelay: UShort? = null,
    override val pirUnoccupiedToOccupiedDelay: UShort? = null,
    override val pirUnoccupiedToOccupiedThreshold: UByte? = null,
    override val ultrasonicOccupiedToUnoccupiedDelay: UShort? = null,
    override val ultrasonicUnoccupiedToOccupiedDelay: UShort? = null,
    override val ultrasonicUnoccupiedToOccupiedThreshold: UByte? = null,
    override val physicalContactOccupiedToUnoccupiedDelay: UShort? = null,
    override val physicalContactUnoccupiedToOccupiedDelay: UShort? = null,
    override val physicalContactUnoccupiedToOccupiedThreshold: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 16u, 17u, 18u, 32u, 33u, 34u, 48u, 49u, 50u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each value by reference; the three lists are the same list objects as in other.
     */
    constructor(other: Attributes) : this(other.occupancy, other.occupancySensorType, other.occupancySensorTypeBitmap, other.holdTime, other.holdTimeLimits, other.pirOccupiedToUnoccupiedDelay, other.pirUnoccupiedToOccupiedDelay, other.pirUnoccupiedToOccupiedThreshold, other.ultrasonicOccupiedToUnoccupiedDelay, other.ultrasonicUnoccupiedToOccupiedDelay, other.ultrasonicUnoccupiedToOccupiedThreshold, other.physicalContactOccupiedToUnoccupiedDelay, other.physicalContactUnoccupiedToOccupiedDelay, other.physicalContactUnoccupiedToOccupiedThreshold, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, so an AttributesImpl and a
     * MutableAttributes holding the same values are equal; the written set is not compared.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && occupancy == other.occupancy && occupancySensorType == other.occupancySensorType && occupancySensorTypeBitmap == other.occupancySensorTypeBitmap && holdTime == other.holdTime && holdTimeLimits == other.holdTimeLimits && pirOccupiedToUnoccupiedDelay == other.pirOccupiedToUnoccupiedDelay && pirUnoccupiedToOccupiedDelay == other.pirUnoccupiedToOccupiedDelay && pirUnoccupiedToOccupiedThreshold == other.pirUnoccupiedToOccupiedThreshold && ultrasonicOccupiedToUnoccupiedDelay == other.ultrasonicOccupiedToUnoccupiedDelay && ultrasonicUnoccupiedToOccupiedDelay == other.ultrasonicUnoccupiedToOccupiedDelay && ultrasonicUnoccupiedToOccupiedThreshold == other.ultrasonicUnoccupiedToOccupiedThreshold && physicalContactOccupiedToUnoccupiedDelay == other.physicalContactOccupiedToUnoccupiedDelay && physicalContactUnoccupiedToOccupiedDelay == other.physicalContactUnoccupiedToOccupiedDelay && physicalContactUnoccupiedToOccupiedThreshold == other.physicalContactUnoccupiedToOccupiedThreshold && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same 19 values that equals compares, gathered in a list, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(occupancy, occupancySensorType, occupancySensorTypeBitmap, holdTime, holdTimeLimits, pirOccupiedToUnoccupiedDelay, pirUnoccupiedToOccupiedDelay, pirUnoccupiedToOccupiedThreshold, ultrasonicOccupiedToUnoccupiedDelay, ultrasonicUnoccupiedToOccupiedDelay, ultrasonicUnoccupiedToOccupiedThreshold, physicalContactOccupiedToUnoccupiedDelay, physicalContactUnoccupiedToOccupiedDelay, physicalContactUnoccupiedToOccupiedThreshold, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "OccupancySensing(occupancy=$occupancy, occupancySensorType=$occupancySensorType, occupancySensorTypeBitmap=$occupancySensorTypeBitmap, holdTime=$holdTime, holdTimeLimits=$holdTimeLimits, pirOccupiedToUnoccupiedDelay=$pirOccupiedToUnoccupiedDelay, pirUnoccupiedToOccupiedDelay=$pirUnoccupiedToOccupiedDelay, pirUnoccupiedToOccupiedThreshold=$pirUnoccupiedToOccupiedThreshold, ultrasonicOccupiedToUnoccupiedDelay=$ultrasonicOccupiedToUnoccupiedDelay, ultrasonicUnoccupiedToOccupiedDelay=$ultrasonicUnoccupiedToOccupiedDelay, ultrasonicUnoccupiedToOccupiedThreshold=$ultrasonicUnoccupiedToOccupiedThreshold, physicalContactOccupiedToUnoccupiedDelay=$physicalContactOccupiedToUnoccupiedDelay, physicalContactUnoccupiedToOccupiedDelay=$physicalContactUnoccupiedToOccupiedDelay, physicalContactUnoccupiedToOccupiedThreshold=$physicalContactUnoccupiedToOccupiedThreshold, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Tags of the properties assigned since construction. Assigning the same value again still
     * records the tag, and nothing removes a tag once added.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * The initializer sets the backing field directly, so construction does not mark anything as
     * written; only later assignments do. Just these ten properties are var. Occupancy, both
     * sensor-type attributes, holdTimeLimits and the globals stay read-only.
     */
    override var holdTime: UShort? = attributes.holdTime
      set(value) { field = value; written.add(3u) }

    override var pirOccupiedToUnoccupiedDelay: UShort? = attributes.pirOccupiedToUnoccupiedDelay
      set(value) { field = value; written.add(16u) }

    override var pirUnoccupiedToOccupiedDelay: UShort? = attributes.pirUnoccupiedToOccupiedDelay
      set(value) { field = value; written.add(17u) }

    override var pirUnoccupiedToOccupiedThreshold: UByte? = attributes.pirUnoccupiedToOccupiedThreshold
      set(value) { field = value; written.add(18u) }

    override var ultrasonicOccupiedToUnoccupiedDelay: UShort? = attributes.ultrasonicOccupiedToUnoccupiedDelay
      set(value) { field = value; written.add(32u) }

    override var ultrasonicUnoccupiedToOccupiedDelay: UShort? = attributes.ultrasonicUnoccupiedToOccupiedDelay
      set(value) { field = value; written.add(33u) }

    override var ultrasonicUnoccupiedToOccupiedThreshold: UByte? = attributes.ultrasonicUnoccupiedToOccupiedThreshold
      set(value) { field = value; written.add(34u) }

    override var physicalContactOccupiedToUnoccupiedDelay: UShort? = attributes.physicalContactOccupiedToUnoccupiedDelay
      set(value) { field = value; written.add(48u) }

    override var physicalContactUnoccupiedToOccupiedDelay: UShort? = attributes.physicalContactUnoccupiedToOccupiedDelay
      set(value) { field = value; written.add(49u) }

    override var physicalContactUnoccupiedToOccupiedThreshold: UByte? = attributes.physicalContactUnoccupiedToOccupiedThreshold
      set(value) { field = value; written.add(50u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Wraps a full decode. written starts empty, so writing the result straight back sends no
       * attributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes the envelope, then only the tags in written, in ascending order. For example, after
       * setting holdTime and pirUnoccupiedToOccupiedThreshold, only tags 3 and 18 are written.
       * Global attributes are never written here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        // Assigning null also records the tag, so the null value is passed to the writer.
        if (3u in value.written) writer.ushort.write(3u, value.holdTime)
        if (16u in value.written) writer.ushort.write(16u, value.pirOccupiedToUnoccupiedDelay)
        if (17u in value.written) writer.ushort.write(17u, value.pirUnoccupiedToOccupiedDelay)
        if (18u in value.written) writer.ubyte.write(18u, value.pirUnoccupiedToOccupiedThreshold)
        if (32u in value.written) writer.ushort.write(32u, value.ultrasonicOccupiedToUnoccupiedDelay)
        if (33u in value.written) writer.ushort.write(33u, value.ultrasonicUnoccupiedToOccupiedDelay)
        if (34u in value.written) writer.ubyte.write(34u, value.ultrasonicUnoccupiedToOccupiedThreshold)
        if (48u in value.written) writer.ushort.write(48u, value.physicalContactOccupiedToUnoccupiedDelay)
        if (49u in value.written) writer.ushort.write(49u, value.physicalContactUnoccupiedToOccupiedDelay)
        if (50u in value.written) writer.ubyte.write(50u, value.physicalContactUnoccupiedToOccupiedThreshold)
      }
    }
  }

}

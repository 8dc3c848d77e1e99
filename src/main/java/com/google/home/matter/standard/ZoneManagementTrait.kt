/*
 * Models the ZoneManagement cluster and its wire form: enums, a feature bitmap, structs, two
 * events, the attribute set and five commands. Each struct pairs a Fields or CommandFields enum,
 * whose entries feed a shared StructDescriptor, with a companion Adapter that reads and writes the
 * same tags through ClusterPayloadReader and ClusterPayloadWriter. The tags in the enum,
 * getFieldValueById, read and write must therefore stay in step. Events and command payloads are
 * wrapped with their id on write and unwrapped on read. Attributes are read whole into
 * AttributesImpl, while MutableAttributes writes back only the setters called on it.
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

/** Types of the ZoneManagement cluster (0x550). */
object ZoneManagementTrait {
  /**
   * Cluster id 1360 and its name. Every enum and the Feature bitmap below build their traitId from
   * a fresh ClusterId(1360u) rather than from this value, while events, the attribute adapters and
   * commands use id. A new id therefore has to be set in each of those places.
   */
  val id: ClusterId = ClusterId(1360u, "ZoneManagement")

  /**
   * Kinds of zone, each with the ULong sent on the wire. UnknownValue sits at ULong.MAX_VALUE, far
   * from the real values, and is the default zoneType of ZoneInformationStruct. The traitId and
   * typeName parameters have defaults, so entries pass only their value.
   */
  enum class ZoneTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "ZoneTypeEnum",
  ) : ClusterEnum {
    TwoDcartZone(0uL),
    UnknownValue(ULong.MAX_VALUE);

    // Builds the text from the type name in snake upper form, an underscore and the entry name
    // exactly as declared, so renaming an entry changes its description.
    fun toDescription(): String = "${"ZoneTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Receives every entry through values(), UnknownValue included, so an entry added above
       * reaches the adapter with no other edit.
       */
      val adapter: EnumAdapter<ZoneTypeEnum> = EnumAdapter(values())
      /**
       * Names the type and maps each ULong value to its entry, built from entries; the enums below
       * repeat this shape with their own names.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Sources of a zone, values 0 and 1; UnknownValue is the default zoneSource of
   * ZoneInformationStruct.
   */
  enum class ZoneSourceEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "ZoneSourceEnum",
  ) : ClusterEnum {
    Mfg(0uL),
    User(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ZoneSourceEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ZoneSourceEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneSourceEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Uses of a zone, values 0 to 2. It is field 1 of TwoDCartesianZoneStruct, where UnknownValue is
   * the default use, so a zone built with no arguments carries that value.
   */
  enum class ZoneUseEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "ZoneUseEnum",
  ) : ClusterEnum {
    Motion(0uL),
    Privacy(1uL),
    Focus(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ZoneUseEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ZoneUseEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneUseEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  enum class StatusCodeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "StatusCodeEnum",
  ) : ClusterEnum {
    ZoneNotFound(2uL),
    ZoneInUse(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"StatusCodeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<StatusCodeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StatusCodeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Reason carried by the ZoneTriggered event, whose reason field is nullable.
   */
  enum class ZoneEventTriggeredReasonEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "ZoneEventTriggeredReasonEnum",
  ) : ClusterEnum {
    Motion(0uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ZoneEventTriggeredReasonEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ZoneEventTriggeredReasonEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneEventTriggeredReasonEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Reason carried by the ZoneStopped event, values 0 and 1; that event's reason field is nullable
   * too.
   */
  enum class ZoneEventStoppedReasonEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1360u).traitId,
    override val typeName: String = "ZoneEventStoppedReasonEnum",
  ) : ClusterEnum {
    ActionStopped(0uL),
    Timeout(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ZoneEventStoppedReasonEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ZoneEventStoppedReasonEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneEventStoppedReasonEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Feature flags as four booleans, each a single bit: twoDimensionalCartesianZone 1,
   * perZoneSensitivity 2, userDefined 4, focusZones 8. All default to false, so Feature() is the
   * empty set, and it is the default featureMap of AttributesImpl.
   */
  class Feature(val twoDimensionalCartesianZone: Boolean = false, val perZoneSensitivity: Boolean = false, val userDefined: Boolean = false, val focusZones: Boolean = false) : ClusterBitmap(ClusterId(1360u).traitId, "Feature") {
    /**
     * ORs the bit of each set flag. For example, twoDimensionalCartesianZone with focusZones gives
     * 1 or 8 = 9, perZoneSensitivity with userDefined gives 6, and no flags give 0.
     */
    override fun toRaw(): ULong = (if (twoDimensionalCartesianZone) 1uL else 0uL) or (if (perZoneSensitivity) 2uL else 0uL) or (if (userDefined) 4uL else 0uL) or (if (focusZones) 8uL else 0uL)

    /**
     * Compares raw bits rather than the four fields; hashCode below hashes the same value, so
     * equal flags give equal hashes.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(twoDimensionalCartesianZone=$twoDimensionalCartesianZone, perZoneSensitivity=$perZoneSensitivity, userDefined=$userDefined, focusZones=$focusZones)"

    companion object : BitmapAdapter<Feature> {
      /**
       * Exposes the companion itself as the adapter, matching the adapter property the enums have.
       */
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Reads masks 1, 2, 4 and 8 into the constructor in parameter order, the same pairing toRaw
       * uses, so a flag read from a mask goes back out on that same mask. Bits outside these four
       * have no field and are dropped.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL], value[2uL], value[4uL], value[8uL])

      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * Names each bit for display, keyed by its mask through associateBy; these are the same four
       * masks toRaw uses.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("TwoDimensionalCartesianZone", 1uL), EnumEntry("PerZoneSensitivity", 2uL), EnumEntry("UserDefined", 4uL), EnumEntry("FocusZones", 8uL)).associateBy { it.value }
        }
    }
  }

  /**
   * A vertex with unsigned 16-bit coordinates, each 0 to 65535, both 0 by default.
   */
  data class TwoDCartesianVertexStruct(val x: UShort = 0u, val y: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u)

    /**
     * Every field of the struct as an enum entry: name, tag, type name, type, list flag, nested
     * descriptor and nullability. Scalar fields carry NoOpDescriptor, while enum and struct fields
     * elsewhere in the file carry their own enum descriptor or Adapter.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      x("x", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      y("y", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        /**
         * Built once in the companion from all entries; toStruct below rebuilds an instance from a
         * map keyed by these same entries.
         */
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each value to the non-null UShort, so a map lacking a key or holding another
            // type throws instead of falling back to 0.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TwoDCartesianVertexStruct(fields[Fields.x] as UShort, fields[Fields.y] as UShort)
          }
      }
    }

    /**
     * Returns the same object the companion Adapter delegates to, so the Adapter can also stand as
     * a Field descriptor, as it does for vertices in TwoDCartesianZoneStruct.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Looks a value up by tag, kept in step with Fields and the adapter; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> x
        1u -> y
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TwoDCartesianVertexStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the struct's own payload with no nested adapters, then x from tag 0 and y from tag
       * 1.
       */
      override fun read(reader: ClusterPayloadReader): TwoDCartesianVertexStruct {
        val payload = reader.readPayload()
        return TwoDCartesianVertexStruct(payload.ushort.get(0u, "X"), payload.ushort.get(1u, "Y"))
      }

      /**
       * Writes x then y under the tags read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: TwoDCartesianVertexStruct) {
        writer.ushort.write(0u, value.x)
        writer.ushort.write(1u, value.y)
      }
    }
  }

  /**
   * A zone as a name, its use, the list of vertices and an optional color. With no arguments it
   * has an empty name, UnknownValue use, no vertices and an absent color.
   */
  data class TwoDCartesianZoneStruct(val name: String = "", val use: ZoneManagementTrait.ZoneUseEnum = ZoneManagementTrait.ZoneUseEnum.UnknownValue, val vertices: List<ZoneManagementTrait.TwoDCartesianVertexStruct> = listOf(), val color: OptionalValue<String> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", ZoneManagementTrait.ZoneUseEnum.UnknownValue, listOf(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // vertices is the only list field: its isList is true and it names the vertex Adapter as its
      // descriptor. color is optional through OptionalValue, while its isNullable flag stays
      // false.
      Name("name", 0u, "String", Type.String, false, NoOpDescriptor, false),
      use("use", 1u, "ZoneUseEnum", Type.Enum, false, ZoneManagementTrait.ZoneUseEnum.enumDescriptor, false),
      vertices("vertices", 2u, "TwoDCartesianVertexStruct", Type.Struct, true, ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter, false),
      color("color", 3u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The list and OptionalValue casts are unchecked, so element types are not verified
            // here; a wrong element type would fail only when the element is used.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              TwoDCartesianZoneStruct(fields[Fields.Name] as String, fields[Fields.use] as ZoneManagementTrait.ZoneUseEnum, fields[Fields.vertices] as List<ZoneManagementTrait.TwoDCartesianVertexStruct>, fields[Fields.color] as OptionalValue<String>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 0 to 3 as in Fields; anything else gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> use
        2u -> vertices
        3u -> color
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<TwoDCartesianZoneStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * The map ties tag 2 to the vertex adapter so the reader can decode the nested structs of
       * the list. name and use are read with get, vertices with getList and color with
       * getOptional, so only color yields an OptionalValue.
       */
      override fun read(reader: ClusterPayloadReader): TwoDCartesianZoneStruct {
        val payload = reader.readPayload(mapOf(2u to ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter))
        return TwoDCartesianZoneStruct(payload.string.get(0u, "Name"), payload.enum(ZoneManagementTrait.ZoneUseEnum.adapter).get(1u, "Use"), payload.struct { ZoneManagementTrait.TwoDCartesianVertexStruct() }.getList(2u, "Vertices"), payload.string.getOptional(3u, "Color"))
      }

      /**
       * Writes all four tags in order; use goes through the enum adapter, and color is handed over
       * as its OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: TwoDCartesianZoneStruct) {
        writer.string.write(0u, value.name)
        writer.enum(ZoneManagementTrait.ZoneUseEnum.adapter).write(1u, value.use)
        writer.struct(ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter).writeList(2u, value.vertices)
        writer.string.write(3u, value.color)
      }
    }
  }

  /**
   * One entry of the zones attribute: id, type, source and the optional two-dimensional zone. Its
   * defaults are id 0, UnknownValue for both enums and an absent zone.
   */
  data class ZoneInformationStruct(val zoneId: UShort = 0u, val zoneType: ZoneManagementTrait.ZoneTypeEnum = ZoneManagementTrait.ZoneTypeEnum.UnknownValue, val zoneSource: ZoneManagementTrait.ZoneSourceEnum = ZoneManagementTrait.ZoneSourceEnum.UnknownValue, val twoDCartesianZone: OptionalValue<ZoneManagementTrait.TwoDCartesianZoneStruct> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, ZoneManagementTrait.ZoneTypeEnum.UnknownValue, ZoneManagementTrait.ZoneSourceEnum.UnknownValue, OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // twoDCartesianZone names TwoDCartesianZoneStruct.Adapter as its descriptor, so this struct
      // depends on that adapter and, through it, on the vertex adapter.
      zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      zoneType("zoneType", 1u, "ZoneTypeEnum", Type.Enum, false, ZoneManagementTrait.ZoneTypeEnum.enumDescriptor, false),
      zoneSource("zoneSource", 2u, "ZoneSourceEnum", Type.Enum, false, ZoneManagementTrait.ZoneSourceEnum.enumDescriptor, false),
      twoDCartesianZone("twoDCartesianZone", 3u, "TwoDCartesianZoneStruct", Type.Struct, false, ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // For the three required fields, a missing entry makes the non-null cast throw; the
            // OptionalValue cast is unchecked.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ZoneInformationStruct(fields[Fields.zoneId] as UShort, fields[Fields.zoneType] as ZoneManagementTrait.ZoneTypeEnum, fields[Fields.zoneSource] as ZoneManagementTrait.ZoneSourceEnum, fields[Fields.twoDCartesianZone] as OptionalValue<ZoneManagementTrait.TwoDCartesianZoneStruct>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zoneId
        1u -> zoneType
        2u -> zoneSource
        3u -> twoDCartesianZone
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ZoneInformationStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ZoneInformationStruct {
        // Only tag 3 nests a struct, so only it is mapped. The zone is read with getOptional, and
        // the zone adapter maps its own tag 2 for vertices in turn.
        val payload = reader.readPayload(mapOf(3u to ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter))
        return ZoneInformationStruct(payload.ushort.get(0u, "ZoneId"), payload.enum(ZoneManagementTrait.ZoneTypeEnum.adapter).get(1u, "ZoneType"), payload.enum(ZoneManagementTrait.ZoneSourceEnum.adapter).get(2u, "ZoneSource"), payload.struct { ZoneManagementTrait.TwoDCartesianZoneStruct() }.getOptional(3u, "TwoDCartesianZone"))
      }

      /**
       * Writes tags 0 to 3 in order; the nested zone goes through the zone adapter with its
       * OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: ZoneInformationStruct) {
        writer.ushort.write(0u, value.zoneId)
        writer.enum(ZoneManagementTrait.ZoneTypeEnum.adapter).write(1u, value.zoneType)
        writer.enum(ZoneManagementTrait.ZoneSourceEnum.adapter).write(2u, value.zoneSource)
        writer.struct(ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter).write(3u, value.twoDCartesianZone)
      }
    }
  }

  /**
   * Trigger settings for one zone: four unsigned 32-bit durations, each 0 to 4294967295, and an
   * optional sensitivity byte, 0 to 255. Every default is 0, and sensitivity is absent.
   */
  data class ZoneTriggerControlStruct(val zoneId: UShort = 0u, val initialDuration: UInt = 0u, val augmentationDuration: UInt = 0u, val maxDuration: UInt = 0u, val blindDuration: UInt = 0u, val sensitivity: OptionalValue<UByte> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u, 0u, 0u, 0u, OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Tags 0 to 5 in declaration order; only sensitivity is optional, and none is nullable.
      zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      initialDuration("initialDuration", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      augmentationDuration("augmentationDuration", 2u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      maxDuration("maxDuration", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      blindDuration("blindDuration", 4u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      sensitivity("sensitivity", 5u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts the five required values to their unsigned types, so a missing one throws;
            // sensitivity goes through an unchecked OptionalValue cast.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ZoneTriggerControlStruct(fields[Fields.zoneId] as UShort, fields[Fields.initialDuration] as UInt, fields[Fields.augmentationDuration] as UInt, fields[Fields.maxDuration] as UInt, fields[Fields.blindDuration] as UInt, fields[Fields.sensitivity] as OptionalValue<UByte>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zoneId
        1u -> initialDuration
        2u -> augmentationDuration
        3u -> maxDuration
        4u -> blindDuration
        5u -> sensitivity
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ZoneTriggerControlStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * No nested structs, so no adapter map. Tags 0 to 4 are read with get and tag 5 with
       * getOptional, matching the one OptionalValue field.
       */
      override fun read(reader: ClusterPayloadReader): ZoneTriggerControlStruct {
        val payload = reader.readPayload()
        return ZoneTriggerControlStruct(payload.ushort.get(0u, "ZoneId"), payload.uint.get(1u, "InitialDuration"), payload.uint.get(2u, "AugmentationDuration"), payload.uint.get(3u, "MaxDuration"), payload.uint.get(4u, "BlindDuration"), payload.ubyte.getOptional(5u, "Sensitivity"))
      }

      /**
       * Writes tags 0 to 5 in order, sensitivity as its OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: ZoneTriggerControlStruct) {
        writer.ushort.write(0u, value.zoneId)
        writer.uint.write(1u, value.initialDuration)
        writer.uint.write(2u, value.augmentationDuration)
        writer.uint.write(3u, value.maxDuration)
        writer.uint.write(4u, value.blindDuration)
        writer.ubyte.write(5u, value.sensitivity)
      }
    }
  }

  /**
   * Payload of the ZoneTriggered event; both fields are nullable, unlike the structs above.
   */
  interface ZoneTriggered : ClusterStruct {
    val zone: UShort?
    val reason: ZoneManagementTrait.ZoneEventTriggeredReasonEnum?
  }

  /**
   * Default implementation, with both fields null unless given.
   */
  data class ZoneTriggeredImpl(override val zone: UShort? = null, override val reason: ZoneManagementTrait.ZoneEventTriggeredReasonEnum? = null) : ZoneTriggered {
    /**
     * Both entries are marked nullable, matching the UShort? and enum? properties.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      zone("zone", 0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      reason("reason", 1u, "ZoneEventTriggeredReasonEnum", Type.Enum, false, ZoneManagementTrait.ZoneEventTriggeredReasonEnum.enumDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The casts are to nullable types, so a missing key gives a null field rather than an
            // exception.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ZoneTriggeredImpl(fields[CommandFields.zone] as UShort?, fields[CommandFields.reason] as ZoneManagementTrait.ZoneEventTriggeredReasonEnum?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zone
        1u -> reason
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ZoneTriggered>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Event 0 of this cluster. read unwraps with it and write wraps with it, so both sides use
       * the same id.
       */
      val id: ScopedEventId = ScopedEventId(ZoneManagementTrait.id, 0u)

    /**
     * Unwraps the event id first, then reads zone and reason with getNullable into a
     * ZoneTriggeredImpl, whatever ZoneTriggered implementation was written.
     */
    override fun read(reader: ClusterPayloadReader): ZoneTriggered {
        reader.unwrapPayload(Adapter.id)
        val payload = reader.readPayload()
        return ZoneTriggeredImpl(payload.ushort.getNullable(0u, "Zone"), payload.enum(ZoneManagementTrait.ZoneEventTriggeredReasonEnum.adapter).getNullable(1u, "Reason"))
      }

      /**
       * Wraps with the event id before the fields. Both fields are written even when null, taking
       * values from any ZoneTriggered implementation.
       */
      override fun write(writer: ClusterPayloadWriter, value: ZoneTriggered) {
        writer.wrapPayload(Adapter.id)
        writer.ushort.write(0u, value.zone)
        writer.enum(ZoneManagementTrait.ZoneEventTriggeredReasonEnum.adapter).write(1u, value.reason)
      }
    }
  }

  /**
   * Payload of the ZoneStopped event, shaped like ZoneTriggered but with the stopped reason enum.
   */
  interface ZoneStopped : ClusterStruct {
    val zone: UShort?
    val reason: ZoneManagementTrait.ZoneEventStoppedReasonEnum?
  }

  data class ZoneStoppedImpl(override val zone: UShort? = null, override val reason: ZoneManagementTrait.ZoneEventStoppedReasonEnum? = null) : ZoneStopped {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      zone("zone", 0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
      reason("reason", 1u, "ZoneEventStoppedReasonEnum", Type.Enum, false, ZoneManagementTrait.ZoneEventStoppedReasonEnum.enumDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The casts are to nullable types, as in ZoneTriggeredImpl, so absent keys yield null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ZoneStoppedImpl(fields[CommandFields.zone] as UShort?, fields[CommandFields.reason] as ZoneManagementTrait.ZoneEventStoppedReasonEnum?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zone
        1u -> reason
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ZoneStopped>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Event 1; only this id and the reason enum differ from ZoneTriggered.
       */
      val id: ScopedEventId = ScopedEventId(ZoneManagementTrait.id, 1u)

    /**
     * Follows the same order as ZoneTriggered: unwrap with event 1, then read both fields through
     * getNullable.
     */
    override fun read(reader: ClusterPayloadReader): ZoneStopped {
        reader.unwrapPayload(Adapter.id)
        val payload = reader.readPayload()
        return ZoneStoppedImpl(payload.ushort.getNullable(0u, "Zone"), payload.enum(ZoneManagementTrait.ZoneEventStoppedReasonEnum.adapter).getNullable(1u, "Reason"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ZoneStopped) {
        writer.wrapPayload(Adapter.id)
        writer.ushort.write(0u, value.zone)
        writer.enum(ZoneManagementTrait.ZoneEventStoppedReasonEnum.adapter).write(1u, value.reason)
      }
    }
  }

  /**
   * Read-only view of the cluster's attributes: seven cluster attributes, all nullable, and five
   * global ones that are never null.
   */
  interface Attributes : ClusterStruct {
    val maxUserDefinedZones: UByte?
    val maxZones: UByte?
    val zones: List<ZoneManagementTrait.ZoneInformationStruct>?
    val triggers: List<ZoneManagementTrait.ZoneTriggerControlStruct>?
    val sensitivityMax: UByte?
    val sensitivity: UByte?
    val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: ZoneManagementTrait.Feature
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ZoneManagement.Attribute.structDescriptor

    /**
     * Maps each attribute id to its property; ids 0 to 6 are the cluster attributes and 65528
     * onward are the globals named by the properties. Unknown ids give null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxUserDefinedZones
        1u -> maxZones
        2u -> zones
        3u -> triggers
        4u -> sensitivityMax
        5u -> sensitivity
        6u -> twoDCartesianMax
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps with the cluster id, then reads one payload in which tags 2, 3 and 6 decode
       * through the zone information, trigger and vertex adapters.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload(mapOf(2u to ZoneManagementTrait.ZoneInformationStruct.Adapter, 3u to ZoneManagementTrait.ZoneTriggerControlStruct.Adapter, 6u to ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps absence apart from the value, so isPresent can record the tag
        // before getOrNull flattens it below.
        val maxUserDefinedZones = payload.ubyte.getOptionalNullable(0u, "MaxUserDefinedZones")
        if (maxUserDefinedZones.isPresent) attributeList.add(0u)
        val maxZones = payload.ubyte.getOptionalNullable(1u, "MaxZones")
        if (maxZones.isPresent) attributeList.add(1u)
        // zones and triggers come back as optional lists of structs, decoded by the adapters
        // mapped to tags 2 and 3.
        val zones = payload.struct { ZoneManagementTrait.ZoneInformationStruct() }.getOptionalNullableList(2u, "Zones")
        if (zones.isPresent) attributeList.add(2u)
        val triggers = payload.struct { ZoneManagementTrait.ZoneTriggerControlStruct() }.getOptionalNullableList(3u, "Triggers")
        if (triggers.isPresent) attributeList.add(3u)
        val sensitivityMax = payload.ubyte.getOptionalNullable(4u, "SensitivityMax")
        if (sensitivityMax.isPresent) attributeList.add(4u)
        val sensitivity = payload.ubyte.getOptionalNullable(5u, "Sensitivity")
        if (sensitivity.isPresent) attributeList.add(5u)
        // twoDCartesianMax is a single nested struct, read through the vertex adapter mapped to
        // tag 6.
        val twoDCartesianMax = payload.struct { ZoneManagementTrait.TwoDCartesianVertexStruct() }.getOptionalNullable(6u, "TwoDCartesianMax")
        if (twoDCartesianMax.isPresent) attributeList.add(6u)
        // The two command lists are read with getList, not as optional values, and add nothing to
        // attributeList here.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended whether found or not, and the AttributeList value in
        // the payload is never read; this list replaces it. A payload holding only tags 1 and 5
        // gives [1, 5, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull makes an absent attribute null, so the properties cannot tell absent from
        // null; attributeList keeps that difference. featureMap is read through the Feature bitmap
        // adapter.
        return AttributesImpl(
          maxUserDefinedZones.getOrNull(),
          maxZones.getOrNull(),
          zones.getOrNull(),
          triggers.getOrNull(),
          sensitivityMax.getOrNull(),
          sensitivity.getOrNull(),
          twoDCartesianMax.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(ZoneManagementTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps with the cluster id, mirroring read. Without strict validation, all seven cluster
       * attributes are written, null or not.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // With strict validation and an attributeList of [5, 65528, 65529, 65531, 65532, 65533],
          // this block and the ones for tags 1 to 4 and 6 are skipped, leaving sensitivity as the
          // only cluster attribute written.
          writer.ubyte.write(0u, value.maxUserDefinedZones)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.maxZones)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          // zones and triggers go out through writeList with the struct adapter, and a null list
          // is passed as is.
          writer.struct(ZoneManagementTrait.ZoneInformationStruct.Adapter).writeList(2u, value.zones)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.struct(ZoneManagementTrait.ZoneTriggerControlStruct.Adapter).writeList(3u, value.triggers)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ubyte.write(4u, value.sensitivityMax)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ubyte.write(5u, value.sensitivity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          // twoDCartesianMax is a single struct, so write is used rather than writeList.
          writer.struct(ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter).write(6u, value.twoDCartesianMax)
        }
        // The global attributes are written on every call, strict or not, with attributeList
        // written as given.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(ZoneManagementTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder of attribute values, open so MutableAttributes can override sensitivity. The
   * defaults leave the seven cluster attributes null, the feature map empty and the revision 0,
   * with attributeList naming all twelve ids.
   */
  open class AttributesImpl(
    override val maxUserDefinedZones: UByte? = null,
    override val maxZones: UByte? = null,
    override val zones: List<ZoneManagementTrait.ZoneInformationStruct>? = null,
    override val triggers: List<ZoneManagementTrait.ZoneTriggerControlStruct>? = null,
    override val sensitivityMax: UByte? = null,
    override val sensitivity: UByte? = null,
    override val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: ZoneManagementTrait.Feature = ZoneManagementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies every property of another Attributes in declaration order; lists go across as the
     * same objects.
     */
    constructor(other: Attributes) : this(other.maxUserDefinedZones, other.maxZones, other.zones, other.triggers, other.sensitivityMax, other.sensitivity, other.twoDCartesianMax, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not just this class, and compares all twelve properties.
     * MutableAttributes inherits this, so its written set plays no part.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && maxUserDefinedZones == other.maxUserDefinedZones && maxZones == other.maxZones && zones == other.zones && triggers == other.triggers && sensitivityMax == other.sensitivityMax && sensitivity == other.sensitivity && twoDCartesianMax == other.twoDCartesianMax && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the twelve values equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(maxUserDefinedZones, maxZones, zones, triggers, sensitivityMax, sensitivity, twoDCartesianMax, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ZoneManagement(maxUserDefinedZones=$maxUserDefinedZones, maxZones=$maxZones, zones=$zones, triggers=$triggers, sensitivityMax=$sensitivityMax, sensitivity=$sensitivity, twoDCartesianMax=$twoDCartesianMax, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags assigned through a setter since construction; write sends exactly these. The
     * sensitivity initializer sets the backing field directly, not through the setter, so this set
     * starts empty.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Has its own backing field, seeded from attributes and read through the getter by the
     * inherited equals and toString. Any assignment, even of the current value or null, adds tag
     * 5.
     */
    override var sensitivity: UByte? = attributes.sensitivity
      set(value) { field = value; written.add(5u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads the full attribute payload and wraps it. Nothing is marked written, so writing the
       * result back at once sends the cluster wrapper and no attributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Sensitivity, tag 5, is the only attribute this can send; globals and attributeList are
       * never written here.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (5u in value.written) writer.ubyte.write(5u, value.sensitivity)
      }
    }
  }

  /**
   * Command 0. Its fourth argument is 1u and its response fields are given, and it is the only
   * command here with either, so it alone defines a Response.
   */
  object CreateTwoDCartesianZoneCommand :
    ClusterCommandDescriptor(id, 0u, "CreateTwoDCartesianZone", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // With no argument, the zone is the all-default TwoDCartesianZoneStruct: empty name,
    // UnknownValue use and no vertices.
    data class Request(val zone: ZoneManagementTrait.TwoDCartesianZoneStruct = ZoneManagementTrait.TwoDCartesianZoneStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        zone("zone", 0u, "TwoDCartesianZoneStruct", Type.Struct, false, ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.zone] as ZoneManagementTrait.TwoDCartesianZoneStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> zone
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId from the descriptor, then reads the zone at tag 0 through the
          // adapter mapped to it.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(0u to ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter))
          return Request(payload.struct { ZoneManagementTrait.TwoDCartesianZoneStruct() }.get(0u, "Zone"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps with requestId before the zone, the reverse of read.
          writer.wrapPayload(requestId)
          writer.struct(ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter).write(0u, value.zone)
        }
      }
    }

    // What the command returns: the zoneId, 0 by default.
    data class Response(val zoneId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.zoneId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> zoneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws NullPointerException when the descriptor has no response id; this
          // descriptor passes 1u as its fourth argument.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.ushort.get(0u, "ZoneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.zoneId)
        }
      }
    }
  }

  /**
   * Command 2, with a null fourth argument and an empty response field list;
   * updateTwoDCartesianZone correspondingly returns Unit.
   */
  object UpdateTwoDCartesianZoneCommand :
    ClusterCommandDescriptor(id, 2u, "UpdateTwoDCartesianZone", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Pairs the zoneId to replace with the new zone; both have defaults, so Request() targets id 0
    // with an all-default zone.
    data class Request(val zoneId: UShort = 0u, val zone: ZoneManagementTrait.TwoDCartesianZoneStruct = ZoneManagementTrait.TwoDCartesianZoneStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
        zone("zone", 1u, "TwoDCartesianZoneStruct", Type.Struct, false, ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.zoneId] as UShort, fields[CommandFields.zone] as ZoneManagementTrait.TwoDCartesianZoneStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> zoneId
          1u -> zone
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(1u to ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter))
          // Reads zoneId from tag 0 and the zone from tag 1, the tag the map ties to the zone
          // adapter.
          return Request(payload.ushort.get(0u, "ZoneId"), payload.struct { ZoneManagementTrait.TwoDCartesianZoneStruct() }.get(1u, "Zone"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.zoneId)
          writer.struct(ZoneManagementTrait.TwoDCartesianZoneStruct.Adapter).write(1u, value.zone)
        }
      }
    }
  }

  /**
   * Command 3, with no response; the request holds only zoneId at tag 0.
   */
  object RemoveZoneCommand :
    ClusterCommandDescriptor(id, 3u, "RemoveZone", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val zoneId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.zoneId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> zoneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "ZoneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.zoneId)
        }
      }
    }
  }

  /**
   * Command 4, with no response; the trigger's zoneId travels inside the struct, not as a separate
   * request field.
   */
  object CreateOrUpdateTriggerCommand :
    ClusterCommandDescriptor(id, 4u, "CreateOrUpdateTrigger", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val trigger: ZoneManagementTrait.ZoneTriggerControlStruct = ZoneManagementTrait.ZoneTriggerControlStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        trigger("trigger", 0u, "ZoneTriggerControlStruct", Type.Struct, false, ZoneManagementTrait.ZoneTriggerControlStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.trigger] as ZoneManagementTrait.ZoneTriggerControlStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> trigger
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Tag 0 is mapped to the trigger adapter so the nested struct is decoded.
          val payload = reader.readPayload(mapOf(0u to ZoneManagementTrait.ZoneTriggerControlStruct.Adapter))
          return Request(payload.struct { ZoneManagementTrait.ZoneTriggerControlStruct() }.get(0u, "Trigger"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ZoneManagementTrait.ZoneTriggerControlStruct.Adapter).write(0u, value.trigger)
        }
      }
    }
  }

  /**
   * Command 5, with no response. Its request has the same shape as RemoveZoneCommand's, a single
   * zoneId at tag 0, so only the command id sets them apart.
   */
  object RemoveTriggerCommand :
    ClusterCommandDescriptor(id, 5u, "RemoveTrigger", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val zoneId: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        zoneId("zoneId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.zoneId] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> zoneId
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "ZoneId"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.zoneId)
        }
      }
    }
  }

}

/*
 * Defines the ServiceArea cluster's data types and their wire encoding: three status enums, the
 * Feature bitmap, nested area and map structs, the attribute set, and the SelectAreas and SkipArea
 * commands. Each struct pairs a Fields enum with a companion Adapter. The Fields enum lists each
 * field's tag, type, nullability and nested descriptor, and it backs structDescriptor, toStruct
 * and getFieldValueById for generic field access. The Adapter reads and writes the same tags
 * through ClusterPayloadReader and ClusterPayloadWriter. Attribute and command payloads are
 * wrapped with the cluster id or command id on write and unwrapped with that same id before any
 * field is read.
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

/** Types of the ServiceArea cluster (0x150). */
object ServiceAreaTrait {
  /**
   * Used by Attributes.Adapter to wrap and unwrap payloads, and passed to both command
   * descriptors, so every payload in this file is tied to cluster 336.
   */
  val id: ClusterId = ClusterId(336u, "ServiceArea")

  /**
   * The value field is the number sent on the wire, 0 to 3 for the real entries. UnknownValue
   * holds ULong.MAX_VALUE, far outside that range, and ProgressStruct uses it as its default
   * status.
   */
  enum class OperationalStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(336u).traitId,
    override val typeName: String = "OperationalStatusEnum",
  ) : ClusterEnum {
    Pending(0uL),
    Operating(1uL),
    Skipped(2uL),
    Completed(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the converted type name and the entry name with an underscore, keeping the entry
    // name's own case. Pending, for example, ends in _Pending.
    fun toDescription(): String = "${"OperationalStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from every entry, so an entry added to this enum is picked up by both the adapter
       * and the descriptor without further edits.
       */
      val adapter: EnumAdapter<OperationalStatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "OperationalStatusEnum"
          // Keyed by each entry's wire value, so a lookup by 2 finds Skipped.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The status carried in SelectAreasCommand.Response. An unset Response reports UnknownValue.
   */
  enum class SelectAreasStatus(
    override val value: ULong,
    override val traitId: String = ClusterId(336u).traitId,
    override val typeName: String = "SelectAreasStatus",
  ) : ClusterEnum {
    Success(0uL),
    UnsupportedArea(1uL),
    InvalidInMode(2uL),
    InvalidSet(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"SelectAreasStatus".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<SelectAreasStatus> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SelectAreasStatus"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The status carried in SkipAreaCommand.Response, laid out the same way as SelectAreasStatus.
   * InvalidInMode shares the value 2 with that enum, but the two are separate types.
   */
  enum class SkipAreaStatus(
    override val value: ULong,
    override val traitId: String = ClusterId(336u).traitId,
    override val typeName: String = "SkipAreaStatus",
  ) : ClusterEnum {
    Success(0uL),
    InvalidAreaList(1uL),
    InvalidInMode(2uL),
    InvalidSkippedArea(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"SkipAreaStatus".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<SkipAreaStatus> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SkipAreaStatus"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each flag owns one bit, with mask 1, 2 or 4. All three default to false, so Feature() encodes
   * as 0.
   */
  class Feature(val selectWhileRunning: Boolean = false, val progressReporting: Boolean = false, val maps: Boolean = false) : ClusterBitmap(ClusterId(336u).traitId, "Feature") {
    /**
     * Worked example: selectWhileRunning = true and maps = true give 1 or 4 = 5. progressReporting
     * adds 2, which makes 7.
     */
    override fun toRaw(): ULong = (if (selectWhileRunning) 1uL else 0uL) or (if (progressReporting) 2uL else 0uL) or (if (maps) 4uL else 0uL)

    /**
     * Equality and hashing go through the raw bits, so two Features with the same flags are equal
     * whichever constructor call made them.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(selectWhileRunning=$selectWhileRunning, progressReporting=$progressReporting, maps=$maps)"

    companion object : BitmapAdapter<Feature> {
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Queries the bitmap with the same three masks toRaw sets, in constructor order: 1 for
       * selectWhileRunning, 2 for progressReporting, 4 for maps.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL], value[2uL], value[4uL])

      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          // Names each bit for generic code. The masks here must stay in step with toRaw and
          // toRuntime.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("SelectWhileRunning", 1uL), EnumEntry("ProgressReporting", 2uL), EnumEntry("Maps", 4uL)).associateBy { it.value }
        }
    }
  }

  /**
   * landmarkTag is always present. relativePositionTag may be null.
   */
  data class LandmarkInfoStruct(val landmarkTag: UByte = 0u, val relativePositionTag: UByte? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // The tags, types and isNullable flags here must match getFieldValueById and the Adapter's
      // read and write, or generic access and wire encoding will disagree.
      landmarkTag("landmarkTag", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      relativePositionTag("relativePositionTag", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Builds the struct from a map keyed by Fields entries. The casts assume values of the
            // declared types, so a missing landmarkTag, read as null, fails the non-null UByte
            // cast.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LandmarkInfoStruct(fields[Fields.landmarkTag] as UByte, fields[Fields.relativePositionTag] as UByte?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Unknown tags return null, the same result as a relativePositionTag that is present but null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> landmarkTag
        1u -> relativePositionTag
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LandmarkInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * A required field is read with get and a nullable one with getNullable. The string argument
       * names the field for that read.
       */
      override fun read(reader: ClusterPayloadReader): LandmarkInfoStruct {
        val payload = reader.readPayload()
        return LandmarkInfoStruct(payload.ubyte.get(0u, "LandmarkTag"), payload.ubyte.getNullable(1u, "RelativePositionTag"))
      }

      /**
       * Both tags are handed to the writer, including a null relativePositionTag.
       */
      override fun write(writer: ClusterPayloadWriter, value: LandmarkInfoStruct) {
        writer.ubyte.write(0u, value.landmarkTag)
        writer.ubyte.write(1u, value.relativePositionTag)
      }
    }
  }

  /**
   * locationName is required. floorNumber is a signed Short and may be null, and so may areaType.
   */
  data class LocationDescriptorStruct(val locationName: String = "", val floorNumber: Short? = null, val areaType: UByte? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this("", null, null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      locationName("locationName", 0u, "String", Type.String, false, NoOpDescriptor, false),
      floorNumber("floorNumber", 1u, "Short", Type.Short, false, NoOpDescriptor, true),
      areaType("areaType", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The casts mirror the constructor: locationName must be a String, while the other two
            // may be null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              LocationDescriptorStruct(fields[Fields.locationName] as String, fields[Fields.floorNumber] as Short?, fields[Fields.areaType] as UByte?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> locationName
        1u -> floorNumber
        2u -> areaType
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<LocationDescriptorStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads tags 0, 1 and 2 in order. Only locationName uses the non-null get.
       */
      override fun read(reader: ClusterPayloadReader): LocationDescriptorStruct {
        val payload = reader.readPayload()
        return LocationDescriptorStruct(payload.string.get(0u, "LocationName"), payload.short.getNullable(1u, "FloorNumber"), payload.ubyte.getNullable(2u, "AreaType"))
      }

      override fun write(writer: ClusterPayloadWriter, value: LocationDescriptorStruct) {
        writer.string.write(0u, value.locationName)
        writer.short.write(1u, value.floorNumber)
        writer.ubyte.write(2u, value.areaType)
      }
    }
  }

  /**
   * Both parts are nested structs and may be null. The no-argument form leaves both null.
   */
  data class AreaInfoStruct(val locationInfo: ServiceAreaTrait.LocationDescriptorStruct? = null, val landmarkInfo: ServiceAreaTrait.LandmarkInfoStruct? = null) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(null, null)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Each field carries the nested struct's Adapter as its descriptor, so generic code can
      // descend into LocationDescriptorStruct or LandmarkInfoStruct by tag.
      locationInfo("locationInfo", 0u, "LocationDescriptorStruct", Type.Struct, false, ServiceAreaTrait.LocationDescriptorStruct.Adapter, true),
      landmarkInfo("landmarkInfo", 1u, "LandmarkInfoStruct", Type.Struct, false, ServiceAreaTrait.LandmarkInfoStruct.Adapter, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Either map value may be null, matching the nullable constructor parameters.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              AreaInfoStruct(fields[Fields.locationInfo] as ServiceAreaTrait.LocationDescriptorStruct?, fields[Fields.landmarkInfo] as ServiceAreaTrait.LandmarkInfoStruct?)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> locationInfo
        1u -> landmarkInfo
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AreaInfoStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AreaInfoStruct {
        // The map tells readPayload which adapter decodes the nested payload at tags 0 and 1.
        // Without it, those tags would not be read as structs.
        val payload = reader.readPayload(mapOf(0u to ServiceAreaTrait.LocationDescriptorStruct.Adapter, 1u to ServiceAreaTrait.LandmarkInfoStruct.Adapter))
        // Each struct { } lambda supplies an all-defaults instance of the nested type. Both fields
        // are read with getNullable.
        return AreaInfoStruct(payload.struct { ServiceAreaTrait.LocationDescriptorStruct() }.getNullable(0u, "LocationInfo"), payload.struct { ServiceAreaTrait.LandmarkInfoStruct() }.getNullable(1u, "LandmarkInfo"))
      }

      override fun write(writer: ClusterPayloadWriter, value: AreaInfoStruct) {
        // Writes each nested struct with the same adapter the reader was given for its tag.
        writer.struct(ServiceAreaTrait.LocationDescriptorStruct.Adapter).write(0u, value.locationInfo)
        writer.struct(ServiceAreaTrait.LandmarkInfoStruct.Adapter).write(1u, value.landmarkInfo)
      }
    }
  }

  /**
   * areaId is required, and mapId may be null. areaInfo is never null and defaults to an
   * AreaInfoStruct with both parts null.
   */
  data class AreaStruct(val areaId: UInt = 0u, val mapId: UInt? = null, val areaInfo: ServiceAreaTrait.AreaInfoStruct = ServiceAreaTrait.AreaInfoStruct()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, null, ServiceAreaTrait.AreaInfoStruct())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      areaId("areaId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      mapId("mapId", 1u, "UInt", Type.UInt, false, NoOpDescriptor, true),
      areaInfo("areaInfo", 2u, "AreaInfoStruct", Type.Struct, false, ServiceAreaTrait.AreaInfoStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              AreaStruct(fields[Fields.areaId] as UInt, fields[Fields.mapId] as UInt?, fields[Fields.areaInfo] as ServiceAreaTrait.AreaInfoStruct)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> areaId
        1u -> mapId
        2u -> areaInfo
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AreaStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): AreaStruct {
        // Only tag 2 holds a nested struct, so the adapter map has a single entry. areaInfo is
        // read with the non-null get.
        val payload = reader.readPayload(mapOf(2u to ServiceAreaTrait.AreaInfoStruct.Adapter))
        return AreaStruct(payload.uint.get(0u, "AreaId"), payload.uint.getNullable(1u, "MapId"), payload.struct { ServiceAreaTrait.AreaInfoStruct() }.get(2u, "AreaInfo"))
      }

      override fun write(writer: ClusterPayloadWriter, value: AreaStruct) {
        writer.uint.write(0u, value.areaId)
        writer.uint.write(1u, value.mapId)
        writer.struct(ServiceAreaTrait.AreaInfoStruct.Adapter).write(2u, value.areaInfo)
      }
    }
  }

  /**
   * Both fields are required. The no-argument form gives mapId 0 and an empty name.
   */
  data class MapStruct(val mapId: UInt = 0u, val name: String = "") : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, "")

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      mapId("mapId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      Name("name", 1u, "String", Type.String, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MapStruct(fields[Fields.mapId] as UInt, fields[Fields.Name] as String)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mapId
        1u -> name
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MapStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads mapId and name from tags 0 and 1, both with the non-null get.
       */
      override fun read(reader: ClusterPayloadReader): MapStruct {
        val payload = reader.readPayload()
        return MapStruct(payload.uint.get(0u, "MapId"), payload.string.get(1u, "Name"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MapStruct) {
        writer.uint.write(0u, value.mapId)
        writer.string.write(1u, value.name)
      }
    }
  }

  /**
   * Each OptionalValue<UInt?> has three states: absent, present but null, or present with a
   * number. The default leaves both time fields absent.
   */
  data class ProgressStruct(val areaId: UInt = 0u, val status: ServiceAreaTrait.OperationalStatusEnum = ServiceAreaTrait.OperationalStatusEnum.UnknownValue, val totalOperationalTime: OptionalValue<UInt?> = OptionalValue.absent(), val estimatedTime: OptionalValue<UInt?> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, ServiceAreaTrait.OperationalStatusEnum.UnknownValue, OptionalValue.absent(), OptionalValue.absent())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      areaId("areaId", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      status("status", 1u, "OperationalStatusEnum", Type.Enum, false, ServiceAreaTrait.OperationalStatusEnum.enumDescriptor, false),
      totalOperationalTime("totalOperationalTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, true),
      estimatedTime("estimatedTime", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The two OptionalValue casts are unchecked, so a value of another element type passes
            // through unnoticed.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ProgressStruct(fields[Fields.areaId] as UInt, fields[Fields.status] as ServiceAreaTrait.OperationalStatusEnum, fields[Fields.totalOperationalTime] as OptionalValue<UInt?>, fields[Fields.estimatedTime] as OptionalValue<UInt?>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> areaId
        1u -> status
        2u -> totalOperationalTime
        3u -> estimatedTime
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ProgressStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ProgressStruct {
        val payload = reader.readPayload()
        // getOptionalNullable keeps the absent, null and value states apart for tags 2 and 3. The
        // enum at tag 1 is decoded through OperationalStatusEnum.adapter.
        return ProgressStruct(payload.uint.get(0u, "AreaId"), payload.enum(ServiceAreaTrait.OperationalStatusEnum.adapter).get(1u, "Status"), payload.uint.getOptionalNullable(2u, "TotalOperationalTime"), payload.uint.getOptionalNullable(3u, "EstimatedTime"))
      }

      override fun write(writer: ClusterPayloadWriter, value: ProgressStruct) {
        writer.uint.write(0u, value.areaId)
        writer.enum(ServiceAreaTrait.OperationalStatusEnum.adapter).write(1u, value.status)
        // Both time fields are passed as OptionalValue, so the writer receives their presence as
        // well as any value.
        writer.uint.write(2u, value.totalOperationalTime)
        writer.uint.write(3u, value.estimatedTime)
      }
    }
  }

  /**
   * The six cluster attributes, tags 0 to 5, are nullable. The five global ones are not.
   */
  interface Attributes : ClusterStruct {
    val supportedAreas: List<ServiceAreaTrait.AreaStruct>?
    val supportedMaps: List<ServiceAreaTrait.MapStruct>?
    val selectedAreas: List<UInt>?
    val currentArea: UInt?
    val estimatedEndTime: UInt?
    val progress: List<ServiceAreaTrait.ProgressStruct>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: ServiceAreaTrait.Feature
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = ServiceArea.Attribute.structDescriptor

    /**
     * Tag 65531 returns attributeList itself, and any tag not listed here gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedAreas
        1u -> supportedMaps
        2u -> selectedAreas
        3u -> currentArea
        4u -> estimatedEndTime
        5u -> progress
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Reads and writes the full attribute set as one payload wrapped with the cluster id.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload so that the fields are read from inside the payload that
        // write wraps with the same id.
        unwrapPayload(reader, id)
        // Tags 0, 1 and 5 hold lists of nested structs, so each is mapped to its element adapter.
        val payload = reader.readPayload(mapOf(0u to ServiceAreaTrait.AreaStruct.Adapter, 1u to ServiceAreaTrait.MapStruct.Adapter, 5u to ServiceAreaTrait.ProgressStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each optional attribute is read as an OptionalValue. Its tag is added to attributeList
        // only when the attribute is present, even when its value is null.
        val supportedAreas = payload.struct { ServiceAreaTrait.AreaStruct() }.getOptionalNullableList(0u, "SupportedAreas")
        if (supportedAreas.isPresent) attributeList.add(0u)
        val supportedMaps = payload.struct { ServiceAreaTrait.MapStruct() }.getOptionalNullableList(1u, "SupportedMaps")
        if (supportedMaps.isPresent) attributeList.add(1u)
        val selectedAreas = payload.uint.getOptionalNullableList(2u, "SelectedAreas")
        if (selectedAreas.isPresent) attributeList.add(2u)
        val currentArea = payload.uint.getOptionalNullable(3u, "CurrentArea")
        if (currentArea.isPresent) attributeList.add(3u)
        val estimatedEndTime = payload.uint.getOptionalNullable(4u, "EstimatedEndTime")
        if (estimatedEndTime.isPresent) attributeList.add(4u)
        val progress = payload.struct { ServiceAreaTrait.ProgressStruct() }.getOptionalNullableList(5u, "Progress")
        if (progress.isPresent) attributeList.add(5u)
        // These two lists are required and read with getList.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global tags are appended after the optional ones, so the list stays ascending. For
        // example, a payload holding only tags 1 and 3 yields [1, 3, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns an absent attribute and a present null into the same null. Only
        // attributeList keeps track of which attributes were present.
        return AttributesImpl(
          supportedAreas.getOrNull(),
          supportedMaps.getOrNull(),
          selectedAreas.getOrNull(),
          currentArea.getOrNull(),
          estimatedEndTime.getOrNull(),
          progress.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(ServiceAreaTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps the fields with the cluster id so that read can unwrap them with the same id.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(ServiceAreaTrait.AreaStruct.Adapter).writeList(0u, value.supportedAreas)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.struct(ServiceAreaTrait.MapStruct.Adapter).writeList(1u, value.supportedMaps)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.uint.writeList(2u, value.selectedAreas)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.uint.write(3u, value.currentArea)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.uint.write(4u, value.estimatedEndTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.struct(ServiceAreaTrait.ProgressStruct.Adapter).writeList(5u, value.progress)
        }
        // The five global attributes are written whether or not attributeList names them.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(ServiceAreaTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names all eleven tags. A default instance therefore makes
   * ServiceAreaImpl.supports return true for every attribute tag in that list.
   */
  open class AttributesImpl(
    override val supportedAreas: List<ServiceAreaTrait.AreaStruct>? = null,
    override val supportedMaps: List<ServiceAreaTrait.MapStruct>? = null,
    override val selectedAreas: List<UInt>? = null,
    override val currentArea: UInt? = null,
    override val estimatedEndTime: UInt? = null,
    override val progress: List<ServiceAreaTrait.ProgressStruct>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: ServiceAreaTrait.Feature = ServiceAreaTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an instance from the eleven property values of any Attributes implementation, in
     * constructor order.
     */
    constructor(other: Attributes) : this(other.supportedAreas, other.supportedMaps, other.selectedAreas, other.currentArea, other.estimatedEndTime, other.progress, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all eleven
     * properties.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && supportedAreas == other.supportedAreas && supportedMaps == other.supportedMaps && selectedAreas == other.selectedAreas && currentArea == other.currentArea && estimatedEndTime == other.estimatedEndTime && progress == other.progress && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the eleven properties as one list, so their order here matters for the result.
     */
    override fun hashCode(): Int =
      listOf<Any?>(supportedAreas, supportedMaps, selectedAreas, currentArea, estimatedEndTime, progress, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ServiceArea(supportedAreas=$supportedAreas, supportedMaps=$supportedMaps, selectedAreas=$selectedAreas, currentArea=$currentArea, estimatedEndTime=$estimatedEndTime, progress=$progress, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * The lambdas give the descriptor the Request and Response field enums when it asks for them.
   */
  object SelectAreasCommand :
    ClusterCommandDescriptor(id, 0u, "SelectAreas", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // newAreas defaults to an empty list.
    data class Request(val newAreas: List<UInt> = listOf()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * isList is true, so this single field carries the whole list of area ids as UInt
         * elements.
         */
        newAreas("newAreas", 0u, "UInt", Type.UInt, true, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.newAreas] as List<UInt>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> newAreas
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId before reading tag 0, matching the wrapPayload in write.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // The list is read with getList, so newAreas is never null.
          return Request(payload.uint.getList(0u, "NewAreas"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps the payload with requestId before writing the list at tag 0.
          writer.wrapPayload(requestId)
          writer.uint.writeList(0u, value.newAreas)
        }
      }
    }

    // An unset Response reports UnknownValue with an empty statusText.
    data class Response(val status: ServiceAreaTrait.SelectAreasStatus = ServiceAreaTrait.SelectAreasStatus.UnknownValue, val statusText: String = "") : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * status carries the SelectAreasStatus descriptor, so generic code can name the wire value
         * it holds.
         */
        status("status", 0u, "SelectAreasStatus", Type.Enum, false, ServiceAreaTrait.SelectAreasStatus.enumDescriptor, false),
        statusText("statusText", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as ServiceAreaTrait.SelectAreasStatus, fields[CommandFields.statusText] as String)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> statusText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable in the descriptor, and !! asserts that this command has one. If
          // it were null, the read would throw before any field was decoded.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Both fields are read with the non-null get: the status enum at tag 0 and the text at
          // tag 1.
          return Response(payload.enum(ServiceAreaTrait.SelectAreasStatus.adapter).get(0u, "Status"), payload.string.get(1u, "StatusText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Uses the same responseId as read, so a written Response can be read back.
          writer.wrapPayload(responseId!!)
          writer.enum(ServiceAreaTrait.SelectAreasStatus.adapter).write(0u, value.status)
          writer.string.write(1u, value.statusText)
        }
      }
    }
  }

  /**
   * Built the same way as SelectAreasCommand, with its own ids, a single-value Request and a
   * SkipAreaStatus Response.
   */
  object SkipAreaCommand :
    ClusterCommandDescriptor(id, 2u, "SkipArea", 3u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // skippedArea is one required area id that defaults to 0.
    data class Request(val skippedArea: UInt = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        skippedArea("skippedArea", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.skippedArea] as UInt)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> skippedArea
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps with requestId first, then reads the single UInt at tag 0 with the non-null
          // get.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.uint.get(0u, "SkippedArea"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps with requestId, the same id that read unwraps.
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.skippedArea)
        }
      }
    }

    // An unset Response reports UnknownValue with an empty statusText.
    data class Response(val status: ServiceAreaTrait.SkipAreaStatus = ServiceAreaTrait.SkipAreaStatus.UnknownValue, val statusText: String = "") : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        status("status", 0u, "SkipAreaStatus", Type.Enum, false, ServiceAreaTrait.SkipAreaStatus.enumDescriptor, false),
        statusText("statusText", 1u, "String", Type.String, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.status] as ServiceAreaTrait.SkipAreaStatus, fields[CommandFields.statusText] as String)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> statusText
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // !! asserts that SkipAreaCommand has a response id. If it has none, the read throws
          // before any field is decoded.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.enum(ServiceAreaTrait.SkipAreaStatus.adapter).get(0u, "Status"), payload.string.get(1u, "StatusText"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Wraps with the same responseId as read, then writes the status through
          // SkipAreaStatus.adapter and the text at tag 1.
          writer.wrapPayload(responseId!!)
          writer.enum(ServiceAreaTrait.SkipAreaStatus.adapter).write(0u, value.status)
          writer.string.write(1u, value.statusText)
        }
      }
    }
  }

}

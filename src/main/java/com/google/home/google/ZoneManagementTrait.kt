/*
 * Describes the ZoneManagement cluster: its id, an attribute set with an optional zone list and an
 * optional maximum vertex, three enums, three nested structs and four command descriptors. The
 * structs form a chain, a ZoneInformationStruct holding a TwoDCartesianZoneStruct holding a list
 * of TwoDCartesianVertexStruct, and each reader hands readPayload the adapters for its
 * struct-typed tags before reading them. Attribute payloads, requests and responses are wrapped
 * under ids, while nested structs are written field by field without wrapping. Creating a zone
 * returns its zoneId, which the update and remove commands take.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BatchableCommand
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the ZoneManagement cluster. */
object ZoneManagementTrait {
  /**
   * The id that attribute payloads are wrapped under and that each enum reports as its trait id.
   */
  val id: ClusterId = ClusterId(0x6006FD0Bu, "ZoneManagement")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = ZoneManagement.Attribute.structDescriptor

    // Both are optional and nullable; the reader lists their tags, 2 and 6, only when they arrive
    // with a value.
    val zones: List<ZoneManagementTrait.ZoneInformationStruct>?
    val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Maps the known tags to values; any other tag gives null, the same result as an omitted
    // optional attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        ZoneManagement.Attribute.zones.tag -> zones
        ZoneManagement.Attribute.twoDCartesianMax.tag -> twoDCartesianMax
        ZoneManagement.Attribute.generatedCommandList.tag -> generatedCommandList
        ZoneManagement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        ZoneManagement.Attribute.attributeList.tag -> attributeList
        ZoneManagement.Attribute.featureMap.tag -> featureMap
        ZoneManagement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads the two optional struct attributes first, then the global ones, building
       * attributeList from what arrived. For example, a payload with a zone list at tag 2 and
       * nothing at tag 6 yields [2, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD] and twoDCartesianMax
       * null.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // The map gives readPayload the struct adapter for tag 2 and for tag 6, the two tags the
        // raw struct readers below decode.
        val payload = reader.readPayload(mapOf(2u to ZoneManagementTrait.ZoneInformationStruct.Adapter, 6u to ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter))
        val attributeList = mutableListOf<UInt>()
        // A present but empty list is still non-null, so it adds tag 2; only absence or null
        // leaves the tag out.
        val zones = payload.RawFieldReaderNoDefault(ZoneManagementTrait.ZoneInformationStruct::class).getOptionalNullableList(2u, "Zones")
        if (zones.isPresent && zones.value != null) attributeList.add(2u)
        val twoDCartesianMax = payload.RawFieldReaderNoDefault(ZoneManagementTrait.TwoDCartesianVertexStruct::class).getOptionalNullable(6u, "TwoDCartesianMax")
        if (twoDCartesianMax.isPresent && twoDCartesianMax.value != null) attributeList.add(6u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // AttributeList is not read from the payload; its tag is added so the list includes
        // itself.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // getOrNull turns absent and null alike into null.
        return AttributesImpl(
          zones.getOrNull(),
          twoDCartesianMax.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Under strict validation each optional attribute is written only if its tag is in
       * value.attributeList; without it both are written, null or not. The global fields follow in
       * every case.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          // Each zone goes through the ZoneInformationStruct adapter, which in turn writes its
          // nested zone and that zone's vertices.
          writer.struct(ZoneManagementTrait.ZoneInformationStruct.Adapter).writeList(2u, value.zones)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.struct(ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter).write(6u, value.twoDCartesianMax)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults give no zones, no maximum vertex and only the global tags in attributeList, the
   * shape read returns for a payload with neither optional attribute.
   */
  data class AttributesImpl(
    override val zones: List<ZoneManagementTrait.ZoneInformationStruct>? = null,
    override val twoDCartesianMax: ZoneManagementTrait.TwoDCartesianVertexStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Zone kinds; TwoDCartZone, value 0, is the only named kind.
   */
  enum class ZoneTypeEnum(override val value: ULong) : ClusterEnum {
    TwoDCartZone(0uL),
    /**
     * UnknownValue takes ULong.MAX_VALUE, clear of the named value.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ZoneTypeEnum"

    companion object {
      /**
       * Built from all entries; ZoneInformationStruct uses it for zoneType at tag 1.
       */
      val adapter: EnumAdapter<ZoneTypeEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneTypeEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Where a zone came from, with wire values 0 and 1.
   */
  enum class ZoneSourceEnum(override val value: ULong) : ClusterEnum {
    Mfg(0uL),
    User(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ZoneSourceEnum"

    companion object {
      /**
       * ZoneInformationStruct uses this adapter for zoneSource at tag 2.
       */
      val adapter: EnumAdapter<ZoneSourceEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneSourceEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * What a zone is used for, with wire values 0 to 2.
   */
  enum class ZoneUseEnum(override val value: ULong) : ClusterEnum {
    Motion(0uL),
    Privacy(1uL),
    Focus(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ZoneUseEnum"

    companion object {
      /**
       * TwoDCartesianZoneStruct uses this adapter for use at tag 1.
       */
      val adapter: EnumAdapter<ZoneUseEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ZoneUseEnum"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One point of a zone outline, x at tag 0 and y at tag 1.
   */
  data class TwoDCartesianVertexStruct(val x: UShort, val y: UShort) : ClusterStruct {
    /**
     * The no-argument form gives the point (0, 0).
     */
    constructor() : this(0u, 0u)

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Tag 0 gives x, tag 1 gives y, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> x
        1u -> y
        else -> null
      }

    /**
     * The companion serves as both the struct's adapter and its descriptor, which is why
     * descriptor returns it.
     */
    companion object Adapter : StructAdapter<TwoDCartesianVertexStruct>, StructDescriptor {
      val xField: Field = TraitCommandField("x", 0u, "UShort", Type.UShort)
      val yField: Field = TraitCommandField("y", 1u, "UShort", Type.UShort)

      override val fields: Map<UInt, Field> = listOf(xField, yField).toDescriptorMap()

      /**
       * Expects both fields in the map as UShort; a missing or null entry makes the cast to the
       * non-null type throw.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TwoDCartesianVertexStruct(fields[xField] as UShort, fields[yField] as UShort)

      /**
       * No unwrapPayload here: a vertex is read only as a field nested inside another struct's
       * payload.
       */
      override fun read(reader: ClusterPayloadReader): TwoDCartesianVertexStruct {
        val payload = reader.readPayload()
        return TwoDCartesianVertexStruct(
          payload.ushort.get(0u, "x"),
          payload.ushort.get(1u, "y"),
        )
      }

      /**
       * Writes both fields without wrapping, matching read.
       */
      override fun write(writer: ClusterPayloadWriter, value: TwoDCartesianVertexStruct) {
        writer.ushort.write(0u, value.x)
        writer.ushort.write(1u, value.y)
      }
    }
  }

  /**
   * A named zone with a use, an outline of vertices and an optional color; vertices default to an
   * empty list and color to null.
   */
  data class TwoDCartesianZoneStruct(val name: String, val use: ZoneUseEnum, val vertices: List<TwoDCartesianVertexStruct> = emptyList(), val color: String? = null) : ClusterStruct {
    /**
     * The no-argument form gives an empty name, Motion use, no vertices and no color.
     */
    constructor() : this("", ZoneUseEnum.Motion)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> use
        2u -> vertices
        3u -> color
        else -> null
      }

    companion object Adapter : StructAdapter<TwoDCartesianZoneStruct>, StructDescriptor {
      val nameField: Field = TraitCommandField("name", 0u, "String", Type.String)
      val useField: Field = TraitCommandField("use", 1u, "ZoneUseEnum", Type.Enum)
      val verticesField: Field = TraitCommandField("vertices", 2u, "TwoDCartesianVertexStruct", Type.Struct, true)
      val colorField: Field = TraitCommandField("color", 3u, "String", Type.String)

      override val fields: Map<UInt, Field> = listOf(nameField, useField, verticesField, colorField).toDescriptorMap()

      /**
       * Each entry is cast to its field's type; the cast to a generic List does not check the
       * element type, and only color may be missing or null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TwoDCartesianZoneStruct(fields[nameField] as String, fields[useField] as ZoneUseEnum, fields[verticesField] as List<TwoDCartesianVertexStruct>, fields[colorField] as String?)

      override fun read(reader: ClusterPayloadReader): TwoDCartesianZoneStruct {
        // Registers the vertex adapter for tag 2 so the list there decodes into
        // TwoDCartesianVertexStruct values; color at tag 3 is read as nullable, so a null gives a
        // zone with no color.
        val payload = reader.readPayload(mapOf(2u to TwoDCartesianVertexStruct.Adapter))
        return TwoDCartesianZoneStruct(
          payload.string.get(0u, "name"),
          payload.enum(ZoneUseEnum.adapter).get(1u, "use"),
          payload.RawFieldReaderNoDefault(TwoDCartesianVertexStruct::class).getList(2u, "vertices"),
          payload.string.getNullable(3u, "color"),
        )
      }

      /**
       * Writes the fields in tag order 0 to 3, the vertex list through the vertex adapter and
       * color even when null.
       */
      override fun write(writer: ClusterPayloadWriter, value: TwoDCartesianZoneStruct) {
        writer.string.write(0u, value.name)
        writer.enum(ZoneUseEnum.adapter).write(1u, value.use)
        writer.struct(TwoDCartesianVertexStruct.Adapter).writeList(2u, value.vertices)
        writer.string.write(3u, value.color)
      }
    }
  }

  /**
   * One zone as the device reports it: id, type, source and, when given, its two-dimensional
   * outline at tag 3.
   */
  data class ZoneInformationStruct(val zoneId: UShort, val zoneType: ZoneTypeEnum, val zoneSource: ZoneSourceEnum, val twoDCartesianZone: TwoDCartesianZoneStruct? = null) : ClusterStruct {
    /**
     * The no-argument form gives zone 0, TwoDCartZone, Mfg and no outline.
     */
    constructor() : this(0u, ZoneTypeEnum.TwoDCartZone, ZoneSourceEnum.Mfg)

    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> zoneId
        1u -> zoneType
        2u -> zoneSource
        3u -> twoDCartesianZone
        else -> null
      }

    companion object Adapter : StructAdapter<ZoneInformationStruct>, StructDescriptor {
      val zoneIdField: Field = TraitCommandField("zoneId", 0u, "UShort", Type.UShort)
      val zoneTypeField: Field = TraitCommandField("zoneType", 1u, "ZoneTypeEnum", Type.Enum)
      val zoneSourceField: Field = TraitCommandField("zoneSource", 2u, "ZoneSourceEnum", Type.Enum)
      val twoDCartesianZoneField: Field = TraitCommandField("twoDCartesianZone", 3u, "TwoDCartesianZoneStruct", Type.Struct)

      override val fields: Map<UInt, Field> = listOf(zoneIdField, zoneTypeField, zoneSourceField, twoDCartesianZoneField).toDescriptorMap()

      /**
       * twoDCartesianZone may be missing or null, but the other three entries must be present with
       * their types or the cast throws.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ZoneInformationStruct(fields[zoneIdField] as UShort, fields[zoneTypeField] as ZoneTypeEnum, fields[zoneSourceField] as ZoneSourceEnum, fields[twoDCartesianZoneField] as TwoDCartesianZoneStruct?)

      override fun read(reader: ClusterPayloadReader): ZoneInformationStruct {
        // Registers the zone adapter for tag 3, whose own read registers the vertex adapter for
        // its list.
        val payload = reader.readPayload(mapOf(3u to TwoDCartesianZoneStruct.Adapter))
        return ZoneInformationStruct(
          payload.ushort.get(0u, "zoneId"),
          payload.enum(ZoneTypeEnum.adapter).get(1u, "zoneType"),
          payload.enum(ZoneSourceEnum.adapter).get(2u, "zoneSource"),
          payload.RawFieldReaderNoDefault(TwoDCartesianZoneStruct::class).getNullable(3u, "twoDCartesianZone"),
        )
      }

      /**
       * Writes the four fields in tag order, the nested zone through its adapter even when null.
       */
      override fun write(writer: ClusterPayloadWriter, value: ZoneInformationStruct) {
        writer.ushort.write(0u, value.zoneId)
        writer.enum(ZoneTypeEnum.adapter).write(1u, value.zoneType)
        writer.enum(ZoneSourceEnum.adapter).write(2u, value.zoneSource)
        writer.struct(TwoDCartesianZoneStruct.Adapter).write(3u, value.twoDCartesianZone)
      }
    }
  }

  /**
   * Command 0; the trailing 1u goes with its Response, which carries the new zone's id.
   */
  object CreateTwoDCartesianZoneCommand : TraitCommandDescriptor(id, 0u, "CreateTwoDCartesianZone", listOf(Request.CommandFields.zone).toDescriptorMap(), 1u) {
    data class Response(val zoneId: UShort) {
      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is asserted non-null with !!.
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(
            payload.ushort.get(0u, "zoneId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.zoneId)
        }
      }
    }

    /**
     * The zone to create, sent as a struct at tag 0.
     */
    data class Request(val zone: TwoDCartesianZoneStruct) {
      object CommandFields {
        val zone: Field = TraitCommandField("zone", 0u, "TwoDCartesianZoneStruct", Type.Struct)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Registers the zone adapter for tag 0 before reading the struct there.
          val payload = reader.readPayload(mapOf(0u to TwoDCartesianZoneStruct.Adapter))
          return Request(
            payload.RawFieldReaderNoDefault(TwoDCartesianZoneStruct::class).get(0u, "zone"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(TwoDCartesianZoneStruct.Adapter).write(0u, value.zone)
        }
      }
    }
  }

  /**
   * Command 2; sends the id of an existing zone at tag 0 and its new definition at tag 1.
   */
  object UpdateTwoDCartesianZoneCommand : TraitCommandDescriptor(id, 2u, "UpdateTwoDCartesianZone", listOf(Request.CommandFields.zoneId, Request.CommandFields.zone).toDescriptorMap()) {
    data class Request(val zoneId: UShort, val zone: TwoDCartesianZoneStruct) {
      object CommandFields {
        val zoneId: Field = TraitCommandField("zoneId", 0u, "UShort", Type.UShort)
        val zone: Field = TraitCommandField("zone", 1u, "TwoDCartesianZoneStruct", Type.Struct)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Only tag 1 holds a struct, so only its adapter is registered.
          val payload = reader.readPayload(mapOf(1u to TwoDCartesianZoneStruct.Adapter))
          return Request(
            payload.ushort.get(0u, "zoneId"),
            payload.RawFieldReaderNoDefault(TwoDCartesianZoneStruct::class).get(1u, "zone"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.zoneId)
          writer.struct(TwoDCartesianZoneStruct.Adapter).write(1u, value.zone)
        }
      }
    }
  }

  /**
   * Command 3; its one field is the zone id at tag 0.
   */
  object RemoveZoneCommand : TraitCommandDescriptor(id, 3u, "RemoveZone", listOf(Request.CommandFields.zoneId).toDescriptorMap()) {
    data class Request(val zoneId: UShort) {
      object CommandFields {
        val zoneId: Field = TraitCommandField("zoneId", 0u, "UShort", Type.UShort)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.ushort.get(0u, "zoneId"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.zoneId)
        }
      }
    }
  }
}

/** The commands of the ZoneManagement trait. */
interface ZoneManagementCommands {
  /**
   * The response holds the new zone's id, the value that the update and remove calls take.
   */
  suspend fun createTwoDCartesianZone(
    zone: ZoneManagementTrait.TwoDCartesianZoneStruct
  ): ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response

  /**
   * Each Batchable form takes the same arguments as its suspending form and returns a
   * BatchableCommand of the same result type, Unit for update and remove.
   */
  fun createTwoDCartesianZoneBatchable(
    zone: ZoneManagementTrait.TwoDCartesianZoneStruct
  ): BatchableCommand<ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Response>

  suspend fun updateTwoDCartesianZone(zoneId: UShort, zone: ZoneManagementTrait.TwoDCartesianZoneStruct)

  fun updateTwoDCartesianZoneBatchable(
    zoneId: UShort,
    zone: ZoneManagementTrait.TwoDCartesianZoneStruct,
  ): BatchableCommand<Unit>

  suspend fun removeZone(zoneId: UShort)

  fun removeZoneBatchable(zoneId: UShort): BatchableCommand<Unit>
}

/*
 * Describes the Matter water heater management cluster (id 148) for serialization, covering enums,
 * bitmaps, structs, events, attributes and commands. Each struct-like type pairs a Field enum,
 * whose tags map to its properties, with a StructDescriptor that rebuilds it from a field map. A
 * companion Adapter reads and writes the same tags through ClusterPayloadReader and
 * ClusterPayloadWriter. Events and command requests wrap their payload in a scoped event or
 * request id on write and unwrap that id on read, so both sides must use the matching adapter. The
 * boost-info struct is shared, appearing at tag 0 in both the BoostStarted event and the Boost
 * command request.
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

/** Types of the WaterHeaterManagement cluster (0x94). */
object WaterHeaterManagementTrait {
  /**
   * Cluster id 148 (0x94), named WaterHeaterManagement. The event ids and the attribute adapter's
   * wrap and unwrap calls are scoped to it. Nested types build ClusterId(148u) again for their
   * traitId instead of reading this property.
   */
  val id: ClusterId = ClusterId(148u, "WaterHeaterManagement")

  /**
   * value is the raw wire number. traitId and typeName mark the enum as belonging to this cluster.
   */
  enum class BoostStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(148u).traitId,
    override val typeName: String = "BoostStateEnum",
  ) : ClusterEnum {
    Inactive(0uL),
    Active(1uL),
    UnknownValue(ULong.MAX_VALUE);

    // Builds a label from the snake-upper form of the type name, an underscore, and the entry's
    // Kotlin name, so entries differ only in the suffix.
    fun toDescription(): String = "${"BoostStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), which includes UnknownValue. The attribute adapter reads and writes
       * boostState through it via payload.enum and writer.enum.
       */
      val adapter: EnumAdapter<BoostStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BoostStateEnum"
          // Keyed by each entry's raw value, so lookups go by wire number rather than by name.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Five heat-source flags, each owning one bit: 1, 2, 4, 8 and 16. All default to false, which
   * gives raw 0.
   */
  class WaterHeaterHeatSourceBitmap(val immersionElement1: Boolean = false, val immersionElement2: Boolean = false, val heatPump: Boolean = false, val boiler: Boolean = false, val other: Boolean = false) : ClusterBitmap(ClusterId(148u).traitId, "WaterHeaterHeatSourceBitmap") {
    /**
     * ORs the mask of each set flag. For example, immersionElement1 and heatPump set give 1 or 4 =
     * 5, and all five set give 31; no bit above 16 is ever produced.
     */
    override fun toRaw(): ULong = (if (immersionElement1) 1uL else 0uL) or (if (immersionElement2) 2uL else 0uL) or (if (heatPump) 4uL else 0uL) or (if (boiler) 8uL else 0uL) or (if (other) 16uL else 0uL)

    /**
     * Equality goes by the raw bits, so two instances with the same flags are equal. hashCode
     * below uses the same raw value to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = other is WaterHeaterHeatSourceBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "WaterHeaterHeatSourceBitmap(immersionElement1=$immersionElement1, immersionElement2=$immersionElement2, heatPump=$heatPump, boiler=$boiler, other=$other)"

    /**
     * The companion is itself the adapter, so the class name can be passed where a BitmapAdapter
     * is expected, as payload.bitmap(...) and writer.bitmap(...) do in Attributes.Adapter.
     */
    companion object : BitmapAdapter<WaterHeaterHeatSourceBitmap> {
      val adapter: BitmapAdapter<WaterHeaterHeatSourceBitmap> get() = this

      /**
       * Tests the same five masks that toRaw sets, in constructor order, so converting to raw and
       * back keeps every flag.
       */
      override fun toRuntime(value: Bitmap): WaterHeaterHeatSourceBitmap = WaterHeaterHeatSourceBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL])

      override fun toRaw(value: WaterHeaterHeatSourceBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "WaterHeaterHeatSourceBitmap"
          // Keyed by mask, matching toRaw. The names are display names, not the Kotlin property
          // names.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("ImmersionElement1", 1uL), EnumEntry("ImmersionElement2", 2uL), EnumEntry("HeatPump", 4uL), EnumEntry("Boiler", 8uL), EnumEntry("Other", 16uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Boost parameters. duration is a plain UInt defaulting to 0; the other five are OptionalValue
   * wrappers that default to absent.
   */
  data class WaterHeaterBoostInfoStruct(val duration: UInt = 0u, val oneShot: OptionalValue<Boolean> = OptionalValue.absent(), val emergencyBoost: OptionalValue<Boolean> = OptionalValue.absent(), val temporarySetpoint: OptionalValue<Short> = OptionalValue.absent(), val targetPercentage: OptionalValue<UByte> = OptionalValue.absent(), val targetReheat: OptionalValue<UByte> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    /**
     * Tags 0 to 5 must match getFieldValueById and the tags used in Adapter.read and write.
     * Changing one without the others breaks the mapping between descriptor and wire. isNullable
     * is false for all six.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      duration("duration", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      oneShot("oneShot", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      emergencyBoost("emergencyBoost", 2u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      temporarySetpoint("temporarySetpoint", 3u, "Short", Type.Short, false, NoOpDescriptor, false),
      targetPercentage("targetPercentage", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      targetReheat("targetReheat", 5u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Expects every Fields entry as a key with a value of its declared type. A missing
            // duration is null, and the cast to UInt throws. The optional fields must already be
            // OptionalValue wrappers, not bare values.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              WaterHeaterBoostInfoStruct(fields[Fields.duration] as UInt, fields[Fields.oneShot] as OptionalValue<Boolean>, fields[Fields.emergencyBoost] as OptionalValue<Boolean>, fields[Fields.temporarySetpoint] as OptionalValue<Short>, fields[Fields.targetPercentage] as OptionalValue<UByte>, fields[Fields.targetReheat] as OptionalValue<UByte>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Unknown tags return null. The optional fields return their OptionalValue wrapper, not the
     * inner value.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> duration
        1u -> oneShot
        2u -> emergencyBoost
        3u -> temporarySetpoint
        4u -> targetPercentage
        5u -> targetReheat
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<WaterHeaterBoostInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * duration is read with get and the other five with getOptional, matching which properties
       * are OptionalValue. The names passed are the capitalised wire names, not the Fields entry
       * names.
       */
      override fun read(reader: ClusterPayloadReader): WaterHeaterBoostInfoStruct {
        val payload = reader.readPayload()
        return WaterHeaterBoostInfoStruct(payload.uint.get(0u, "Duration"), payload.boolean.getOptional(1u, "OneShot"), payload.boolean.getOptional(2u, "EmergencyBoost"), payload.short.getOptional(3u, "TemporarySetpoint"), payload.ubyte.getOptional(4u, "TargetPercentage"), payload.ubyte.getOptional(5u, "TargetReheat"))
      }

      /**
       * Writes all six tags in ascending order. The OptionalValue fields are passed to the writer
       * as wrappers, so the writer decides how an absent value is encoded.
       */
      override fun write(writer: ClusterPayloadWriter, value: WaterHeaterBoostInfoStruct) {
        writer.uint.write(0u, value.duration)
        writer.boolean.write(1u, value.oneShot)
        writer.boolean.write(2u, value.emergencyBoost)
        writer.short.write(3u, value.temporarySetpoint)
        writer.ubyte.write(4u, value.targetPercentage)
        writer.ubyte.write(5u, value.targetReheat)
      }
    }
  }

  /**
   * Event 0 of this cluster, carrying one boost-info struct at tag 0; by default that struct is an
   * all-defaults instance.
   */
  data class BoostStarted(val boostInfo: WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct = WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The descriptor is the boost-info Adapter, which delegates to that struct's field
       * descriptor, so the nested fields can be described under this one.
       */
      boostInfo("boostInfo", 0u, "WaterHeaterBoostInfoStruct", Type.Struct, false, WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              BoostStarted(fields[CommandFields.boostInfo] as WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> boostInfo
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<BoostStarted>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): BoostStarted {
        // Consumes the wrapper for event 0 before reading any field. write adds the same wrapper,
        // so only a payload shaped that way reads back.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        // The map tells the reader that tag 0 holds a WaterHeaterBoostInfoStruct, decoded with
        // that struct's adapter.
        val payload = reader.readPayload(mapOf(0u to WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter))
        return BoostStarted(payload.struct { WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct() }.get(0u, "BoostInfo"))
      }

      override fun write(writer: ClusterPayloadWriter, value: BoostStarted) {
        // Wraps in event id 0, then writes the nested struct at tag 0 with its own adapter.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter).write(0u, value.boostInfo)
      }
    }
  }

  /**
   * Event 1 of this cluster, with no fields, so equals treats every instance as equal to every
   * other.
   */
  class BoostEnded() : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * No entries, so the field map is empty and toStruct ignores its input.
       */
      ;

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              BoostEnded()
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }

    override fun equals(other: Any?): Boolean = other is BoostEnded

    /**
     * A constant hash, consistent with equals treating all instances as equal.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "BoostEnded()"

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<BoostEnded>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): BoostEnded {
        // Unwraps event id 1, the same id write wraps with. No field is taken from the payload.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return BoostEnded()
      }

      override fun write(writer: ClusterPayloadWriter, value: BoostEnded) {
        // Only the event wrapper is written, since there is no field content.
        writer.wrapPayload(ScopedEventId(id, 1u))
      }
    }
  }

  /**
   * The cluster's attribute set. It has six cluster attributes (tags 0 to 5), all nullable, and
   * five non-null global attributes at 65528, 65529, 65531, 65532 and 65533.
   */
  interface Attributes : ClusterStruct {
    val heaterTypes: WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?
    val heatDemand: WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap?
    val tankVolume: UShort?
    val estimatedHeatRequired: Long?
    val tankPercentage: UByte?
    val boostState: WaterHeaterManagementTrait.BoostStateEnum?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor is owned by WaterHeaterManagement.Attribute, so its tags must agree with the
     * ones below.
     */
    override val descriptor: StructDescriptor get() = WaterHeaterManagement.Attribute.structDescriptor

    /**
     * Returns null both for an unknown tag and for an attribute whose value is null, so callers
     * cannot tell the two apart from the result alone.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> heaterTypes
        1u -> heatDemand
        2u -> tankVolume
        3u -> estimatedHeatRequired
        4u -> tankPercentage
        5u -> boostState
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Strips the cluster wrapper for id 148 before the fields are read, mirroring the
        // wrapPayload in write.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each cluster attribute is read with getOptionalNullable. Presence in the payload, not a
        // non-null value, decides whether its tag joins attributeList.
        val heaterTypes = payload.bitmap(WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap).getOptionalNullable(0u, "HeaterTypes")
        if (heaterTypes.isPresent) attributeList.add(0u)
        val heatDemand = payload.bitmap(WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap).getOptionalNullable(1u, "HeatDemand")
        if (heatDemand.isPresent) attributeList.add(1u)
        val tankVolume = payload.ushort.getOptionalNullable(2u, "TankVolume")
        if (tankVolume.isPresent) attributeList.add(2u)
        val estimatedHeatRequired = payload.long.getOptionalNullable(3u, "EstimatedHeatRequired")
        if (estimatedHeatRequired.isPresent) attributeList.add(3u)
        val tankPercentage = payload.ubyte.getOptionalNullable(4u, "TankPercentage")
        if (tankPercentage.isPresent) attributeList.add(4u)
        val boostState = payload.enum(WaterHeaterManagementTrait.BoostStateEnum.adapter).getOptionalNullable(5u, "BoostState")
        if (boostState.isPresent) attributeList.add(5u)
        // The command lists are read with getList. No attributeList tag is read from the payload,
        // because the list is rebuilt from which tags were present.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended after the present ones. For example, a payload
        // holding only tags 0 and 5 yields attributeList [0, 5, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns an absent attribute into null, so absent and present-but-null look the
        // same afterwards. featureMap and clusterRevision are read with get as the last two
        // arguments.
        return AttributesImpl(
          heaterTypes.getOrNull(),
          heatDemand.getOrNull(),
          tankVolume.getOrNull(),
          estimatedHeatRequired.getOrNull(),
          tankPercentage.getOrNull(),
          boostState.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Adds the cluster wrapper that read strips.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Without strict validation, all six cluster attributes are written, nulls included.
          // With it and attributeList [0, 5, 65528, 65529, 65531, 65532, 65533], only tags 0 and 5
          // are written among the first six.
          writer.bitmap(WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap).write(0u, value.heaterTypes)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.bitmap(WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap).write(1u, value.heatDemand)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ushort.write(2u, value.tankVolume)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.long.write(3u, value.estimatedHeatRequired)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ubyte.write(4u, value.tankPercentage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.enum(WaterHeaterManagementTrait.BoostStateEnum.adapter).write(5u, value.boostState)
        }
        // The global attributes are written unconditionally, attributeList included, so strict
        // validation never drops them.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A plain holder for Attributes. Every cluster attribute defaults to null, and attributeList
   * defaults to all eleven ids, so a default instance under strict validation still writes every
   * tag.
   */
  open class AttributesImpl(
    override val heaterTypes: WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap? = null,
    override val heatDemand: WaterHeaterManagementTrait.WaterHeaterHeatSourceBitmap? = null,
    override val tankVolume: UShort? = null,
    override val estimatedHeatRequired: Long? = null,
    override val tankPercentage: UByte? = null,
    override val boostState: WaterHeaterManagementTrait.BoostStateEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes all eleven values from any Attributes implementation, in declaration order.
     */
    constructor(other: Attributes) : this(other.heaterTypes, other.heatDemand, other.tankVolume, other.estimatedHeatRequired, other.tankPercentage, other.boostState, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Matches any Attributes, not only AttributesImpl, comparing value by value. Bitmaps compare
     * by raw bits through their own equals.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && heaterTypes == other.heaterTypes && heatDemand == other.heatDemand && tankVolume == other.tankVolume && estimatedHeatRequired == other.estimatedHeatRequired && tankPercentage == other.tankPercentage && boostState == other.boostState && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values in the same order as equals, so equal instances hash equal.
     */
    override fun hashCode(): Int =
      listOf<Any?>(heaterTypes, heatDemand, tankVolume, estimatedHeatRequired, tankPercentage, boostState, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Labelled WaterHeaterManagement rather than with the class name.
     */
    override fun toString(): String = "WaterHeaterManagement(heaterTypes=$heaterTypes, heatDemand=$heatDemand, tankVolume=$tankVolume, estimatedHeatRequired=$estimatedHeatRequired, tankPercentage=$tankPercentage, boostState=$boostState, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command 0 of the cluster, named Boost. Its Request carries the boost-info struct at tag 0.
   */
  object BoostCommand :
    ClusterCommandDescriptor(id, 0u, "Boost", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val boostInfo: WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct = WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        boostInfo("boostInfo", 0u, "WaterHeaterBoostInfoStruct", Type.Struct, false, WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.boostInfo] as WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> boostInfo
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps the same requestId that write wraps with, so the request reads back exactly as
          // it was written.
          reader.unwrapPayload(requestId)
          // As in BoostStarted.read, tag 0 is decoded with the boost-info adapter.
          val payload = reader.readPayload(mapOf(0u to WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter))
          return Request(payload.struct { WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct() }.get(0u, "BoostInfo"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct.Adapter).write(0u, value.boostInfo)
        }
      }
    }
  }

  /**
   * Command 1, named CancelBoost. Its Request has no fields, so every Request equals every other
   * and hashes to 0.
   */
  object CancelBoostCommand :
    ClusterCommandDescriptor(id, 1u, "CancelBoost", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Only the request wrapper matters here, and no field is taken from the payload.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Writes the request wrapper and nothing else.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}

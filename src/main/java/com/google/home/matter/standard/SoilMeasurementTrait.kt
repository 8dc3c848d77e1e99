/*
 * Defines the wire types of the SoilMeasurement cluster: a measurement-type enum, two nested
 * accuracy structs and the cluster's attribute set, each read and written by numeric tag through
 * ClusterPayloadReader and ClusterPayloadWriter. MeasurementAccuracyStruct holds a list of
 * MeasurementAccuracyRangeStruct, so its read registers the range adapter for tag 4.
 * Attributes.read in turn registers MeasurementAccuracyStruct's adapter for tag 0. Each struct's
 * Fields enum builds a StructDescriptor that maps tags to fields and rebuilds an instance from a
 * field map, while getFieldValueById goes the other way, from tag to value. The Attributes adapter
 * unwraps the cluster envelope before reading and wraps it before writing.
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

/** Types of the SoilMeasurement cluster (0x430). */
object SoilMeasurementTrait {
  /**
   * Numeric cluster id paired with its name; MeasurementTypeEnum re-creates it from the number
   * alone to fill traitId, and the Attributes adapter passes it to wrapPayload and unwrapPayload.
   */
  val id: ClusterId = ClusterId(1072u, "SoilMeasurement")

  /**
   * Each entry carries its wire number in value, while traitId and typeName default to the same
   * values for every entry, tying all of them to this cluster and this type name.
   */
  enum class MeasurementTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(1072u).traitId,
    override val typeName: String = "MeasurementTypeEnum",
  ) : ClusterEnum {
    // Wire numbers run without gaps from 0 to 17; UnknownValue sits apart at ULong.MAX_VALUE and
    // is the default measurementType of MeasurementAccuracyStruct.
    Unspecified(0uL),
    Voltage(1uL),
    ActiveCurrent(2uL),
    ReactiveCurrent(3uL),
    ApparentCurrent(4uL),
    ActivePower(5uL),
    ReactivePower(6uL),
    ApparentPower(7uL),
    RmsVoltage(8uL),
    RmsCurrent(9uL),
    RmsPower(10uL),
    Frequency(11uL),
    PowerFactor(12uL),
    NeutralCurrent(13uL),
    ElectricalEnergy(14uL),
    ReactiveEnergy(15uL),
    ApparentEnergy(16uL),
    SoilMoisture(17uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name, passed through upperCamelToSnakeUpper, to the entry's own name with an
    // underscore; the entry name is used as written, so SoilMoisture stays in upper camel case
    // after the underscore.
    fun toDescription(): String = "${"MeasurementTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so it covers every entry including UnknownValue;
       * MeasurementAccuracyStruct's adapter uses it on tag 0 in both read and write.
       */
      val adapter: EnumAdapter<MeasurementTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementTypeEnum"
          // Keyed by ULong and built from every entry, so the descriptor lists UnknownValue
          // alongside the 18 numbered measurement types.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One accuracy range: rangeMin and rangeMax are required Longs, while the six percent and fixed
   * bounds are OptionalValue, default to absent rather than zero, and may each be missing on the
   * wire.
   */
  data class MeasurementAccuracyRangeStruct(val rangeMin: Long = 0L, val rangeMax: Long = 0L, val percentMax: OptionalValue<UShort> = OptionalValue.absent(), val percentMin: OptionalValue<UShort> = OptionalValue.absent(), val percentTypical: OptionalValue<UShort> = OptionalValue.absent(), val fixedMax: OptionalValue<ULong> = OptionalValue.absent(), val fixedMin: OptionalValue<ULong> = OptionalValue.absent(), val fixedTypical: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0L, 0L, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    /**
     * Tags 0 to 7 follow the order of the constructor parameters and of read and write; no entry
     * is a list or nullable, and every descriptor is NoOpDescriptor because all fields are
     * scalars.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      rangeMin("rangeMin", 0u, "Long", Type.Long, false, NoOpDescriptor, false),
      rangeMax("rangeMax", 1u, "Long", Type.Long, false, NoOpDescriptor, false),
      percentMax("percentMax", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      percentMin("percentMin", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      percentTypical("percentTypical", 4u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      fixedMax("fixedMax", 5u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      fixedMin("fixedMin", 6u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      fixedTypical("fixedTypical", 7u, "ULong", Type.ULong, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Tag-to-field map over all eight entries, for finding a field when only its wire tag
            // is known.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Each map value is cast to its declared type, so the map must hold a Long for both
            // range fields and an OptionalValue, absent or not, for each of the other six; a null
            // or missing Long makes the cast throw.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MeasurementAccuracyRangeStruct(fields[Fields.rangeMin] as Long, fields[Fields.rangeMax] as Long, fields[Fields.percentMax] as OptionalValue<UShort>, fields[Fields.percentMin] as OptionalValue<UShort>, fields[Fields.percentTypical] as OptionalValue<UShort>, fields[Fields.fixedMax] as OptionalValue<ULong>, fields[Fields.fixedMin] as OptionalValue<ULong>, fields[Fields.fixedTypical] as OptionalValue<ULong>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Inverse of the descriptor: tags 0 to 7 give the matching property and any other tag gives
     * null, so a null result means an unknown tag, never an absent bound, which comes back as an
     * absent OptionalValue.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> rangeMin
        1u -> rangeMax
        2u -> percentMax
        3u -> percentMin
        4u -> percentTypical
        5u -> fixedMax
        6u -> fixedMin
        7u -> fixedTypical
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MeasurementAccuracyRangeStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MeasurementAccuracyRangeStruct {
        // No nested adapters are registered, since every field of this struct is a scalar.
        val payload = reader.readPayload()
        // Required fields use get and optional ones getOptional, so a missing percent or fixed
        // bound becomes an absent OptionalValue; the string beside each tag names the field.
        return MeasurementAccuracyRangeStruct(payload.long.get(0u, "RangeMin"), payload.long.get(1u, "RangeMax"), payload.ushort.getOptional(2u, "PercentMax"), payload.ushort.getOptional(3u, "PercentMin"), payload.ushort.getOptional(4u, "PercentTypical"), payload.ulong.getOptional(5u, "FixedMax"), payload.ulong.getOptional(6u, "FixedMin"), payload.ulong.getOptional(7u, "FixedTypical"))
      }

      /**
       * Writes all eight tags in order; the optional bounds are handed to the writer as
       * OptionalValue, so the absent case is left to the writer.
       */
      override fun write(writer: ClusterPayloadWriter, value: MeasurementAccuracyRangeStruct) {
        writer.long.write(0u, value.rangeMin)
        writer.long.write(1u, value.rangeMax)
        writer.ushort.write(2u, value.percentMax)
        writer.ushort.write(3u, value.percentMin)
        writer.ushort.write(4u, value.percentTypical)
        writer.ulong.write(5u, value.fixedMax)
        writer.ulong.write(6u, value.fixedMin)
        writer.ulong.write(7u, value.fixedTypical)
      }
    }
  }

  /**
   * Limits for one kind of measurement: its type, whether it is measured, its min and max values,
   * and a list of accuracy ranges, empty by default.
   */
  data class MeasurementAccuracyStruct(val measurementType: SoilMeasurementTrait.MeasurementTypeEnum = SoilMeasurementTrait.MeasurementTypeEnum.UnknownValue, val measured: Boolean = false, val minMeasuredValue: Long = 0L, val maxMeasuredValue: Long = 0L, val accuracyRanges: List<SoilMeasurementTrait.MeasurementAccuracyRangeStruct> = listOf()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(SoilMeasurementTrait.MeasurementTypeEnum.UnknownValue, false, 0L, 0L, listOf())

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // Only this field uses the enum's descriptor, and only accuracyRanges is flagged as a list,
      // with the range struct's adapter as its descriptor so its nested fields can be described
      // too.
      measurementType("measurementType", 0u, "MeasurementTypeEnum", Type.Enum, false, SoilMeasurementTrait.MeasurementTypeEnum.enumDescriptor, false),
      measured("measured", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      minMeasuredValue("minMeasuredValue", 2u, "Long", Type.Long, false, NoOpDescriptor, false),
      maxMeasuredValue("maxMeasuredValue", 3u, "Long", Type.Long, false, NoOpDescriptor, false),
      accuracyRanges("accuracyRanges", 4u, "MeasurementAccuracyRangeStruct", Type.Struct, true, SoilMeasurementTrait.MeasurementAccuracyRangeStruct.Adapter, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The cast to List<SoilMeasurementTrait.MeasurementAccuracyRangeStruct> cannot check
            // element types at runtime, so a wrong list passes here and fails only when an element
            // is used.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              MeasurementAccuracyStruct(fields[Fields.measurementType] as SoilMeasurementTrait.MeasurementTypeEnum, fields[Fields.measured] as Boolean, fields[Fields.minMeasuredValue] as Long, fields[Fields.maxMeasuredValue] as Long, fields[Fields.accuracyRanges] as List<SoilMeasurementTrait.MeasurementAccuracyRangeStruct>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measurementType
        1u -> measured
        2u -> minMeasuredValue
        3u -> maxMeasuredValue
        4u -> accuracyRanges
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<MeasurementAccuracyStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): MeasurementAccuracyStruct {
        // Tag 4 holds nested structs, so the range struct's adapter is registered for it before
        // the payload is read.
        val payload = reader.readPayload(mapOf(4u to SoilMeasurementTrait.MeasurementAccuracyRangeStruct.Adapter))
        // The lambda given to payload.struct builds an empty range via the no-argument
        // constructor, and getList then reads tag 4 as a list of ranges.
        return MeasurementAccuracyStruct(payload.enum(SoilMeasurementTrait.MeasurementTypeEnum.adapter).get(0u, "MeasurementType"), payload.boolean.get(1u, "Measured"), payload.long.get(2u, "MinMeasuredValue"), payload.long.get(3u, "MaxMeasuredValue"), payload.struct { SoilMeasurementTrait.MeasurementAccuracyRangeStruct() }.getList(4u, "AccuracyRanges"))
      }

      override fun write(writer: ClusterPayloadWriter, value: MeasurementAccuracyStruct) {
        // The enum goes through the same adapter that read uses, and the range list through the
        // range struct's adapter, so read and write agree on tags 0 and 4.
        writer.enum(SoilMeasurementTrait.MeasurementTypeEnum.adapter).write(0u, value.measurementType)
        writer.boolean.write(1u, value.measured)
        writer.long.write(2u, value.minMeasuredValue)
        writer.long.write(3u, value.maxMeasuredValue)
        writer.struct(SoilMeasurementTrait.MeasurementAccuracyRangeStruct.Adapter).writeList(4u, value.accuracyRanges)
      }
    }
  }

  /**
   * Attribute set of the cluster: two cluster attributes, both nullable, plus the command lists,
   * attribute list, feature map and revision at tags 65528 to 65533.
   */
  interface Attributes : ClusterStruct {
    val soilMoistureMeasurementLimits: SoilMeasurementTrait.MeasurementAccuracyStruct?
    val soilMoistureMeasuredValue: UByte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = SoilMeasurement.Attribute.structDescriptor

    /**
     * Tag 65530 is not mapped, so it falls to the else branch and gives null like any unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> soilMoistureMeasurementLimits
        1u -> soilMoistureMeasuredValue
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // unwrapPayload runs with this cluster's id before anything is read, mirroring wrapPayload
        // at the start of write.
        unwrapPayload(reader, id)
        val payload = reader.readPayload(mapOf(0u to SoilMeasurementTrait.MeasurementAccuracyStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps a missing attribute apart from one present with a null value;
        // a present one, null or not, has its tag recorded in attributeList.
        val soilMoistureMeasurementLimits = payload.struct { SoilMeasurementTrait.MeasurementAccuracyStruct() }.getOptionalNullable(0u, "SoilMoistureMeasurementLimits")
        if (soilMoistureMeasurementLimits.isPresent) attributeList.add(0u)
        val soilMoistureMeasuredValue = payload.ubyte.getOptionalNullable(1u, "SoilMoistureMeasuredValue")
        if (soilMoistureMeasuredValue.isPresent) attributeList.add(1u)
        // The command lists are read with getList, which records no presence, unlike the two
        // cluster attributes above.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are appended without any check, so a payload holding only tag 1
        // yields attributeList [1, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns an absent attribute into null, so after reading, absent and explicitly
        // null attributes differ only in attributeList.
        return AttributesImpl(
          soilMoistureMeasurementLimits.getOrNull(),
          soilMoistureMeasuredValue.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps the body in this cluster's id before any attribute is written.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.struct(SoilMeasurementTrait.MeasurementAccuracyStruct.Adapter).write(0u, value.soilMoistureMeasurementLimits)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.soilMoistureMeasuredValue)
        }
        // The command lists, attributeList itself, feature map and revision are written every
        // time, strict validation or not.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes; the default attributeList names all seven tags, so under strict
   * validation a default instance passes both cluster attributes to the writer, each null by
   * default.
   */
  open class AttributesImpl(
    override val soilMoistureMeasurementLimits: SoilMeasurementTrait.MeasurementAccuracyStruct? = null,
    override val soilMoistureMeasuredValue: UByte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies the seven values from any Attributes, for example to get this class's value-based
     * equality and toString.
     */
    constructor(other: Attributes) : this(other.soilMoistureMeasurementLimits, other.soilMoistureMeasuredValue, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes implementation with the same seven values, not only to instances of
     * this class.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && soilMoistureMeasurementLimits == other.soilMoistureMeasurementLimits && soilMoistureMeasuredValue == other.soilMoistureMeasuredValue && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seven values that equals compares, in a list, so equal instances hash alike.
     */
    override fun hashCode(): Int =
      listOf<Any?>(soilMoistureMeasurementLimits, soilMoistureMeasuredValue, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "SoilMeasurement(soilMoistureMeasurementLimits=$soilMoistureMeasurementLimits, soilMoistureMeasuredValue=$soilMoistureMeasuredValue, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}

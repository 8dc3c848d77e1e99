/*
 * Defines the cluster's data model and its wire encoding: the attribute set, a feature bitmap, a
 * measurement-type enum, four structs and two event payloads. Each struct pairs a data class with
 * a companion that serves as both its StructAdapter and its StructDescriptor. As the adapter, it
 * reads and writes tagged fields through the payload reader and writer. As the descriptor, it
 * lists the fields and rebuilds an instance from a field map. Field tags must agree across
 * getFieldValueById, StructFields, read and write. The attributes and event adapters wrap and
 * unwrap the payload with the cluster id or a scoped event id, and nested struct adapters are
 * handed to readPayload by tag.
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

/** The ElectricalEnergyMeasurement cluster (0x0091): its attributes, commands, events and types. */
public object ElectricalEnergyMeasurementTrait {
  /**
   * Every traitId, wrapPayload and unwrapPayload call, and scoped event id in these files is
   * derived from this id.
   */
  public val id: ClusterId = ClusterId(0x0091u, "ElectricalEnergyMeasurement")

  /**
   * The read-only view of the attributes. The six struct-valued attributes are nullable, and the
   * three lists, the feature map and the revision are non-null.
   */
  public interface Attributes : ClusterStruct {
    public val accuracy: MeasurementAccuracyStruct?
    public val cumulativeEnergyImported: EnergyMeasurementStruct?
    public val cumulativeEnergyExported: EnergyMeasurementStruct?
    public val periodicEnergyImported: EnergyMeasurementStruct?
    public val periodicEnergyExported: EnergyMeasurementStruct?
    public val cumulativeEnergyReset: CumulativeEnergyResetStruct?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Shares the descriptor defined on ElectricalEnergyMeasurement.Attribute, so the tags there
    // and in getFieldValueById must stay in step.
    override val descriptor: StructDescriptor
      get() = ElectricalEnergyMeasurement.Attribute.structDescriptor

    // Uses the same tags as the Attribute enum. An unknown tag returns null, which looks the same
    // as an attribute whose value is null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> accuracy
        1u -> cumulativeEnergyImported
        2u -> cumulativeEnergyExported
        3u -> periodicEnergyImported
        4u -> periodicEnergyExported
        5u -> cumulativeEnergyReset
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
       * Decodes a full attribute report into an AttributesImpl.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Removes the cluster-id envelope that write adds with wrapPayload. It has to run before
        // readPayload.
        reader.unwrapPayload(id)
        // Registers the adapter for each struct-valued tag, 0 to 5, so readPayload can decode
        // those nested values.
        val p = reader.readPayload(mapOf(0u to MeasurementAccuracyStruct.Adapter, 1u to EnergyMeasurementStruct.Adapter, 2u to EnergyMeasurementStruct.Adapter, 3u to EnergyMeasurementStruct.Adapter, 4u to EnergyMeasurementStruct.Adapter, 5u to CumulativeEnergyResetStruct.Adapter))
        // Collects the tags of the optional attributes the payload actually carries, in tag order.
        val found = mutableListOf<UInt>()
        // getOptionalNullable keeps the difference between a field that is absent and one that is
        // present. Only fields reported as present add their tag to found.
        val accuracy = p.struct(MeasurementAccuracyStruct.Adapter) { MeasurementAccuracyStruct() }.getOptionalNullable(0u, "Accuracy")
        if (accuracy.isPresent) found.add(0u)
        val cumulativeEnergyImported = p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptionalNullable(1u, "CumulativeEnergyImported")
        if (cumulativeEnergyImported.isPresent) found.add(1u)
        val cumulativeEnergyExported = p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptionalNullable(2u, "CumulativeEnergyExported")
        if (cumulativeEnergyExported.isPresent) found.add(2u)
        val periodicEnergyImported = p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptionalNullable(3u, "PeriodicEnergyImported")
        if (periodicEnergyImported.isPresent) found.add(3u)
        val periodicEnergyExported = p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptionalNullable(4u, "PeriodicEnergyExported")
        if (periodicEnergyExported.isPresent) found.add(4u)
        val cumulativeEnergyReset = p.struct(CumulativeEnergyResetStruct.Adapter) { CumulativeEnergyResetStruct() }.getOptionalNullable(5u, "CumulativeEnergyReset")
        if (cumulativeEnergyReset.isPresent) found.add(5u)
        // getOrNull gives null both when a field is absent and when it is present as null. The
        // lists, feature map and revision are read with get and getList as required fields.
        // attributeList is rebuilt rather than read: it holds the found tags followed by 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD (65528, 65529, 65531, 65532, 65533). For a payload
        // holding only tags 1 and 5, it becomes [1, 5, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          accuracy.getOrNull(),
          cumulativeEnergyImported.getOrNull(),
          cumulativeEnergyExported.getOrNull(),
          periodicEnergyImported.getOrNull(),
          periodicEnergyExported.getOrNull(),
          cumulativeEnergyReset.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Encodes the attributes inside the cluster-id envelope, which is what read unwraps.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is handed to its own adapter, and nothing below runs for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation on, an optional attribute goes to the writer only when its tag is
        // in attributeList. With it off, all six are passed whatever their value, null included.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(MeasurementAccuracyStruct.Adapter).write(0u, value.accuracy)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(EnergyMeasurementStruct.Adapter).write(1u, value.cumulativeEnergyImported)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(EnergyMeasurementStruct.Adapter).write(2u, value.cumulativeEnergyExported)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(EnergyMeasurementStruct.Adapter).write(3u, value.periodicEnergyImported)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(EnergyMeasurementStruct.Adapter).write(4u, value.periodicEnergyExported)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.struct(CumulativeEnergyResetStruct.Adapter).write(5u, value.cumulativeEnergyReset)
        }
        // The five global attributes are written every time, after the optional ones.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder for the attributes, left open so MutableAttributes can extend it. The
   * defaults list all eleven tags, with every struct null, no commands, an empty Feature and
   * revision 1.
   */
  public open class AttributesImpl(
    override val accuracy: MeasurementAccuracyStruct? = null,
    override val cumulativeEnergyImported: EnergyMeasurementStruct? = null,
    override val cumulativeEnergyExported: EnergyMeasurementStruct? = null,
    override val periodicEnergyImported: EnergyMeasurementStruct? = null,
    override val periodicEnergyExported: EnergyMeasurementStruct? = null,
    override val cumulativeEnergyReset: CumulativeEnergyResetStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies each value of another Attributes. The lists are passed on as the same objects, not
     * copied.
     */
    public constructor(other: Attributes) : this(other.accuracy, other.cumulativeEnergyImported, other.cumulativeEnergyExported, other.periodicEnergyImported, other.periodicEnergyExported, other.cumulativeEnergyReset, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all eleven values, so an AttributesImpl
     * and a MutableAttributes holding the same values are equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        accuracy == other.accuracy &&
        cumulativeEnergyImported == other.cumulativeEnergyImported &&
        cumulativeEnergyExported == other.cumulativeEnergyExported &&
        periodicEnergyImported == other.periodicEnergyImported &&
        periodicEnergyExported == other.periodicEnergyExported &&
        cumulativeEnergyReset == other.cumulativeEnergyReset &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values in a fixed order, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = listOf<Any?>(accuracy, cumulativeEnergyImported, cumulativeEnergyExported, periodicEnergyImported, periodicEnergyExported, cumulativeEnergyReset, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ElectricalEnergyMeasurement(accuracy=$accuracy, cumulativeEnergyImported=$cumulativeEnergyImported, cumulativeEnergyExported=$cumulativeEnergyExported, periodicEnergyImported=$periodicEnergyImported, periodicEnergyExported=$periodicEnergyExported, cumulativeEnergyReset=$cumulativeEnergyReset, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reads through the plain attributes adapter, then copies the result into a MutableAttributes.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * MutableAttributes declares no settable members, so only the cluster-id envelope is
       * written.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Each entry carries a ULong value. UnknownValue uses ULong.MAX_VALUE, far above the 0 to 16 of
   * the other entries.
   */
  public enum class MeasurementTypeEnum(override val value: ULong) : ClusterEnum {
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
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The type name doubles as the key the trait factory registers this enum's adapter under.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MeasurementTypeEnum"

    public companion object {
      /**
       * Built from every entry, including UnknownValue.
       */
      public val adapter: EnumAdapter<MeasurementTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementTypeEnum"
        // Maps each entry's value to its descriptor entry.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature flags of the cluster. Each Boolean maps to one bit through the adapter below, and all
   * four default to false.
   */
  public class Feature(
    public val importedEnergy: Boolean = false,
    public val exportedEnergy: Boolean = false,
    public val cumulativeEnergy: Boolean = false,
    public val periodicEnergy: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts the flags through the adapter. For example, importedEnergy and cumulativeEnergy set
     * give bits 0x1 and 0x4, that is 0x5.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hash both use the raw bits, so two Features with the same four flags are equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(importedEnergy=$importedEnergy, exportedEnergy=$exportedEnergy, cumulativeEnergy=$cumulativeEnergy, periodicEnergy=$periodicEnergy)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Each flag sets exactly one bit. The masks 0x1, 0x2, 0x4 and 0x8 must match toRuntime and
        // the descriptor below.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.importedEnergy
          bits[0x2uL] = value.exportedEnergy
          bits[0x4uL] = value.cumulativeEnergy
          bits[0x8uL] = value.periodicEnergy
          return bits
        }

        // Reads the same four bits back, so any other bit in the raw value is dropped.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Names the four bits for display and lookup, using the same masks as the adapter.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("ImportedEnergy", 0x1uL), 0x2uL to EnumEntry("ExportedEnergy", 0x2uL), 0x4uL to EnumEntry("CumulativeEnergy", 0x4uL), 0x8uL to EnumEntry("PeriodicEnergy", 0x8uL))
      }
    }
  }

  /**
   * rangeMin and rangeMax are required, and both default to 0. The three percent bounds (UShort)
   * and three fixed bounds (ULong) are optional and default to absent.
   */
  public data class MeasurementAccuracyRangeStruct(
    public val rangeMin: Long = 0L,
    public val rangeMax: Long = 0L,
    public val percentMax: OptionalValue<UShort> = OptionalValue.absent(),
    public val percentMin: OptionalValue<UShort> = OptionalValue.absent(),
    public val percentTypical: OptionalValue<UShort> = OptionalValue.absent(),
    public val fixedMax: OptionalValue<ULong> = OptionalValue.absent(),
    public val fixedMin: OptionalValue<ULong> = OptionalValue.absent(),
    public val fixedTypical: OptionalValue<ULong> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * The MeasurementAccuracyStruct reader passes this no-argument form as the factory lambda for
     * list elements.
     */
    public constructor() : this(0L, 0L, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 7 must match StructFields, read and write.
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
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      rangeMin(0u, "Long", Type.Long),
      rangeMax(1u, "Long", Type.Long),
      percentMax(2u, "UShort", Type.UShort),
      percentMin(3u, "UShort", Type.UShort),
      percentTypical(4u, "UShort", Type.UShort),
      fixedMax(5u, "ULong", Type.ULong),
      fixedMin(6u, "ULong", Type.ULong),
      fixedTypical(7u, "ULong", Type.ULong),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MeasurementAccuracyRangeStruct>, StructDescriptor {
      /**
       * Built from the StructFields entries; getFieldValueById and the event companions look
       * fields up by tag.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The map must hold all eight fields. A missing rangeMin or rangeMax fails its non-null
       * cast, and the optional ones must already be OptionalValue instances.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeasurementAccuracyRangeStruct(fields[StructFields.rangeMin] as Long, fields[StructFields.rangeMax] as Long, fields[StructFields.percentMax] as OptionalValue<UShort>, fields[StructFields.percentMin] as OptionalValue<UShort>, fields[StructFields.percentTypical] as OptionalValue<UShort>, fields[StructFields.fixedMax] as OptionalValue<ULong>, fields[StructFields.fixedMin] as OptionalValue<ULong>, fields[StructFields.fixedTypical] as OptionalValue<ULong>)

      /**
       * Unlike the attributes and event adapters, this nested struct neither unwraps nor wraps an
       * envelope.
       */
      override fun read(reader: ClusterPayloadReader): MeasurementAccuracyRangeStruct {
        val p = reader.readPayload()
        return MeasurementAccuracyRangeStruct(
          p.long.get(0u, "RangeMin"),
          p.long.get(1u, "RangeMax"),
          p.ushort.getOptional(2u, "PercentMax"),
          p.ushort.getOptional(3u, "PercentMin"),
          p.ushort.getOptional(4u, "PercentTypical"),
          p.ulong.getOptional(5u, "FixedMax"),
          p.ulong.getOptional(6u, "FixedMin"),
          p.ulong.getOptional(7u, "FixedTypical"),
        )
      }

      /**
       * Optional bounds go to the writer as OptionalValue, using the same tag order, 0 to 7, as
       * read.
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
   * Describes one measurement type: whether it is measured, its min and max values, and zero or
   * more accuracy ranges.
   */
  public data class MeasurementAccuracyStruct(
    public val measurementType: MeasurementTypeEnum = MeasurementTypeEnum.Unspecified,
    public val measured: Boolean = false,
    public val minMeasuredValue: Long = 0L,
    public val maxMeasuredValue: Long = 0L,
    public val accuracyRanges: List<MeasurementAccuracyRangeStruct> = emptyList(),
  ) : ClusterStruct {
    /**
     * The attributes reader calls this no-argument form as the factory lambda for the accuracy
     * attribute.
     */
    public constructor() : this(MeasurementTypeEnum.Unspecified, false, 0L, 0L, emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 4 must match StructFields, read and write.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measurementType
        1u -> measured
        2u -> minMeasuredValue
        3u -> maxMeasuredValue
        4u -> accuracyRanges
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
       * measurementType uses the enum descriptor so its numeric value can be shown by name.
       */
      measurementType(0u, "MeasurementTypeEnum", Type.Enum, MeasurementTypeEnum.enumDescriptor),
      measured(1u, "Boolean", Type.Boolean),
      minMeasuredValue(2u, "Long", Type.Long),
      maxMeasuredValue(3u, "Long", Type.Long),
      /**
       * isList marks tag 4 as a list whose elements are described by the range struct's adapter.
       */
      accuracyRanges(4u, "MeasurementAccuracyRangeStruct", Type.Struct, MeasurementAccuracyRangeStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MeasurementAccuracyStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeasurementAccuracyStruct(fields[StructFields.measurementType] as MeasurementTypeEnum, fields[StructFields.measured] as Boolean, fields[StructFields.minMeasuredValue] as Long, fields[StructFields.maxMeasuredValue] as Long, fields[StructFields.accuracyRanges] as List<MeasurementAccuracyRangeStruct>)

      override fun read(reader: ClusterPayloadReader): MeasurementAccuracyStruct {
        // Tag 4 holds nested range structs, so their adapter is registered for readPayload.
        val p = reader.readPayload(mapOf(4u to MeasurementAccuracyRangeStruct.Adapter))
        // All five fields are read as required. accuracyRanges is read with getList, using the
        // range adapter and its no-argument constructor.
        return MeasurementAccuracyStruct(
          p.enum(MeasurementTypeEnum.adapter).get(0u, "MeasurementType"),
          p.boolean.get(1u, "Measured"),
          p.long.get(2u, "MinMeasuredValue"),
          p.long.get(3u, "MaxMeasuredValue"),
          p.struct(MeasurementAccuracyRangeStruct.Adapter) { MeasurementAccuracyRangeStruct() }.getList(4u, "AccuracyRanges"),
        )
      }

      /**
       * Writes the same five tags in the order read expects. The range list goes under tag 4 as a
       * whole through writeList.
       */
      override fun write(writer: ClusterPayloadWriter, value: MeasurementAccuracyStruct) {
        writer.enum(MeasurementTypeEnum.adapter).write(0u, value.measurementType)
        writer.boolean.write(1u, value.measured)
        writer.long.write(2u, value.minMeasuredValue)
        writer.long.write(3u, value.maxMeasuredValue)
        writer.struct(MeasurementAccuracyRangeStruct.Adapter).writeList(4u, value.accuracyRanges)
      }
    }
  }

  /**
   * energy is required, with a default of 0. The start and end timestamps (UInt), the start and
   * end systimes (ULong), and the apparent and reactive readings (Long) are all optional.
   */
  public data class EnergyMeasurementStruct(
    public val energy: Long = 0L,
    public val startTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val endTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val startSystime: OptionalValue<ULong> = OptionalValue.absent(),
    public val endSystime: OptionalValue<ULong> = OptionalValue.absent(),
    public val apparentEnergy: OptionalValue<Long> = OptionalValue.absent(),
    public val reactiveEnergy: OptionalValue<Long> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Used as the factory lambda by the attributes and event readers, which register this adapter
     * for their struct-valued tags.
     */
    public constructor() : this(0L, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 6 must match StructFields, read and write.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> energy
        1u -> startTimestamp
        2u -> endTimestamp
        3u -> startSystime
        4u -> endSystime
        5u -> apparentEnergy
        6u -> reactiveEnergy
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
      energy(0u, "Long", Type.Long),
      startTimestamp(1u, "UInt", Type.UInt),
      endTimestamp(2u, "UInt", Type.UInt),
      startSystime(3u, "ULong", Type.ULong),
      endSystime(4u, "ULong", Type.ULong),
      apparentEnergy(5u, "Long", Type.Long),
      reactiveEnergy(6u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EnergyMeasurementStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EnergyMeasurementStruct(fields[StructFields.energy] as Long, fields[StructFields.startTimestamp] as OptionalValue<UInt>, fields[StructFields.endTimestamp] as OptionalValue<UInt>, fields[StructFields.startSystime] as OptionalValue<ULong>, fields[StructFields.endSystime] as OptionalValue<ULong>, fields[StructFields.apparentEnergy] as OptionalValue<Long>, fields[StructFields.reactiveEnergy] as OptionalValue<Long>)

      /**
       * Only energy is read with get; the other six fields use getOptional, so they come back
       * absent when the payload omits them.
       */
      override fun read(reader: ClusterPayloadReader): EnergyMeasurementStruct {
        val p = reader.readPayload()
        return EnergyMeasurementStruct(
          p.long.get(0u, "Energy"),
          p.uint.getOptional(1u, "StartTimestamp"),
          p.uint.getOptional(2u, "EndTimestamp"),
          p.ulong.getOptional(3u, "StartSystime"),
          p.ulong.getOptional(4u, "EndSystime"),
          p.long.getOptional(5u, "ApparentEnergy"),
          p.long.getOptional(6u, "ReactiveEnergy"),
        )
      }

      /**
       * Writes the seven tags in the order read expects, passing optional fields as OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: EnergyMeasurementStruct) {
        writer.long.write(0u, value.energy)
        writer.uint.write(1u, value.startTimestamp)
        writer.uint.write(2u, value.endTimestamp)
        writer.ulong.write(3u, value.startSystime)
        writer.ulong.write(4u, value.endSystime)
        writer.long.write(5u, value.apparentEnergy)
        writer.long.write(6u, value.reactiveEnergy)
      }
    }
  }

  /**
   * Each of the four fields can be absent, present as null, or present with a value. That is why
   * they are OptionalValue of a nullable type and read with getOptionalNullable.
   */
  public data class CumulativeEnergyResetStruct(
    public val importedResetTimestamp: OptionalValue<UInt?> = OptionalValue.absent(),
    public val exportedResetTimestamp: OptionalValue<UInt?> = OptionalValue.absent(),
    public val importedResetSystime: OptionalValue<ULong?> = OptionalValue.absent(),
    public val exportedResetSystime: OptionalValue<ULong?> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * The attributes reader calls this form as the factory lambda for the cumulativeEnergyReset
     * attribute.
     */
    public constructor() : this(OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 3 must match StructFields, read and write.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> importedResetTimestamp
        1u -> exportedResetTimestamp
        2u -> importedResetSystime
        3u -> exportedResetSystime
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
       * isNullable marks that the field may carry null when present.
       */
      importedResetTimestamp(0u, "UInt", Type.UInt, isNullable = true),
      exportedResetTimestamp(1u, "UInt", Type.UInt, isNullable = true),
      importedResetSystime(2u, "ULong", Type.ULong, isNullable = true),
      exportedResetSystime(3u, "ULong", Type.ULong, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CumulativeEnergyResetStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CumulativeEnergyResetStruct(fields[StructFields.importedResetTimestamp] as OptionalValue<UInt?>, fields[StructFields.exportedResetTimestamp] as OptionalValue<UInt?>, fields[StructFields.importedResetSystime] as OptionalValue<ULong?>, fields[StructFields.exportedResetSystime] as OptionalValue<ULong?>)

      /**
       * The four fields are read as optional and nullable, so an empty payload yields four absent
       * values.
       */
      override fun read(reader: ClusterPayloadReader): CumulativeEnergyResetStruct {
        val p = reader.readPayload()
        return CumulativeEnergyResetStruct(
          p.uint.getOptionalNullable(0u, "ImportedResetTimestamp"),
          p.uint.getOptionalNullable(1u, "ExportedResetTimestamp"),
          p.ulong.getOptionalNullable(2u, "ImportedResetSystime"),
          p.ulong.getOptionalNullable(3u, "ExportedResetSystime"),
        )
      }

      /**
       * Writes the same four tags in order, passing each OptionalValue as it is.
       */
      override fun write(writer: ClusterPayloadWriter, value: CumulativeEnergyResetStruct) {
        writer.uint.write(0u, value.importedResetTimestamp)
        writer.uint.write(1u, value.exportedResetTimestamp)
        writer.ulong.write(2u, value.importedResetSystime)
        writer.ulong.write(3u, value.exportedResetSystime)
      }
    }
  }

  /**
   * Payload of event tag 0. Both readings are optional and default to absent.
   */
  public data class CumulativeEnergyMeasured(
    public val energyImported: OptionalValue<EnergyMeasurementStruct> = OptionalValue.absent(),
    public val energyExported: OptionalValue<EnergyMeasurementStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Only tags 0 and 1 resolve; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> energyImported
        1u -> energyExported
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
      energyImported(0u, "EnergyMeasurementStruct", Type.Struct, EnergyMeasurementStruct.Adapter),
      energyExported(1u, "EnergyMeasurementStruct", Type.Struct, EnergyMeasurementStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CumulativeEnergyMeasured>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CumulativeEnergyMeasured(fields[StructFields.energyImported] as OptionalValue<EnergyMeasurementStruct>, fields[StructFields.energyExported] as OptionalValue<EnergyMeasurementStruct>)

      /**
       * Unwraps the scoped envelope for event 0 of this cluster, which is what write wraps and
       * what the event class reports as eventId.
       */
      override fun read(reader: ClusterPayloadReader): CumulativeEnergyMeasured {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        // Both tags hold energy structs, so that adapter is registered for each.
        val p = reader.readPayload(mapOf(0u to EnergyMeasurementStruct.Adapter, 1u to EnergyMeasurementStruct.Adapter))
        return CumulativeEnergyMeasured(
          p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptional(0u, "EnergyImported"),
          p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptional(1u, "EnergyExported"),
        )
      }

      /**
       * Wraps before writing the fields, mirroring the order in read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CumulativeEnergyMeasured) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(EnergyMeasurementStruct.Adapter).write(0u, value.energyImported)
        writer.struct(EnergyMeasurementStruct.Adapter).write(1u, value.energyExported)
      }
    }
  }

  /**
   * Payload of event tag 1. It has the same fields as CumulativeEnergyMeasured but its own scoped
   * id.
   */
  public data class PeriodicEnergyMeasured(
    public val energyImported: OptionalValue<EnergyMeasurementStruct> = OptionalValue.absent(),
    public val energyExported: OptionalValue<EnergyMeasurementStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Only tags 0 and 1 resolve; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> energyImported
        1u -> energyExported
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
      energyImported(0u, "EnergyMeasurementStruct", Type.Struct, EnergyMeasurementStruct.Adapter),
      energyExported(1u, "EnergyMeasurementStruct", Type.Struct, EnergyMeasurementStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PeriodicEnergyMeasured>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PeriodicEnergyMeasured(fields[StructFields.energyImported] as OptionalValue<EnergyMeasurementStruct>, fields[StructFields.energyExported] as OptionalValue<EnergyMeasurementStruct>)

      /**
       * Unwraps with event tag 1, which matches write and the event class's eventId.
       */
      override fun read(reader: ClusterPayloadReader): PeriodicEnergyMeasured {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload(mapOf(0u to EnergyMeasurementStruct.Adapter, 1u to EnergyMeasurementStruct.Adapter))
        return PeriodicEnergyMeasured(
          p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptional(0u, "EnergyImported"),
          p.struct(EnergyMeasurementStruct.Adapter) { EnergyMeasurementStruct() }.getOptional(1u, "EnergyExported"),
        )
      }

      /**
       * Wraps with event tag 1 before writing, in the same order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: PeriodicEnergyMeasured) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.struct(EnergyMeasurementStruct.Adapter).write(0u, value.energyImported)
        writer.struct(EnergyMeasurementStruct.Adapter).write(1u, value.energyExported)
      }
    }
  }

}

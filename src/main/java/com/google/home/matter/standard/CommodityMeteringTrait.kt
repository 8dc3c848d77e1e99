/*
 * Describes the CommodityMetering cluster (id 0x0B07) and converts it to and from cluster
 * payloads. Attributes is the read view, and getFieldValueById maps each wire tag to its property.
 * Its Adapter companion decodes a payload into an AttributesImpl and encodes any Attributes back,
 * tag by tag. AttributesImpl holds the values with value-based equality, and MutableAttributes is
 * a copy built from any Attributes. TariffUnitEnum and MeasurementTypeEnum wrap numeric codes for
 * the wire, and MeteredQuantityStruct is the nested struct carried in the meteredQuantity list.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The CommodityMetering cluster (0x0B07): its attributes, commands, events and types. */
public object CommodityMeteringTrait {
  /**
   * This cluster id is shared by the whole file: read checks it with unwrapPayload, write stamps
   * it with wrapPayload, and both enums take their traitId from it.
   */
  public val id: ClusterId = ClusterId(0x0B07u, "CommodityMetering")

  public interface Attributes : ClusterStruct {
    // The four cluster attributes are nullable because read leaves them null when they are absent
    // from the payload or sent as null. The five global ones below are non-null and are read with
    // plain get.
    public val meteredQuantity: List<MeteredQuantityStruct>?
    public val meteredQuantityTimestamp: UInt?
    public val tariffUnit: TariffUnitEnum?
    public val maximumMeteredQuantities: UShort?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = CommodityMetering.Attribute.structDescriptor

    // Looks up a value by wire tag. Tags 0 to 3 are the cluster attributes and 65528 to 65533 are
    // the globals, skipping 65530. Any other tag, 65530 included, gives null rather than an error.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> meteredQuantity
        1u -> meteredQuantityTimestamp
        2u -> tariffUnit
        3u -> maximumMeteredQuantities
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
       * Decodes one attribute report. Each cluster attribute is read as optional-nullable, so a
       * tag sent with a null value still counts as present and goes into found, while an absent
       * tag does not. For both cases getOrNull later yields null. Example: a payload with tags 0
       * and 2 yields attributeList [0, 2, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Tag 0 holds a list of MeteredQuantityStruct, so that struct adapter is registered with
        // the reader before any field is read.
        val p = reader.readPayload(mapOf(0u to MeteredQuantityStruct.Adapter))
        val found = mutableListOf<UInt>()
        val meteredQuantity = p.struct(MeteredQuantityStruct.Adapter) { MeteredQuantityStruct() }.getOptionalNullableList(0u, "MeteredQuantity")
        if (meteredQuantity.isPresent) found.add(0u)
        val meteredQuantityTimestamp = p.uint.getOptionalNullable(1u, "MeteredQuantityTimestamp")
        if (meteredQuantityTimestamp.isPresent) found.add(1u)
        val tariffUnit = p.enum(TariffUnitEnum.adapter).getOptionalNullable(2u, "TariffUnit")
        if (tariffUnit.isPresent) found.add(2u)
        val maximumMeteredQuantities = p.ushort.getOptionalNullable(3u, "MaximumMeteredQuantities")
        if (maximumMeteredQuantities.isPresent) found.add(3u)
        // The global ids 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD are appended after the found
        // cluster ids without checking the payload. Those five fields are read with get and
        // getList, which do not model absence.
        return AttributesImpl(
          meteredQuantity.getOrNull(),
          meteredQuantityTimestamp.getOrNull(),
          tariffUnit.getOrNull(),
          maximumMeteredQuantities.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Encodes attributes in tag order. With strictOperationValidation off, every cluster
       * attribute is written, null ones included. With it on, only those whose tag is in
       * value.attributeList are written. The five global fields are written in either case.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes value is handed to its own adapter and returns from there, so none
        // of the field writes below run for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(MeteredQuantityStruct.Adapter).writeList(0u, value.meteredQuantity)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.uint.write(1u, value.meteredQuantityTimestamp)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(TariffUnitEnum.adapter).write(2u, value.tariffUnit)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.maximumMeteredQuantities)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for the attribute values. Its defaults describe a cluster that lists every
   * attribute in attributeList yet holds null for all four cluster values, with featureMap 0 and
   * clusterRevision 1.
   */
  public open class AttributesImpl(
    override val meteredQuantity: List<MeteredQuantityStruct>? = null,
    override val meteredQuantityTimestamp: UInt? = null,
    override val tariffUnit: TariffUnitEnum? = null,
    override val maximumMeteredQuantities: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each of the nine properties from any Attributes implementation; MutableAttributes is
     * built through this constructor.
     */
    public constructor(other: Attributes) : this(other.meteredQuantity, other.meteredQuantityTimestamp, other.tariffUnit, other.maximumMeteredQuantities, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes with the same nine values, whatever its class, so an AttributesImpl
     * and a MutableAttributes copy of it compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        meteredQuantity == other.meteredQuantity &&
        meteredQuantityTimestamp == other.meteredQuantityTimestamp &&
        tariffUnit == other.tariffUnit &&
        maximumMeteredQuantities == other.maximumMeteredQuantities &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same nine values in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(meteredQuantity, meteredQuantityTimestamp, tariffUnit, maximumMeteredQuantities, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "CommodityMetering(meteredQuantity=$meteredQuantity, meteredQuantityTimestamp=$meteredQuantityTimestamp, tariffUnit=$tariffUnit, maximumMeteredQuantities=$maximumMeteredQuantities, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes a full Attributes with the base adapter, then wraps a copy of it.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Codes for the tariffUnit attribute. UnknownValue sits at ULong.MAX_VALUE, well away from the
   * listed codes 0 and 1.
   */
  public enum class TariffUnitEnum(override val value: ULong) : ClusterEnum {
    Kwh(0uL),
    Kvah(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TariffUnitEnum"

    public companion object {
      /**
       * Built from values(), so the adapter sees every entry, UnknownValue included; a new
       * constant needs no change here.
       */
      public val adapter: EnumAdapter<TariffUnitEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TariffUnitEnum"
        // Keyed by each entry's numeric code, under the same name that typeName reports.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes 0 to 16 in declaration order, plus UnknownValue at ULong.MAX_VALUE; the adapter and
   * descriptor follow the same pattern as TariffUnitEnum.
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

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "MeasurementTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<MeasurementTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * One entry of the meteredQuantity list, made of tariff component ids and a signed 64-bit
   * quantity. Both fields are required on the wire and are read with plain getList and get.
   */
  public data class MeteredQuantityStruct(
    public val tariffComponentIds: List<UInt> = emptyList(),
    public val quantity: Long = 0L,
  ) : ClusterStruct {
    /**
     * No-argument form with the same defaults: an empty list and 0.
     */
    public constructor() : this(emptyList(), 0L)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 gives tariffComponentIds, tag 1 gives quantity, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> tariffComponentIds
        1u -> quantity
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
      tariffComponentIds(0u, "UInt", Type.UInt, isList = true),
      quantity(1u, "Long", Type.Long),
      ;
  
      /**
       * No entry sets wireName, so fieldName is the enum constant name, for example
       * "tariffComponentIds". The payload names passed in read are the capitalized forms.
       */
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MeteredQuantityStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Builds the struct from a map keyed by StructFields entries. A missing entry comes back as
       * null and makes the non-null casts throw, so both fields must be supplied.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeteredQuantityStruct(fields[StructFields.tariffComponentIds] as List<UInt>, fields[StructFields.quantity] as Long)

      /**
       * Reads a nested struct. Unlike the cluster-level adapter there is no unwrapPayload call,
       * since this payload sits inside a field.
       */
      override fun read(reader: ClusterPayloadReader): MeteredQuantityStruct {
        val p = reader.readPayload()
        return MeteredQuantityStruct(
          p.uint.getList(0u, "TariffComponentIds"),
          p.long.get(1u, "Quantity"),
        )
      }

      /**
       * Writes tag 0 and then tag 1 with no wrapper, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: MeteredQuantityStruct) {
        writer.uint.writeList(0u, value.tariffComponentIds)
        writer.long.write(1u, value.quantity)
      }
    }
  }

}

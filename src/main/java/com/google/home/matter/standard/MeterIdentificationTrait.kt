/*
 * Models the Matter Meter Identification cluster (2822) and converts its attribute set to and from
 * cluster payloads. The two enums, the Feature bitmap and PowerThresholdStruct each carry their
 * own adapter and descriptor, and Attributes.Adapter uses them while it reads or writes the
 * attribute struct. On read, the payload is unwrapped for this cluster, attributes 0 to 4 are read
 * as optional nullable values, and the ids of those actually present are collected into
 * attributeList alongside the global ids. On write, attributeList decides which optional
 * attributes reach the payload when the writer validates strictly, so a value read and then
 * written keeps the same attribute set.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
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
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import kotlin.UInt
import kotlin.ULong

/** Definitions of the Meter Identification cluster (ID 2822). */
public object MeterIdentificationTrait {
  /**
   * Identity passed to wrapPayload and unwrapPayload in Attributes.Adapter, so both directions
   * address the same cluster number.
   */
  public val id: ClusterId = ClusterId(2822U, "MeterIdentification")

  /** The individual types that a meter can represent. */
  public enum class MeterTypeEnum(override val value: ULong) : ClusterEnum {
    // Wire values 0 to 2 are the listed meter types; UnknownValue takes ULong.MAX_VALUE, so it
    // cannot collide with any listed value.
    Utility(0U),
    Private(1U),
    Generic(2U),
    UnknownValue(ULong.MAX_VALUE),
    ;

    // Built from a fresh ClusterId with only the numeric id 2822, the same number as the
    // object-level id.
    override val traitId: String = ClusterId(2822U).traitId
    override val typeName: String = "MeterTypeEnum"

    public companion object {
      /**
       * Built from every entry in declaration order, UnknownValue included, so the adapter can map
       * each wire value back to one of these constants.
       */
      public val adapter: EnumAdapter<MeterTypeEnum> =
        EnumAdapter(MeterTypeEnum.entries.toTypedArray())

      /**
       * The descriptor name matches typeName, so descriptor lookups and enum values refer to the
       * same type.
       */
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeterTypeEnum"
          // Keyed by each entry's ULong wire value, for example 1 maps to the Private entry.
          override val values: Map<ULong, EnumEntry> = MeterTypeEnum.entries.toEnumDescriptor()
        }
    }

    /**
     * Returns a human-readable description of this MeterTypeEnum
     *
     * @return description
     */
    public fun toDescription(): String =
      EnumDescriptionHelper.describe(
        this,
        "MeterTypeEnum".upperCamelToSnakeUpper(),
      )
  }

  /** The described sources of the information provided by the PowerThresholdStruct. */
  public enum class PowerThresholdSourceEnum(override val value: ULong) : ClusterEnum {
    /**
     * Wire values 0 to 2 name where a threshold came from; UnknownValue sits at ULong.MAX_VALUE,
     * apart from them.
     */
    Contract(0U),
    Regulator(1U),
    Equipment(2U),
    UnknownValue(ULong.MAX_VALUE),
    ;

    override val traitId: String = ClusterId(2822U).traitId
    override val typeName: String = "PowerThresholdSourceEnum"

    public companion object {
      /**
       * Used by PowerThresholdStruct.Adapter to read and write the field at tag 2.
       */
      public val adapter: EnumAdapter<PowerThresholdSourceEnum> =
        EnumAdapter(PowerThresholdSourceEnum.entries.toTypedArray())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "PowerThresholdSourceEnum"
          override val values: Map<ULong, EnumEntry> =
            PowerThresholdSourceEnum.entries.toEnumDescriptor()
        }
    }

    /**
     * Returns a human-readable description of this PowerThresholdSourceEnum
     *
     * @return description
     */
    public fun toDescription(): String =
      EnumDescriptionHelper.describe(
        this,
        "PowerThresholdSourceEnum".upperCamelToSnakeUpper(),
      )
  }

  /** The attributes of the Meter Identification cluster. */
  public interface Attributes : ClusterStruct {
    /** The type of meter being reported. */
    public val meterType: MeterTypeEnum?

    /** Point of delivery address on the meter. */
    public val pointOfDelivery: String?

    /** The serial number of the meter. */
    public val meterSerialNumber: String?

    /** The version of the protocol. */
    public val protocolVersion: String?

    /** The power threshold of the meter. */
    public val powerThreshold: PowerThresholdStruct?

    /** The GeneratedCommandList attribute. */
    public val generatedCommandList: List<UInt>

    /** The AcceptedCommandList attribute. */
    public val acceptedCommandList: List<UInt>

    /** The AttributeList attribute. */
    public val attributeList: List<UInt>

    /** The FeatureMap attribute. */
    public val featureMap: Feature

    /** The ClusterRevision attribute. */
    public val clusterRevision: UShort

    /**
     * Field metadata comes from MeterIdentification.Attribute rather than from this interface, so
     * tags used here must match its entries.
     */
    override val descriptor: StructDescriptor
      get() = MeterIdentification.Attribute.structDescriptor

    /**
     * A tag outside the ten listed attribute tags yields null, the same result a present but null
     * optional attribute gives, so null alone does not show whether a tag is known.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        MeterIdentification.Attribute.meterType.tag -> meterType
        MeterIdentification.Attribute.pointOfDelivery.tag -> pointOfDelivery
        MeterIdentification.Attribute.meterSerialNumber.tag -> meterSerialNumber
        MeterIdentification.Attribute.protocolVersion.tag -> protocolVersion
        MeterIdentification.Attribute.powerThreshold.tag -> powerThreshold
        MeterIdentification.Attribute.generatedCommandList.tag -> generatedCommandList
        MeterIdentification.Attribute.acceptedCommandList.tag -> acceptedCommandList
        MeterIdentification.Attribute.attributeList.tag -> attributeList
        MeterIdentification.Attribute.featureMap.tag -> featureMap
        MeterIdentification.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    public companion object Adapter : StructAdapter<Attributes> {
      public const val initialTag: Int = 0

      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // The map tells the reader to decode tag 4 with PowerThresholdStruct.Adapter, because that
        // attribute is a nested struct rather than a scalar.
        val payload = reader.readPayload(mapOf(4U to PowerThresholdStruct.Adapter))
        // Records the IDs of the attributes present in the payload.
        val writtenAttributesIds = mutableListOf<UInt>()
        // getOptionalNullable separates an absent attribute from one present with a null value;
        // only presence adds the id. Example: tag 0 sent as null gives meterType null with 0U
        // recorded, while tag 0 missing gives meterType null with 0U left out.
        val meterTypeOptional =
          payload
            .enum(MeterTypeEnum.adapter)
            .getOptionalNullable(0U, "MeterType")
        if (meterTypeOptional.isPresent) {
          writtenAttributesIds += 0U
        }
        val meterType = meterTypeOptional.getOrNull()
        val pointOfDeliveryOptional =
          payload
            .string
            .getOptionalNullable(1U, "PointOfDelivery")
        if (pointOfDeliveryOptional.isPresent) {
          writtenAttributesIds += 1U
        }
        val pointOfDelivery = pointOfDeliveryOptional.getOrNull()
        val meterSerialNumberOptional =
          payload
            .string
            .getOptionalNullable(2U, "MeterSerialNumber")
        if (meterSerialNumberOptional.isPresent) {
          writtenAttributesIds += 2U
        }
        val meterSerialNumber = meterSerialNumberOptional.getOrNull()
        val protocolVersionOptional =
          payload
            .string
            .getOptionalNullable(3U, "ProtocolVersion")
        if (protocolVersionOptional.isPresent) {
          writtenAttributesIds += 3U
        }
        val protocolVersion = protocolVersionOptional.getOrNull()
        // The nested struct at tag 4 is read through a raw field reader that is given a factory
        // and the struct class, instead of a typed shorthand like string or uint.
        val powerThresholdOptional =
          payload
            .RawFieldReader<PowerThresholdStruct>(
              { PowerThresholdStruct() },
              PowerThresholdStruct::class,
            )
            .getOptionalNullable(4U, "PowerThreshold")
        if (powerThresholdOptional.isPresent) {
          writtenAttributesIds += 4U
        }
        val powerThreshold = powerThresholdOptional.getOrNull()
        // Global attributes use get and getList rather than optional reads, and their ids are
        // appended whatever the payload contained.
        val generatedCommandList =
          payload.uint.getList(65528U, "GeneratedCommandList")
        writtenAttributesIds += 65528U
        val acceptedCommandList =
          payload.uint.getList(65529U, "AcceptedCommandList")
        writtenAttributesIds += 65529U
        // 65531 is recorded without being read, because attributeList is rebuilt from the ids
        // collected here rather than taken from the payload.
        writtenAttributesIds += 65531U
        val featureMap = payload.bitmap(Feature.adapter).get(65532U, "FeatureMap")
        writtenAttributesIds += 65532U
        val clusterRevision =
          payload.ushort.get(65533U, "ClusterRevision")
        writtenAttributesIds += 65533U
        // Arguments are positional and follow the constructor order; writtenAttributesIds becomes
        // attributeList, for example [1U, 65528U, 65529U, 65531U, 65532U, 65533U] when only
        // PointOfDelivery was present.
        return AttributesImpl(
          meterType,
          pointOfDelivery,
          meterSerialNumber,
          protocolVersion,
          powerThreshold,
          generatedCommandList,
          acceptedCommandList,
          writtenAttributesIds,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        // Wraps all fields that follow in a payload addressed to this cluster, the counterpart of
        // unwrapPayload in read.
        writer.wrapPayload(id)
        // With strict validation, an optional attribute is written only if its id is in
        // attributeList; without it, all five are written, null values included. Example: with
        // strict validation and attributeList [0U, 65528U, 65529U, 65531U, 65532U, 65533U], only
        // MeterType is written among tags 0 to 4.
        if (!writer.strictOperationValidation || 0U in value.attributeList) {
          writer.enum(MeterTypeEnum.adapter).write(0U, value.meterType)
        }
        if (!writer.strictOperationValidation || 1U in value.attributeList) {
          writer.string.write(1U, value.pointOfDelivery)
        }
        if (!writer.strictOperationValidation || 2U in value.attributeList) {
          writer.string.write(2U, value.meterSerialNumber)
        }
        if (!writer.strictOperationValidation || 3U in value.attributeList) {
          writer.string.write(3U, value.protocolVersion)
        }
        if (!writer.strictOperationValidation || 4U in value.attributeList) {
          writer.struct(PowerThresholdStruct.Adapter).write(4U, value.powerThreshold)
        }
        // Global attributes are written unconditionally, and attributeList itself goes out under
        // tag 65531.
        writer.uint.writeList(65528U, value.generatedCommandList)
        writer.uint.writeList(65529U, value.acceptedCommandList)
        writer.uint.writeList(65531U, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532U, value.featureMap)
        writer.ushort.write(65533U, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names every attribute id, so an instance built with defaults is
   * written with all five optional attributes even under strict validation.
   */
  public open class AttributesImpl(
    override val meterType: MeterTypeEnum? = null,
    override val pointOfDelivery: String? = null,
    override val meterSerialNumber: String? = null,
    override val protocolVersion: String? = null,
    override val powerThreshold: PowerThresholdStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(0U, 1U, 2U, 3U, 4U, 65528U, 65529U, 65531U, 65532U, 65533U),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    /**
     * Copies values from any Attributes implementation, including the attributeList that controls
     * strict writes.
     */
    public constructor(
      other: Attributes
    ) : this(
      other.meterType,
      other.pointOfDelivery,
      other.meterSerialNumber,
      other.protocolVersion,
      other.powerThreshold,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * attributeList is not recomputed, so setting a value such as meterType here does not add its
     * id; under strict validation that value stays unwritten unless attributeList is also passed.
     */
    public fun copy(
      meterType: MeterTypeEnum? = this.meterType,
      pointOfDelivery: String? = this.pointOfDelivery,
      meterSerialNumber: String? = this.meterSerialNumber,
      protocolVersion: String? = this.protocolVersion,
      powerThreshold: PowerThresholdStruct? = this.powerThreshold,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        meterType,
        pointOfDelivery,
        meterSerialNumber,
        protocolVersion,
        powerThreshold,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    /**
     * Compares against any Attributes implementation, not only AttributesImpl, field by field in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (meterType != other.meterType) return false
      if (pointOfDelivery != other.pointOfDelivery) return false
      if (meterSerialNumber != other.meterSerialNumber) return false
      if (protocolVersion != other.protocolVersion) return false
      if (powerThreshold != other.powerThreshold) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Combines the same fields that equals compares, with a multiplier of 31 per step, hashing
     * null optional values as 0.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (meterType?.hashCode() ?: 0)
      result = 31 * result + (pointOfDelivery?.hashCode() ?: 0)
      result = 31 * result + (meterSerialNumber?.hashCode() ?: 0)
      result = 31 * result + (protocolVersion?.hashCode() ?: 0)
      result = 31 * result + (powerThreshold?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * Labels the output with the cluster name rather than the class name.
     */
    override fun toString(): String =
      "MeterIdentification(meterType=$meterType, pointOfDelivery=$pointOfDelivery, " +
        "meterSerialNumber=$meterSerialNumber, protocolVersion=$protocolVersion, " +
        "powerThreshold=$powerThreshold, generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    public companion object {
      /**
       * Exposes the same Attributes.Adapter instance under this class, so reading and writing stay
       * consistent whichever name is used.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Holds the cluster's single feature flag; a default instance has the PowerThreshold feature
   * off.
   */
  public data class Feature(
    /** The PowerThreshold feature bit. */
    public val powerThreshold: Boolean = false
  ) : ClusterBitmap(ClusterId(2822U).traitId, "Feature") {
    /**
     * Converts through the companion adapter to a Bitmap first, then to the raw ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object Companion {
      public val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          // Entries come from FeatureBitField.fields(), keyed by bit value as ULong.
          override val values: Map<ULong, EnumEntry> =
            FeatureBitField.fields().toBitmapDescriptor()
        }

      public val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          override fun toRaw(`value`: Feature): Bitmap {
            // Sets only the PowerThreshold bit position, so the other bits of the raw value stay
            // unset.
            return MutableBitmap().apply {
              set(FeatureBitField.PowerThreshold.value, `value`.powerThreshold)
            }
          }

          // Reads back only the PowerThreshold bit; any other set bit in the incoming bitmap is
          // dropped from the result.
          override fun toRuntime(`value`: Bitmap): Feature =
            Feature(`value`.get(FeatureBitField.PowerThreshold.value))
        }
    }
  }

  /**
   * Both thresholds are OptionalValue, so an omitted threshold differs from a present value, while
   * the source uses a plain nullable. equals, hashCode and toString are written out by hand.
   */
  public class PowerThresholdStruct(
    /** The active power threshold. */
    public val powerThreshold: OptionalValue<Long> = OptionalValue.absent(),
    /** The apparent power threshold. */
    public val apparentPowerThreshold: OptionalValue<Long> = OptionalValue.absent(),
    /** The source of the power threshold values. */
    public val powerThresholdSource: PowerThresholdSourceEnum? = null,
  ) : ClusterStruct {
    /**
     * The companion Adapter is also the StructDescriptor, so field metadata and payload conversion
     * come from one object.
     */
    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Tags 0 to 2 return their field; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StructFields.powerThreshold.tag -> powerThreshold
        StructFields.apparentPowerThreshold.tag -> apparentPowerThreshold
        StructFields.powerThresholdSource.tag -> powerThresholdSource
        else -> null
      }

    /**
     * Requires the other object to be a PowerThresholdStruct and then compares all three fields,
     * OptionalValue wrappers included.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PowerThresholdStruct) return false
      if (powerThreshold != other.powerThreshold) return false
      if (apparentPowerThreshold != other.apparentPowerThreshold) return false
      return powerThresholdSource == other.powerThresholdSource
    }

    /**
     * Uses the same three fields as equals; a null source hashes as 0.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + powerThreshold.hashCode()
      result = 31 * result + apparentPowerThreshold.hashCode()
      result = 31 * result + (powerThresholdSource?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "PowerThresholdStruct(powerThreshold=$powerThreshold, " +
        "apparentPowerThreshold=$apparentPowerThreshold, " +
        "powerThresholdSource=$powerThresholdSource)"

    /** The fields of [PowerThresholdStruct]. */
    public enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean,
    ) : Field {
      /**
       * Tags 0, 1 and 2 must match the tags used by read and write in the companion Adapter.
       */
      powerThreshold(
        fieldName = "powerThreshold",
        tag = 0U,
        typeName = "Long",
        typeEnum = Type.Long,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false,
      ),
      apparentPowerThreshold(
        fieldName = "apparentPowerThreshold",
        tag = 1U,
        typeName = "Long",
        typeEnum = Type.Long,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false,
      ),
      /**
       * The only nullable field, matching getNullable in read and the nullable constructor
       * parameter.
       */
      powerThresholdSource(
        fieldName = "powerThresholdSource",
        tag = 2U,
        typeName = "PowerThresholdSourceEnum",
        typeEnum = Type.Enum,
        isList = false,
        descriptor = PowerThresholdSourceEnum.enumDescriptor,
        isNullable = true,
      ),
    }

    public companion object Adapter : StructAdapter<PowerThresholdStruct>, StructDescriptor {
      /**
       * Indexes the fields by tag, so field 2 maps to powerThresholdSource; it is exposed through
       * fields.
       */
      private val DESCRIPTOR_MAP: Map<UInt, Field> =
        StructFields.entries.toDescriptorMap()

      /**
       * Extension properties let automation expressions select a single struct field; each getter
       * delegates to fieldSelect with the matching StructFields entry and may throw HomeException.
       */
      public val TypedExpression<PowerThresholdStruct>.powerThreshold:
        TypedExpression<OptionalValue<Long>>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.powerThreshold)

      public val TypedExpression<PowerThresholdStruct>.apparentPowerThreshold:
        TypedExpression<OptionalValue<Long>>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.apparentPowerThreshold)

      public val TypedExpression<PowerThresholdStruct>.powerThresholdSource:
        TypedExpression<PowerThresholdSourceEnum>
        @Throws(HomeException::class)
        get() = fieldSelect(StructFields.powerThresholdSource)

      /**
       * Has no unwrap step, unlike Attributes.Adapter.read; this struct is read as the value at
       * tag 4 of the attribute payload.
       */
      override fun read(reader: ClusterPayloadReader): PowerThresholdStruct {
        val payload = reader.readPayload()
        // getOptional keeps absent thresholds as absent OptionalValue values, while the source
        // goes through getNullable with the enum adapter.
        val powerThreshold =
          payload.long.getOptional(0U, "PowerThreshold")
        val apparentPowerThreshold =
          payload.long.getOptional(1U, "ApparentPowerThreshold")
        val powerThresholdSource =
          payload
            .enum(PowerThresholdSourceEnum.adapter)
            .getNullable(2U, "PowerThresholdSource")
        return PowerThresholdStruct(
          powerThreshold = powerThreshold,
          apparentPowerThreshold = apparentPowerThreshold,
          powerThresholdSource = powerThresholdSource,
        )
      }

      /**
       * All three tags are written every time; absent thresholds are passed to the writer as
       * OptionalValue and a null source as null.
       */
      override fun write(writer: ClusterPayloadWriter, `value`: PowerThresholdStruct) {
        writer.long.write(0U, value.powerThreshold)
        writer.long.write(1U, value.apparentPowerThreshold)
        writer.enum(PowerThresholdSourceEnum.adapter).write(2U, value.powerThresholdSource)
      }

      override val fields: Map<UInt, Field> = DESCRIPTOR_MAP

      /**
       * Builds a struct from a map keyed by StructFields entries, casting each value to its field
       * type.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerThresholdStruct(
          powerThreshold = fields[StructFields.powerThreshold] as OptionalValue<Long>,
          apparentPowerThreshold =
            fields[StructFields.apparentPowerThreshold] as OptionalValue<Long>,
          powerThresholdSource =
            fields[StructFields.powerThresholdSource] as PowerThresholdSourceEnum?,
        )
    }
  }
}

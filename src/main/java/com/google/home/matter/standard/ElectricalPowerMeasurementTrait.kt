/*
 * Defines the ElectricalPowerMeasurement cluster's data model and its wire encoding: an attribute
 * snapshot interface with an immutable implementation, enums, a feature bitmap and nested structs,
 * each paired with an adapter that reads from a ClusterPayloadReader and writes to a
 * ClusterPayloadWriter. Top-level payloads are framed by the cluster id for attributes or by a
 * scoped event id for MeasurementPeriodRanges, while nested structs are read and written inside
 * them without framing of their own. Reading attributes records which optional ids were present,
 * and that list later drives supports checks and, under strict validation, which attributes get
 * written. Each struct's companion also serves as its StructDescriptor, mapping tags to fields for
 * generic access through getFieldValueById and toStruct.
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

/** The ElectricalPowerMeasurement cluster (0x0090): its attributes, commands, events and types. */
public object ElectricalPowerMeasurementTrait {
  /**
   * Shared by the attribute and event adapters to frame payloads, and by both enums and the
   * Feature bitmap as the source of their traitId.
   */
  public val id: ClusterId = ClusterId(0x0090u, "ElectricalPowerMeasurement")

  /**
   * Read-only view of one cluster snapshot: the nineteen cluster attributes are nullable because a
   * payload may omit them, while the two command lists, attributeList, featureMap and
   * clusterRevision have non-null types.
   */
  public interface Attributes : ClusterStruct {
    public val powerMode: PowerModeEnum?
    public val numberOfMeasurementTypes: UByte?
    public val accuracy: List<MeasurementAccuracyStruct>?
    public val ranges: List<MeasurementRangeStruct>?
    public val voltage: Long?
    public val activeCurrent: Long?
    public val reactiveCurrent: Long?
    public val apparentCurrent: Long?
    public val activePower: Long?
    public val reactivePower: Long?
    public val apparentPower: Long?
    public val rmsVoltage: Long?
    public val rmsCurrent: Long?
    public val rmsPower: Long?
    public val frequency: Long?
    public val harmonicCurrents: List<HarmonicMeasurementStruct>?
    public val harmonicPhases: List<HarmonicMeasurementStruct>?
    public val powerFactor: Long?
    public val neutralCurrent: Long?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // The descriptor comes from ElectricalPowerMeasurement.Attribute rather than from the Adapter
    // companion below.
    override val descriptor: StructDescriptor
      get() = ElectricalPowerMeasurement.Attribute.structDescriptor

    // Maps a wire tag to its property using the same tags as the adapter below; an unknown tag and
    // an attribute whose value is null both give null, so a caller cannot tell the two apart from
    // this result alone.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> powerMode
        1u -> numberOfMeasurementTypes
        2u -> accuracy
        3u -> ranges
        4u -> voltage
        5u -> activeCurrent
        6u -> reactiveCurrent
        7u -> apparentCurrent
        8u -> activePower
        9u -> reactivePower
        10u -> apparentPower
        11u -> rmsVoltage
        12u -> rmsCurrent
        13u -> rmsPower
        14u -> frequency
        15u -> harmonicCurrents
        16u -> harmonicPhases
        17u -> powerFactor
        18u -> neutralCurrent
        // The global attributes sit at 65528 (0xFFF8) through 65533 (0xFFFD); 65530 has no branch
        // and so falls to null.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload is unwrapped against this cluster's id before any field is read; write
        // frames it with wrapPayload on the same id, so the two must stay in step.
        reader.unwrapPayload(id)
        // Supplies the element adapter for each tag holding a list of nested structs, matching the
        // four tags 2, 3, 15 and 16 that are read with p.struct below.
        val p = reader.readPayload(mapOf(2u to MeasurementAccuracyStruct.Adapter, 3u to MeasurementRangeStruct.Adapter, 15u to HarmonicMeasurementStruct.Adapter, 16u to HarmonicMeasurementStruct.Adapter))
        // Collects, in tag order, the ids of the optional attributes this payload carried; it
        // becomes the start of attributeList.
        val found = mutableListOf<UInt>()
        // Each optional attribute follows the same pattern: isPresent decides whether its id joins
        // found, and getOrNull in the constructor call below supplies the value or null.
        val powerMode = p.enum(PowerModeEnum.adapter).getOptionalNullable(0u, "PowerMode")
        if (powerMode.isPresent) found.add(0u)
        val numberOfMeasurementTypes = p.ubyte.getOptionalNullable(1u, "NumberOfMeasurementTypes")
        if (numberOfMeasurementTypes.isPresent) found.add(1u)
        // List attributes use the list form of the same lookup, with the element adapter and a
        // default-constructed element; ranges and both harmonic lists repeat this shape.
        val accuracy = p.struct(MeasurementAccuracyStruct.Adapter) { MeasurementAccuracyStruct() }.getOptionalNullableList(2u, "Accuracy")
        if (accuracy.isPresent) found.add(2u)
        val ranges = p.struct(MeasurementRangeStruct.Adapter) { MeasurementRangeStruct() }.getOptionalNullableList(3u, "Ranges")
        if (ranges.isPresent) found.add(3u)
        // Every numeric measurement from tag 4 to 14, plus 17 and 18, is read as a Long.
        val voltage = p.long.getOptionalNullable(4u, "Voltage")
        if (voltage.isPresent) found.add(4u)
        val activeCurrent = p.long.getOptionalNullable(5u, "ActiveCurrent")
        if (activeCurrent.isPresent) found.add(5u)
        val reactiveCurrent = p.long.getOptionalNullable(6u, "ReactiveCurrent")
        if (reactiveCurrent.isPresent) found.add(6u)
        val apparentCurrent = p.long.getOptionalNullable(7u, "ApparentCurrent")
        if (apparentCurrent.isPresent) found.add(7u)
        val activePower = p.long.getOptionalNullable(8u, "ActivePower")
        if (activePower.isPresent) found.add(8u)
        val reactivePower = p.long.getOptionalNullable(9u, "ReactivePower")
        if (reactivePower.isPresent) found.add(9u)
        val apparentPower = p.long.getOptionalNullable(10u, "ApparentPower")
        if (apparentPower.isPresent) found.add(10u)
        val rmsVoltage = p.long.getOptionalNullable(11u, "RmsVoltage")
        if (rmsVoltage.isPresent) found.add(11u)
        val rmsCurrent = p.long.getOptionalNullable(12u, "RmsCurrent")
        if (rmsCurrent.isPresent) found.add(12u)
        val rmsPower = p.long.getOptionalNullable(13u, "RmsPower")
        if (rmsPower.isPresent) found.add(13u)
        val frequency = p.long.getOptionalNullable(14u, "Frequency")
        if (frequency.isPresent) found.add(14u)
        val harmonicCurrents = p.struct(HarmonicMeasurementStruct.Adapter) { HarmonicMeasurementStruct() }.getOptionalNullableList(15u, "HarmonicCurrents")
        if (harmonicCurrents.isPresent) found.add(15u)
        val harmonicPhases = p.struct(HarmonicMeasurementStruct.Adapter) { HarmonicMeasurementStruct() }.getOptionalNullableList(16u, "HarmonicPhases")
        if (harmonicPhases.isPresent) found.add(16u)
        val powerFactor = p.long.getOptionalNullable(17u, "PowerFactor")
        if (powerFactor.isPresent) found.add(17u)
        val neutralCurrent = p.long.getOptionalNullable(18u, "NeutralCurrent")
        if (neutralCurrent.isPresent) found.add(18u)
        // Builds the snapshot positionally in the interface's order. attributeList becomes found
        // plus the five global ids; for example a payload carrying only voltage and frequency
        // gives [4, 14, 65528, 65529, 65531, 65532, 65533]. The command lists, feature map and
        // revision use non-optional getters, so the payload is expected to carry them.
        return AttributesImpl(
          powerMode.getOrNull(),
          numberOfMeasurementTypes.getOrNull(),
          accuracy.getOrNull(),
          ranges.getOrNull(),
          voltage.getOrNull(),
          activeCurrent.getOrNull(),
          reactiveCurrent.getOrNull(),
          apparentCurrent.getOrNull(),
          activePower.getOrNull(),
          reactivePower.getOrNull(),
          apparentPower.getOrNull(),
          rmsVoltage.getOrNull(),
          rmsCurrent.getOrNull(),
          rmsPower.getOrNull(),
          frequency.getOrNull(),
          harmonicCurrents.getOrNull(),
          harmonicPhases.getOrNull(),
          powerFactor.getOrNull(),
          neutralCurrent.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the attributes framed by the cluster id; without strict validation each of tags 0
       * to 18 is passed to the writer, and with it only those whose id is in the value's
       * attributeList.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes value is handed to MutableAttributes.Adapter, so none of the writes
        // below run for it.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Example: with strict validation and attributeList [4, 14, 65528, 65529, 65531, 65532,
        // 65533], only voltage and frequency pass these checks among tags 0 to 18.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(PowerModeEnum.adapter).write(0u, value.powerMode)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.numberOfMeasurementTypes)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.struct(MeasurementAccuracyStruct.Adapter).writeList(2u, value.accuracy)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(MeasurementRangeStruct.Adapter).writeList(3u, value.ranges)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.long.write(4u, value.voltage)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.long.write(5u, value.activeCurrent)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.long.write(6u, value.reactiveCurrent)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.long.write(7u, value.apparentCurrent)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.long.write(8u, value.activePower)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.long.write(9u, value.reactivePower)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.long.write(10u, value.apparentPower)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.long.write(11u, value.rmsVoltage)
        }
        if (!writer.strictOperationValidation || 12u in value.attributeList) {
          writer.long.write(12u, value.rmsCurrent)
        }
        if (!writer.strictOperationValidation || 13u in value.attributeList) {
          writer.long.write(13u, value.rmsPower)
        }
        if (!writer.strictOperationValidation || 14u in value.attributeList) {
          writer.long.write(14u, value.frequency)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.struct(HarmonicMeasurementStruct.Adapter).writeList(15u, value.harmonicCurrents)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.struct(HarmonicMeasurementStruct.Adapter).writeList(16u, value.harmonicPhases)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.long.write(17u, value.powerFactor)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.long.write(18u, value.neutralCurrent)
        }
        // The five global attributes are written without any check, after the cluster attributes.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable snapshot. With no arguments every cluster attribute is null, the command lists are
   * empty, all features are off, clusterRevision is 1 and attributeList names all 24 ids, so the
   * trait's supports answers true for every tag in that list even though the values are null.
   */
  public open class AttributesImpl(
    override val powerMode: PowerModeEnum? = null,
    override val numberOfMeasurementTypes: UByte? = null,
    override val accuracy: List<MeasurementAccuracyStruct>? = null,
    override val ranges: List<MeasurementRangeStruct>? = null,
    override val voltage: Long? = null,
    override val activeCurrent: Long? = null,
    override val reactiveCurrent: Long? = null,
    override val apparentCurrent: Long? = null,
    override val activePower: Long? = null,
    override val reactivePower: Long? = null,
    override val apparentPower: Long? = null,
    override val rmsVoltage: Long? = null,
    override val rmsCurrent: Long? = null,
    override val rmsPower: Long? = null,
    override val frequency: Long? = null,
    override val harmonicCurrents: List<HarmonicMeasurementStruct>? = null,
    override val harmonicPhases: List<HarmonicMeasurementStruct>? = null,
    override val powerFactor: Long? = null,
    override val neutralCurrent: Long? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Builds a snapshot from any Attributes by reading its 24 properties in declaration order; the
     * constructor itself makes no copies of the lists it receives.
     */
    public constructor(other: Attributes) : this(other.powerMode, other.numberOfMeasurementTypes, other.accuracy, other.ranges, other.voltage, other.activeCurrent, other.reactiveCurrent, other.apparentCurrent, other.activePower, other.reactivePower, other.apparentPower, other.rmsVoltage, other.rmsCurrent, other.rmsPower, other.frequency, other.harmonicCurrents, other.harmonicPhases, other.powerFactor, other.neutralCurrent, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares all 24 properties against any Attributes implementation, not only AttributesImpl,
     * so two implementations holding the same values compare equal from this side.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        powerMode == other.powerMode &&
        numberOfMeasurementTypes == other.numberOfMeasurementTypes &&
        accuracy == other.accuracy &&
        ranges == other.ranges &&
        voltage == other.voltage &&
        activeCurrent == other.activeCurrent &&
        reactiveCurrent == other.reactiveCurrent &&
        apparentCurrent == other.apparentCurrent &&
        activePower == other.activePower &&
        reactivePower == other.reactivePower &&
        apparentPower == other.apparentPower &&
        rmsVoltage == other.rmsVoltage &&
        rmsCurrent == other.rmsCurrent &&
        rmsPower == other.rmsPower &&
        frequency == other.frequency &&
        harmonicCurrents == other.harmonicCurrents &&
        harmonicPhases == other.harmonicPhases &&
        powerFactor == other.powerFactor &&
        neutralCurrent == other.neutralCurrent &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same 24 values in the same order that equals compares, so equal snapshots give
     * equal hashes.
     */
    override fun hashCode(): Int = listOf<Any?>(powerMode, numberOfMeasurementTypes, accuracy, ranges, voltage, activeCurrent, reactiveCurrent, apparentCurrent, activePower, reactivePower, apparentPower, rmsVoltage, rmsCurrent, rmsPower, frequency, harmonicCurrents, harmonicPhases, powerFactor, neutralCurrent, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Lists all 24 properties under the cluster name; the trait class's toString returns this
     * text.
     */
    override fun toString(): String = "ElectricalPowerMeasurement(powerMode=$powerMode, numberOfMeasurementTypes=$numberOfMeasurementTypes, accuracy=$accuracy, ranges=$ranges, voltage=$voltage, activeCurrent=$activeCurrent, reactiveCurrent=$reactiveCurrent, apparentCurrent=$apparentCurrent, activePower=$activePower, reactivePower=$reactivePower, apparentPower=$apparentPower, rmsVoltage=$rmsVoltage, rmsCurrent=$rmsCurrent, rmsPower=$rmsPower, frequency=$frequency, harmonicCurrents=$harmonicCurrents, harmonicPhases=$harmonicPhases, powerFactor=$powerFactor, neutralCurrent=$neutralCurrent, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads through Attributes.Adapter and copies the result into a MutableAttributes via the
       * AttributesImpl copy constructor.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Power mode as carried in value; UnknownValue sits at ULong.MAX_VALUE, apart from the 0 to 2
   * used by the other entries.
   */
  public enum class PowerModeEnum(override val value: ULong) : ClusterEnum {
    Unknown(0uL),
    Dc(1uL),
    Ac(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PowerModeEnum"

    public companion object {
      /**
       * The adapter is built from all four entries, UnknownValue included.
       */
      public val adapter: EnumAdapter<PowerModeEnum> = EnumAdapter(values())
      /**
       * Exposes the entries keyed by numeric value for descriptor-based access, under the same
       * name that typeName returns.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PowerModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Measurement types 0 to 16 plus UnknownValue at ULong.MAX_VALUE; this enum types the
   * measurementType field of both MeasurementAccuracyStruct and MeasurementRangeStruct.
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
      /**
       * Built from every entry, like the PowerModeEnum adapter, and used by both structs' read and
       * write.
       */
      public val adapter: EnumAdapter<MeasurementTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The cluster's feature flags as five booleans, all off by default; toRaw converts them through
   * the companion adapter, and both equality and hashing go through that raw value.
   */
  public class Feature(
    public val directCurrent: Boolean = false,
    public val alternatingCurrent: Boolean = false,
    public val polyphasePower: Boolean = false,
    public val harmonics: Boolean = false,
    public val powerQuality: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality ignores instance identity and compares only the raw bits.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(directCurrent=$directCurrent, alternatingCurrent=$alternatingCurrent, polyphasePower=$polyphasePower, harmonics=$harmonics, powerQuality=$powerQuality)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Each flag owns one bit, 0x1, 0x2, 0x4, 0x8 and 0x10 in constructor order; for example
        // alternatingCurrent and harmonics set give bits 0x2 and 0x8 with the other three false.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.directCurrent
          bits[0x2uL] = value.alternatingCurrent
          bits[0x4uL] = value.polyphasePower
          bits[0x8uL] = value.harmonics
          bits[0x10uL] = value.powerQuality
          return bits
        }

        // Reads the same five masks back in constructor order, so converting a Feature to a Bitmap
        // and back restores its flags; Feature has no field for any other bit.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      /**
       * Names each of the five masks for descriptor-based access; it must list the same masks the
       * adapter uses.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("DirectCurrent", 0x1uL), 0x2uL to EnumEntry("AlternatingCurrent", 0x2uL), 0x4uL to EnumEntry("PolyphasePower", 0x4uL), 0x8uL to EnumEntry("Harmonics", 0x8uL), 0x10uL to EnumEntry("PowerQuality", 0x10uL))
      }
    }
  }

  /**
   * Accuracy over one span of measured values: rangeMin and rangeMax are required, while the
   * percent and fixed bounds are optional and default to OptionalValue.absent().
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
    public constructor() : this(0L, 0L, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    /**
     * The companion Adapter doubles as this struct's StructDescriptor.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag-to-property map matching StructFields and the adapter; optional fields come back as
     * their OptionalValue wrapper, not the inner value.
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
    /**
     * Field descriptors by tag; wireName is null for every entry here, so fieldName is the
     * constant's own name such as rangeMin, while the adapter reads with names such as RangeMin.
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
       * Indexes StructFields by tag for descriptor lookups; each struct below builds its fields
       * map the same way.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Rebuilds the struct from a field map. Every field must be present with its exact type: a
       * missing entry yields null, and casting null to Long or OptionalValue throws, so absent
       * optionals must be passed as OptionalValue.absent().
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeasurementAccuracyRangeStruct(fields[StructFields.rangeMin] as Long, fields[StructFields.rangeMax] as Long, fields[StructFields.percentMax] as OptionalValue<UShort>, fields[StructFields.percentMin] as OptionalValue<UShort>, fields[StructFields.percentTypical] as OptionalValue<UShort>, fields[StructFields.fixedMax] as OptionalValue<ULong>, fields[StructFields.fixedMin] as OptionalValue<ULong>, fields[StructFields.fixedTypical] as OptionalValue<ULong>)

      /**
       * Reads the fields directly with no unwrapping step; only the top-level attribute and event
       * adapters frame their payloads.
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
       * Writes tags 0 to 7 in order; each OptionalValue goes to the writer as-is, so the writer
       * decides how an absent one is handled.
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
   * Accuracy for one measurement type, holding its measured bounds and a list of per-range
   * accuracies; elements of the accuracy attribute at tag 2 have this type.
   */
  public data class MeasurementAccuracyStruct(
    public val measurementType: MeasurementTypeEnum = MeasurementTypeEnum.Unspecified,
    public val measured: Boolean = false,
    public val minMeasuredValue: Long = 0L,
    public val maxMeasuredValue: Long = 0L,
    public val accuracyRanges: List<MeasurementAccuracyRangeStruct> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this(MeasurementTypeEnum.Unspecified, false, 0L, 0L, emptyList())

    override val descriptor: StructDescriptor get() = Adapter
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
      measurementType(0u, "MeasurementTypeEnum", Type.Enum, MeasurementTypeEnum.enumDescriptor),
      measured(1u, "Boolean", Type.Boolean),
      minMeasuredValue(2u, "Long", Type.Long),
      maxMeasuredValue(3u, "Long", Type.Long),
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
        // Registers the nested adapter for tag 4, the accuracy ranges list; all five fields are
        // read with required getters, so none is optional.
        val p = reader.readPayload(mapOf(4u to MeasurementAccuracyRangeStruct.Adapter))
        return MeasurementAccuracyStruct(
          p.enum(MeasurementTypeEnum.adapter).get(0u, "MeasurementType"),
          p.boolean.get(1u, "Measured"),
          p.long.get(2u, "MinMeasuredValue"),
          p.long.get(3u, "MaxMeasuredValue"),
          p.struct(MeasurementAccuracyRangeStruct.Adapter) { MeasurementAccuracyRangeStruct() }.getList(4u, "AccuracyRanges"),
        )
      }

      /**
       * Mirrors read in tag order 0 to 4, writing accuracyRanges as a list of nested structs.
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
   * One harmonic entry with a required order and a nullable measurement; elements of both
   * harmonicCurrents and harmonicPhases, tags 15 and 16, have this type.
   */
  public data class HarmonicMeasurementStruct(
    public val order: UByte = 0u,
    public val measurement: Long? = null,
  ) : ClusterStruct {
    public constructor() : this(0u, null)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> order
        1u -> measurement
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
      order(0u, "UByte", Type.UByte),
      /**
       * The only StructFields entry in this file marked nullable, matching toStruct's cast to
       * Long?, which accepts null.
       */
      measurement(1u, "Long", Type.Long, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<HarmonicMeasurementStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        HarmonicMeasurementStruct(fields[StructFields.order] as UByte, fields[StructFields.measurement] as Long?)

      /**
       * measurement is read with getNullable while order uses get, matching the nullable property
       * type.
       */
      override fun read(reader: ClusterPayloadReader): HarmonicMeasurementStruct {
        val p = reader.readPayload()
        return HarmonicMeasurementStruct(
          p.ubyte.get(0u, "Order"),
          p.long.getNullable(1u, "Measurement"),
        )
      }

      /**
       * Writes order, then measurement, which may be null.
       */
      override fun write(writer: ClusterPayloadWriter, value: HarmonicMeasurementStruct) {
        writer.ubyte.write(0u, value.order)
        writer.long.write(1u, value.measurement)
      }
    }
  }

  /**
   * Min and max of one measurement type over a period, with optional timestamp (UInt) and system
   * time (ULong) marks for start, end, min and max; the ranges attribute and
   * MeasurementPeriodRanges both hold lists of it.
   */
  public data class MeasurementRangeStruct(
    public val measurementType: MeasurementTypeEnum = MeasurementTypeEnum.Unspecified,
    public val min: Long = 0L,
    public val max: Long = 0L,
    public val startTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val endTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val minTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val maxTimestamp: OptionalValue<UInt> = OptionalValue.absent(),
    public val startSystime: OptionalValue<ULong> = OptionalValue.absent(),
    public val endSystime: OptionalValue<ULong> = OptionalValue.absent(),
    public val minSystime: OptionalValue<ULong> = OptionalValue.absent(),
    public val maxSystime: OptionalValue<ULong> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(MeasurementTypeEnum.Unspecified, 0L, 0L, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 3 to 10 return OptionalValue wrappers rather than bare numbers.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measurementType
        1u -> min
        2u -> max
        3u -> startTimestamp
        4u -> endTimestamp
        5u -> minTimestamp
        6u -> maxTimestamp
        7u -> startSystime
        8u -> endSystime
        9u -> minSystime
        10u -> maxSystime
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
      measurementType(0u, "MeasurementTypeEnum", Type.Enum, MeasurementTypeEnum.enumDescriptor),
      min(1u, "Long", Type.Long),
      max(2u, "Long", Type.Long),
      startTimestamp(3u, "UInt", Type.UInt),
      endTimestamp(4u, "UInt", Type.UInt),
      minTimestamp(5u, "UInt", Type.UInt),
      maxTimestamp(6u, "UInt", Type.UInt),
      startSystime(7u, "ULong", Type.ULong),
      endSystime(8u, "ULong", Type.ULong),
      minSystime(9u, "ULong", Type.ULong),
      maxSystime(10u, "ULong", Type.ULong),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MeasurementRangeStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Same precondition as the other toStruct methods: measurementType, min and max must be
       * present, and each of the eight optional fields must be an OptionalValue, absent or not.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeasurementRangeStruct(fields[StructFields.measurementType] as MeasurementTypeEnum, fields[StructFields.min] as Long, fields[StructFields.max] as Long, fields[StructFields.startTimestamp] as OptionalValue<UInt>, fields[StructFields.endTimestamp] as OptionalValue<UInt>, fields[StructFields.minTimestamp] as OptionalValue<UInt>, fields[StructFields.maxTimestamp] as OptionalValue<UInt>, fields[StructFields.startSystime] as OptionalValue<ULong>, fields[StructFields.endSystime] as OptionalValue<ULong>, fields[StructFields.minSystime] as OptionalValue<ULong>, fields[StructFields.maxSystime] as OptionalValue<ULong>)

      /**
       * Reads the three required fields, then the eight optional ones in tag order 3 to 10.
       */
      override fun read(reader: ClusterPayloadReader): MeasurementRangeStruct {
        val p = reader.readPayload()
        return MeasurementRangeStruct(
          p.enum(MeasurementTypeEnum.adapter).get(0u, "MeasurementType"),
          p.long.get(1u, "Min"),
          p.long.get(2u, "Max"),
          p.uint.getOptional(3u, "StartTimestamp"),
          p.uint.getOptional(4u, "EndTimestamp"),
          p.uint.getOptional(5u, "MinTimestamp"),
          p.uint.getOptional(6u, "MaxTimestamp"),
          p.ulong.getOptional(7u, "StartSystime"),
          p.ulong.getOptional(8u, "EndSystime"),
          p.ulong.getOptional(9u, "MinSystime"),
          p.ulong.getOptional(10u, "MaxSystime"),
        )
      }

      /**
       * Mirrors read field by field; the tag numbers here, in read, in getFieldValueById and in
       * StructFields must stay identical.
       */
      override fun write(writer: ClusterPayloadWriter, value: MeasurementRangeStruct) {
        writer.enum(MeasurementTypeEnum.adapter).write(0u, value.measurementType)
        writer.long.write(1u, value.min)
        writer.long.write(2u, value.max)
        writer.uint.write(3u, value.startTimestamp)
        writer.uint.write(4u, value.endTimestamp)
        writer.uint.write(5u, value.minTimestamp)
        writer.uint.write(6u, value.maxTimestamp)
        writer.ulong.write(7u, value.startSystime)
        writer.ulong.write(8u, value.endSystime)
        writer.ulong.write(9u, value.minSystime)
        writer.ulong.write(10u, value.maxSystime)
      }
    }
  }

  /**
   * Event payload carrying a list of measurement ranges; unlike the nested structs it frames
   * itself with a scoped event id.
   */
  public data class MeasurementPeriodRanges(
    public val ranges: List<MeasurementRangeStruct> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> ranges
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
      ranges(0u, "MeasurementRangeStruct", Type.Struct, MeasurementRangeStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MeasurementPeriodRanges>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MeasurementPeriodRanges(fields[StructFields.ranges] as List<MeasurementRangeStruct>)

      override fun read(reader: ClusterPayloadReader): MeasurementPeriodRanges {
        // Unwraps against event id 0 of this cluster; write wraps with the same ScopedEventId, so
        // the two must change together.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        // Tag 0 holds MeasurementRangeStruct elements, so their adapter is registered for it.
        val p = reader.readPayload(mapOf(0u to MeasurementRangeStruct.Adapter))
        return MeasurementPeriodRanges(
          p.struct(MeasurementRangeStruct.Adapter) { MeasurementRangeStruct() }.getList(0u, "Ranges"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: MeasurementPeriodRanges) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.struct(MeasurementRangeStruct.Adapter).writeList(0u, value.ranges)
      }
    }
  }

}

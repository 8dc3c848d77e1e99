/*
 * Maps the Matter cluster with id 0x0098 onto Kotlin types and converts them to and from cluster
 * payloads. It covers an attribute set, several enums, a feature bitmap, data structs, four events
 * and eight command requests. Each struct-like type pairs its values with a companion Adapter that
 * reads them from a ClusterPayloadReader and writes them to a ClusterPayloadWriter by numeric tag,
 * and that also acts as a StructDescriptor listing its fields. Nested structs are decoded through
 * a tag-to-adapter map passed to readPayload. Attribute, event and command payloads are wrapped or
 * unwrapped with a cluster, event or request id before their fields are handled; nested structs
 * never are.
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

/** The DeviceEnergyManagement cluster (0x0098): its attributes, commands, events and types. */
public object DeviceEnergyManagementTrait {
  /**
   * The cluster id everything below depends on. Enum and bitmap traitIds are taken from it, and
   * every attribute, event and command wrapper is built from it, so changing it moves every
   * payload in this file to a different cluster.
   */
  public val id: ClusterId = ClusterId(0x0098u, "DeviceEnergyManagement")

  /**
   * Read-only view of the cluster's attribute values. The eight cluster attributes at tags 0 to 7
   * are nullable, so null covers both an attribute that was missing from the payload and one
   * present with a null value; only attributeList tells these apart. The five global attributes at
   * tags 65528 to 65533 are non-null and are always read and always written.
   */
  public interface Attributes : ClusterStruct {
    public val esaType: ESATypeEnum?
    public val esaCanGenerate: Boolean?
    public val esaState: ESAStateEnum?
    public val absMinPower: Long?
    public val absMaxPower: Long?
    public val powerAdjustmentCapability: PowerAdjustCapabilityStruct?
    public val forecast: ForecastStruct?
    public val optOutState: OptOutStateEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    // Ids the value claims to hold. The strict write path consults it to choose which of tags 0 to
    // 7 to emit, and the reader fills it from the tags actually found rather than from tag 65531
    // of the payload.
    public val attributeList: List<UInt>
    // Feature flags decoded from the bitmap at tag 65532; the bit masks are defined in Feature's
    // adapter.
    public val featureMap: Feature
    // Read with a plain get at tag 65533, so it is expected in every attribute payload;
    // AttributesImpl defaults it to 1.
    public val clusterRevision: UShort

    // The descriptor comes from DeviceEnergyManagement.Attribute rather than from a companion in
    // this file, so attribute field metadata is maintained with that object, not here.
    override val descriptor: StructDescriptor
      get() = DeviceEnergyManagement.Attribute.structDescriptor

    // Uses the same tags as read and write. Any other tag, including 65530 which is absent from
    // the list, yields null, and that null cannot be told apart from an attribute whose value is
    // null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> esaType
        1u -> esaCanGenerate
        2u -> esaState
        3u -> absMinPower
        4u -> absMaxPower
        5u -> powerAdjustmentCapability
        6u -> forecast
        7u -> optOutState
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
       * The cluster envelope is unwrapped before readPayload, so the reader must sit at a payload
       * tagged with this cluster's id. The map passed to readPayload names adapters for tags 5 and
       * 6, the only struct-valued attributes.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload(mapOf(5u to PowerAdjustCapabilityStruct.Adapter, 6u to ForecastStruct.Adapter))
        val found = mutableListOf<UInt>()
        // Each getOptionalNullable result is checked with isPresent, and the tag joins found on
        // that check alone, whatever the value is. Tags 0 to 7 are checked in ascending order, so
        // found stays sorted.
        val esaType = p.enum(ESATypeEnum.adapter).getOptionalNullable(0u, "EsaType")
        if (esaType.isPresent) found.add(0u)
        val esaCanGenerate = p.boolean.getOptionalNullable(1u, "EsaCanGenerate")
        if (esaCanGenerate.isPresent) found.add(1u)
        val esaState = p.enum(ESAStateEnum.adapter).getOptionalNullable(2u, "EsaState")
        if (esaState.isPresent) found.add(2u)
        val absMinPower = p.long.getOptionalNullable(3u, "AbsMinPower")
        if (absMinPower.isPresent) found.add(3u)
        val absMaxPower = p.long.getOptionalNullable(4u, "AbsMaxPower")
        if (absMaxPower.isPresent) found.add(4u)
        // p.struct takes the nested adapter and a factory for a default instance.
        // PowerAdjustCapabilityStruct() and ForecastStruct() are those factories, which is one
        // place their no-argument constructors are used.
        val powerAdjustmentCapability = p.struct(PowerAdjustCapabilityStruct.Adapter) { PowerAdjustCapabilityStruct() }.getOptionalNullable(5u, "PowerAdjustmentCapability")
        if (powerAdjustmentCapability.isPresent) found.add(5u)
        val forecast = p.struct(ForecastStruct.Adapter) { ForecastStruct() }.getOptionalNullable(6u, "Forecast")
        if (forecast.isPresent) found.add(6u)
        val optOutState = p.enum(OptOutStateEnum.adapter).getOptionalNullable(7u, "OptOutState")
        if (optOutState.isPresent) found.add(7u)
        // getOrNull folds absent and null into the same null, so after this point only
        // attributeList records which of tags 0 to 7 were in the payload. Example: a payload with
        // just tags 0 and 3 among them yields attributeList [0, 3, 65528, 65529, 65531, 65532,
        // 65533], with the five global ids (written here in hex) appended after the found ones.
        return AttributesImpl(
          esaType.getOrNull(),
          esaCanGenerate.getOrNull(),
          esaState.getOrNull(),
          absMinPower.getOrNull(),
          absMaxPower.getOrNull(),
          powerAdjustmentCapability.getOrNull(),
          forecast.getOrNull(),
          optOutState.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A MutableAttributes value is handed to its own adapter, and nothing else is written on
       * this path. Otherwise the order is: cluster wrapper, then tags 0 to 7 ascending, then the
       * five global attributes, which are written without any check.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strictOperationValidation off, every one of tags 0 to 7 is written, nulls included.
        // With it on, only tags listed in attributeList are written. Example: strict mode with
        // attributeList [2, 65528, 65529, 65531, 65532, 65533] writes esaState and none of the
        // other seven.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(ESATypeEnum.adapter).write(0u, value.esaType)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.boolean.write(1u, value.esaCanGenerate)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(ESAStateEnum.adapter).write(2u, value.esaState)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.long.write(3u, value.absMinPower)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.long.write(4u, value.absMaxPower)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.struct(PowerAdjustCapabilityStruct.Adapter).write(5u, value.powerAdjustmentCapability)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.struct(ForecastStruct.Adapter).write(6u, value.forecast)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.enum(OptOutStateEnum.adapter).write(7u, value.optOutState)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written exactly as held. Under strict validation it therefore names the
        // same tags among 0 to 7 that were emitted above.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for the attribute values, open so MutableAttributes can extend it. Built with no
   * arguments, it claims all thirteen ids in attributeList while holding null at each of tags 0 to
   * 7, empty command lists, no features and clusterRevision 1. A strict write of such an instance
   * therefore asks the writer to write all eight tags, each as null.
   */
  public open class AttributesImpl(
    override val esaType: ESATypeEnum? = null,
    override val esaCanGenerate: Boolean? = null,
    override val esaState: ESAStateEnum? = null,
    override val absMinPower: Long? = null,
    override val absMaxPower: Long? = null,
    override val powerAdjustmentCapability: PowerAdjustCapabilityStruct? = null,
    override val forecast: ForecastStruct? = null,
    override val optOutState: OptOutStateEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies the thirteen properties from any Attributes in declaration order; MutableAttributes
     * snapshots a value this way. The list references are passed through as they are.
     */
    public constructor(other: Attributes) : this(other.esaType, other.esaCanGenerate, other.esaState, other.absMinPower, other.absMaxPower, other.powerAdjustmentCapability, other.forecast, other.optOutState, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equality is by value over all thirteen properties and accepts any Attributes, not only
     * AttributesImpl. A read result therefore equals a hand-built instance with the same values,
     * as long as attributeList matches too.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        esaType == other.esaType &&
        esaCanGenerate == other.esaCanGenerate &&
        esaState == other.esaState &&
        absMinPower == other.absMinPower &&
        absMaxPower == other.absMaxPower &&
        powerAdjustmentCapability == other.powerAdjustmentCapability &&
        forecast == other.forecast &&
        optOutState == other.optOutState &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same thirteen values, in the same order equals compares them, through a list, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(esaType, esaCanGenerate, esaState, absMinPower, absMaxPower, powerAdjustmentCapability, forecast, optOutState, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints every property by name; nested structs and the Feature bitmap print through their own
     * toString.
     */
    override fun toString(): String = "DeviceEnergyManagement(esaType=$esaType, esaCanGenerate=$esaCanGenerate, esaState=$esaState, absMinPower=$absMinPower, absMaxPower=$absMaxPower, powerAdjustmentCapability=$powerAdjustmentCapability, forecast=$forecast, optOutState=$optOutState, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * read goes through Attributes.Adapter.read and copies the result. It therefore unwraps the
     * same cluster envelope and fills attributeList from the tags found, just as that reader does.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes the cluster wrapper and no attribute fields. Attributes.Adapter.write routes every
       * MutableAttributes here, so such a value never has its fields written on that path.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Cost kinds with codes 0 to 3, plus UnknownValue at ULong.MAX_VALUE, far above every defined
   * code. Used only by CostStruct.costType, which defaults to Financial at 0.
   */
  public enum class CostTypeEnum(override val value: ULong) : ClusterEnum {
    Financial(0uL),
    GhgEmissions(1uL),
    Comfort(2uL),
    Temperature(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Computed from the cluster id on each access, so every enum here and the Feature bitmap
     * report the same trait.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CostTypeEnum"

    public companion object {
      /**
       * Built from values(), which holds every entry in declaration order, UnknownValue included.
       */
      public val adapter: EnumAdapter<CostTypeEnum> = EnumAdapter(values())
      /**
       * Names the enum with the same string as typeName and keys its entries by ULong through
       * toEnumDescriptor over entries. Adding an entry above updates both the adapter and this map
       * with no other change.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CostTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Device kinds for the esaType attribute at tag 0. Codes 0 to 13 are contiguous, Other jumps to
   * 255, and UnknownValue sits at ULong.MAX_VALUE, so a new code between 14 and 254 would not
   * collide with any entry.
   */
  public enum class ESATypeEnum(override val value: ULong) : ClusterEnum {
    Evse(0uL),
    SpaceHeating(1uL),
    WaterHeating(2uL),
    SpaceCooling(3uL),
    SpaceHeatingCooling(4uL),
    BatteryStorage(5uL),
    SolarPv(6uL),
    FridgeFreezer(7uL),
    WashingMachine(8uL),
    Dishwasher(9uL),
    Cooking(10uL),
    HomeWaterPump(11uL),
    IrrigationWaterPump(12uL),
    PoolPump(13uL),
    Other(255uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ESATypeEnum"

    public companion object {
      public val adapter: EnumAdapter<ESATypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ESATypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Five states with codes 0 to 4 for the esaState attribute at tag 2, plus UnknownValue.
   */
  public enum class ESAStateEnum(override val value: ULong) : ClusterEnum {
    Offline(0uL),
    Online(1uL),
    Fault(2uL),
    PowerAdjustActive(3uL),
    Paused(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ESAStateEnum"

    public companion object {
      public val adapter: EnumAdapter<ESAStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ESAStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes 0 to 3 for the optOutState attribute at tag 7, plus UnknownValue.
   */
  public enum class OptOutStateEnum(override val value: ULong) : ClusterEnum {
    NoOptOut(0uL),
    LocalOptOut(1uL),
    GridOptOut(2uL),
    OptOut(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OptOutStateEnum"

    public companion object {
      public val adapter: EnumAdapter<OptOutStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OptOutStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Cause carried by the PowerAdjustEnd and Resumed events at field tag 0. Its Offline has code 1
   * while ESAStateEnum.Offline is 0, and Fault is 2 in both, so the two enums cannot be converted
   * by number.
   */
  public enum class CauseEnum(override val value: ULong) : ClusterEnum {
    NormalCompletion(0uL),
    Offline(1uL),
    Fault(2uL),
    UserOptOut(3uL),
    Cancelled(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CauseEnum"

    public companion object {
      public val adapter: EnumAdapter<CauseEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CauseEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Two codes, carried as the cause field of every command request that has fields. Each of those
   * five requests reads and writes it with AdjustmentCauseEnum.adapter at its last tag.
   */
  public enum class AdjustmentCauseEnum(override val value: ULong) : ClusterEnum {
    LocalOptimization(0uL),
    GridOptimization(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AdjustmentCauseEnum"

    public companion object {
      public val adapter: EnumAdapter<AdjustmentCauseEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AdjustmentCauseEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Reason codes for ForecastStruct.forecastUpdateReason. LocalOptimization and GridOptimization
   * are 1 and 2 here but 0 and 1 in AdjustmentCauseEnum, so a cause cannot be copied across by its
   * number.
   */
  public enum class ForecastUpdateReasonEnum(override val value: ULong) : ClusterEnum {
    InternalOptimization(0uL),
    LocalOptimization(1uL),
    GridOptimization(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ForecastUpdateReasonEnum"

    public companion object {
      public val adapter: EnumAdapter<ForecastUpdateReasonEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ForecastUpdateReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Reason carried by PowerAdjustCapabilityStruct.cause; NoAdjustment at code 0 is that struct's
   * default.
   */
  public enum class PowerAdjustReasonEnum(override val value: ULong) : ClusterEnum {
    NoAdjustment(0uL),
    LocalOptimizationAdjustment(1uL),
    GridOptimizationAdjustment(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "PowerAdjustReasonEnum"

    public companion object {
      public val adapter: EnumAdapter<PowerAdjustReasonEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "PowerAdjustReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Seven feature flags, each stored at its own single-bit mask from 0x1 to 0x40. All default to
   * false, and Feature() is the featureMap of an AttributesImpl built without arguments.
   */
  public class Feature(
    public val powerAdjustment: Boolean = false,
    public val powerForecastReporting: Boolean = false,
    public val stateForecastReporting: Boolean = false,
    public val startTimeAdjustment: Boolean = false,
    public val pausable: Boolean = false,
    public val forecastAdjustment: Boolean = false,
    public val constraintBasedAdjustment: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the companion adapter, so the mask table in adapter.toRaw is the only place the
     * raw value comes from; equals and hashCode both depend on it.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw values, not the seven booleans one by one. Example: Feature(powerAdjustment =
     * true, pausable = true) sets masks 0x1 and 0x10, and equals any other Feature with exactly
     * those two masks set.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    /**
     * Hashes the raw value, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(powerAdjustment=$powerAdjustment, powerForecastReporting=$powerForecastReporting, stateForecastReporting=$stateForecastReporting, startTimeAdjustment=$startTimeAdjustment, pausable=$pausable, forecastAdjustment=$forecastAdjustment, constraintBasedAdjustment=$constraintBasedAdjustment)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          // Each flag maps to its own mask from 0x1 up to 0x40, doubling each step, so no two
          // flags share a bit.
          val bits = MutableBitmap()
          bits[0x1uL] = value.powerAdjustment
          bits[0x2uL] = value.powerForecastReporting
          bits[0x4uL] = value.stateForecastReporting
          bits[0x8uL] = value.startTimeAdjustment
          bits[0x10uL] = value.pausable
          bits[0x20uL] = value.forecastAdjustment
          bits[0x40uL] = value.constraintBasedAdjustment
          return bits
        }

        // Passes the flags by position, so the mask order 0x1 through 0x40 has to follow the
        // constructor's parameter order. Swapping two parameters would swap their bits on every
        // read.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL], value[0x20uL], value[0x40uL])
      }
      /**
       * Names each mask for display. This map is separate from adapter.toRaw and toRuntime, so a
       * mask changed there has to be changed here as well.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("PowerAdjustment", 0x1uL), 0x2uL to EnumEntry("PowerForecastReporting", 0x2uL), 0x4uL to EnumEntry("StateForecastReporting", 0x4uL), 0x8uL to EnumEntry("StartTimeAdjustment", 0x8uL), 0x10uL to EnumEntry("Pausable", 0x10uL), 0x20uL to EnumEntry("ForecastAdjustment", 0x20uL), 0x40uL to EnumEntry("ConstraintBasedAdjustment", 0x40uL))
      }
    }
  }

  /**
   * One cost entry inside SlotStruct.costs. costType, value and decimalPoints are always present.
   * currency is an OptionalValue, absent by default, so a missing currency stays distinct from any
   * number.
   */
  public data class CostStruct(
    public val costType: CostTypeEnum = CostTypeEnum.Financial,
    public val value: Int = 0,
    public val decimalPoints: UByte = 0u,
    public val currency: OptionalValue<UShort> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Gives the same values as the defaults. SlotStruct's reader passes CostStruct() to p.struct
     * as the default factory for tag 13.
     */
    public constructor() : this(CostTypeEnum.Financial, 0, 0u, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 3 match the read, write and StructFields tags. currency comes back as the
     * OptionalValue itself, not unwrapped.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> costType
        1u -> value
        2u -> decimalPoints
        3u -> currency
        else -> null
      }
    /**
     * Field metadata keyed by the same tags as read and write. No entry passes wireName, so
     * fieldName is the Kotlin constant name, such as costType, rather than the capitalized names
     * given to the get calls in read.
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
      costType(0u, "CostTypeEnum", Type.Enum, CostTypeEnum.enumDescriptor),
      `value`(1u, "Int", Type.Int),
      decimalPoints(2u, "UByte", Type.UByte),
      currency(3u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CostStruct>, StructDescriptor {
      /**
       * toDescriptorMap over every StructFields entry gives a map keyed by tag. toStruct, by
       * contrast, looks its values up by the Field entries themselves.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CostStruct(fields[StructFields.costType] as CostTypeEnum, fields[StructFields.`value`] as Int, fields[StructFields.decimalPoints] as UByte, fields[StructFields.currency] as OptionalValue<UShort>)

      /**
       * readPayload takes no adapter map because CostStruct has no nested structs, and there is no
       * unwrap because it only occurs inside another payload. getOptional at tag 3 keeps an absent
       * currency absent instead of inventing a default.
       */
      override fun read(reader: ClusterPayloadReader): CostStruct {
        val p = reader.readPayload()
        return CostStruct(
          p.enum(CostTypeEnum.adapter).get(0u, "CostType"),
          p.int.get(1u, "Value"),
          p.ubyte.get(2u, "DecimalPoints"),
          p.ushort.getOptional(3u, "Currency"),
        )
      }

      /**
       * Writes tags 0 to 3 in ascending order, with no wrapper, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CostStruct) {
        writer.enum(CostTypeEnum.adapter).write(0u, value.costType)
        writer.int.write(1u, value.value)
        writer.ubyte.write(2u, value.decimalPoints)
        writer.ushort.write(3u, value.currency)
      }
    }
  }

  /**
   * One power range with a duration range; all four fields are required. The powers are signed
   * Long and the durations unsigned UInt, and the code sets no ordering rule between each min and
   * max.
   */
  public data class PowerAdjustStruct(
    public val minPower: Long = 0L,
    public val maxPower: Long = 0L,
    public val minDuration: UInt = 0u,
    public val maxDuration: UInt = 0u,
  ) : ClusterStruct {
    /**
     * PowerAdjustCapabilityStruct's reader passes PowerAdjustStruct() to p.struct as the default
     * factory for tag 0.
     */
    public constructor() : this(0L, 0L, 0u, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> minPower
        1u -> maxPower
        2u -> minDuration
        3u -> maxDuration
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
      minPower(0u, "Long", Type.Long),
      maxPower(1u, "Long", Type.Long),
      minDuration(2u, "UInt", Type.UInt),
      maxDuration(3u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PowerAdjustStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts in declaration order: Long, Long, UInt, UInt. A missing or wrongly typed entry
       * throws at its cast.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerAdjustStruct(fields[StructFields.minPower] as Long, fields[StructFields.maxPower] as Long, fields[StructFields.minDuration] as UInt, fields[StructFields.maxDuration] as UInt)

      /**
       * All four tags go through get, so none is optional. There is no unwrap because the struct
       * only occurs as a list element inside PowerAdjustCapabilityStruct.
       */
      override fun read(reader: ClusterPayloadReader): PowerAdjustStruct {
        val p = reader.readPayload()
        return PowerAdjustStruct(
          p.long.get(0u, "MinPower"),
          p.long.get(1u, "MaxPower"),
          p.uint.get(2u, "MinDuration"),
          p.uint.get(3u, "MaxDuration"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PowerAdjustStruct) {
        writer.long.write(0u, value.minPower)
        writer.long.write(1u, value.maxPower)
        writer.uint.write(2u, value.minDuration)
        writer.uint.write(3u, value.maxDuration)
      }
    }
  }

  /**
   * Value of attribute tag 5. powerAdjustCapability is a nullable list, so null and an empty list
   * are separate states; cause defaults to NoAdjustment.
   */
  public data class PowerAdjustCapabilityStruct(
    public val powerAdjustCapability: List<PowerAdjustStruct>? = null,
    public val cause: PowerAdjustReasonEnum = PowerAdjustReasonEnum.NoAdjustment,
  ) : ClusterStruct {
    /**
     * Leaves the list null rather than empty. Attributes.Adapter.read passes
     * PowerAdjustCapabilityStruct() to p.struct as the default factory for tag 5.
     */
    public constructor() : this(null, PowerAdjustReasonEnum.NoAdjustment)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> powerAdjustCapability
        1u -> cause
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
       * Marked both isList and isNullable, matching the List<PowerAdjustStruct>? property. Its
       * descriptor is PowerAdjustStruct.Adapter, through which generic code can reach the nested
       * fields.
       */
      powerAdjustCapability(0u, "PowerAdjustStruct", Type.Struct, PowerAdjustStruct.Adapter, isList = true, isNullable = true),
      cause(1u, "PowerAdjustReasonEnum", Type.Enum, PowerAdjustReasonEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PowerAdjustCapabilityStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerAdjustCapabilityStruct(fields[StructFields.powerAdjustCapability] as List<PowerAdjustStruct>?, fields[StructFields.cause] as PowerAdjustReasonEnum)

      override fun read(reader: ClusterPayloadReader): PowerAdjustCapabilityStruct {
        // Ties tag 0 to PowerAdjustStruct.Adapter so readPayload can decode the nested elements.
        // getNullableList then keeps a null list null instead of turning it empty.
        val p = reader.readPayload(mapOf(0u to PowerAdjustStruct.Adapter))
        return PowerAdjustCapabilityStruct(
          p.struct(PowerAdjustStruct.Adapter) { PowerAdjustStruct() }.getNullableList(0u, "PowerAdjustCapability"),
          p.enum(PowerAdjustReasonEnum.adapter).get(1u, "Cause"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PowerAdjustCapabilityStruct) {
        // writeList receives the nullable list unchanged, the counterpart of getNullableList in
        // read.
        writer.struct(PowerAdjustStruct.Adapter).writeList(0u, value.powerAdjustCapability)
        writer.enum(PowerAdjustReasonEnum.adapter).write(1u, value.cause)
      }
    }
  }

  /**
   * One slot of a forecast. Tags 0 to 4 are required UInt durations and times. Tags 5 to 17 are
   * each an OptionalValue, absent by default, so a slot carries only the optional fields given to
   * it. costs at tag 13 is the only nested struct, an optional list of CostStruct.
   */
  public data class SlotStruct(
    public val minDuration: UInt = 0u,
    public val maxDuration: UInt = 0u,
    public val defaultDuration: UInt = 0u,
    public val elapsedSlotTime: UInt = 0u,
    public val remainingSlotTime: UInt = 0u,
    public val slotIsPausable: OptionalValue<Boolean> = OptionalValue.absent(),
    public val minPauseDuration: OptionalValue<UInt> = OptionalValue.absent(),
    public val maxPauseDuration: OptionalValue<UInt> = OptionalValue.absent(),
    public val manufacturerEsaState: OptionalValue<UShort> = OptionalValue.absent(),
    public val nominalPower: OptionalValue<Long> = OptionalValue.absent(),
    public val minPower: OptionalValue<Long> = OptionalValue.absent(),
    public val maxPower: OptionalValue<Long> = OptionalValue.absent(),
    public val nominalEnergy: OptionalValue<Long> = OptionalValue.absent(),
    public val costs: OptionalValue<List<CostStruct>> = OptionalValue.absent(),
    public val minPowerAdjustment: OptionalValue<Long> = OptionalValue.absent(),
    public val maxPowerAdjustment: OptionalValue<Long> = OptionalValue.absent(),
    public val minDurationAdjustment: OptionalValue<UInt> = OptionalValue.absent(),
    public val maxDurationAdjustment: OptionalValue<UInt> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Five zeros and thirteen absents, matching the defaults. ForecastStruct's reader passes
     * SlotStruct() to p.struct as the default factory for tag 7.
     */
    public constructor() : this(0u, 0u, 0u, 0u, 0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Optional fields come back still wrapped in their OptionalValue, so a caller must check
     * presence rather than test the result for null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> minDuration
        1u -> maxDuration
        2u -> defaultDuration
        3u -> elapsedSlotTime
        4u -> remainingSlotTime
        5u -> slotIsPausable
        6u -> minPauseDuration
        7u -> maxPauseDuration
        8u -> manufacturerEsaState
        9u -> nominalPower
        10u -> minPower
        11u -> maxPower
        12u -> nominalEnergy
        13u -> costs
        14u -> minPowerAdjustment
        15u -> maxPowerAdjustment
        16u -> minDurationAdjustment
        17u -> maxDurationAdjustment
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
      minDuration(0u, "UInt", Type.UInt),
      maxDuration(1u, "UInt", Type.UInt),
      defaultDuration(2u, "UInt", Type.UInt),
      elapsedSlotTime(3u, "UInt", Type.UInt),
      remainingSlotTime(4u, "UInt", Type.UInt),
      slotIsPausable(5u, "Boolean", Type.Boolean),
      minPauseDuration(6u, "UInt", Type.UInt),
      maxPauseDuration(7u, "UInt", Type.UInt),
      manufacturerEsaState(8u, "UShort", Type.UShort),
      nominalPower(9u, "Long", Type.Long),
      minPower(10u, "Long", Type.Long),
      maxPower(11u, "Long", Type.Long),
      nominalEnergy(12u, "Long", Type.Long),
      /**
       * isList is true, but the descriptor has no optional flag. That tags 5 to 17 are optional
       * shows only in the property types and in the getOptional calls in read.
       */
      costs(13u, "CostStruct", Type.Struct, CostStruct.Adapter, isList = true),
      minPowerAdjustment(14u, "Long", Type.Long),
      maxPowerAdjustment(15u, "Long", Type.Long),
      minDurationAdjustment(16u, "UInt", Type.UInt),
      maxDurationAdjustment(17u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SlotStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Eighteen positional casts. Every optional field must still appear in the map as an
       * OptionalValue, absent or not, because a missing key casts null to a non-null OptionalValue
       * and throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SlotStruct(fields[StructFields.minDuration] as UInt, fields[StructFields.maxDuration] as UInt, fields[StructFields.defaultDuration] as UInt, fields[StructFields.elapsedSlotTime] as UInt, fields[StructFields.remainingSlotTime] as UInt, fields[StructFields.slotIsPausable] as OptionalValue<Boolean>, fields[StructFields.minPauseDuration] as OptionalValue<UInt>, fields[StructFields.maxPauseDuration] as OptionalValue<UInt>, fields[StructFields.manufacturerEsaState] as OptionalValue<UShort>, fields[StructFields.nominalPower] as OptionalValue<Long>, fields[StructFields.minPower] as OptionalValue<Long>, fields[StructFields.maxPower] as OptionalValue<Long>, fields[StructFields.nominalEnergy] as OptionalValue<Long>, fields[StructFields.costs] as OptionalValue<List<CostStruct>>, fields[StructFields.minPowerAdjustment] as OptionalValue<Long>, fields[StructFields.maxPowerAdjustment] as OptionalValue<Long>, fields[StructFields.minDurationAdjustment] as OptionalValue<UInt>, fields[StructFields.maxDurationAdjustment] as OptionalValue<UInt>)

      /**
       * Only tag 13 needs an entry in the adapter map; the other seventeen tags are scalars. Tags
       * 0 to 4 use get, and all later tags use getOptional or getOptionalList.
       */
      override fun read(reader: ClusterPayloadReader): SlotStruct {
        val p = reader.readPayload(mapOf(13u to CostStruct.Adapter))
        return SlotStruct(
          p.uint.get(0u, "MinDuration"),
          p.uint.get(1u, "MaxDuration"),
          p.uint.get(2u, "DefaultDuration"),
          p.uint.get(3u, "ElapsedSlotTime"),
          p.uint.get(4u, "RemainingSlotTime"),
          p.boolean.getOptional(5u, "SlotIsPausable"),
          p.uint.getOptional(6u, "MinPauseDuration"),
          p.uint.getOptional(7u, "MaxPauseDuration"),
          p.ushort.getOptional(8u, "ManufacturerEsaState"),
          p.long.getOptional(9u, "NominalPower"),
          p.long.getOptional(10u, "MinPower"),
          p.long.getOptional(11u, "MaxPower"),
          p.long.getOptional(12u, "NominalEnergy"),
          p.struct(CostStruct.Adapter) { CostStruct() }.getOptionalList(13u, "Costs"),
          p.long.getOptional(14u, "MinPowerAdjustment"),
          p.long.getOptional(15u, "MaxPowerAdjustment"),
          p.uint.getOptional(16u, "MinDurationAdjustment"),
          p.uint.getOptional(17u, "MaxDurationAdjustment"),
        )
      }

      /**
       * Writes all eighteen tags in ascending order. Optional ones are passed as OptionalValue,
       * and the costs list goes through the CostStruct adapter.
       */
      override fun write(writer: ClusterPayloadWriter, value: SlotStruct) {
        writer.uint.write(0u, value.minDuration)
        writer.uint.write(1u, value.maxDuration)
        writer.uint.write(2u, value.defaultDuration)
        writer.uint.write(3u, value.elapsedSlotTime)
        writer.uint.write(4u, value.remainingSlotTime)
        writer.boolean.write(5u, value.slotIsPausable)
        writer.uint.write(6u, value.minPauseDuration)
        writer.uint.write(7u, value.maxPauseDuration)
        writer.ushort.write(8u, value.manufacturerEsaState)
        writer.long.write(9u, value.nominalPower)
        writer.long.write(10u, value.minPower)
        writer.long.write(11u, value.maxPower)
        writer.long.write(12u, value.nominalEnergy)
        writer.struct(CostStruct.Adapter).writeList(13u, value.costs)
        writer.long.write(14u, value.minPowerAdjustment)
        writer.long.write(15u, value.maxPowerAdjustment)
        writer.uint.write(16u, value.minDurationAdjustment)
        writer.uint.write(17u, value.maxDurationAdjustment)
      }
    }
  }

  /**
   * Value of attribute tag 6. Its fields take four shapes. forecastId, startTime, endTime,
   * isPausable, slots and forecastUpdateReason are required. activeSlotNumber is required but
   * nullable. latestEndTime is optional. earliestStartTime is optional and nullable, with three
   * states: absent, present as null, or present with a number.
   */
  public data class ForecastStruct(
    public val forecastId: UInt = 0u,
    public val activeSlotNumber: UShort? = null,
    public val startTime: UInt = 0u,
    public val endTime: UInt = 0u,
    public val earliestStartTime: OptionalValue<UInt?> = OptionalValue.absent(),
    public val latestEndTime: OptionalValue<UInt> = OptionalValue.absent(),
    public val isPausable: Boolean = false,
    public val slots: List<SlotStruct> = emptyList(),
    public val forecastUpdateReason: ForecastUpdateReasonEnum = ForecastUpdateReasonEnum.InternalOptimization,
  ) : ClusterStruct {
    /**
     * Null activeSlotNumber and no slots. Attributes.Adapter.read passes ForecastStruct() to
     * p.struct as the default factory for tag 6.
     */
    public constructor() : this(0u, null, 0u, 0u, OptionalValue.absent(), OptionalValue.absent(), false, emptyList(), ForecastUpdateReasonEnum.InternalOptimization)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> forecastId
        1u -> activeSlotNumber
        2u -> startTime
        3u -> endTime
        4u -> earliestStartTime
        5u -> latestEndTime
        6u -> isPausable
        7u -> slots
        8u -> forecastUpdateReason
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
      forecastId(0u, "UInt", Type.UInt),
      /**
       * isNullable marks the one required field that may be null. The descriptor has no optional
       * flag, so latestEndTime at tag 5 looks here like any required UInt.
       */
      activeSlotNumber(1u, "UShort", Type.UShort, isNullable = true),
      startTime(2u, "UInt", Type.UInt),
      endTime(3u, "UInt", Type.UInt),
      earliestStartTime(4u, "UInt", Type.UInt, isNullable = true),
      latestEndTime(5u, "UInt", Type.UInt),
      isPausable(6u, "Boolean", Type.Boolean),
      slots(7u, "SlotStruct", Type.Struct, SlotStruct.Adapter, isList = true),
      forecastUpdateReason(8u, "ForecastUpdateReasonEnum", Type.Enum, ForecastUpdateReasonEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ForecastStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ForecastStruct(fields[StructFields.forecastId] as UInt, fields[StructFields.activeSlotNumber] as UShort?, fields[StructFields.startTime] as UInt, fields[StructFields.endTime] as UInt, fields[StructFields.earliestStartTime] as OptionalValue<UInt?>, fields[StructFields.latestEndTime] as OptionalValue<UInt>, fields[StructFields.isPausable] as Boolean, fields[StructFields.slots] as List<SlotStruct>, fields[StructFields.forecastUpdateReason] as ForecastUpdateReasonEnum)

      override fun read(reader: ClusterPayloadReader): ForecastStruct {
        // Tag 7 maps to SlotStruct.Adapter, which in turn maps its own tag 13 to
        // CostStruct.Adapter. A forecast therefore decodes three struct levels deep: forecast,
        // then slots, then costs.
        val p = reader.readPayload(mapOf(7u to SlotStruct.Adapter))
        // Each field shape has its own getter: get, getNullable, getOptional or
        // getOptionalNullable, chosen to match the property type. Changing a field's shape means
        // changing both the property and its getter here.
        return ForecastStruct(
          p.uint.get(0u, "ForecastId"),
          p.ushort.getNullable(1u, "ActiveSlotNumber"),
          p.uint.get(2u, "StartTime"),
          p.uint.get(3u, "EndTime"),
          p.uint.getOptionalNullable(4u, "EarliestStartTime"),
          p.uint.getOptional(5u, "LatestEndTime"),
          p.boolean.get(6u, "IsPausable"),
          p.struct(SlotStruct.Adapter) { SlotStruct() }.getList(7u, "Slots"),
          p.enum(ForecastUpdateReasonEnum.adapter).get(8u, "ForecastUpdateReason"),
        )
      }

      /**
       * activeSlotNumber is passed as a nullable value and earliestStartTime as an
       * OptionalValue<UInt?>. The tags written, 0 to 8, match read one for one.
       */
      override fun write(writer: ClusterPayloadWriter, value: ForecastStruct) {
        writer.uint.write(0u, value.forecastId)
        writer.ushort.write(1u, value.activeSlotNumber)
        writer.uint.write(2u, value.startTime)
        writer.uint.write(3u, value.endTime)
        writer.uint.write(4u, value.earliestStartTime)
        writer.uint.write(5u, value.latestEndTime)
        writer.boolean.write(6u, value.isPausable)
        writer.struct(SlotStruct.Adapter).writeList(7u, value.slots)
        writer.enum(ForecastUpdateReasonEnum.adapter).write(8u, value.forecastUpdateReason)
      }
    }
  }

  /**
   * One constraint in a RequestConstraintBasedForecast request. startTime and duration are
   * required; nominalPower, maximumEnergy and loadControl are optional. loadControl is a signed
   * Byte, the only Byte-typed field in this file.
   */
  public data class ConstraintsStruct(
    public val startTime: UInt = 0u,
    public val duration: UInt = 0u,
    public val nominalPower: OptionalValue<Long> = OptionalValue.absent(),
    public val maximumEnergy: OptionalValue<Long> = OptionalValue.absent(),
    public val loadControl: OptionalValue<Byte> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0u, 0u, OptionalValue.absent(), OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> startTime
        1u -> duration
        2u -> nominalPower
        3u -> maximumEnergy
        4u -> loadControl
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
      startTime(0u, "UInt", Type.UInt),
      duration(1u, "UInt", Type.UInt),
      nominalPower(2u, "Long", Type.Long),
      maximumEnergy(3u, "Long", Type.Long),
      loadControl(4u, "Byte", Type.Byte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ConstraintsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ConstraintsStruct(fields[StructFields.startTime] as UInt, fields[StructFields.duration] as UInt, fields[StructFields.nominalPower] as OptionalValue<Long>, fields[StructFields.maximumEnergy] as OptionalValue<Long>, fields[StructFields.loadControl] as OptionalValue<Byte>)

      /**
       * No nested structs, so readPayload takes no map. The struct only occurs as a list element,
       * so it is not unwrapped.
       */
      override fun read(reader: ClusterPayloadReader): ConstraintsStruct {
        val p = reader.readPayload()
        return ConstraintsStruct(
          p.uint.get(0u, "StartTime"),
          p.uint.get(1u, "Duration"),
          p.long.getOptional(2u, "NominalPower"),
          p.long.getOptional(3u, "MaximumEnergy"),
          p.byte.getOptional(4u, "LoadControl"),
        )
      }

      /**
       * Writes tags 0 to 4 in order, with the three optional values passed as OptionalValue.
       */
      override fun write(writer: ClusterPayloadWriter, value: ConstraintsStruct) {
        writer.uint.write(0u, value.startTime)
        writer.uint.write(1u, value.duration)
        writer.long.write(2u, value.nominalPower)
        writer.long.write(3u, value.maximumEnergy)
        writer.byte.write(4u, value.loadControl)
      }
    }
  }

  /**
   * One entry of ModifyForecastRequest.slotAdjustments. slotIndex is a UByte, so only indexes 0 to
   * 255 can be addressed. nominalPower is optional and sits between two required fields.
   */
  public data class SlotAdjustmentStruct(
    public val slotIndex: UByte = 0u,
    public val nominalPower: OptionalValue<Long> = OptionalValue.absent(),
    public val duration: UInt = 0u,
  ) : ClusterStruct {
    public constructor() : this(0u, OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> slotIndex
        1u -> nominalPower
        2u -> duration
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
      slotIndex(0u, "UByte", Type.UByte),
      nominalPower(1u, "Long", Type.Long),
      duration(2u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<SlotAdjustmentStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SlotAdjustmentStruct(fields[StructFields.slotIndex] as UByte, fields[StructFields.nominalPower] as OptionalValue<Long>, fields[StructFields.duration] as UInt)

      /**
       * Tags 0 and 2 go through get and tag 1 through getOptional, so a duration is read whether
       * or not nominalPower is present.
       */
      override fun read(reader: ClusterPayloadReader): SlotAdjustmentStruct {
        val p = reader.readPayload()
        return SlotAdjustmentStruct(
          p.ubyte.get(0u, "SlotIndex"),
          p.long.getOptional(1u, "NominalPower"),
          p.uint.get(2u, "Duration"),
        )
      }

      /**
       * Writes tags 0 to 2 in order with no wrapper, matching read.
       */
      override fun write(writer: ClusterPayloadWriter, value: SlotAdjustmentStruct) {
        writer.ubyte.write(0u, value.slotIndex)
        writer.long.write(1u, value.nominalPower)
        writer.uint.write(2u, value.duration)
      }
    }
  }

  /**
   * Event 0 of the cluster, with no fields. Its StructFields enum is empty, so its fields map is
   * empty and toStruct ignores its input.
   */
  public class PowerAdjustStart(
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PowerAdjustStart>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerAdjustStart()

      override fun read(reader: ClusterPayloadReader): PowerAdjustStart {
        // The envelope is ScopedEventId(id, 0u), so the reader must sit at a payload scoped to
        // this cluster and event 0. The payload read after it carries no fields.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return PowerAdjustStart(
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: PowerAdjustStart) {
        // Writes only the event envelope, with the same event number 0 that read unwraps.
        writer.wrapPayload(ScopedEventId(id, 0u))
      }
    }
  }

  /**
   * Event 1: the cause that ended the adjustment, its duration, and energyUse as a signed Long.
   * All three have defaults, so PowerAdjustEnd() builds a NormalCompletion event with zeros.
   */
  public data class PowerAdjustEnd(
    public val cause: CauseEnum = CauseEnum.NormalCompletion,
    public val duration: UInt = 0u,
    public val energyUse: Long = 0L,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cause
        1u -> duration
        2u -> energyUse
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
      cause(0u, "CauseEnum", Type.Enum, CauseEnum.enumDescriptor),
      duration(1u, "UInt", Type.UInt),
      energyUse(2u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<PowerAdjustEnd>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        PowerAdjustEnd(fields[StructFields.cause] as CauseEnum, fields[StructFields.duration] as UInt, fields[StructFields.energyUse] as Long)

      override fun read(reader: ClusterPayloadReader): PowerAdjustEnd {
        // Unwraps with event number 1 before reading; wrap and unwrap use the same number, so a
        // written event reads back.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return PowerAdjustEnd(
          p.enum(CauseEnum.adapter).get(0u, "Cause"),
          p.uint.get(1u, "Duration"),
          p.long.get(2u, "EnergyUse"),
        )
      }

      /**
       * The wrapper goes first, then tags 0 to 2. Every event and command writer in this file
       * writes its wrapper before any field.
       */
      override fun write(writer: ClusterPayloadWriter, value: PowerAdjustEnd) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(CauseEnum.adapter).write(0u, value.cause)
        writer.uint.write(1u, value.duration)
        writer.long.write(2u, value.energyUse)
      }
    }
  }

  /**
   * Event 2, with no fields. Read and write handle only its ScopedEventId envelope.
   */
  public class Paused(
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Paused>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Paused()

      override fun read(reader: ClusterPayloadReader): Paused {
        // Event number 2 here matches write; the four event types use numbers 0 to 3, one each.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return Paused(
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Paused) {
        writer.wrapPayload(ScopedEventId(id, 2u))
      }
    }
  }

  /**
   * Event 3, carrying a single CauseEnum at tag 0 that defaults to NormalCompletion.
   */
  public data class Resumed(
    public val cause: CauseEnum = CauseEnum.NormalCompletion,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cause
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
      cause(0u, "CauseEnum", Type.Enum, CauseEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Resumed>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Resumed(fields[StructFields.cause] as CauseEnum)

      override fun read(reader: ClusterPayloadReader): Resumed {
        // Unwraps with event number 3, the same number write uses, then reads the cause with a
        // plain get.
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return Resumed(
          p.enum(CauseEnum.adapter).get(0u, "Cause"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Resumed) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.enum(CauseEnum.adapter).write(0u, value.cause)
      }
    }
  }

  /**
   * Command 0. The descriptor is built from the cluster id, the command number, its name and two
   * lambdas. The first lambda returns the request's CommandFields entries, so those entries are
   * read only when the lambda runs, not while this object is constructed; the second returns an
   * empty list.
   */
  public object PowerAdjustRequestCommand : ClusterCommandDescriptor(
    id, 0u, "PowerAdjustRequest", null, { PowerAdjustRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // None of the three fields has a default, so a caller must give power, duration and cause.
    // power is a signed Long and duration a UInt.
    public data class Request(
      public val power: Long,
      public val duration: UInt,
      public val cause: AdjustmentCauseEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0 to 2 match CommandFields and the reader and writer below; any other tag yields
       * null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> power
          1u -> duration
          2u -> cause
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        power(0u, "Long", Type.Long),
        duration(1u, "UInt", Type.UInt),
        cause(2u, "AdjustmentCauseEnum", Type.Enum, AdjustmentCauseEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.power] as Long, fields[CommandFields.duration] as UInt, fields[CommandFields.cause] as AdjustmentCauseEnum)

        override fun read(reader: ClusterPayloadReader): Request {
          // requestId is resolved in the enclosing command object. Unwrapping with it ties the
          // payload to this cluster and command before any field is read.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.long.get(0u, "Power"),
            p.uint.get(1u, "Duration"),
            p.enum(AdjustmentCauseEnum.adapter).get(2u, "Cause"),
          )
        }

        /**
         * Mirrors read: wrap with requestId, then write tags 0 to 2 in order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.long.write(0u, value.power)
          writer.uint.write(1u, value.duration)
          writer.enum(AdjustmentCauseEnum.adapter).write(2u, value.cause)
        }
      }
    }
  }

  /**
   * Command 1. Its request has no fields, so its payload is only the request wrapper.
   */
  public object CancelPowerAdjustRequestCommand : ClusterCommandDescriptor(
    id, 1u, "CancelPowerAdjustRequest", null, { CancelPowerAdjustRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps, reads an empty payload and returns a new fieldless Request; nothing from the
         * payload reaches the result.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Writes only the wrapper, matching read.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 2: a requested start time as a UInt, and a cause.
   */
  public object StartTimeAdjustRequestCommand : ClusterCommandDescriptor(
    id, 2u, "StartTimeAdjustRequest", null, { StartTimeAdjustRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val requestedStartTime: UInt,
      public val cause: AdjustmentCauseEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> requestedStartTime
          1u -> cause
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        requestedStartTime(0u, "UInt", Type.UInt),
        cause(1u, "AdjustmentCauseEnum", Type.Enum, AdjustmentCauseEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.requestedStartTime] as UInt, fields[CommandFields.cause] as AdjustmentCauseEnum)

        /**
         * Unwraps with requestId, then reads tag 0 with get and tag 1 through the
         * AdjustmentCauseEnum adapter; both are required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "RequestedStartTime"),
            p.enum(AdjustmentCauseEnum.adapter).get(1u, "Cause"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.requestedStartTime)
          writer.enum(AdjustmentCauseEnum.adapter).write(1u, value.cause)
        }
      }
    }
  }

  /**
   * Command 3: a pause duration as a UInt, and a cause.
   */
  public object PauseRequestCommand : ClusterCommandDescriptor(
    id, 3u, "PauseRequest", null, { PauseRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val duration: UInt,
      public val cause: AdjustmentCauseEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> duration
          1u -> cause
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        duration(0u, "UInt", Type.UInt),
        cause(1u, "AdjustmentCauseEnum", Type.Enum, AdjustmentCauseEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.duration] as UInt, fields[CommandFields.cause] as AdjustmentCauseEnum)

        /**
         * Same order as write: unwrap first, then tag 0 for duration and tag 1 for cause.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "Duration"),
            p.enum(AdjustmentCauseEnum.adapter).get(1u, "Cause"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.duration)
          writer.enum(AdjustmentCauseEnum.adapter).write(1u, value.cause)
        }
      }
    }
  }

  /**
   * Command 4, fieldless like commands 1 and 7; its payload is only the request wrapper.
   */
  public object ResumeRequestCommand : ClusterCommandDescriptor(
    id, 4u, "ResumeRequest", null, { ResumeRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Command 5: names a forecast by forecastId and carries a list of SlotAdjustmentStruct entries,
   * plus a cause.
   */
  public object ModifyForecastRequestCommand : ClusterCommandDescriptor(
    id, 5u, "ModifyForecastRequest", null, { ModifyForecastRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val forecastId: UInt,
      public val slotAdjustments: List<SlotAdjustmentStruct>,
      public val cause: AdjustmentCauseEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> forecastId
          1u -> slotAdjustments
          2u -> cause
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        forecastId(0u, "UInt", Type.UInt),
        slotAdjustments(1u, "SlotAdjustmentStruct", Type.Struct, SlotAdjustmentStruct.Adapter, isList = true),
        cause(2u, "AdjustmentCauseEnum", Type.Enum, AdjustmentCauseEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.forecastId] as UInt, fields[CommandFields.slotAdjustments] as List<SlotAdjustmentStruct>, fields[CommandFields.cause] as AdjustmentCauseEnum)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Tag 1 is mapped to SlotAdjustmentStruct.Adapter so readPayload can decode the list
          // elements. Unwrapping comes first, as in every command reader here.
          val p = reader.readPayload(mapOf(1u to SlotAdjustmentStruct.Adapter))
          return Request(
            p.uint.get(0u, "ForecastId"),
            p.struct(SlotAdjustmentStruct.Adapter) { SlotAdjustmentStruct() }.getList(1u, "SlotAdjustments"),
            p.enum(AdjustmentCauseEnum.adapter).get(2u, "Cause"),
          )
        }

        /**
         * The list goes through the SlotAdjustmentStruct adapter between the two scalar tags,
         * keeping tag order 0, 1, 2.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.forecastId)
          writer.struct(SlotAdjustmentStruct.Adapter).writeList(1u, value.slotAdjustments)
          writer.enum(AdjustmentCauseEnum.adapter).write(2u, value.cause)
        }
      }
    }
  }

  /**
   * Command 6: a list of ConstraintsStruct entries plus a cause.
   */
  public object RequestConstraintBasedForecastCommand : ClusterCommandDescriptor(
    id, 6u, "RequestConstraintBasedForecast", null, { RequestConstraintBasedForecastCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val constraints: List<ConstraintsStruct>,
      public val cause: AdjustmentCauseEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> constraints
          1u -> cause
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        constraints(0u, "ConstraintsStruct", Type.Struct, ConstraintsStruct.Adapter, isList = true),
        cause(1u, "AdjustmentCauseEnum", Type.Enum, AdjustmentCauseEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.constraints] as List<ConstraintsStruct>, fields[CommandFields.cause] as AdjustmentCauseEnum)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // Only tag 0 is a nested list, so it is the only tag mapped to an adapter.
          val p = reader.readPayload(mapOf(0u to ConstraintsStruct.Adapter))
          return Request(
            p.struct(ConstraintsStruct.Adapter) { ConstraintsStruct() }.getList(0u, "Constraints"),
            p.enum(AdjustmentCauseEnum.adapter).get(1u, "Cause"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ConstraintsStruct.Adapter).writeList(0u, value.constraints)
          writer.enum(AdjustmentCauseEnum.adapter).write(1u, value.cause)
        }
      }
    }
  }

  /**
   * Command 7, the last of the eight, with no fields. Command numbers 0 to 7 are each used once
   * across the descriptor objects in this file.
   */
  public object CancelRequestCommand : ClusterCommandDescriptor(
    id, 7u, "CancelRequest", null, { CancelRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps with this command's requestId and returns a new fieldless Request, as the other
         * two fieldless commands do.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}

/*
 * Defines how fan attributes and the Step command move between Kotlin values and cluster payloads.
 * Reading unwraps the payload for cluster 0x0202, probes each attribute id and builds an
 * AttributesImpl whose attributeList records the ids found. Writing a plain snapshot emits its
 * attributes, limited to attributeList under strict validation. Updates go through
 * MutableAttributes, which lays the settable attributes over a copy and, when written, emits only
 * the ones set, throwing under strict validation for ids missing from attributeList. The enum and
 * bitmap types each pair an adapter with a descriptor built from the same values.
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
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The FanControl cluster (0x0202): its attributes, commands, events and types. */
public object FanControlTrait {
  /**
   * Cluster id 0x0202 with its name. Attribute payloads are wrapped and unwrapped with it, while
   * Step payloads use StepCommand.requestId.
   */
  public val id: ClusterId = ClusterId(0x0202u, "FanControl")

  /**
   * Ids 0 to 11 are the cluster's own attributes and may be null. The global lists, feature map
   * and revision at 65528 to 65533 are never null.
   */
  public interface Attributes : ClusterStruct {
    public val fanMode: FanModeEnum?
    public val fanModeSequence: FanModeSequenceEnum?
    public val percentSetting: UByte?
    public val percentCurrent: UByte?
    public val speedMax: UByte?
    public val speedSetting: UByte?
    public val speedCurrent: UByte?
    public val rockSupport: RockBitmap?
    public val rockSetting: RockBitmap?
    public val windSupport: WindBitmap?
    public val windSetting: WindBitmap?
    public val airflowDirection: AirflowDirectionEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = FanControl.Attribute.structDescriptor

    // Returns null for any id not listed, such as 12 or 65530, which looks the same as an absent
    // attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> fanMode
        1u -> fanModeSequence
        2u -> percentSetting
        3u -> percentCurrent
        4u -> speedMax
        5u -> speedSetting
        6u -> speedCurrent
        7u -> rockSupport
        8u -> rockSetting
        9u -> windSupport
        10u -> windSetting
        11u -> airflowDirection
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
       * Probes ids 0 to 11 in order. getOrNull collapses an absent attribute into null, so only
       * found keeps the difference between absent and present.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Ids are appended in probe order, so attributeList stays ascending. A payload holding
        // FanMode, PercentCurrent and SpeedCurrent gives [0, 3, 6, 65528, 65529, 65531, 65532,
        // 65533].
        val found = mutableListOf<UInt>()
        val fanMode = p.enum(FanModeEnum.adapter).getOptionalNullable(0u, "FanMode")
        if (fanMode.isPresent) found.add(0u)
        val fanModeSequence = p.enum(FanModeSequenceEnum.adapter).getOptionalNullable(1u, "FanModeSequence")
        if (fanModeSequence.isPresent) found.add(1u)
        val percentSetting = p.ubyte.getOptionalNullable(2u, "PercentSetting")
        if (percentSetting.isPresent) found.add(2u)
        val percentCurrent = p.ubyte.getOptionalNullable(3u, "PercentCurrent")
        if (percentCurrent.isPresent) found.add(3u)
        val speedMax = p.ubyte.getOptionalNullable(4u, "SpeedMax")
        if (speedMax.isPresent) found.add(4u)
        val speedSetting = p.ubyte.getOptionalNullable(5u, "SpeedSetting")
        if (speedSetting.isPresent) found.add(5u)
        val speedCurrent = p.ubyte.getOptionalNullable(6u, "SpeedCurrent")
        if (speedCurrent.isPresent) found.add(6u)
        val rockSupport = p.bitmap(RockBitmap.adapter).getOptionalNullable(7u, "RockSupport")
        if (rockSupport.isPresent) found.add(7u)
        val rockSetting = p.bitmap(RockBitmap.adapter).getOptionalNullable(8u, "RockSetting")
        if (rockSetting.isPresent) found.add(8u)
        val windSupport = p.bitmap(WindBitmap.adapter).getOptionalNullable(9u, "WindSupport")
        if (windSupport.isPresent) found.add(9u)
        val windSetting = p.bitmap(WindBitmap.adapter).getOptionalNullable(10u, "WindSetting")
        if (windSetting.isPresent) found.add(10u)
        val airflowDirection = p.enum(AirflowDirectionEnum.adapter).getOptionalNullable(11u, "AirflowDirection")
        if (airflowDirection.isPresent) found.add(11u)
        // Arguments are positional, in AttributesImpl constructor order. The five global ids
        // 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD (65528, 65529, 65531, 65532, 65533) are
        // appended whether or not the payload held them, so every snapshot read here lists them.
        return AttributesImpl(
          fanMode.getOrNull(),
          fanModeSequence.getOrNull(),
          percentSetting.getOrNull(),
          percentCurrent.getOrNull(),
          speedMax.getOrNull(),
          speedSetting.getOrNull(),
          speedCurrent.getOrNull(),
          rockSupport.getOrNull(),
          rockSetting.getOrNull(),
          windSupport.getOrNull(),
          windSetting.getOrNull(),
          airflowDirection.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * With strict validation off, all twelve attributes are written, nulls included; with it on,
       * only ids in value.attributeList are written. Example: strict on with attributeList [0, 2,
       * 11, 65528, 65529, 65531, 65532, 65533] writes FanMode, PercentSetting and AirflowDirection
       * before the global fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // This check comes before wrapPayload because the mutable adapter wraps the payload itself
        // and writes only the set attributes. Without it, a MutableAttributes would be written as
        // a full snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(FanModeEnum.adapter).write(0u, value.fanMode)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(FanModeSequenceEnum.adapter).write(1u, value.fanModeSequence)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ubyte.write(2u, value.percentSetting)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ubyte.write(3u, value.percentCurrent)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ubyte.write(4u, value.speedMax)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ubyte.write(5u, value.speedSetting)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ubyte.write(6u, value.speedCurrent)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.bitmap(RockBitmap.adapter).write(7u, value.rockSupport)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.bitmap(RockBitmap.adapter).write(8u, value.rockSetting)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.bitmap(WindBitmap.adapter).write(9u, value.windSupport)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.bitmap(WindBitmap.adapter).write(10u, value.windSetting)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.enum(AirflowDirectionEnum.adapter).write(11u, value.airflowDirection)
        }
        // The global fields skip both checks and are always written, last.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Open so that MutableAttributes can override the settable properties. With the defaults,
   * attributeList names all seventeen ids while every attribute value is null, and clusterRevision
   * is 1.
   */
  public open class AttributesImpl(
    override val fanMode: FanModeEnum? = null,
    override val fanModeSequence: FanModeSequenceEnum? = null,
    override val percentSetting: UByte? = null,
    override val percentCurrent: UByte? = null,
    override val speedMax: UByte? = null,
    override val speedSetting: UByte? = null,
    override val speedCurrent: UByte? = null,
    override val rockSupport: RockBitmap? = null,
    override val rockSetting: RockBitmap? = null,
    override val windSupport: WindBitmap? = null,
    override val windSetting: WindBitmap? = null,
    override val airflowDirection: AirflowDirectionEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Reads through the getters of other, so copying a MutableAttributes picks up the values set
     * on it.
     */
    public constructor(other: Attributes) : this(other.fanMode, other.fanModeSequence, other.percentSetting, other.percentCurrent, other.speedMax, other.speedSetting, other.speedCurrent, other.rockSupport, other.rockSetting, other.windSupport, other.windSetting, other.airflowDirection, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, so an AttributesImpl can equal a MutableAttributes whose current
     * getter values match. Bitmaps compare by raw bits and lists by content.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        fanMode == other.fanMode &&
        fanModeSequence == other.fanModeSequence &&
        percentSetting == other.percentSetting &&
        percentCurrent == other.percentCurrent &&
        speedMax == other.speedMax &&
        speedSetting == other.speedSetting &&
        speedCurrent == other.speedCurrent &&
        rockSupport == other.rockSupport &&
        rockSetting == other.rockSetting &&
        windSupport == other.windSupport &&
        windSetting == other.windSetting &&
        airflowDirection == other.airflowDirection &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same seventeen values that equals compares, so equal snapshots hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(fanMode, fanModeSequence, percentSetting, percentCurrent, speedMax, speedSetting, speedCurrent, rockSupport, rockSetting, windSupport, windSetting, airflowDirection, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "FanControl(fanMode=$fanMode, fanModeSequence=$fanModeSequence, percentSetting=$percentSetting, percentCurrent=$percentCurrent, speedMax=$speedMax, speedSetting=$speedSetting, speedCurrent=$speedCurrent, rockSupport=$rockSupport, rockSetting=$rockSetting, windSupport=$windSupport, windSetting=$windSetting, airflowDirection=$airflowDirection, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Each settable attribute has a backing OptionalValue that starts absent. The getter returns
     * the set value when one is present and the copied snapshot value otherwise. The setter stores
     * even null as present, so setting percentSetting to null hands null to the writer, while
     * never setting it skips the field.
     */
    internal var _fanMode: OptionalValue<FanModeEnum?> = OptionalValue.absent()
    override var fanMode: FanModeEnum?
      get() = if (_fanMode.isPresent) _fanMode.value else super.fanMode
      set(value) { _fanMode = OptionalValue.ofNullable(value) }

    internal var _percentSetting: OptionalValue<UByte?> = OptionalValue.absent()
    override var percentSetting: UByte?
      get() = if (_percentSetting.isPresent) _percentSetting.value else super.percentSetting
      set(value) { _percentSetting = OptionalValue.ofNullable(value) }

    internal var _speedSetting: OptionalValue<UByte?> = OptionalValue.absent()
    override var speedSetting: UByte?
      get() = if (_speedSetting.isPresent) _speedSetting.value else super.speedSetting
      set(value) { _speedSetting = OptionalValue.ofNullable(value) }

    /**
     * rockSetting and windSetting can be set, but rockSupport and windSupport cannot. The six
     * settable ids are 0, 2, 5, 8, 10 and 11.
     */
    internal var _rockSetting: OptionalValue<RockBitmap?> = OptionalValue.absent()
    override var rockSetting: RockBitmap?
      get() = if (_rockSetting.isPresent) _rockSetting.value else super.rockSetting
      set(value) { _rockSetting = OptionalValue.ofNullable(value) }

    internal var _windSetting: OptionalValue<WindBitmap?> = OptionalValue.absent()
    override var windSetting: WindBitmap?
      get() = if (_windSetting.isPresent) _windSetting.value else super.windSetting
      set(value) { _windSetting = OptionalValue.ofNullable(value) }

    internal var _airflowDirection: OptionalValue<AirflowDirectionEnum?> = OptionalValue.absent()
    override var airflowDirection: AirflowDirectionEnum?
      get() = if (_airflowDirection.isPresent) _airflowDirection.value else super.airflowDirection
      set(value) { _airflowDirection = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reading yields a full snapshot with nothing set, so writing it straight back emits only
       * the wrapped cluster id.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the attributes whose backing value is present, in id order, and never the
       * global fields. Under strict validation, an id missing from attributeList throws
       * invalidArgument with the property name, and any fields handled before it have already gone
       * to the writer. Example: setting speedSetting when attributeList lacks 5 throws
       * invalidArgument("speedSetting").
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._fanMode.isPresent) {
          if (writer.strictOperationValidation && 0u !in value.attributeList)
            throw HomeException.invalidArgument("fanMode")
          writer.enum(FanModeEnum.adapter).write(0u, value._fanMode.value)
        }
        if (value._percentSetting.isPresent) {
          if (writer.strictOperationValidation && 2u !in value.attributeList)
            throw HomeException.invalidArgument("percentSetting")
          writer.ubyte.write(2u, value._percentSetting.value)
        }
        if (value._speedSetting.isPresent) {
          if (writer.strictOperationValidation && 5u !in value.attributeList)
            throw HomeException.invalidArgument("speedSetting")
          writer.ubyte.write(5u, value._speedSetting.value)
        }
        if (value._rockSetting.isPresent) {
          if (writer.strictOperationValidation && 8u !in value.attributeList)
            throw HomeException.invalidArgument("rockSetting")
          writer.bitmap(RockBitmap.adapter).write(8u, value._rockSetting.value)
        }
        if (value._windSetting.isPresent) {
          if (writer.strictOperationValidation && 10u !in value.attributeList)
            throw HomeException.invalidArgument("windSetting")
          writer.bitmap(WindBitmap.adapter).write(10u, value._windSetting.value)
        }
        if (value._airflowDirection.isPresent) {
          if (writer.strictOperationValidation && 11u !in value.attributeList)
            throw HomeException.invalidArgument("airflowDirection")
          writer.enum(AirflowDirectionEnum.adapter).write(11u, value._airflowDirection.value)
        }
      }
    }
  }

  /**
   * Wire values 0 to 6 name the fan modes. The adapter and the enumDescriptor are both built from
   * the full entry list, UnknownValue included.
   */
  public enum class FanModeEnum(override val value: ULong) : ClusterEnum {
    Off(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    On(4uL),
    Auto(5uL),
    Smart(6uL),
    /**
     * ULong.MAX_VALUE keeps this entry clear of every listed wire value, as in the other enums
     * below.
     */
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    /**
     * typeName matches the key under which the FanControl companion registers this adapter.
     */
    override val typeName: String
      get() = "FanModeEnum"

    public companion object {
      public val adapter: EnumAdapter<FanModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "FanModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Wire values 0 to 5 name the mode sequences. Only fanModeSequence, which is not settable, uses
   * this enum.
   */
  public enum class FanModeSequenceEnum(override val value: ULong) : ClusterEnum {
    OffLowMedHigh(0uL),
    OffLowHigh(1uL),
    OffLowMedHighAuto(2uL),
    OffLowHighAuto(3uL),
    OffHighAuto(4uL),
    OffHigh(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "FanModeSequenceEnum"

    public companion object {
      public val adapter: EnumAdapter<FanModeSequenceEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "FanModeSequenceEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used only by the Step request's direction field, not by any attribute.
   */
  public enum class StepDirectionEnum(override val value: ULong) : ClusterEnum {
    Increase(0uL),
    Decrease(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StepDirectionEnum"

    public companion object {
      public val adapter: EnumAdapter<StepDirectionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StepDirectionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by airflowDirection (id 11), which is one of the settable attributes.
   */
  public enum class AirflowDirectionEnum(override val value: ULong) : ClusterEnum {
    Forward(0uL),
    Reverse(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AirflowDirectionEnum"

    public companion object {
      public val adapter: EnumAdapter<AirflowDirectionEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AirflowDirectionEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Flags are keyed by FanControlFeature values. Equality and hashing use the raw bits, so two
   * instances with the same flags are equal.
   */
  public class Feature(
    public val multiSpeed: Boolean = false,
    public val auto: Boolean = false,
    public val rocking: Boolean = false,
    public val wind: Boolean = false,
    public val step: Boolean = false,
    public val airflowDirection: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter, so the raw value always matches what the adapter produces.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(multiSpeed=$multiSpeed, auto=$auto, rocking=$rocking, wind=$wind, step=$step, airflowDirection=$airflowDirection)"

    public companion object {
      /**
       * toRaw and toRuntime must use the same keys. toRuntime passes the flags positionally, so
       * its order must match the constructor: multiSpeed, auto, rocking, wind, step,
       * airflowDirection.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[FanControlFeature.MultiSpeed.value] = value.multiSpeed
          bits[FanControlFeature.Auto.value] = value.auto
          bits[FanControlFeature.Rocking.value] = value.rocking
          bits[FanControlFeature.Wind.value] = value.wind
          bits[FanControlFeature.Step.value] = value.step
          bits[FanControlFeature.AirflowDirection.value] = value.airflowDirection
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[FanControlFeature.MultiSpeed.value], value[FanControlFeature.Auto.value], value[FanControlFeature.Rocking.value], value[FanControlFeature.Wind.value], value[FanControlFeature.Step.value], value[FanControlFeature.AirflowDirection.value])
      }
      /**
       * Built from all FanControlFeature entries, so a new flag needs an entry there as well as a
       * property and adapter lines here.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = FanControlFeature.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Used by rockSupport and rockSetting, of which only rockSetting can be changed through
   * MutableAttributes.
   */
  public class RockBitmap(
    public val rockLeftRight: Boolean = false,
    public val rockUpDown: Boolean = false,
    public val rockRound: Boolean = false,
  ) : ClusterBitmap(id.traitId, "RockBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is RockBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "RockBitmap(rockLeftRight=$rockLeftRight, rockUpDown=$rockUpDown, rockRound=$rockRound)"

    public companion object {
      public val adapter: BitmapAdapter<RockBitmap> = object : BitmapAdapter<RockBitmap> {
        override fun toRaw(value: RockBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[FanRockFlag.RockLeftRight.value] = value.rockLeftRight
          bits[FanRockFlag.RockUpDown.value] = value.rockUpDown
          bits[FanRockFlag.RockRound.value] = value.rockRound
          return bits
        }

        // Positional, in constructor order: rockLeftRight, rockUpDown, rockRound.
        override fun toRuntime(value: Bitmap): RockBitmap =
          RockBitmap(value[FanRockFlag.RockLeftRight.value], value[FanRockFlag.RockUpDown.value], value[FanRockFlag.RockRound.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "RockBitmap"
        override val values: Map<ULong, EnumEntry> = FanRockFlag.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Used by windSupport and windSetting, with flags keyed by FanWindFlag values.
   */
  public class WindBitmap(
    public val sleepWind: Boolean = false,
    public val naturalWind: Boolean = false,
  ) : ClusterBitmap(id.traitId, "WindBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is WindBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "WindBitmap(sleepWind=$sleepWind, naturalWind=$naturalWind)"

    public companion object {
      public val adapter: BitmapAdapter<WindBitmap> = object : BitmapAdapter<WindBitmap> {
        override fun toRaw(value: WindBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[FanWindFlag.SleepWind.value] = value.sleepWind
          bits[FanWindFlag.NaturalWind.value] = value.naturalWind
          return bits
        }

        // Positional, in constructor order: sleepWind then naturalWind.
        override fun toRuntime(value: Bitmap): WindBitmap =
          WindBitmap(value[FanWindFlag.SleepWind.value], value[FanWindFlag.NaturalWind.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "WindBitmap"
        override val values: Map<ULong, EnumEntry> = FanWindFlag.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Command 0 of this cluster. The field lambda yields the three CommandFields entries.
   */
  public object StepCommand : ClusterCommandDescriptor(
    id, 0u, "Step", null, { StepCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var wrap: Boolean
      public var lowestOff: Boolean
    }

    // Collects the optional arguments a caller sets inside the lambda. A field is present only
    // once its setter has run.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * The getters cast the map entry to Boolean, so reading wrap or lowestOff before setting it
       * fails because the map has no entry yet.
       */
      override var wrap: Boolean
        get() = values[Request.CommandFields.wrap] as Boolean
        set(value) { values[Request.CommandFields.wrap] = value }

      override var lowestOff: Boolean
        get() = values[Request.CommandFields.lowestOff] as Boolean
        set(value) { values[Request.CommandFields.lowestOff] = value }

      /**
       * Presence follows the map key, not the value: a set field yields a present OptionalValue
       * and an unset one an absent OptionalValue. FanControlImpl fills Request from this.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // As a data class, equals and hashCode cover direction and both OptionalValue fields.
    // direction is required, while wrap and lowestOff default to absent.
    public data class Request(
      public val direction: StepDirectionEnum,
      public val wrap: OptionalValue<Boolean> = OptionalValue.absent(),
      public val lowestOff: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Ids 1 and 2 return the OptionalValue wrappers, not bare Booleans.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> direction
          1u -> wrap
          2u -> lowestOff
          else -> null
        }
      /**
       * Tags 0, 1 and 2 must match the ids used in read, write and getFieldValueById.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        direction(0u, "StepDirectionEnum", Type.Enum, StepDirectionEnum.enumDescriptor),
        wrap(1u, "Boolean", Type.Boolean),
        lowestOff(2u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Expects direction as a StepDirectionEnum, with wrap and lowestOff already wrapped as
         * OptionalValue. Each of the three keys must hold a non-null value, or its cast fails.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.direction] as StepDirectionEnum, fields[CommandFields.wrap] as OptionalValue<Boolean>, fields[CommandFields.lowestOff] as OptionalValue<Boolean>)

        /**
         * Unwraps with requestId. Direction is read as required, while Wrap and LowestOff use
         * getOptional, so a payload without them yields absent values.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(StepDirectionEnum.adapter).get(0u, "Direction"),
            p.boolean.getOptional(1u, "Wrap"),
            p.boolean.getOptional(2u, "LowestOff"),
          )
        }

        /**
         * Direction is always written. wrap and lowestOff reach the writer still wrapped as
         * OptionalValue, not unwrapped.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(StepDirectionEnum.adapter).write(0u, value.direction)
          writer.boolean.write(1u, value.wrap)
          writer.boolean.write(2u, value.lowestOff)
        }
      }
    }
  }

}

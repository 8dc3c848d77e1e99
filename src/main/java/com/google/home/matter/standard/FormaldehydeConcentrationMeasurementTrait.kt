/*
 * Describes the formaldehyde concentration measurement cluster (id 0x042B) for the serialization
 * layer: a feature bitmap, three enums, and an Attributes snapshot with its reader, writer and
 * default implementation. Attributes.Adapter.read unwraps a payload tagged with the cluster id,
 * reads each attribute by tag, records which tags it saw into attributeList, and returns an
 * AttributesImpl. write reverses this: it wraps the payload in the cluster id and, when strict
 * validation is on, uses attributeList to decide which optional attributes to emit. Feature and
 * the enums convert between typed values and raw ULong codes through their adapters, and expose
 * descriptors built from their entries.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.standard.FormaldehydeConcentrationMeasurement.Attribute
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor

public object FormaldehydeConcentrationMeasurementTrait {
  /**
   * Feature and the three enums build their trait id from ClusterId(0x042Bu) separately. A change
   * to the cluster number here has to be repeated there to keep them on the same trait.
   */
  public val id: ClusterId = ClusterId(0x042Bu, "FormaldehydeConcentrationMeasurement")

  /** Supported features of this cluster. */
  public data class Feature(
    public val numericMeasurement: Boolean = false,
    public val levelIndication: Boolean = false,
    public val mediumLevel: Boolean = false,
    public val criticalLevel: Boolean = false,
    public val peakMeasurement: Boolean = false,
    public val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x042Bu).traitId, "Feature") {
    // Packs the flags through adapter into a Bitmap, and Bitmap.toRaw then turns that into the raw
    // ULong. A Feature with every flag false goes through the same path and sets no bits.
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object {
      public val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Each flag sets the bit whose index comes from the matching FeatureBit entry, and
          // toRuntime reads the same indices back. A flag added to one side must be added to the
          // other, or it will not survive a round trip.
          override fun toRaw(value: Feature): Bitmap =
            MutableBitmap()
              .apply {
                set(FeatureBit.NumericMeasurement.value, value.numericMeasurement)
                set(FeatureBit.LevelIndication.value, value.levelIndication)
                set(FeatureBit.MediumLevel.value, value.mediumLevel)
                set(FeatureBit.CriticalLevel.value, value.criticalLevel)
                set(FeatureBit.PeakMeasurement.value, value.peakMeasurement)
                set(FeatureBit.AverageMeasurement.value, value.averageMeasurement)
              }

          override fun toRuntime(value: Bitmap): Feature =
            Feature(
              numericMeasurement = value.get(FeatureBit.NumericMeasurement.value),
              levelIndication = value.get(FeatureBit.LevelIndication.value),
              mediumLevel = value.get(FeatureBit.MediumLevel.value),
              criticalLevel = value.get(FeatureBit.CriticalLevel.value),
              peakMeasurement = value.get(FeatureBit.PeakMeasurement.value),
              averageMeasurement = value.get(FeatureBit.AverageMeasurement.value),
            )
        }

      // Exposes the FeatureBit entries as a map keyed by raw value, for callers that need bit
      // names rather than the typed Feature.
      public val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> = FeatureBit.entries.toBitmapDescriptor()
        }
    }
  }

  /** Unit of the measured values. */
  public enum class MeasurementUnitEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Bu).traitId,
    override val typeName: String = "MeasurementUnitEnum",
  ) : ClusterEnum {
    /** parts per million */
    PPM(0uL),

    /** parts per billion */
    PPB(1uL),

    /** parts per trillion */
    PPT(2uL),

    /** milligrams per cubic meter */
    MGM3(3uL),

    /** micrograms per cubic meter */
    UGM3(4uL),

    /** nanograms per cubic meter */
    NGM3(5uL),

    /** particles per cubic meter */
    PM3(6uL),

    /** becquerels per cubic meter */
    BQM3(7uL),

    /** Sentinel entry with raw value -1. */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Joins the type name, as converted by upperCamelToSnakeUpper, to the entry name with an
     * underscore. For example, PPB yields that converted prefix followed by _PPB.
     */
    public fun toDescription(): String = "${"MeasurementUnitEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      /**
       * Built from every entry, UnknownValue included. The attribute reader and writer use this
       * adapter for tag 0x0008.
       */
      public val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnitEnum"
          override val values: Map<ULong, EnumEntry> = MeasurementUnitEnum.entries.toEnumDescriptor()
        }
    }
  }

  /** Medium in which the values are measured. */
  public enum class MeasurementMediumEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Bu).traitId,
    override val typeName: String = "MeasurementMediumEnum",
  ) : ClusterEnum {
    /**
     * The value passed to each entry is its raw code, so a reordered entry must keep its number
     * for payloads to keep decoding the same way.
     */
    Air(0uL),
    Water(1uL),
    Soil(2uL),

    /** Sentinel entry with raw value -1. */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Follows the same pattern as MeasurementUnitEnum.toDescription, so Water yields the converted
     * type name followed by _Water.
     */
    public fun toDescription(): String = "${"MeasurementMediumEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      /**
       * The attribute reader and writer use this adapter for tag 0x0009.
       */
      public val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementMediumEnum"
          override val values: Map<ULong, EnumEntry> = MeasurementMediumEnum.entries.toEnumDescriptor()
        }
    }
  }

  /** Qualitative level of the measured concentration. */
  public enum class LevelValueEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Bu).traitId,
    override val typeName: String = "LevelValueEnum",
  ) : ClusterEnum {
    /**
     * Unknown, with code 0, is an ordinary entry and is separate from the UnknownValue sentinel;
     * the two exist side by side.
     */
    Unknown(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    Critical(4uL),

    /** Sentinel entry with raw value -1. */
    UnknownValue(ULong.MAX_VALUE);

    public fun toDescription(): String = "${"LevelValueEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      /**
       * The attribute reader and writer use this adapter for tag 0x000A.
       */
      public val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LevelValueEnum"
          override val values: Map<ULong, EnumEntry> = LevelValueEnum.entries.toEnumDescriptor()
        }
    }
  }

  /** Attributes for this trait. */
  public interface Attributes : ClusterStruct {
    /**
     * The nullable attributes read as null when the payload omitted them or carried a null. The
     * command lists, featureMap and clusterRevision are read with required getters, so a snapshot
     * from read always has them.
     */
    public val measuredValue: Float?
    public val minMeasuredValue: Float?
    public val maxMeasuredValue: Float?
    public val peakMeasuredValue: Float?
    public val peakMeasuredValueWindow: UInt?
    public val averageMeasuredValue: Float?
    public val averageMeasuredValueWindow: UInt?
    public val uncertainty: Float?
    public val measurementUnit: MeasurementUnitEnum?
    public val measurementMedium: MeasurementMediumEnum?
    public val levelValue: LevelValueEnum?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    /**
     * On a snapshot produced by read, this holds the tags the reader saw plus the global tags it
     * always adds. The writer consults it only under strict validation.
     */
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    /**
     * Resolves through Attribute.structDescriptor, so every implementation reports the same field
     * layout.
     */
    override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    /**
     * Maps a wire tag to the matching property. A tag that matches no case gives null, which a
     * caller cannot tell apart from an attribute whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Attribute.measuredValue.tag -> measuredValue
        Attribute.minMeasuredValue.tag -> minMeasuredValue
        Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        Attribute.peakMeasuredValue.tag -> peakMeasuredValue
        Attribute.peakMeasuredValueWindow.tag -> peakMeasuredValueWindow
        Attribute.averageMeasuredValue.tag -> averageMeasuredValue
        Attribute.averageMeasuredValueWindow.tag -> averageMeasuredValueWindow
        Attribute.uncertainty.tag -> uncertainty
        Attribute.measurementUnit.tag -> measurementUnit
        Attribute.measurementMedium.tag -> measurementMedium
        Attribute.levelValue.tag -> levelValue
        Attribute.generatedCommandList.tag -> generatedCommandList
        Attribute.acceptedCommandList.tag -> acceptedCommandList
        Attribute.attributeList.tag -> attributeList
        Attribute.featureMap.tag -> featureMap
        Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Adapter for [Attributes] structs. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * The payload must be unwrapped with the cluster id before readPayload is called. Attributes
       * are then read in ascending tag order, and the struct is built only after every read has
       * returned.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(FormaldehydeConcentrationMeasurementTrait.id)
        return with(reader.readPayload()) {
          // Collects the ids of the attributes present in the payload.
          val attributeList = mutableListOf<UInt>()
          // getOptionalNullable separates an absent tag from a present null. For this tag, and for
          // 0x0001 to 0x0003 and 0x0005, the id is recorded whenever the tag is present, even if
          // its value is null.
          val measuredValueOptional = float.getOptionalNullable(0x0000u, "MeasuredValue")
          if (measuredValueOptional.isPresent) {
            attributeList.add(0x0000u)
          }
          val measuredValue = measuredValueOptional.getOrNull()
          val minMeasuredValueOptional = float.getOptionalNullable(0x0001u, "MinMeasuredValue")
          if (minMeasuredValueOptional.isPresent) {
            attributeList.add(0x0001u)
          }
          val minMeasuredValue = minMeasuredValueOptional.getOrNull()
          val maxMeasuredValueOptional = float.getOptionalNullable(0x0002u, "MaxMeasuredValue")
          if (maxMeasuredValueOptional.isPresent) {
            attributeList.add(0x0002u)
          }
          val maxMeasuredValue = maxMeasuredValueOptional.getOrNull()
          val peakMeasuredValueOptional = float.getOptionalNullable(0x0003u, "PeakMeasuredValue")
          if (peakMeasuredValueOptional.isPresent) {
            attributeList.add(0x0003u)
          }
          val peakMeasuredValue = peakMeasuredValueOptional.getOrNull()
          val peakMeasuredValueWindowOptional =
            uint.getOptionalNullable(0x0004u, "PeakMeasuredValueWindow")
          // For 0x0004 and for 0x0006 to 0x000A, the id is recorded only when the tag is present
          // with a non-null value. A present null therefore leaves the id out of attributeList,
          // while the field still reads as null.
          if (peakMeasuredValueWindowOptional.isPresent && peakMeasuredValueWindowOptional.value != null) {
            attributeList.add(0x0004u)
          }
          val peakMeasuredValueWindow = peakMeasuredValueWindowOptional.getOrNull()
          val averageMeasuredValueOptional = float.getOptionalNullable(0x0005u, "AverageMeasuredValue")
          if (averageMeasuredValueOptional.isPresent) {
            attributeList.add(0x0005u)
          }
          val averageMeasuredValue = averageMeasuredValueOptional.getOrNull()
          val averageMeasuredValueWindowOptional =
            uint.getOptionalNullable(0x0006u, "AverageMeasuredValueWindow")
          if (averageMeasuredValueWindowOptional.isPresent && averageMeasuredValueWindowOptional.value != null) {
            attributeList.add(0x0006u)
          }
          val averageMeasuredValueWindow = averageMeasuredValueWindowOptional.getOrNull()
          val uncertaintyOptional = float.getOptionalNullable(0x0007u, "Uncertainty")
          if (uncertaintyOptional.isPresent && uncertaintyOptional.value != null) {
            attributeList.add(0x0007u)
          }
          val uncertainty = uncertaintyOptional.getOrNull()
          val measurementUnitOptional =
            enum(MeasurementUnitEnum.adapter).getOptionalNullable(0x0008u, "MeasurementUnit")
          if (measurementUnitOptional.isPresent && measurementUnitOptional.value != null) {
            attributeList.add(0x0008u)
          }
          val measurementUnit = measurementUnitOptional.getOrNull()
          val measurementMediumOptional =
            enum(MeasurementMediumEnum.adapter).getOptionalNullable(0x0009u, "MeasurementMedium")
          if (measurementMediumOptional.isPresent && measurementMediumOptional.value != null) {
            attributeList.add(0x0009u)
          }
          val measurementMedium = measurementMediumOptional.getOrNull()
          val levelValueOptional =
            enum(LevelValueEnum.adapter).getOptionalNullable(0x000Au, "LevelValue")
          if (levelValueOptional.isPresent && levelValueOptional.value != null) {
            attributeList.add(0x000Au)
          }
          val levelValue = levelValueOptional.getOrNull()
          // The command lists are read with required getters, and each global id is appended
          // unconditionally once its read returns.
          val generatedCommandList = uint.getList(0xFFF8u, "GeneratedCommandList")
          attributeList.add(0xFFF8u)
          val acceptedCommandList = uint.getList(0xFFF9u, "AcceptedCommandList")
          attributeList.add(0xFFF9u)
          // 0xFFFB is the tag that write uses for attributeList itself. It is not read here: it is
          // added so that the rebuilt list names itself, and the rest of its contents come from
          // what was seen above.
          attributeList.add(0xFFFBu)
          val featureMap = bitmap(Feature.adapter).get(0xFFFCu, "FeatureMap")
          attributeList.add(0xFFFCu)
          val clusterRevision = ushort.get(0xFFFDu, "ClusterRevision")
          attributeList.add(0xFFFDu)
          // Arguments are positional and must follow the AttributesImpl constructor order.
          // Swapping two Float? or two UInt? fields would still compile but would mix up the
          // values.
          AttributesImpl(
            measuredValue,
            minMeasuredValue,
            maxMeasuredValue,
            peakMeasuredValue,
            peakMeasuredValueWindow,
            averageMeasuredValue,
            averageMeasuredValueWindow,
            uncertainty,
            measurementUnit,
            measurementMedium,
            levelValue,
            generatedCommandList,
            acceptedCommandList,
            attributeList,
            featureMap,
            clusterRevision,
          )
        }
      }

      /**
       * The payload is wrapped with the cluster id before any field is written, matching the
       * unwrap done first in read.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(FormaldehydeConcentrationMeasurementTrait.id)
        with(writer) {
          // With strictOperationValidation off, every optional attribute is written, null or not.
          // With it on, only tags listed in attributeList are written. For example, attributeList
          // [0x0000, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD] in strict mode writes measuredValue
          // and skips tags 0x0001 to 0x000A.
          if (!strictOperationValidation || 0x0000u in value.attributeList) {
            float.write(0x0000u, value.measuredValue)
          }
          if (!strictOperationValidation || 0x0001u in value.attributeList) {
            float.write(0x0001u, value.minMeasuredValue)
          }
          if (!strictOperationValidation || 0x0002u in value.attributeList) {
            float.write(0x0002u, value.maxMeasuredValue)
          }
          if (!strictOperationValidation || 0x0003u in value.attributeList) {
            float.write(0x0003u, value.peakMeasuredValue)
          }
          if (!strictOperationValidation || 0x0004u in value.attributeList) {
            uint.write(0x0004u, value.peakMeasuredValueWindow)
          }
          if (!strictOperationValidation || 0x0005u in value.attributeList) {
            float.write(0x0005u, value.averageMeasuredValue)
          }
          if (!strictOperationValidation || 0x0006u in value.attributeList) {
            uint.write(0x0006u, value.averageMeasuredValueWindow)
          }
          if (!strictOperationValidation || 0x0007u in value.attributeList) {
            float.write(0x0007u, value.uncertainty)
          }
          if (!strictOperationValidation || 0x0008u in value.attributeList) {
            enum(MeasurementUnitEnum.adapter).write(0x0008u, value.measurementUnit)
          }
          if (!strictOperationValidation || 0x0009u in value.attributeList) {
            enum(MeasurementMediumEnum.adapter).write(0x0009u, value.measurementMedium)
          }
          if (!strictOperationValidation || 0x000Au in value.attributeList) {
            enum(LevelValueEnum.adapter).write(0x000Au, value.levelValue)
          }
          // The global attributes are written in both modes. attributeList goes out unchanged at
          // 0xFFFB, so in strict mode the list a reader receives names exactly the optional tags
          // emitted above, plus whatever global tags it holds.
          uint.writeList(0xFFF8u, value.generatedCommandList)
          uint.writeList(0xFFF9u, value.acceptedCommandList)
          uint.writeList(0xFFFBu, value.attributeList)
          bitmap(Feature.adapter).write(0xFFFCu, value.featureMap)
          ushort.write(0xFFFDu, value.clusterRevision)
        }
      }
    }
  }

  /** Default implementation of [Attributes]. */
  public open class AttributesImpl(
    override val measuredValue: Float? = null,
    override val minMeasuredValue: Float? = null,
    override val maxMeasuredValue: Float? = null,
    override val peakMeasuredValue: Float? = null,
    override val peakMeasuredValueWindow: UInt? = null,
    override val averageMeasuredValue: Float? = null,
    override val averageMeasuredValueWindow: UInt? = null,
    override val uncertainty: Float? = null,
    override val measurementUnit: MeasurementUnitEnum? = null,
    override val measurementMedium: MeasurementMediumEnum? = null,
    override val levelValue: LevelValueEnum? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> =
      listOf(
        0x0000u,
        0x0001u,
        0x0002u,
        0x0003u,
        0x0004u,
        0x0005u,
        0x0006u,
        0x0007u,
        0x0008u,
        0x0009u,
        0x000Au,
        0xFFF8u,
        0xFFF9u,
        0xFFFBu,
        0xFFFCu,
        0xFFFDu,
      ),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {

    /**
     * Takes each property from any Attributes implementation. The primary constructor's defaults
     * are not used here: those are an attributeList naming 0x0000 to 0x000A and the global tags,
     * clusterRevision 0, and a Feature with all flags false.
     */
    public constructor(
      other: Attributes
    ) : this(
      measuredValue = other.measuredValue,
      minMeasuredValue = other.minMeasuredValue,
      maxMeasuredValue = other.maxMeasuredValue,
      peakMeasuredValue = other.peakMeasuredValue,
      peakMeasuredValueWindow = other.peakMeasuredValueWindow,
      averageMeasuredValue = other.averageMeasuredValue,
      averageMeasuredValueWindow = other.averageMeasuredValueWindow,
      uncertainty = other.uncertainty,
      measurementUnit = other.measurementUnit,
      measurementMedium = other.measurementMedium,
      levelValue = other.levelValue,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * Returns a new AttributesImpl and leaves this one unchanged. Changing an optional value does
     * not update attributeList, so in strict write mode a field set here is skipped unless its tag
     * is already listed.
     */
    public fun copy(
      measuredValue: Float? = this.measuredValue,
      minMeasuredValue: Float? = this.minMeasuredValue,
      maxMeasuredValue: Float? = this.maxMeasuredValue,
      peakMeasuredValue: Float? = this.peakMeasuredValue,
      peakMeasuredValueWindow: UInt? = this.peakMeasuredValueWindow,
      averageMeasuredValue: Float? = this.averageMeasuredValue,
      averageMeasuredValueWindow: UInt? = this.averageMeasuredValueWindow,
      uncertainty: Float? = this.uncertainty,
      measurementUnit: MeasurementUnitEnum? = this.measurementUnit,
      measurementMedium: MeasurementMediumEnum? = this.measurementMedium,
      levelValue: LevelValueEnum? = this.levelValue,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: Feature = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        measuredValue,
        minMeasuredValue,
        maxMeasuredValue,
        peakMeasuredValue,
        peakMeasuredValueWindow,
        averageMeasuredValue,
        averageMeasuredValueWindow,
        uncertainty,
        measurementUnit,
        measurementMedium,
        levelValue,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
      )

    /**
     * Accepts any Attributes implementation, not only AttributesImpl. Properties are compared in
     * interface order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (measuredValue != other.measuredValue) return false
      if (minMeasuredValue != other.minMeasuredValue) return false
      if (maxMeasuredValue != other.maxMeasuredValue) return false
      if (peakMeasuredValue != other.peakMeasuredValue) return false
      if (peakMeasuredValueWindow != other.peakMeasuredValueWindow) return false
      if (averageMeasuredValue != other.averageMeasuredValue) return false
      if (averageMeasuredValueWindow != other.averageMeasuredValueWindow) return false
      if (uncertainty != other.uncertainty) return false
      if (measurementUnit != other.measurementUnit) return false
      if (measurementMedium != other.measurementMedium) return false
      if (levelValue != other.levelValue) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    // Accumulates field hashes starting from 1.
    override fun hashCode(): Int {
      var result = 1
      // Each step multiplies by 31 and adds the field's hash, with null counting as 0. For
      // example, a null measuredValue takes result from 1 to 31.
      result = 31 * result + (measuredValue?.hashCode() ?: 0)
      result = 31 * result + (minMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (maxMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (peakMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (peakMeasuredValueWindow?.hashCode() ?: 0)
      result = 31 * result + (averageMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (averageMeasuredValueWindow?.hashCode() ?: 0)
      result = 31 * result + (uncertainty?.hashCode() ?: 0)
      result = 31 * result + (measurementUnit?.hashCode() ?: 0)
      result = 31 * result + (measurementMedium?.hashCode() ?: 0)
      result = 31 * result + (levelValue?.hashCode() ?: 0)
      // The lists and featureMap hash by their own hashCode, so two snapshots with equal list
      // contents get equal hashes.
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * Prints the cluster name rather than AttributesImpl, and lists the fields in the same order
     * as equals and hashCode.
     */
    override fun toString(): String =
      "FormaldehydeConcentrationMeasurement(measuredValue=$measuredValue" +
        ", minMeasuredValue=$minMeasuredValue" +
        ", maxMeasuredValue=$maxMeasuredValue" +
        ", peakMeasuredValue=$peakMeasuredValue" +
        ", peakMeasuredValueWindow=$peakMeasuredValueWindow" +
        ", averageMeasuredValue=$averageMeasuredValue" +
        ", averageMeasuredValueWindow=$averageMeasuredValueWindow" +
        ", uncertainty=$uncertainty" +
        ", measurementUnit=$measurementUnit" +
        ", measurementMedium=$measurementMedium" +
        ", levelValue=$levelValue" +
        ", generatedCommandList=$generatedCommandList" +
        ", acceptedCommandList=$acceptedCommandList" +
        ", attributeList=$attributeList" +
        ", featureMap=$featureMap" +
        ", clusterRevision=$clusterRevision)"

    public companion object {
      /**
       * Refers to the same Attributes.Adapter object, so reads and writes through
       * AttributesImpl.adapter behave exactly as through Attributes.Adapter.
       */
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}

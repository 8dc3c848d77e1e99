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
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor

/**
 * Provides an interface for providing numeric measurements of PM10 concentration measurements.
 */
object Pm10ConcentrationMeasurementTrait {
  /**
   * The same cluster number is repeated as the traitId of every enum and of Feature, so all of
   * them must change together.
   */
  val id = ClusterId(0x042Du, "Pm10ConcentrationMeasurement")

  /** Supported features of the Pm10ConcentrationMeasurement trait */
  data class Feature(
    /** Whether the NumericMeasurement feature is supported. */
    val numericMeasurement: Boolean = false,
    /** Whether the LevelIndication feature is supported. */
    val levelIndication: Boolean = false,
    /** Whether the MediumLevel feature is supported. */
    val mediumLevel: Boolean = false,
    /** Whether the CriticalLevel feature is supported. */
    val criticalLevel: Boolean = false,
    /** Whether the PeakMeasurement feature is supported. */
    val peakMeasurement: Boolean = false,
    /** Whether the AverageMeasurement feature is supported. */
    val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x042Du).traitId, "Feature") {
    // Goes through the adapter below, so the raw value holds exactly the six flag bits set there.
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    companion object {
      // Field order here has no effect on bit positions, which come only from the flag values.
      val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Each field reads the bit at the position given by the matching
          // MeasurementLevelIndicatorFlag value. Bits not named here are dropped.
          override fun toRuntime(value: Bitmap) =
            Feature(
              numericMeasurement = value.get(MeasurementLevelIndicatorFlag.NumericMeasurement.value),
              levelIndication = value.get(MeasurementLevelIndicatorFlag.LevelIndication.value),
              mediumLevel = value.get(MeasurementLevelIndicatorFlag.MediumLevel.value),
              criticalLevel = value.get(MeasurementLevelIndicatorFlag.CriticalLevel.value),
              peakMeasurement = value.get(MeasurementLevelIndicatorFlag.PeakMeasurement.value),
              averageMeasurement = value.get(MeasurementLevelIndicatorFlag.AverageMeasurement.value),
            )

          // Sets all six bits, true or false, on a fresh bitmap, so the result depends only on the
          // six fields.
          override fun toRaw(value: Feature): Bitmap {
            return MutableBitmap().apply {
              set(
                MeasurementLevelIndicatorFlag.NumericMeasurement.value,
                value.numericMeasurement,
              )
              set(
                MeasurementLevelIndicatorFlag.LevelIndication.value,
                value.levelIndication,
              )
              set(
                MeasurementLevelIndicatorFlag.MediumLevel.value,
                value.mediumLevel,
              )
              set(
                MeasurementLevelIndicatorFlag.CriticalLevel.value,
                value.criticalLevel,
              )
              set(
                MeasurementLevelIndicatorFlag.PeakMeasurement.value,
                value.peakMeasurement,
              )
              set(
                MeasurementLevelIndicatorFlag.AverageMeasurement.value,
                value.averageMeasurement,
              )
            }
          }
        }
      /** A descriptor that represents how bits map to flag values for this bitmap. */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          // Bit names come from MeasurementLevelIndicatorFlag, the same enum the adapter uses for
          // positions.
          override val values: Map<ULong, EnumEntry> = MeasurementLevelIndicatorFlag.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Defines the medium in which a measurement is taken.
   */
  enum class MeasurementMediumEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Du).traitId,
    override val typeName: String = "MeasurementMediumEnum",
  ) : ClusterEnum {
    Air(0uL),
    Water(1uL),
    Soil(2uL),
    /**
     * Placed at ULong.MAX_VALUE, far above the defined raw values 0 to 2, so it cannot collide
     * with one.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The type name goes through the case conversion, but the entry name is appended after "_"
     * unchanged.
     */
    fun toDescription(): String = "MeasurementMediumEnum".upperCamelToSnakeUpper() + "_" + name

    companion object {
      /** An adapter that can go to and from this enum and a raw uint based on the value. */
      val adapter = EnumAdapter(values())
      /** A descriptor that represents how values map to enum names for this enum. */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementMediumEnum"
          // Built from the same entries as the adapter, so names and values agree.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Defines the set of supported units of measure for PM10 measurements.
   */
  enum class MeasurementUnitEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Du).traitId,
    override val typeName: String = "MeasurementUnitEnum",
  ) : ClusterEnum {
    PPM(0uL),
    PPB(1uL),
    PPT(2uL),
    MGM3(3uL),
    UGM3(4uL),
    NGM3(5uL),
    PM3(6uL),
    BQM3(7uL),
    /**
     * Placed at ULong.MAX_VALUE, far above the defined raw values 0 to 7, so it cannot collide
     * with one.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The type name goes through the case conversion, but the entry name is appended after "_"
     * unchanged.
     */
    fun toDescription(): String = "MeasurementUnitEnum".upperCamelToSnakeUpper() + "_" + name

    companion object {
      /** An adapter that can go to and from this enum and a raw uint based on the value. */
      val adapter = EnumAdapter(values())
      /** A descriptor that represents how values map to enum names for this enum. */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnitEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Describes a set of rough concentration levels for a measurement.
   */
  enum class LevelValueEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x042Du).traitId,
    override val typeName: String = "LevelValueEnum",
  ) : ClusterEnum {
    /** Unknown level. */
    Unknown(0uL),
    Low(1uL),
    Medium(2uL),
    High(3uL),
    /**
     * UnknownValue below is a separate entry from Unknown(0). A device can report Unknown as a
     * real level.
     */
    Critical(4uL),
    /**
     * Placed at ULong.MAX_VALUE, far above the defined raw values 0 to 4, so it cannot collide
     * with one.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * The type name goes through the case conversion, but the entry name is appended after "_"
     * unchanged.
     */
    fun toDescription(): String = "LevelValueEnum".upperCamelToSnakeUpper() + "_" + name

    companion object {
      /** An adapter that can go to and from this enum and a raw uint based on the value. */
      val adapter = EnumAdapter(values())
      /** A descriptor that represents how values map to enum names for this enum. */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LevelValueEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  interface Attributes : ClusterStruct {

    /**
     * Every implementation shares this one descriptor unless it overrides it.
     */
    override val descriptor: StructDescriptor
      get() = Pm10ConcentrationMeasurement.Attribute.structDescriptor

    /**
     * Unknown tags give null, the same as an optional attribute that is absent, so a null result
     * does not tell the two apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Pm10ConcentrationMeasurement.Attribute.measuredValue.tag -> measuredValue
        Pm10ConcentrationMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        Pm10ConcentrationMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        Pm10ConcentrationMeasurement.Attribute.peakMeasuredValue.tag -> peakMeasuredValue
        Pm10ConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag -> peakMeasuredValueWindow
        Pm10ConcentrationMeasurement.Attribute.averageMeasuredValue.tag -> averageMeasuredValue
        Pm10ConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag -> averageMeasuredValueWindow
        Pm10ConcentrationMeasurement.Attribute.uncertainty.tag -> uncertainty
        Pm10ConcentrationMeasurement.Attribute.measurementUnit.tag -> measurementUnit
        Pm10ConcentrationMeasurement.Attribute.measurementMedium.tag -> measurementMedium
        Pm10ConcentrationMeasurement.Attribute.levelValue.tag -> levelValue
        Pm10ConcentrationMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        Pm10ConcentrationMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Pm10ConcentrationMeasurement.Attribute.attributeList.tag -> attributeList
        Pm10ConcentrationMeasurement.Attribute.featureMap.tag -> featureMap
        Pm10ConcentrationMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Specifies PM10 particles measured value. */
    val measuredValue: Float?

    /** Specifies the minimum measurable PM10 particles measured value supported by this server instance. */
    val minMeasuredValue: Float?

    /** Specifies the maximum measurable PM10 particles measured value supported by this server instance. */
    val maxMeasuredValue: Float?

    /** Specifies the highest value reached by the PM10 particles measured. */
    val peakMeasuredValue: Float?

    /** Specifies the time window for which the PeakMeasuredValue attribute is calculated. */
    val peakMeasuredValueWindow: UInt?

    /** Specifies the average of the PM10 particles measured values. */
    val averageMeasuredValue: Float?

    /** Specifies the time window for which the AverageMeasuredValue attribute is calculated. */
    val averageMeasuredValueWindow: UInt?

    /** This field specifies the reported uncertainty range of the measured value. */
    val uncertainty: Float?

    /** Specifies the units of the measured value. */
    val measurementUnit: MeasurementUnitEnum?

    /** Specifies the type of media used to perform the measurement. */
    val measurementMedium: MeasurementMediumEnum?

    /** Specifies the rough concentration level. */
    val levelValue: LevelValueEnum?

    /** ClusterRevision. */
    val clusterRevision: UShort

    /** List of AttributesIDs supported by the cluster. */
    val attributeList: List<UInt>

    /** FeatureMap. */
    val featureMap: Feature

    /** List of command IDs accepted by the cluster. */
    val acceptedCommandList: List<UInt>

    /** List of command IDs generated by the cluster. */
    val generatedCommandList: List<UInt>

    /**
     * An adapter that can go to and from a struct that implements this interface and a raw
     * cluster payload based on the attributes of the struct.
     */
    companion object Adapter : StructAdapter<Attributes> {

      // Builds an AttributesImpl from a payload. Optional attributes that are missing come back as
      // null, and the list records which tags were found.
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload has to be unwrapped against this cluster id before readPayload sees the
        // attribute fields.
        reader.unwrapPayload(Pm10ConcentrationMeasurementTrait.id)
        val attributes = reader.readPayload()

        // Tags of the attributes present in the payload.
        val availableAttributes = mutableListOf<UInt>()
        // Tags 0 to 3 and 5 count as available whenever the payload carries them, even with a null
        // value, so a null reading still shows up in the list and is written back.
        val measuredValueAttr = attributes.float
          .getOptionalNullable(0u, "MeasuredValue")
        if (measuredValueAttr.isPresent) {
          availableAttributes.add(0u)
        }
        val measuredValueValue = measuredValueAttr.getOrNull()

        val minMeasuredValueAttr = attributes.float
          .getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValueAttr.isPresent) {
          availableAttributes.add(1u)
        }
        // Null both when the tag is missing and when it carries a null value.
        val minMeasuredValueValue = minMeasuredValueAttr.getOrNull()

        val maxMeasuredValueAttr = attributes.float
          .getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValueAttr.isPresent) {
          availableAttributes.add(2u)
        }
        val maxMeasuredValueValue = maxMeasuredValueAttr.getOrNull()

        val peakMeasuredValueAttr = attributes.float
          .getOptionalNullable(3u, "PeakMeasuredValue")
        if (peakMeasuredValueAttr.isPresent) {
          availableAttributes.add(3u)
        }
        val peakMeasuredValueValue = peakMeasuredValueAttr.getOrNull()

        val peakMeasuredValueWindowAttr = attributes.uint
          .getOptionalNullable(4u, "PeakMeasuredValueWindow")
        // A present but null window is left out of the list, unlike tags 0 to 3 and 5, which count
        // as soon as they are present. Under strict validation a later write of this value then
        // skips tag 4.
        if (peakMeasuredValueWindowAttr.isPresent && peakMeasuredValueWindowAttr.value != null) {
          availableAttributes.add(4u)
        }
        // Null both when the tag is missing and when it carries a null value.
        val peakMeasuredValueWindowValue = peakMeasuredValueWindowAttr.getOrNull()

        val averageMeasuredValueAttr = attributes.float
          .getOptionalNullable(5u, "AverageMeasuredValue")
        if (averageMeasuredValueAttr.isPresent) {
          availableAttributes.add(5u)
        }
        val averageMeasuredValueValue = averageMeasuredValueAttr.getOrNull()

        val averageMeasuredValueWindowAttr = attributes.uint
          .getOptionalNullable(6u, "AverageMeasuredValueWindow")
        if (averageMeasuredValueWindowAttr.isPresent && averageMeasuredValueWindowAttr.value != null) {
          availableAttributes.add(6u)
        }
        val averageMeasuredValueWindowValue = averageMeasuredValueWindowAttr.getOrNull()

        val uncertaintyAttr = attributes.float
          .getOptionalNullable(7u, "Uncertainty")
        if (uncertaintyAttr.isPresent && uncertaintyAttr.value != null) {
          availableAttributes.add(7u)
        }
        val uncertaintyValue = uncertaintyAttr.getOrNull()

        val measurementUnitAttr = attributes.enum(MeasurementUnitEnum.adapter)
          .getOptionalNullable(8u, "MeasurementUnit")
        if (measurementUnitAttr.isPresent && measurementUnitAttr.value != null) {
          availableAttributes.add(8u)
        }
        val measurementUnitValue = measurementUnitAttr.getOrNull()

        val measurementMediumAttr = attributes.enum(MeasurementMediumEnum.adapter)
          .getOptionalNullable(9u, "MeasurementMedium")
        if (measurementMediumAttr.isPresent && measurementMediumAttr.value != null) {
          availableAttributes.add(9u)
        }
        val measurementMediumValue = measurementMediumAttr.getOrNull()

        val levelValueAttr = attributes.enum(LevelValueEnum.adapter)
          .getOptionalNullable(10u, "LevelValue")
        if (levelValueAttr.isPresent && levelValueAttr.value != null) {
          availableAttributes.add(10u)
        }
        val levelValueValue = levelValueAttr.getOrNull()

        // Command lists, feature map and revision use get and getList rather than the optional
        // readers, and their tags are always added to the list.
        val generatedCommandListAttr = attributes.uint.getList(65528u, "GeneratedCommandList")
        availableAttributes.add(65528u)
        val generatedCommandListValue = generatedCommandListAttr

        val acceptedCommandListAttr = attributes.uint.getList(65529u, "AcceptedCommandList")
        availableAttributes.add(65529u)
        val acceptedCommandListValue = acceptedCommandListAttr

        // The list is built from the tags seen, not read from the payload, so tag 65531 is always
        // added and never read. When every optional tag is present with a value, the list comes
        // out as 0 to 10, 65528, 65529, 65531, 65532, 65533, the same order as the default in
        // AttributesImpl, so the two lists compare equal.
        availableAttributes.add(65531u)

        // The raw bitmap goes through Feature.adapter, so only the six known bits reach
        // featureMap.
        val featureMapAttr = attributes.bitmap(Feature.adapter).get(65532u, "FeatureMap")
        availableAttributes.add(65532u)
        val featureMapValue = featureMapAttr

        // The revision is read as an unsigned 16-bit value.
        val clusterRevisionAttr = attributes.ushort.get(65533u, "ClusterRevision")
        availableAttributes.add(65533u)
        val clusterRevisionValue = clusterRevisionAttr

        return AttributesImpl(
          measuredValue = measuredValueValue,
          minMeasuredValue = minMeasuredValueValue,
          maxMeasuredValue = maxMeasuredValueValue,
          peakMeasuredValue = peakMeasuredValueValue,
          peakMeasuredValueWindow = peakMeasuredValueWindowValue,
          averageMeasuredValue = averageMeasuredValueValue,
          averageMeasuredValueWindow = averageMeasuredValueWindowValue,
          uncertainty = uncertaintyValue,
          measurementUnit = measurementUnitValue,
          measurementMedium = measurementMediumValue,
          levelValue = levelValueValue,
          generatedCommandList = generatedCommandListValue,
          acceptedCommandList = acceptedCommandListValue,
          attributeList = availableAttributes,
          featureMap = featureMapValue,
          clusterRevision = clusterRevisionValue,
        )
      }

      // Writes attributes in ascending tag order, the optional ones first and the global ones from
      // 65528 up.
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps the payload with this cluster's id first, mirroring the unwrap in read.
        writer.wrapPayload(Pm10ConcentrationMeasurementTrait.id)
        // With strict validation off, every optional attribute is written, nulls included. With it
        // on, only tags named in the list are written, whatever their value.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.float.write(0u, value.measuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.float.write(1u, value.minMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.float.write(2u, value.maxMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.float.write(3u, value.peakMeasuredValue)
        }

        if (!writer.strictOperationValidation ||
          value.attributeList.contains(4u)
        ) {
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }

        if (!writer.strictOperationValidation ||
          value.attributeList.contains(5u)
        ) {
          writer.float.write(5u, value.averageMeasuredValue)
        }

        if (!writer.strictOperationValidation ||
          value.attributeList.contains(6u)
        ) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.float.write(7u, value.uncertainty)
        }

        if (!writer.strictOperationValidation ||
          value.attributeList.contains(8u)
        ) {
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }

        if (!writer.strictOperationValidation ||
          value.attributeList.contains(9u)
        ) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }

        // The global attributes are written on every call, whatever the validation mode or the
        // list says.
        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // The list goes out as its own attribute, so the tags it names and the optional attributes
        // written above are kept in step only by the strict check.
        writer.uint.writeList(65531u, value.attributeList)

        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)

        // Written as an unsigned 16-bit value, matching the read.
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Defaults describe an instance that lists all eleven optional tags but holds no values, with
   * every feature off and revision 0.
   */
  open class AttributesImpl(
    /** Specifies PM10 particles measured value. */
    override val measuredValue: Float? = null,

    /** Specifies the minimum measurable PM10 particles measured value supported by this server instance. */
    override val minMeasuredValue: Float? = null,

    /** Specifies the maximum measurable PM10 particles measured value supported by this server instance. */
    override val maxMeasuredValue: Float? = null,

    /** Specifies the highest value reached by the PM10 particles measured. */
    override val peakMeasuredValue: Float? = null,

    /** Specifies the time window for which the PeakMeasuredValue attribute is calculated. */
    override val peakMeasuredValueWindow: UInt? = null,

    /** Specifies the average of the PM10 particles measured values. */
    override val averageMeasuredValue: Float? = null,

    /** Specifies the time window for which the AverageMeasuredValue attribute is calculated. */
    override val averageMeasuredValueWindow: UInt? = null,

    /** This field specifies the reported uncertainty range of the measured value. */
    override val uncertainty: Float? = null,

    /** Specifies the units of the measured value. */
    override val measurementUnit: MeasurementUnitEnum? = null,

    /** Specifies the type of media used to perform the measurement. */
    override val measurementMedium: MeasurementMediumEnum? = null,

    /** Specifies the rough concentration level. */
    override val levelValue: LevelValueEnum? = null,

    /** List of command IDs generated by the cluster. */
    override val generatedCommandList: List<UInt> = emptyList(),

    /** List of command IDs accepted by the cluster. */
    override val acceptedCommandList: List<UInt> = emptyList(),

    /** List of AttributesIDs supported by the cluster. */
    override val attributeList: List<UInt> =
      listOf(
        0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u,
      ),

    /** FeatureMap. */
    override val featureMap: Feature = Feature(),

    /** ClusterRevision. */
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes its values from any Attributes implementation, field by field, in constructor order.
     */
    constructor(
      other: Attributes
    ) : this(
      other.measuredValue,
      other.minMeasuredValue,
      other.maxMeasuredValue,
      other.peakMeasuredValue,
      other.peakMeasuredValueWindow,
      other.averageMeasuredValue,
      other.averageMeasuredValueWindow,
      other.uncertainty,
      other.measurementUnit,
      other.measurementMedium,
      other.levelValue,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * Written by hand because this is not a data class. The list is carried over unchanged, so
     * setting a field to null here does not remove its tag.
     */
    fun copy(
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
    ): AttributesImpl = AttributesImpl(
      measuredValue = measuredValue,
      minMeasuredValue = minMeasuredValue,
      maxMeasuredValue = maxMeasuredValue,
      peakMeasuredValue = peakMeasuredValue,
      peakMeasuredValueWindow = peakMeasuredValueWindow,
      averageMeasuredValue = averageMeasuredValue,
      averageMeasuredValueWindow = averageMeasuredValueWindow,
      uncertainty = uncertainty,
      measurementUnit = measurementUnit,
      measurementMedium = measurementMedium,
      levelValue = levelValue,
      generatedCommandList = generatedCommandList,
      acceptedCommandList = acceptedCommandList,
      attributeList = attributeList,
      featureMap = featureMap,
      clusterRevision = clusterRevision,
    )

    /**
     * Lists all sixteen fields in constructor order under the cluster name.
     */
    override fun toString(): String =
      "Pm10ConcentrationMeasurement(measuredValue=$measuredValue" +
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

    /**
     * Any Attributes is accepted, not only AttributesImpl, and all sixteen fields must match.
     * Lists compare in order, so the same tags in another order are not equal.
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

    /**
     * Combines the same sixteen fields that equals compares, with null counted as 0, so equal
     * values give equal hashes. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
      var result = 1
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
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    companion object {
      /**
       * Same object as Attributes.Adapter, kept here so callers can reach it through
       * AttributesImpl.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}

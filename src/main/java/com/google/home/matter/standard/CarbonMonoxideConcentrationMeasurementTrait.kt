/*
 * Models one measurement cluster's attributes as Kotlin values and converts them to and from
 * cluster payloads. The Attributes interface exposes sixteen attribute properties plus a tag-based
 * lookup. AttributesImpl holds those properties immutably. The interface's companion Adapter reads
 * a payload into an AttributesImpl and writes any Attributes back out. Three ClusterEnum types and
 * the Feature bitmap each carry an adapter that the payload reader and writer call for their
 * fields. The attributeList built during read decides, when the writer validates strictly, which
 * optional fields write emits, so a value that was read can be written back with the same set of
 * fields.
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
import com.google.home.toEnumDescriptor
import com.google.home.toBitmapDescriptor
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper

/**
 * Groups the cluster's id, types and serialization under one singleton. Nested types refer to the
 * cluster either through Id or through a fresh ClusterId(0x040CU) built from the same number, so
 * the two must be kept in step.
 */
public object CarbonMonoxideConcentrationMeasurementTrait {
  /**
   * Id is passed to wrapPayload and unwrapPayload, so it ties every written and read payload to
   * this cluster; the string is the cluster name given alongside the number.
   */
  public val Id: ClusterId = ClusterId(0x040CU, "CarbonMonoxideConcentrationMeasurement")

  /**
   * Immutable holder for the attributes. Every optional attribute defaults to null, the command
   * lists to empty, featureMap to all flags off and clusterRevision to 0. The default
   * attributeList names all sixteen ids, so a value built with defaults claims every attribute.
   * Under strict validation that makes write emit all eleven optional fields, nulls included.
   */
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
      listOf(0x00U, 0x01U, 0x02U, 0x03U, 0x04U, 0x05U, 0x06U, 0x07U, 0x08U, 0x09U, 0x000AU, 0xFFF8U,
          0xFFF9U, 0xFFFBU, 0xFFFCU, 0xFFFDU),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    // Copies another Attributes implementation into an AttributesImpl field by field, in the
    // primary constructor's parameter order; the list references are passed on as they are.
    public constructor(other: Attributes) : this(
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
        other.clusterRevision
    )

    // Works like a data class copy: each parameter defaults to the current value, so
    // copy(levelValue = LevelValueEnum.High) changes only that field. It leaves attributeList
    // alone, so giving a value to an attribute whose id is missing there still leaves that field
    // unsent under strict validation.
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
    ): AttributesImpl = AttributesImpl(measuredValue, minMeasuredValue, maxMeasuredValue,
        peakMeasuredValue, peakMeasuredValueWindow, averageMeasuredValue, averageMeasuredValueWindow,
        uncertainty, measurementUnit, measurementMedium, levelValue, generatedCommandList,
        acceptedCommandList, attributeList, featureMap, clusterRevision)

    // Accepts any Attributes implementation, not only AttributesImpl, and compares all sixteen
    // properties in declaration order, stopping at the first difference. The identity check skips
    // that work when both sides are the same object.
    override fun equals(other: Any?): kotlin.Boolean {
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

    // Combines the same sixteen properties as equals, in the same order. It starts at 1, then for
    // each field multiplies by 31 and adds that field's hash, using 0 for null; Int overflow
    // wraps. For example, a first field hashing to 5 gives 31 * 1 + 5 = 36 before the next step.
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

    // Prints the cluster name rather than the class name, followed by every property; lists and
    // featureMap appear through their own toString.
    override fun toString(): kotlin.String =
        "CarbonMonoxideConcentrationMeasurement(measuredValue=$measuredValue, " +
        "minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, " +
        "peakMeasuredValue=$peakMeasuredValue, peakMeasuredValueWindow=$peakMeasuredValueWindow, " +
        "averageMeasuredValue=$averageMeasuredValue, " +
        "averageMeasuredValueWindow=$averageMeasuredValueWindow, uncertainty=$uncertainty, " +
        "measurementUnit=$measurementUnit, measurementMedium=$measurementMedium, " +
        "levelValue=$levelValue, generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    // Lets callers reach the Attributes companion adapter through AttributesImpl.Adapter; both
    // names refer to the same object.
    public companion object {
      public val Adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Unit code for the measurements. value is the wire number each entry maps to, and traitId and
   * typeName tie every entry to this cluster and type.
   */
  public enum class MeasurementUnitEnum(
    public override val `value`: ULong,
    public override val traitId: String = ClusterId(0x040CU).traitId,
    public override val typeName: String = "MeasurementUnitEnum",
  ) : ClusterEnum {
    PPM(0x00UL),
    PPB(0x01UL),
    PPT(0x02UL),
    MGM3(0x03UL),
    UGM3(0x04UL),
    NGM3(0x05UL),
    PM3(0x06UL),
    BQM3(0x07UL),
    /**
     * Holds ULong.MAX_VALUE, far from the codes 0x00 to 0x07, so it cannot clash with a listed
     * unit.
     */
    UnknownValue(ULong.MAX_VALUE),
    ;

    /**
     * Passes the type name through upperCamelToSnakeUpper, then appends an underscore and the
     * entry name, so the result for PPM ends in _PPM.
     */
    public fun toDescription(): String =
        "${"MeasurementUnitEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      /**
       * The adapter receives every entry, UnknownValue included, and is what Attributes read and
       * write use for field 0x08.
       */
      public val Adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(values())

      /**
       * Describes the enum by its name and by a map keyed on each entry's value, built by
       * toEnumDescriptor from entries.
       */
      public val EnumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementUnitEnum"

        override val values: Map<ULong, EnumEntry> =
            MeasurementUnitEnum.entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Medium the measurement is taken in; read and write carry it as field 0x09 through this type's
   * Adapter.
   */
  public enum class MeasurementMediumEnum(
    public override val `value`: ULong,
    public override val traitId: String = ClusterId(0x040CU).traitId,
    public override val typeName: String = "MeasurementMediumEnum",
  ) : ClusterEnum {
    Air(0x00UL),
    Water(0x01UL),
    Soil(0x02UL),
    UnknownValue(ULong.MAX_VALUE),
    ;

    public fun toDescription(): String =
        "${"MeasurementMediumEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val Adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(values())

      public val EnumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementMediumEnum"

        override val values: Map<ULong, EnumEntry> =
            MeasurementMediumEnum.entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Coarse level reading, carried by read and write as field 0x0A through this type's Adapter.
   */
  public enum class LevelValueEnum(
    public override val `value`: ULong,
    public override val traitId: String = ClusterId(0x040CU).traitId,
    public override val typeName: String = "LevelValueEnum",
  ) : ClusterEnum {
    /**
     * Unknown, with code 0, is a listed value in its own right and differs from UnknownValue,
     * whose code is ULong.MAX_VALUE. Code that tests for an unknown level has to choose which of
     * the two it means.
     */
    Unknown(0x00UL),
    Low(0x01UL),
    Medium(0x02UL),
    High(0x03UL),
    Critical(0x04UL),
    UnknownValue(ULong.MAX_VALUE),
    ;

    public fun toDescription(): String = "${"LevelValueEnum".upperCamelToSnakeUpper()}_$name"

    public companion object {
      public val Adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(values())

      public val EnumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LevelValueEnum"

        override val values: Map<ULong, EnumEntry> = LevelValueEnum.entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Holds the cluster's feature flags as six booleans, all off by default; read and write carry
   * them as field 0xFFFC through Adapter. As a data class, its equals and hashCode compare the six
   * flags, and AttributesImpl relies on that for featureMap.
   */
  public data class Feature(
    public val numericMeasurement: kotlin.Boolean = false,
    public val levelIndication: kotlin.Boolean = false,
    public val mediumLevel: kotlin.Boolean = false,
    public val criticalLevel: kotlin.Boolean = false,
    public val peakMeasurement: kotlin.Boolean = false,
    public val averageMeasurement: kotlin.Boolean = false,
  ) : ClusterBitmap(ClusterId(0x040CU).traitId, "Feature") {
    /**
     * Converts to a raw number in two steps: Adapter.toRaw sets the bits, then Bitmap.toRaw turns
     * the bitmap into a ULong.
     */
    public override fun toRaw(): ULong = Bitmap.toRaw(Adapter.toRaw(this))

    public companion object {
      public val Adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Sets or clears one bit per flag, at the position given by the matching
        // MeasurementFeatureFlagsAlt entry. Bits that belong to no flag stay as MutableBitmap
        // starts them.
        override fun toRaw(value: Feature): Bitmap {
          val bitmap = MutableBitmap()
          bitmap.set(MeasurementFeatureFlagsAlt.NumericMeasurement.value, value.numericMeasurement)
          bitmap.set(MeasurementFeatureFlagsAlt.LevelIndication.value, value.levelIndication)
          bitmap.set(MeasurementFeatureFlagsAlt.MediumLevel.value, value.mediumLevel)
          bitmap.set(MeasurementFeatureFlagsAlt.CriticalLevel.value, value.criticalLevel)
          bitmap.set(MeasurementFeatureFlagsAlt.PeakMeasurement.value, value.peakMeasurement)
          bitmap.set(MeasurementFeatureFlagsAlt.AverageMeasurement.value, value.averageMeasurement)
          return bitmap
        }

        // Reverses toRaw by reading the same six positions, so any other bits in the input are
        // dropped. The order must match Feature's parameters because the flags are passed by
        // position.
        override fun toRuntime(value: Bitmap): Feature = Feature(
            value.get(MeasurementFeatureFlagsAlt.NumericMeasurement.value),
            value.get(MeasurementFeatureFlagsAlt.LevelIndication.value),
            value.get(MeasurementFeatureFlagsAlt.MediumLevel.value),
            value.get(MeasurementFeatureFlagsAlt.CriticalLevel.value),
            value.get(MeasurementFeatureFlagsAlt.PeakMeasurement.value),
            value.get(MeasurementFeatureFlagsAlt.AverageMeasurement.value))
      }

      // Names the bitmap and lists its flags from MeasurementFeatureFlagsAlt, the same source
      // toRaw and toRuntime use for bit positions.
      public val BitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"

        override val values: Map<ULong, EnumEntry> =
            MeasurementFeatureFlagsAlt.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Read-only view of the attributes. AttributesImpl is the implementation created here, and its
   * equals accepts any implementer of this interface.
   */
  public interface Attributes : ClusterStruct {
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

    public val attributeList: List<UInt>

    public val featureMap: Feature

    public val clusterRevision: UShort

    /**
     * Points to the struct descriptor of the Attribute type in
     * CarbonMonoxideConcentrationMeasurement; getFieldValueById matches against that type's tags.
     */
    public override val descriptor: StructDescriptor
      get() = CarbonMonoxideConcentrationMeasurement.Attribute.StructDescriptor

    /**
     * Maps a tag to the property carrying that tag. An unmatched tag gives null, which a caller
     * cannot tell apart from an attribute that is present but null.
     */
    public override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      CarbonMonoxideConcentrationMeasurement.Attribute.measuredValue.tag -> measuredValue
      CarbonMonoxideConcentrationMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
      CarbonMonoxideConcentrationMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
      CarbonMonoxideConcentrationMeasurement.Attribute.peakMeasuredValue.tag -> peakMeasuredValue
      CarbonMonoxideConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag ->
          peakMeasuredValueWindow
      CarbonMonoxideConcentrationMeasurement.Attribute.averageMeasuredValue.tag ->
          averageMeasuredValue
      CarbonMonoxideConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag ->
          averageMeasuredValueWindow
      CarbonMonoxideConcentrationMeasurement.Attribute.uncertainty.tag -> uncertainty
      CarbonMonoxideConcentrationMeasurement.Attribute.measurementUnit.tag -> measurementUnit
      CarbonMonoxideConcentrationMeasurement.Attribute.measurementMedium.tag -> measurementMedium
      CarbonMonoxideConcentrationMeasurement.Attribute.levelValue.tag -> levelValue
      CarbonMonoxideConcentrationMeasurement.Attribute.generatedCommandList.tag ->
          generatedCommandList
      CarbonMonoxideConcentrationMeasurement.Attribute.acceptedCommandList.tag ->
          acceptedCommandList
      CarbonMonoxideConcentrationMeasurement.Attribute.attributeList.tag -> attributeList
      CarbonMonoxideConcentrationMeasurement.Attribute.featureMap.tag -> featureMap
      CarbonMonoxideConcentrationMeasurement.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    /**
     * Serializer shared by all implementations: read returns an AttributesImpl, and write accepts
     * any Attributes.
     */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads each field by id and type, then builds the result with named arguments. The returned
       * attributeList is not read from the payload but rebuilt from the fields found, so it can
       * differ from the list the sender wrote.
       */
      public override fun read(reader: ClusterPayloadReader): Attributes {
        // Called before readPayload, pairing with wrapPayload(Id) in write.
        reader.unwrapPayload(Id)
        val payload = reader.readPayload()
        // Collects the ids of the attributes found in the payload.
        val attributeListAcc: MutableList<UInt> = mutableListOf()
        // Nullable attributes count as present even when null; the others only with a value.
        val measuredValueOpt = payload.float.getOptionalNullable(0x00U, "MeasuredValue")
        if (measuredValueOpt.isPresent) {
          attributeListAcc += 0x00U
        }
        val measuredValue = measuredValueOpt.getOrNull()
        val minMeasuredValueOpt = payload.float.getOptionalNullable(0x01U, "MinMeasuredValue")
        if (minMeasuredValueOpt.isPresent) {
          attributeListAcc += 0x01U
        }
        val minMeasuredValue = minMeasuredValueOpt.getOrNull()
        val maxMeasuredValueOpt = payload.float.getOptionalNullable(0x02U, "MaxMeasuredValue")
        if (maxMeasuredValueOpt.isPresent) {
          attributeListAcc += 0x02U
        }
        val maxMeasuredValue = maxMeasuredValueOpt.getOrNull()
        val peakMeasuredValueOpt = payload.float.getOptionalNullable(0x03U, "PeakMeasuredValue")
        if (peakMeasuredValueOpt.isPresent) {
          attributeListAcc += 0x03U
        }
        val peakMeasuredValue = peakMeasuredValueOpt.getOrNull()
        val peakMeasuredValueWindowOpt =
            payload.uint.getOptionalNullable(0x04U, "PeakMeasuredValueWindow")
        // From this id through 0x0A, a field read as null is left out of the list, while ids 0x00
        // to 0x03 and 0x05 are listed even when null. For example, Uncertainty sent as null gives
        // uncertainty = null and no 0x07 in attributeList.
        if (peakMeasuredValueWindowOpt.isPresent && peakMeasuredValueWindowOpt.value != null) {
          attributeListAcc += 0x04U
        }
        val peakMeasuredValueWindow = peakMeasuredValueWindowOpt.getOrNull()
        val averageMeasuredValueOpt =
            payload.float.getOptionalNullable(0x05U, "AverageMeasuredValue")
        if (averageMeasuredValueOpt.isPresent) {
          attributeListAcc += 0x05U
        }
        val averageMeasuredValue = averageMeasuredValueOpt.getOrNull()
        val averageMeasuredValueWindowOpt =
            payload.uint.getOptionalNullable(0x06U, "AverageMeasuredValueWindow")
        if (averageMeasuredValueWindowOpt.isPresent && averageMeasuredValueWindowOpt.value != null) {
          attributeListAcc += 0x06U
        }
        val averageMeasuredValueWindow = averageMeasuredValueWindowOpt.getOrNull()
        val uncertaintyOpt = payload.float.getOptionalNullable(0x07U, "Uncertainty")
        if (uncertaintyOpt.isPresent && uncertaintyOpt.value != null) {
          attributeListAcc += 0x07U
        }
        val uncertainty = uncertaintyOpt.getOrNull()
        val measurementUnitOpt =
            payload.enum(MeasurementUnitEnum.Adapter).getOptionalNullable(0x08U, "MeasurementUnit")
        if (measurementUnitOpt.isPresent && measurementUnitOpt.value != null) {
          attributeListAcc += 0x08U
        }
        val measurementUnit = measurementUnitOpt.getOrNull()
        val measurementMediumOpt =
            payload.enum(MeasurementMediumEnum.Adapter)
                .getOptionalNullable(0x09U, "MeasurementMedium")
        if (measurementMediumOpt.isPresent && measurementMediumOpt.value != null) {
          attributeListAcc += 0x09U
        }
        val measurementMedium = measurementMediumOpt.getOrNull()
        val levelValueOpt =
            payload.enum(LevelValueEnum.Adapter).getOptionalNullable(0x0AU, "LevelValue")
        if (levelValueOpt.isPresent && levelValueOpt.value != null) {
          attributeListAcc += 0x0AU
        }
        val levelValue = levelValueOpt.getOrNull()
        // The remaining fields are read with get and getList rather than the optional getters, and
        // their ids are added unconditionally.
        val generatedCommandList = payload.uint.getList(0xFFF8U, "GeneratedCommandList")
        attributeListAcc += 0xFFF8U
        val acceptedCommandList = payload.uint.getList(0xFFF9U, "AcceptedCommandList")
        attributeListAcc += 0xFFF9U
        // 0xFFFB is added without reading a field, because the list being built is itself the
        // value for that id. A payload holding only MeasuredValue as null plus these fields yields
        // [0x00, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        attributeListAcc += 0xFFFBU
        val featureMap = payload.bitmap(Feature.Adapter).get(0xFFFCU, "FeatureMap")
        attributeListAcc += 0xFFFCU
        val clusterRevision = payload.ushort.get(0xFFFDU, "ClusterRevision")
        attributeListAcc += 0xFFFDU
        // Arguments are passed by name, so their order here does not have to follow the
        // constructor.
        return AttributesImpl(measuredValue = measuredValue, minMeasuredValue = minMeasuredValue,
            maxMeasuredValue = maxMeasuredValue, peakMeasuredValue = peakMeasuredValue,
            peakMeasuredValueWindow = peakMeasuredValueWindow, averageMeasuredValue =
            averageMeasuredValue, averageMeasuredValueWindow = averageMeasuredValueWindow,
            uncertainty = uncertainty, measurementUnit = measurementUnit, measurementMedium =
            measurementMedium, levelValue = levelValue, generatedCommandList =
            generatedCommandList, acceptedCommandList = acceptedCommandList, attributeList =
            attributeListAcc, featureMap = featureMap, clusterRevision =
            clusterRevision)
      }

      /**
       * Writes the fields in id order after wrapPayload(Id). With strictOperationValidation off,
       * all eleven optional fields are written, nulls included; with it on, only those whose id
       * appears in attributeList.
       */
      public override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        writer.wrapPayload(Id)
        // Ids are written in decimal up to 9U and in hex from 0x0AU, and each matches the tag
        // passed to the writer. Example: in strict mode with attributeList [0x00, 0xFFF8], write
        // sends MeasuredValue and skips 0x01 to 0x0A.
        if (!writer.strictOperationValidation || 0U in value.attributeList) {
          writer.float.write(0x00U, value.measuredValue)
        }
        if (!writer.strictOperationValidation || 1U in value.attributeList) {
          writer.float.write(0x01U, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || 2U in value.attributeList) {
          writer.float.write(0x02U, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || 3U in value.attributeList) {
          writer.float.write(0x03U, value.peakMeasuredValue)
        }
        if (!writer.strictOperationValidation || 4U in value.attributeList) {
          writer.uint.write(0x04U, value.peakMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || 5U in value.attributeList) {
          writer.float.write(0x05U, value.averageMeasuredValue)
        }
        if (!writer.strictOperationValidation || 6U in value.attributeList) {
          writer.uint.write(0x06U, value.averageMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || 7U in value.attributeList) {
          writer.float.write(0x07U, value.uncertainty)
        }
        if (!writer.strictOperationValidation || 8U in value.attributeList) {
          writer.enum(MeasurementUnitEnum.Adapter).write(0x08U, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || 9U in value.attributeList) {
          writer.enum(MeasurementMediumEnum.Adapter).write(0x09U, value.measurementMedium)
        }
        if (!writer.strictOperationValidation || 0x0AU in value.attributeList) {
          writer.enum(LevelValueEnum.Adapter).write(0x0AU, value.levelValue)
        }
        // The five global fields are written whatever the strict mode or attributeList, matching
        // read, which adds their ids unconditionally.
        writer.uint.writeList(0xFFF8U, value.generatedCommandList)
        writer.uint.writeList(0xFFF9U, value.acceptedCommandList)
        // attributeList is sent as given. A hand-built list can therefore name ids whose fields
        // were skipped, or omit ids whose fields were written with strict mode off.
        writer.uint.writeList(0xFFFBU, value.attributeList)
        writer.bitmap(Feature.Adapter).write(0xFFFCU, value.featureMap)
        writer.ushort.write(0xFFFDU, value.clusterRevision)
      }
    }
  }
}

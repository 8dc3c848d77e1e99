/*
 * Defines the Carbon Dioxide Concentration Measurement cluster for the Matter serialization layer:
 * its cluster ID, a feature bitmap with six flags, three value enums and the attribute set.
 * Attributes.Adapter.read turns a cluster payload into an AttributesImpl and rebuilds
 * attributeList from the attribute IDs it actually finds. write sends those IDs back out, and when
 * the writer's strict validation is on, attributeList decides which optional fields are emitted.
 * Feature and each enum carry an adapter that the read and write paths call, and a descriptor
 * built from their entries. AttributesImpl is the concrete value type and compares by value
 * against any Attributes.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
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
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement.Attribute
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor
import kotlin.ULong
import kotlin.UInt
import kotlin.UShort

/** Attributes, feature bitmap and enums of the Carbon Dioxide Concentration Measurement cluster. */
object CarbonDioxideConcentrationMeasurementTrait {
  /**
   * The cluster ID that the adapter passes to unwrapPayload and wrapPayload. Feature and each enum
   * build the same numeric ID again to get their traitId.
   */
  val id = ClusterId(id = 0x040DU, name = "CarbonDioxideConcentrationMeasurement")

  /**
   * Each Boolean maps to one bit of the cluster's feature map, and every flag defaults to false.
   * Feature() is therefore the empty bitmap, and AttributesImpl uses it as its default featureMap.
   */
  data class Feature(
    val numericMeasurement: Boolean = false,
    val levelIndication: Boolean = false,
    val mediumLevel: Boolean = false,
    val criticalLevel: Boolean = false,
    val peakMeasurement: Boolean = false,
    val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(id = 0x040DU).traitId, "Feature") {
    // Written by hand so the output lists the six flags by name in declaration order.
    override fun toString(): String =
      """Feature(numericMeasurement=${numericMeasurement}, levelIndication=${levelIndication}, mediumLevel=${mediumLevel}, criticalLevel=${criticalLevel}, peakMeasurement=${peakMeasurement}, averageMeasurement=${averageMeasurement})"""

    // Goes through the companion adapter to build a Bitmap and then flattens that into a ULong.
    // The adapter is the single place that defines which flag goes to which bit.
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    companion object {
      // Converts in both directions between Feature and a Bitmap keyed by the
      // MeasurementFeatureFlags values. It is used here by toRaw and by the attribute adapter for
      // the featureMap attribute.
      val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Sets one bit for each of the six fields, whether it is true or false. A new field
          // added to Feature needs a matching set call here and a get call in toRuntime, or it
          // will not survive a round trip.
          override fun toRaw(value: Feature): Bitmap {
            // Starts from a fresh bitmap, so bits that no flag covers are never carried into the
            // result.
            val raw = MutableBitmap()
            raw.set(
              MeasurementFeatureFlags.NumericMeasurement.value,
              value.numericMeasurement,
            )
            raw.set(
              MeasurementFeatureFlags.LevelIndication.value,
              value.levelIndication,
            )
            raw.set(MeasurementFeatureFlags.MediumLevel.value, value.mediumLevel)
            raw.set(
              MeasurementFeatureFlags.CriticalLevel.value,
              value.criticalLevel,
            )
            raw.set(
              MeasurementFeatureFlags.PeakMeasurement.value,
              value.peakMeasurement,
            )
            raw.set(
              MeasurementFeatureFlags.AverageMeasurement.value,
              value.averageMeasurement,
            )

            return raw
          }

          // Reads only the six known flag positions. Any other bits in the incoming bitmap have no
          // field to go into and are dropped.
          override fun toRuntime(value: Bitmap): Feature =
            Feature(
              numericMeasurement =
                value.get(MeasurementFeatureFlags.NumericMeasurement.value),
              levelIndication =
                value.get(MeasurementFeatureFlags.LevelIndication.value),
              mediumLevel = value.get(MeasurementFeatureFlags.MediumLevel.value),
              criticalLevel = value.get(MeasurementFeatureFlags.CriticalLevel.value),
              peakMeasurement =
                value.get(MeasurementFeatureFlags.PeakMeasurement.value),
              averageMeasurement =
                value.get(MeasurementFeatureFlags.AverageMeasurement.value),
            )
        }
      // Describes the bitmap by name, and its entries come straight from MeasurementFeatureFlags.
      // A flag added there shows up in the descriptor even before Feature has a field for it.
      val bitmapDescriptor =
        object : BitmapDescriptor {
          override val name = "Feature"
          override val values = MeasurementFeatureFlags.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Each constant carries its raw wire value in value. Values 0 to 7 follow declaration order, so
   * reordering constants does not change what is sent, but editing the numbers does.
   */
  enum class MeasurementUnitEnum(override val value: ULong) : ClusterEnum {
    PPM(0u),
    PPB(1u),
    PPT(2u),
    MGM3(3u),
    UGM3(4u),
    NGM3(5u),
    PM3(6u),
    BQM3(7u),
    /**
     * Placed at the largest ULong, well outside the 0 to 7 range that the named units use.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Identical for every constant, and it ties the enum to this cluster's trait.
     */
    override val traitId = ClusterId(id = 0x040DU).traitId
    override val typeName = "MeasurementUnitEnum"

    /**
     * Joins the converted type name and the constant's name with an underscore. The second part is
     * the Kotlin constant name, such as PPM or UnknownValue, not the numeric value.
     */
    fun toDescription(): String = "${"MeasurementUnitEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so every constant, UnknownValue included, takes part in mapping
       * between raw numbers and constants.
       */
      val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(values())

      val enumDescriptor =
        object : EnumDescriptor {
          override val name = "MeasurementUnitEnum"
          override val values = MeasurementUnitEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Follows the same layout as MeasurementUnitEnum: raw values 0 to 2 for the named media, and
   * UnknownValue at ULong.MAX_VALUE.
   */
  enum class MeasurementMediumEnum(override val value: ULong) : ClusterEnum {
    Air(0u),
    Water(1u),
    Soil(2u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId = ClusterId(id = 0x040DU).traitId
    override val typeName = "MeasurementMediumEnum"

    fun toDescription(): String = "${"MeasurementMediumEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(values())

      val enumDescriptor =
        object : EnumDescriptor {
          override val name = "MeasurementMediumEnum"
          override val values = MeasurementMediumEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Here the raw value 0 is the named constant Unknown, a separate constant from UnknownValue at
   * ULong.MAX_VALUE. Code that checks for an unknown level has to decide which of the two it
   * means.
   */
  enum class LevelValueEnum(override val value: ULong) : ClusterEnum {
    Unknown(0u),
    Low(1u),
    Medium(2u),
    High(3u),
    Critical(4u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId = ClusterId(id = 0x040DU).traitId
    override val typeName = "LevelValueEnum"

    fun toDescription(): String = "${"LevelValueEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(values())

      val enumDescriptor =
        object : EnumDescriptor {
          override val name = "LevelValueEnum"
          override val values = LevelValueEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Every cluster-specific attribute is nullable. The global ones, from generatedCommandList to
   * clusterRevision, are not, and the adapter reads and writes those without an optional check.
   */
  interface Attributes : ClusterStruct {
    val measuredValue: Float?

    val minMeasuredValue: Float?

    val maxMeasuredValue: Float?

    val peakMeasuredValue: Float?

    val peakMeasuredValueWindow: UInt?

    val averageMeasuredValue: Float?

    val averageMeasuredValueWindow: UInt?

    val uncertainty: Float?

    val measurementUnit: MeasurementUnitEnum?

    val measurementMedium: MeasurementMediumEnum?

    val levelValue: LevelValueEnum?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    /**
     * Holds the decoded feature flags, not a raw number. The adapter converts it through
     * Feature.adapter in both directions.
     */
    val featureMap: Feature

    val clusterRevision: UShort

    /**
     * Every implementation shares the one struct descriptor that Attribute defines.
     */
    override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    /**
     * Maps an attribute tag to its property. An unknown ID returns null, and a known ID whose
     * value is null also returns null, so the result alone does not show which case it was.
     */
    override fun getFieldValueById(id: UInt): Any? =
      when (id) {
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

    /**
     * read and write handle the same tags in the same order. Tags 0 to 10 are the cluster
     * attributes, and 65528 to 65533 are the global list, feature and revision attributes.
     */
    object Adapter : StructAdapter<Attributes> {
      /**
       * The steps must run in this order: unwrap with the cluster id, then read the payload, then
       * fetch each field by tag and name.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()

        // Records the IDs of the attributes found in the payload.
        val presentList = mutableListOf<UInt>()

        // getOptionalNullable separates a tag that is missing from one that is present with a null
        // value. isPresent drives the attribute list, and getOrNull supplies the field.
        val measuredValueOpt =
          payload.float.getOptionalNullable(0u, "MeasuredValue")
        // For tags 0 to 3 and 5, a present tag is recorded even when its value is null.
        if (measuredValueOpt.isPresent) {
          presentList.add(0u)
        }
        val measuredValue = measuredValueOpt.getOrNull()
        val minMeasuredValueOpt =
          payload.float.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValueOpt.isPresent) {
          presentList.add(1u)
        }
        val minMeasuredValue = minMeasuredValueOpt.getOrNull()
        val maxMeasuredValueOpt =
          payload.float.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValueOpt.isPresent) {
          presentList.add(2u)
        }
        val maxMeasuredValue = maxMeasuredValueOpt.getOrNull()
        val peakMeasuredValueOpt =
          payload.float.getOptionalNullable(3u, "PeakMeasuredValue")
        if (peakMeasuredValueOpt.isPresent) {
          presentList.add(3u)
        }
        val peakMeasuredValue = peakMeasuredValueOpt.getOrNull()
        val peakMeasuredValueWindowOpt =
          payload.uint.getOptionalNullable(4u, "PeakMeasuredValueWindow")
        // From this tag onward, and for tags 6 to 10, the ID is recorded only when the value is
        // present and non-null. A field sent as an explicit null is therefore left out of
        // attributeList.
        if (peakMeasuredValueWindowOpt.isPresent && peakMeasuredValueWindowOpt.value != null) {
          presentList.add(4u)
        }
        val peakMeasuredValueWindow = peakMeasuredValueWindowOpt.getOrNull()
        val averageMeasuredValueOpt =
          payload.float.getOptionalNullable(5u, "AverageMeasuredValue")
        if (averageMeasuredValueOpt.isPresent) {
          presentList.add(5u)
        }
        val averageMeasuredValue = averageMeasuredValueOpt.getOrNull()
        val averageMeasuredValueWindowOpt =
          payload.uint.getOptionalNullable(6u, "AverageMeasuredValueWindow")
        if (averageMeasuredValueWindowOpt.isPresent &&
            averageMeasuredValueWindowOpt.value != null) {
          presentList.add(6u)
        }
        val averageMeasuredValueWindow = averageMeasuredValueWindowOpt.getOrNull()
        val uncertaintyOpt =
          payload.float.getOptionalNullable(7u, "Uncertainty")
        if (uncertaintyOpt.isPresent && uncertaintyOpt.value != null) {
          presentList.add(7u)
        }
        val uncertainty = uncertaintyOpt.getOrNull()
        // Decodes the enums through the same adapters that write uses, so raw values map to the
        // constants declared above.
        val measurementUnitOpt =
          payload.enum(MeasurementUnitEnum.adapter)
            .getOptionalNullable(8u, "MeasurementUnit")
        if (measurementUnitOpt.isPresent && measurementUnitOpt.value != null) {
          presentList.add(8u)
        }
        val measurementUnit = measurementUnitOpt.getOrNull()
        val measurementMediumOpt =
          payload.enum(MeasurementMediumEnum.adapter)
            .getOptionalNullable(9u, "MeasurementMedium")
        if (measurementMediumOpt.isPresent && measurementMediumOpt.value != null) {
          presentList.add(9u)
        }
        val measurementMedium = measurementMediumOpt.getOrNull()
        val levelValueOpt =
          payload.enum(LevelValueEnum.adapter)
            .getOptionalNullable(10u, "LevelValue")
        if (levelValueOpt.isPresent && levelValueOpt.value != null) {
          presentList.add(10u)
        }
        val levelValue = levelValueOpt.getOrNull()
        // The global attributes are read with the non-optional getters, and their IDs are added to
        // the list unconditionally.
        val generatedCommandList =
          payload.uint.getList(65528u, "GeneratedCommandList")

        presentList.add(65528u)
        val acceptedCommandList =
          payload.uint.getList(65529u, "AcceptedCommandList")

        presentList.add(65529u)
        // Tag 65531 is never read from the payload. The returned attributeList is built from the
        // tags found, plus this ID, instead of from the list the device sent.
        presentList.add(65531u)
        // Decodes the raw feature map through Feature.adapter, so bits outside the six known flags
        // are not kept.
        val featureMap =
          payload.bitmap(Feature.adapter).get(65532u, "FeatureMap")

        presentList.add(65532u)
        val clusterRevision =
          payload.ushort.get(65533u, "ClusterRevision")

        presentList.add(65533u)
        // Worked example: a payload with only tags 0 and 8 set, both non-null, plus the globals
        // gives attributeList [0, 8, 65528, 65529, 65531, 65532, 65533], and every other cluster
        // field is null.
        return AttributesImpl(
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
          attributeList = presentList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Mirrors read in the same tag order and wraps with the same cluster id before any field is
       * written.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)

        // With strict validation off, every cluster attribute is written, nulls included. With it
        // on, a tag is written only if attributeList contains it. For example, with strict
        // validation on and an attributeList of [0, 65528, 65529, 65531, 65532, 65533], only
        // measuredValue is written among tags 0 to 10.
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
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.float.write(5u, value.averageMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.float.write(7u, value.uncertainty)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }
        // The global attributes are written on every call, whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // Sends attributeList exactly as held. After a read, that is the list rebuilt from the
        // found tags, not the one received.
        writer.uint.writeList(65531u, value.attributeList)

        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)

        // Comes last, in the same position as in read.
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * An open class with a hand-written copy, equals and hashCode in place of a data class. Its
   * default attributeList names all 16 IDs, so under strict validation a default instance writes
   * every cluster field. clusterRevision defaults to 0.
   */
  open class AttributesImpl(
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
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes implementation field by field, so the result
     * gets AttributesImpl's equals, hashCode and copy.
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
     * Works like a data class copy: every parameter defaults to the current value, and the result
     * is always a plain AttributesImpl, even when it is called on a subclass.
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

    // Equal to any Attributes implementation with the same values.
    override fun equals(other: Any?): Boolean {
      // A same-reference check first, then field-by-field comparison in declaration order,
      // returning at the first difference.
      if (this === other) return true
      // Accepts any Attributes, not only AttributesImpl, so an instance can equal a different
      // implementation that holds the same values.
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
     * Folds the same 16 fields that equals compares, so values that are equal under equals give
     * equal hashes. A null field adds 0. Because the lists hash in order, the same IDs in a
     * different order give a different result.
     */
    override fun hashCode(): Int {
      // Seeded with 1, so the first step gives 31 + hash(measuredValue), or 31 when measuredValue
      // is null. Each later field multiplies the running total by 31 before adding its own hash.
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

    /**
     * Labels the output with the cluster name and lists all 16 fields in declaration order.
     */
    override fun toString(): String =
      """CarbonDioxideConcentrationMeasurement(measuredValue=${measuredValue}, minMeasuredValue=${minMeasuredValue}, maxMeasuredValue=${maxMeasuredValue}, peakMeasuredValue=${peakMeasuredValue}, peakMeasuredValueWindow=${peakMeasuredValueWindow}, averageMeasuredValue=${averageMeasuredValue}, averageMeasuredValueWindow=${averageMeasuredValueWindow}, uncertainty=${uncertainty}, measurementUnit=${measurementUnit}, measurementMedium=${measurementMedium}, levelValue=${levelValue}, generatedCommandList=${generatedCommandList}, acceptedCommandList=${acceptedCommandList}, attributeList=${attributeList}, featureMap=${featureMap}, clusterRevision=${clusterRevision})"""

    /**
     * Exposes the shared Attributes.Adapter from the implementation type, so callers can reach
     * read and write through AttributesImpl.
     */
    companion object {
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }
}

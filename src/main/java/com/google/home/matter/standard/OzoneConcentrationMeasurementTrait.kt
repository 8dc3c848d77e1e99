/*
 * Represents the ozone concentration measurement cluster, id 0x415, as Kotlin types: an Attributes
 * interface with a tag-based value lookup, a companion Adapter that converts between those values
 * and a cluster payload, the AttributesImpl value holder, three wire enums and a Feature bitmap.
 * When reading, the Adapter unwraps the payload by the cluster id and reads each tagged field. It
 * records which optional tags were found into a rebuilt attributeList and returns an
 * AttributesImpl. When writing, it wraps by the same id and, under strict operation validation,
 * emits only the optional tags listed in attributeList; the global tags 65528 to 65533 are written
 * unconditionally.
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
import com.google.home.matter.serialization.wrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor

/** Ozone Concentration Measurement */
object OzoneConcentrationMeasurementTrait {

  /** State object representing the status of this trait. */
  interface Attributes : ClusterStruct {

    /**
     * Every implementation reports the same struct descriptor, taken from
     * OzoneConcentrationMeasurement.Attribute, so implementers only supply the property values.
     */
    override val descriptor: StructDescriptor
      get() = OzoneConcentrationMeasurement.Attribute.structDescriptor

    /**
     * Resolves a numeric tag to the matching property by comparing it against the tags declared on
     * OzoneConcentrationMeasurement.Attribute. An unrecognised tag yields null, and so does an
     * optional attribute that is absent or null, so a null result alone does not show which case
     * happened. Keep these tags in step with the literal numbers the Adapter uses, or lookup and
     * serialization will disagree.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        OzoneConcentrationMeasurement.Attribute.measuredValue.tag -> measuredValue
        OzoneConcentrationMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        OzoneConcentrationMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        OzoneConcentrationMeasurement.Attribute.peakMeasuredValue.tag -> peakMeasuredValue
        OzoneConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag ->
          peakMeasuredValueWindow
        OzoneConcentrationMeasurement.Attribute.averageMeasuredValue.tag -> averageMeasuredValue
        OzoneConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag ->
          averageMeasuredValueWindow
        OzoneConcentrationMeasurement.Attribute.uncertainty.tag -> uncertainty
        OzoneConcentrationMeasurement.Attribute.measurementUnit.tag -> measurementUnit
        OzoneConcentrationMeasurement.Attribute.measurementMedium.tag -> measurementMedium
        OzoneConcentrationMeasurement.Attribute.levelValue.tag -> levelValue
        OzoneConcentrationMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        OzoneConcentrationMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        OzoneConcentrationMeasurement.Attribute.attributeList.tag -> attributeList
        OzoneConcentrationMeasurement.Attribute.featureMap.tag -> featureMap
        OzoneConcentrationMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /**
     * Each nullable attribute is null both when the device omitted it and when it reported null.
     * The Adapter's read collapses both cases through orNull.
     */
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

    /**
     * Command lists are non-nullable; AttributesImpl defaults them to an empty list.
     */
    val acceptedCommandList: List<UInt>

    /**
     * Serves two roles: it tells callers which attributes exist, and under strict validation it
     * decides which optional attributes write emits.
     */
    val attributeList: List<UInt>

    /**
     * Decoded from and encoded to a bitmap through Feature.adapter at tag 65532.
     */
    val featureMap: Feature

    /**
     * Defaults to 0 in AttributesImpl when not supplied.
     */
    val clusterRevision: UShort

    /**
     * The same object is reachable as Attributes.Adapter and as AttributesImpl.adapter.
     */
    companion object Adapter : StructAdapter<OzoneConcentrationMeasurementTrait.Attributes> {
      override fun write(
        writer: ClusterPayloadWriter,
        value: OzoneConcentrationMeasurementTrait.Attributes,
      ) {
        // Wraps with the outer object's cluster id; read unwraps with the same id, so both sides
        // must use one id.
        writer.wrapPayload(id)
        // Under strict validation, an optional attribute is written only when its tag is in
        // value.attributeList; otherwise all eleven are written, even when null. For example, with
        // strict on and attributeList [0u, 65528u, 65529u, 65531u, 65532u, 65533u], tag 0 is
        // written and tags 1 to 10 are skipped.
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
          // The two window attributes go through the uint writer because they are UInt, unlike the
          // float readings around them.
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
          // Enum attributes are written through the EnumAdapter built from each enum's own
          // values().
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }
        // Global attributes bypass the strict check and are written whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The attribute list also serializes itself at 65531; no tag 65530 is written.
        writer.uint.writeList(65531u, value.attributeList)
        // The Feature booleans are packed into a bitmap by Feature.adapter before being written.
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }

      override fun read(
        reader: ClusterPayloadReader
      ): OzoneConcentrationMeasurementTrait.Attributes {
        // The payload must be unwrapped with the cluster id before readPayload is called.
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // Rebuilt from which tags are found, in tag order; the attribute list stored at 65531 is
        // never read back.
        val attributeList = mutableListOf<UInt>()
        // MeasuredValue is a nullable optional field
        val measuredValue =
          payload.float.getOptionalNullable(0u, "MeasuredValue").also {
            // For tags 0, 1, 2, 3 and 5, presence alone adds the tag, even when the value read is
            // null.
            if (it.isPresent) attributeList.add(0u)
          }
        // orNull turns both an absent field and a present null into Kotlin null.
        val measuredValueValue = measuredValue.orNull
        // MinMeasuredValue is a nullable optional field
        val minMeasuredValue =
          payload.float.getOptionalNullable(1u, "MinMeasuredValue").also {
            if (it.isPresent) attributeList.add(1u)
          }
        val minMeasuredValueValue = minMeasuredValue.orNull
        // MaxMeasuredValue is a nullable optional field
        val maxMeasuredValue =
          payload.float.getOptionalNullable(2u, "MaxMeasuredValue").also {
            if (it.isPresent) attributeList.add(2u)
          }
        val maxMeasuredValueValue = maxMeasuredValue.orNull
        // PeakMeasuredValue is a nullable optional field
        val peakMeasuredValue =
          payload.float.getOptionalNullable(3u, "PeakMeasuredValue").also {
            if (it.isPresent) attributeList.add(3u)
          }
        val peakMeasuredValueValue = peakMeasuredValue.orNull
        // PeakMeasuredValueWindow is a nullable optional field
        val peakMeasuredValueWindow =
          payload.uint.getOptionalNullable(4u, "PeakMeasuredValueWindow").also {
            // For tags 4, 6, 7, 8, 9 and 10, the tag is added only when the field is present with
            // a non-null value. A payload carrying tag 4 as null therefore yields a null
            // peakMeasuredValueWindow and leaves 4 out of attributeList.
            if (it.isPresent && it.value != null) attributeList.add(4u)
          }
        val peakMeasuredValueWindowValue = peakMeasuredValueWindow.orNull
        // AverageMeasuredValue is a nullable optional field
        val averageMeasuredValue =
          payload.float.getOptionalNullable(5u, "AverageMeasuredValue").also {
            if (it.isPresent) attributeList.add(5u)
          }
        val averageMeasuredValueValue = averageMeasuredValue.orNull
        // AverageMeasuredValueWindow is a nullable optional field
        val averageMeasuredValueWindow =
          payload.uint.getOptionalNullable(6u, "AverageMeasuredValueWindow").also {
            if (it.isPresent && it.value != null) attributeList.add(6u)
          }
        val averageMeasuredValueWindowValue = averageMeasuredValueWindow.orNull
        // Uncertainty is a nullable optional field
        val uncertainty =
          payload.float.getOptionalNullable(7u, "Uncertainty").also {
            if (it.isPresent && it.value != null) attributeList.add(7u)
          }
        val uncertaintyValue = uncertainty.orNull
        // MeasurementUnit is a nullable optional field
        val measurementUnit =
          payload.enum(MeasurementUnitEnum.adapter).getOptionalNullable(8u, "MeasurementUnit").also {
            if (it.isPresent && it.value != null) attributeList.add(8u)
          }
        val measurementUnitValue = measurementUnit.orNull
        // MeasurementMedium is a nullable optional field
        val measurementMedium =
          payload.enum(MeasurementMediumEnum.adapter).getOptionalNullable(9u, "MeasurementMedium").also {
            if (it.isPresent && it.value != null) attributeList.add(9u)
          }
        val measurementMediumValue = measurementMedium.orNull
        // LevelValue is a nullable optional field
        val levelValue =
          payload.enum(LevelValueEnum.adapter).getOptionalNullable(10u, "LevelValue").also {
            if (it.isPresent && it.value != null) attributeList.add(10u)
          }
        val levelValueValue = levelValue.orNull
        // The global fields use get and getList rather than the optional readers, so they are read
        // as required fields.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        attributeList.add(65528u)
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList.add(65529u)
        // 65531 is appended without reading anything, so a decoded list always names itself.
        attributeList.add(65531u)
        // The raw bitmap at 65532 is turned into a Feature by Feature.adapter.
        val featureMap = payload.bitmap(Feature.adapter).get(65532u, "FeatureMap")
        attributeList.add(65532u)
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList.add(65533u)
        // The rebuilt attributeList is passed in place of any list carried in the payload.
        return OzoneConcentrationMeasurementTrait.AttributesImpl(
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
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }
    }
  }

  /**
   * Defaults give null optional attributes, empty command lists, an all-false Feature and revision
   * 0. The default attributeList still names all sixteen tags, so a strict write of a default
   * instance emits every optional tag with a null value.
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
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> =
      listOf(
        0u /* MeasuredValue */,
        1u /* MinMeasuredValue */,
        2u /* MaxMeasuredValue */,
        3u /* PeakMeasuredValue */,
        4u /* PeakMeasuredValueWindow */,
        5u /* AverageMeasuredValue */,
        6u /* AverageMeasuredValueWindow */,
        7u /* Uncertainty */,
        8u /* MeasurementUnit */,
        9u /* MeasurementMedium */,
        10u /* LevelValue */,
        65528u /* GeneratedCommandList */,
        65529u /* AcceptedCommandList */,
        65531u /* AttributeList */,
        65532u /* FeatureMap */,
        65533u, /* ClusterRevision */
      ),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Converts any Attributes implementation into an AttributesImpl field by field. This gives
    // access to copy and to value-based equality.
    constructor(
      other: OzoneConcentrationMeasurementTrait.Attributes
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

    // Works like a data class copy: each named argument replaces its field, and omitted arguments
    // keep the current value.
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

    // Equal to any Attributes implementation with the same values, not only AttributesImpl.
    override fun equals(other: Any?): Boolean {
      // The identity shortcut makes an instance equal to itself before any field is compared,
      // including when a float field holds NaN.
      if (this === other) return true
      // The check is against the interface, so any Attributes implementation can compare equal
      // when all sixteen values match.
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

    // Folds each field into the result with multiplier 31, in the same field order equals uses; a
    // null field contributes 0. Starting from 1, a null measuredValue gives 31 * 1 + 0 = 31 after
    // the first step.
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

    // The text starts with the cluster name rather than the class name AttributesImpl.
    override fun toString(): String =
      "OzoneConcentrationMeasurement(measuredValue=$measuredValue" +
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

    companion object {
      /**
       * Aliases the interface's Adapter, so read and write behave the same whichever name is used.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Each entry carries its wire number in value. UnknownValue sits at ULong.MAX_VALUE, so it
   * cannot collide with the listed numbers 0 to 7.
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
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every entry derives traitId from cluster number 0x415, separately from id at the bottom, so
     * a change to the cluster number must be made in both places.
     */
    override val traitId: String =
      ClusterId(0x415u).traitId
    override val typeName: String = "MeasurementUnitEnum"

    /**
     * Passes typeName through upperCamelToSnakeUpper and hands the result, together with this
     * entry, to EnumDescriptionHelper.describe.
     */
    fun toDescription(): String {
      val specName = typeName.upperCamelToSnakeUpper()
      return EnumDescriptionHelper.describe(this, specName)
    }

    companion object {
      /**
       * This adapter is the one the Attributes Adapter uses for tag 8 in both read and write.
       */
      val adapter = EnumAdapter(MeasurementUnitEnum.values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementUnitEnum"
          // The descriptor's values are built from the declared entries, so they include
          // UnknownValue.
          override val values = MeasurementUnitEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Wire numbers 0 to 2 are listed values, with UnknownValue again at ULong.MAX_VALUE; its adapter
   * serves tag 9.
   */
  enum class MeasurementMediumEnum(override val value: ULong) : ClusterEnum {
    Air(0u),
    Water(1u),
    Soil(2u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String =
      ClusterId(0x415u).traitId
    override val typeName: String = "MeasurementMediumEnum"

    fun toDescription(): String {
      val specName = typeName.upperCamelToSnakeUpper()
      return EnumDescriptionHelper.describe(this, specName)
    }

    companion object {
      val adapter = EnumAdapter(MeasurementMediumEnum.values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "MeasurementMediumEnum"
          override val values = MeasurementMediumEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Unknown, at 0, is an ordinary wire value and differs from UnknownValue at ULong.MAX_VALUE; the
   * adapter serves tag 10.
   */
  enum class LevelValueEnum(override val value: ULong) : ClusterEnum {
    Unknown(0u),
    Low(1u),
    Medium(2u),
    High(3u),
    Critical(4u),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String =
      ClusterId(0x415u).traitId
    override val typeName: String = "LevelValueEnum"

    fun toDescription(): String {
      val specName = typeName.upperCamelToSnakeUpper()
      return EnumDescriptionHelper.describe(this, specName)
    }

    companion object {
      val adapter = EnumAdapter(LevelValueEnum.values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "LevelValueEnum"
          override val values = LevelValueEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Wrapper for Bitmaps to configure the ClusterBitmap supertype with TraitId and Name.
   *
   * @property numericMeasurement Support for the measured numeric value
   * @property levelIndication Support for level indication
   * @property mediumLevel Support for medium level
   * @property criticalLevel Support for critical level
   * @property peakMeasurement Support for peak measurement
   * @property averageMeasurement Support for average measurement
   */
  data class Feature(
    val numericMeasurement: Boolean = false,
    val levelIndication: Boolean = false,
    val mediumLevel: Boolean = false,
    val criticalLevel: Boolean = false,
    val peakMeasurement: Boolean = false,
    val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x415u).traitId, "Feature") {
    /**
     * Packs the six booleans into a Bitmap through the companion adapter, then converts that
     * Bitmap to its raw ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Writes the fields in declaration order, in the same name=value layout as a data class.
     */
    override fun toString(): String =
      buildString {
          append("Feature(")
          append("numericMeasurement=").append(numericMeasurement)
          append(", levelIndication=").append(levelIndication)
          append(", mediumLevel=").append(mediumLevel)
          append(", criticalLevel=").append(criticalLevel)
          append(", peakMeasurement=").append(peakMeasurement)
          append(", averageMeasurement=").append(averageMeasurement)
          append(")")
        }
        .toString()

    companion object {
      val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Each boolean is set at the bit position given by the matching MeasurementLevelFlag
          // entry's value, so the bit layout comes from MeasurementLevelFlag rather than from
          // numbers written here.
          override fun toRaw(value: Feature): Bitmap {
            val bitmap = MutableBitmap()
            bitmap.set(MeasurementLevelFlag.NumericMeasurement.value, value.numericMeasurement)
            bitmap.set(MeasurementLevelFlag.LevelIndication.value, value.levelIndication)
            bitmap.set(MeasurementLevelFlag.MediumLevel.value, value.mediumLevel)
            bitmap.set(MeasurementLevelFlag.CriticalLevel.value, value.criticalLevel)
            bitmap.set(MeasurementLevelFlag.PeakMeasurement.value, value.peakMeasurement)
            bitmap.set(MeasurementLevelFlag.AverageMeasurement.value, value.averageMeasurement)
            return bitmap
          }

          // Arguments are positional, so their order must match Feature's parameter order:
          // numericMeasurement first, averageMeasurement last.
          override fun toRuntime(value: Bitmap): Feature =
            Feature(
              value.get(MeasurementLevelFlag.NumericMeasurement.value),
              value.get(MeasurementLevelFlag.LevelIndication.value),
              value.get(MeasurementLevelFlag.MediumLevel.value),
              value.get(MeasurementLevelFlag.CriticalLevel.value),
              value.get(MeasurementLevelFlag.PeakMeasurement.value),
              value.get(MeasurementLevelFlag.AverageMeasurement.value),
            )
        }
      // The descriptor lists the MeasurementLevelFlag entries rather than Feature's properties, so
      // it follows any change to that flag set.
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values = MeasurementLevelFlag.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Both read and write wrap and unwrap payloads with this id; the enums and Feature build their
   * own ClusterId from the same number.
   */
  val id = ClusterId(0x415u, "OzoneConcentrationMeasurement")
}

/*
 * Models the attribute set of the cluster whose ClusterId has the number 0x042F, and converts it
 * to and from cluster payloads. Attributes.Adapter.read unwraps a payload, reads each field by
 * numeric tag, and builds an AttributesImpl whose attributeList is the list of tags it found.
 * Attributes.Adapter.write goes the other way: when the writer asks for strict validation, it uses
 * attributeList to choose which optional fields to emit. AttributesImpl holds the values with
 * field-by-field equality, Feature packs six flags into a bitmap through its adapter, and three
 * enums map raw ULong codes to named values for the enum-typed fields.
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
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor

/**
 * Attributes and features supported by the Radon Concentration Measurement cluster.
 */
public object RadonConcentrationMeasurementTrait {
  /**
   * Read by id and passed to wrapPayload and unwrapPayload; Feature and the enums build their own
   * ClusterId from the same number to get their traitId.
   */
  private val clusterId = ClusterId(0x042Fu, "RadonConcentrationMeasurement")

  /**
   * Public accessor for clusterId, used by the adapter's wrap and unwrap calls so both directions
   * frame payloads with the same cluster.
   */
  public val id: ClusterId
    get() = clusterId

  /**
   * Read-only view of the attributes: every optional attribute is nullable, while the two command
   * lists, attributeList, featureMap and clusterRevision always hold a value.
   */
  public interface Attributes : ClusterStruct {
    /**
     * The descriptor comes from RadonConcentrationMeasurement.Attribute, whose tag constants
     * getFieldValueById also switches on, so both stay keyed to the same tag numbers.
     */
    public override val descriptor: StructDescriptor
      get() = RadonConcentrationMeasurement.Attribute.structDescriptor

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
     * In values built by read, this list is not taken from the payload but rebuilt from the tags
     * found there; write consults it to decide which optional fields to emit under strict
     * validation.
     */
    public val attributeList: List<UInt>

    /**
     * Decoded through Feature.adapter at tag 65532 on read and encoded through the same adapter on
     * write.
     */
    public val featureMap: RadonConcentrationMeasurementTrait.Feature

    public val clusterRevision: UShort

    /**
     * Gives generic access to a field by its numeric tag. An unknown tag returns null, which
     * cannot be told apart from a known nullable field whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        RadonConcentrationMeasurement.Attribute.measuredValue.tag -> measuredValue
        RadonConcentrationMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        RadonConcentrationMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        RadonConcentrationMeasurement.Attribute.peakMeasuredValue.tag -> peakMeasuredValue
        RadonConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag -> peakMeasuredValueWindow
        RadonConcentrationMeasurement.Attribute.averageMeasuredValue.tag -> averageMeasuredValue
        RadonConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag ->
          averageMeasuredValueWindow
        RadonConcentrationMeasurement.Attribute.uncertainty.tag -> uncertainty
        RadonConcentrationMeasurement.Attribute.measurementUnit.tag -> measurementUnit
        RadonConcentrationMeasurement.Attribute.measurementMedium.tag -> measurementMedium
        RadonConcentrationMeasurement.Attribute.levelValue.tag -> levelValue
        RadonConcentrationMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        RadonConcentrationMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        RadonConcentrationMeasurement.Attribute.attributeList.tag -> attributeList
        RadonConcentrationMeasurement.Attribute.featureMap.tag -> featureMap
        RadonConcentrationMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }

    /**
     * Serializer for Attributes; read and write visit the same tags in the same order, 0 through
     * 10 and then 65528 to 65533.
     */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Paired with wrapPayload in write, so both sides agree on the framing around the field
        // data for this cluster id.
        unwrapPayload(reader, RadonConcentrationMeasurementTrait.id)

        val payload = reader.readPayload()
        // Tags of the attributes present in the payload
        val supportedTagIds = ArrayList<UInt>()

        // getOptionalNullable keeps a missing tag apart from one present with a null value. For
        // the float fields at tags 0 to 3 and 5, isPresent alone decides whether the tag is
        // recorded, so an explicit null still counts as supported.
        val measuredValue = payload.float.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValue.isPresent) {
          supportedTagIds.add(0u)
        }
        val minMeasuredValue = payload.float.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) {
          supportedTagIds.add(1u)
        }
        val maxMeasuredValue = payload.float.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) {
          supportedTagIds.add(2u)
        }
        val peakMeasuredValue = payload.float.getOptionalNullable(3u, "PeakMeasuredValue")
        if (peakMeasuredValue.isPresent) {
          supportedTagIds.add(3u)
        }
        val peakMeasuredValueWindow =
          payload.uint.getOptionalNullable(4u, "PeakMeasuredValueWindow")
        // Here the tag is recorded only when the value is present and non-null, so an explicit
        // null at tag 4 yields a null field and leaves 4 out of attributeList; tags 6 through 10
        // follow this same rule.
        if (peakMeasuredValueWindow.isPresent && peakMeasuredValueWindow.value != null) {
          supportedTagIds.add(4u)
        }
        val averageMeasuredValue = payload.float.getOptionalNullable(5u, "AverageMeasuredValue")
        if (averageMeasuredValue.isPresent) {
          supportedTagIds.add(5u)
        }
        val averageMeasuredValueWindow =
          payload.uint.getOptionalNullable(6u, "AverageMeasuredValueWindow")
        if (averageMeasuredValueWindow.isPresent && averageMeasuredValueWindow.value != null) {
          supportedTagIds.add(6u)
        }
        val uncertainty = payload.float.getOptionalNullable(7u, "Uncertainty")
        if (uncertainty.isPresent && uncertainty.value != null) {
          supportedTagIds.add(7u)
        }
        val measurementUnit =
          payload.enum(MeasurementUnitEnum.adapter).getOptionalNullable(8u, "MeasurementUnit")
        if (measurementUnit.isPresent && measurementUnit.value != null) {
          supportedTagIds.add(8u)
        }
        val measurementMedium =
          payload.enum(MeasurementMediumEnum.adapter).getOptionalNullable(9u, "MeasurementMedium")
        if (measurementMedium.isPresent && measurementMedium.value != null) {
          supportedTagIds.add(9u)
        }
        val levelValue =
          payload.enum(LevelValueEnum.adapter).getOptionalNullable(10u, "LevelValue")
        if (levelValue.isPresent && levelValue.value != null) {
          supportedTagIds.add(10u)
        }
        // The command lists are read with getList rather than the optional form, and their tags
        // are always added to the list.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        supportedTagIds.add(65528u)
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        supportedTagIds.add(65529u)
        // 65531 is the tag of attributeList itself; it is recorded without being read, because
        // supportedTagIds is the attributeList being built here.
        supportedTagIds.add(65531u)
        // featureMap and clusterRevision are read with plain get, so unlike the fields above they
        // have no absent case in the result.
        val featureMap = payload.bitmap(Feature.adapter).get(65532u, "FeatureMap")
        supportedTagIds.add(65532u)
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        supportedTagIds.add(65533u)

        // getOrNull folds both a missing tag and an explicit null into null; only attributeList
        // keeps any trace of which tags were present.
        return AttributesImpl(
          measuredValue = measuredValue.getOrNull(),
          minMeasuredValue = minMeasuredValue.getOrNull(),
          maxMeasuredValue = maxMeasuredValue.getOrNull(),
          peakMeasuredValue = peakMeasuredValue.getOrNull(),
          peakMeasuredValueWindow = peakMeasuredValueWindow.getOrNull(),
          averageMeasuredValue = averageMeasuredValue.getOrNull(),
          averageMeasuredValueWindow = averageMeasuredValueWindow.getOrNull(),
          uncertainty = uncertainty.getOrNull(),
          measurementUnit = measurementUnit.getOrNull(),
          measurementMedium = measurementMedium.getOrNull(),
          levelValue = levelValue.getOrNull(),
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = supportedTagIds,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * With strictOperationValidation off, every optional field is written, nulls included; with
       * it on, only tags listed in value.attributeList are written. For example, under strict
       * validation attributeList [0, 8, 65528, 65529, 65531, 65532, 65533] writes measuredValue
       * and measurementUnit, skips tags 1 to 7, 9 and 10, and then writes the five fixed fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, RadonConcentrationMeasurementTrait.id)

        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(0u)
        ) {
          writer.float.write(0u, value.measuredValue)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(1u)
        ) {
          writer.float.write(1u, value.minMeasuredValue)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(2u)
        ) {
          writer.float.write(2u, value.maxMeasuredValue)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(3u)
        ) {
          writer.float.write(3u, value.peakMeasuredValue)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(4u)
        ) {
          // The window fields use the uint writer, matching the payload.uint reads of tags 4 and 6
          // in read.
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(5u)
        ) {
          writer.float.write(5u, value.averageMeasuredValue)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(6u)
        ) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(7u)
        ) {
          writer.float.write(7u, value.uncertainty)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(8u)
        ) {
          // Enum fields go through the same adapters that read uses, so the written codes are the
          // ones read decodes.
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(9u)
        ) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }
        if (
          !writer.strictOperationValidation ||
            value.attributeList.contains(10u)
        ) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }
        // These five are written unconditionally, including attributeList itself at 65531, so a
        // strict writer emits them even when attributeList omits their tags.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain implementation of Attributes whose values default to null, empty lists, an all-false
   * Feature and revision 0. The default attributeList names all sixteen tags, so a default-built
   * value passes every strict check in write and emits all fields, nulls included.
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
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> =
      listOf(
        0u,
        1u,
        2u,
        3u,
        4u,
        5u,
        6u,
        7u,
        8u,
        9u,
        10u,
        65528u,
        65529u,
        65531u,
        65532u,
        65533u,
      ),
    override val featureMap: RadonConcentrationMeasurementTrait.Feature =
      RadonConcentrationMeasurementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies field by field from any Attributes, turning another implementation into an
     * AttributesImpl with copy and the value-based equals; the list instances are shared with
     * other rather than duplicated.
     */
    public constructor(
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
     * Returns a new instance with the chosen fields replaced. attributeList is not adjusted to
     * match, so setting a field does not add its tag, and under strict write a field whose tag is
     * absent is still skipped.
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
      featureMap: RadonConcentrationMeasurementTrait.Feature = this.featureMap,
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
     * Accepts any Attributes, not only AttributesImpl, and is true when all sixteen fields compare
     * equal.
     */
    public override fun equals(other: Any?): Boolean =
      this === other ||
        other is Attributes &&
          measuredValue == other.measuredValue &&
          minMeasuredValue == other.minMeasuredValue &&
          maxMeasuredValue == other.maxMeasuredValue &&
          peakMeasuredValue == other.peakMeasuredValue &&
          peakMeasuredValueWindow == other.peakMeasuredValueWindow &&
          averageMeasuredValue == other.averageMeasuredValue &&
          averageMeasuredValueWindow == other.averageMeasuredValueWindow &&
          uncertainty == other.uncertainty &&
          measurementUnit == other.measurementUnit &&
          measurementMedium == other.measurementMedium &&
          levelValue == other.levelValue &&
          generatedCommandList == other.generatedCommandList &&
          acceptedCommandList == other.acceptedCommandList &&
          attributeList == other.attributeList &&
          featureMap == other.featureMap &&
          clusterRevision == other.clusterRevision

    /**
     * Folds the same fields that equals compares, starting from 1, multiplying the running total
     * by 31 at each step and adding 0 for a null field. For example, if only measuredValue is set
     * and its hash is h, the first step gives 31 + h, and each later null field only multiplies
     * that total by 31.
     */
    public override fun hashCode(): Int {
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
     * The prefix is the cluster name rather than the class name, and fields appear in tag order.
     */
    public override fun toString(): String =
      "RadonConcentrationMeasurement(measuredValue=$measuredValue" +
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
     * Exposes the Attributes serializer under the implementation's name as well, so callers
     * holding AttributesImpl reach the same adapter.
     */
    public companion object {
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * Flags of the cluster's feature map. Each flag maps to one bit whose position is the value of
   * the matching MeasurementLevelFlag2 entry, and all flags default to false.
   */
  public data class Feature(
    public val numericMeasurement: Boolean = false,
    public val levelIndication: Boolean = false,
    public val mediumLevel: Boolean = false,
    public val criticalLevel: Boolean = false,
    public val peakMeasurement: Boolean = false,
    public val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x042Fu).traitId, "Feature") {
    /**
     * Builds the Bitmap with the adapter below and reduces it to a raw ULong, so toRaw and the
     * adapter use the same bit positions.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object {
      public val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Sets one bit per flag, whether true or false, at the position given by its
          // MeasurementLevelFlag2 entry.
          override fun toRaw(runtimeType: Feature): Bitmap =
            MutableBitmap().also { bitmap ->
              bitmap.set(MeasurementLevelFlag2.NumericMeasurement.value, runtimeType.numericMeasurement)
              bitmap.set(MeasurementLevelFlag2.LevelIndication.value, runtimeType.levelIndication)
              bitmap.set(MeasurementLevelFlag2.MediumLevel.value, runtimeType.mediumLevel)
              bitmap.set(MeasurementLevelFlag2.CriticalLevel.value, runtimeType.criticalLevel)
              bitmap.set(MeasurementLevelFlag2.PeakMeasurement.value, runtimeType.peakMeasurement)
              bitmap.set(
                MeasurementLevelFlag2.AverageMeasurement.value,
                runtimeType.averageMeasurement,
              )
            }

          // Reads back the same six positions only, so any other bit set in rawValue is not kept
          // when a value passes through Feature.
          override fun toRuntime(rawValue: Bitmap): Feature =
            Feature(
              numericMeasurement = rawValue.get(MeasurementLevelFlag2.NumericMeasurement.value),
              levelIndication = rawValue.get(MeasurementLevelFlag2.LevelIndication.value),
              mediumLevel = rawValue.get(MeasurementLevelFlag2.MediumLevel.value),
              criticalLevel = rawValue.get(MeasurementLevelFlag2.CriticalLevel.value),
              peakMeasurement = rawValue.get(MeasurementLevelFlag2.PeakMeasurement.value),
              averageMeasurement = rawValue.get(MeasurementLevelFlag2.AverageMeasurement.value),
            )
        }

      // Names the bitmap and lists its bits, built from every MeasurementLevelFlag2 entry through
      // toBitmapDescriptor.
      public val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"

          override val values: Map<ULong, EnumEntry> =
            MeasurementLevelFlag2.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Codes for the measurementUnit field at tag 8. UnknownValue holds the largest ULong,
   * 0xFFFFFFFFFFFFFFFF, far above the other codes, which run from 0 to 7.
   */
  public enum class MeasurementUnitEnum(override val value: ULong) : ClusterEnum {
    PPM(0x0uL),
    PPB(0x1uL),
    PPT(0x2uL),
    MGM3(0x3uL),
    UGM3(0x4uL),
    NGM3(0x5uL),
    PM3(0x6uL),
    BQM3(0x7uL),
    UnknownValue(0xFFFFFFFFFFFFFFFFuL);

    public override val typeName: String = "MeasurementUnitEnum"

    /**
     * Built from the same cluster number as clusterId, so the enums, Feature and the trait share
     * one traitId.
     */
    public override val traitId: String = ClusterId(0x042Fu).traitId

    /**
     * Delegates formatting to EnumDescriptionHelper, passing the entry together with the type name
     * converted by upperCamelToSnakeUpper.
     */
    public fun toDescription(): String =
      EnumDescriptionHelper.format(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // Built from values(), the full entry list including UnknownValue, and used by the payload
      // reader and writer for tag 8.
      public val adapter: EnumAdapter<MeasurementUnitEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "MeasurementUnitEnum"

          // entries and the values() used by the adapter list the same constants, so the
          // descriptor and the adapter cover identical codes.
          override val values = MeasurementUnitEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Codes for the measurementMedium field at tag 9, laid out like MeasurementUnitEnum with
   * UnknownValue at the largest ULong.
   */
  public enum class MeasurementMediumEnum(override val value: ULong) : ClusterEnum {
    Air(0x0uL),
    Water(0x1uL),
    Soil(0x2uL),
    UnknownValue(0xFFFFFFFFFFFFFFFFuL);

    public override val typeName: String = "MeasurementMediumEnum"

    public override val traitId: String = ClusterId(0x042Fu).traitId

    public fun toDescription(): String =
      EnumDescriptionHelper.format(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // Used by read and write for tag 9; it covers every entry, UnknownValue included.
      public val adapter: EnumAdapter<MeasurementMediumEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "MeasurementMediumEnum"

          override val values = MeasurementMediumEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Codes for the levelValue field at tag 10. Unknown, with code 0, is an ordinary code and is
   * distinct from UnknownValue, which holds the largest ULong.
   */
  public enum class LevelValueEnum(override val value: ULong) : ClusterEnum {
    Unknown(0x0uL),
    Low(0x1uL),
    Medium(0x2uL),
    High(0x3uL),
    Critical(0x4uL),
    UnknownValue(0xFFFFFFFFFFFFFFFFuL);

    public override val typeName: String = "LevelValueEnum"

    public override val traitId: String = ClusterId(0x042Fu).traitId

    public fun toDescription(): String =
      EnumDescriptionHelper.format(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // Used by read and write for tag 10, so both directions map the same five codes plus
      // UnknownValue.
      public val adapter: EnumAdapter<LevelValueEnum> = EnumAdapter(values())

      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name = "LevelValueEnum"

          override val values = LevelValueEnum.entries.toEnumDescriptor()
        }
    }
  }
}

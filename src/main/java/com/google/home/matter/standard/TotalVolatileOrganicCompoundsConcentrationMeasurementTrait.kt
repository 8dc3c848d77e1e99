/*
 * Defines the data model and payload serialization for the Matter cluster with id 0x42e, which
 * reports Total Volatile Organic Compounds concentration readings. The Attributes interface holds
 * one snapshot of the cluster's attributes, and its Adapter turns a cluster payload into an
 * AttributesImpl or writes any Attributes back out. Reading records which attribute ids the
 * payload carried in attributeList, and a writer in strict validation mode later uses that list to
 * decide which optional fields to emit. Feature and the three enums each carry an adapter that
 * converts between Kotlin values and the raw bitmap or ULong form the payload uses, plus a
 * descriptor that exposes their names and entries.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toBitmapDescriptor
import com.google.home.toEnumDescriptor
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

/**
 * Provides an interface for reporting Total Volatile Organic Compounds (TVOC)
 * concentration measurement.
 */
public object TotalVolatileOrganicCompoundsConcentrationMeasurementTrait {
  /**
   * The one ClusterId instance passed to unwrapPayload and wrapPayload. Feature and the enums
   * build their own ClusterId from the same 0x42e value only to get its traitId.
   */
  private val clusterId =
    ClusterId(
      0x42eu,
      "TotalVolatileOrganicCompoundsConcentrationMeasurement",
    )

  /**
   * Read-only public view of clusterId; the getter returns the same instance on every call.
   */
  public val id: ClusterId
    get() = clusterId

  /**
   * Read-only snapshot of the cluster's attributes. Optional readings are nullable, while the two
   * command lists, attributeList, featureMap and clusterRevision are non-null and are always read.
   * Implementing ClusterStruct lets generic code look fields up by tag through descriptor and
   * getFieldValueById.
   */
  public interface Attributes : ClusterStruct {
    /**
     * Null can mean the field was absent from the payload or was present with a null value. For
     * this field, read() puts id 0x0 in attributeList in both present cases, so the list tells
     * absence apart from an explicit null.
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
     * Ids of the attributes the source payload carried. read() builds this from the fields it
     * observed rather than from the payload's own list, and write() checks it when the writer is
     * strict.
     */
    public val attributeList: List<UInt>

    public val featureMap: Feature

    public val clusterRevision: UShort

    /**
     * Shared descriptor of the Attribute struct, so every implementation reports the same field
     * layout.
     */
    public override val descriptor: StructDescriptor
      get() = TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.structDescriptor

    /**
     * Maps a tag id to its property by comparing it with each Attribute entry's tag in turn. An id
     * that matches none yields null rather than an error, so a caller cannot tell an unknown tag
     * from a known attribute whose value is null.
     */
    public override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.measuredValue.tag.toUInt() ->
          measuredValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.minMeasuredValue.tag.toUInt() ->
          minMeasuredValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.maxMeasuredValue.tag.toUInt() ->
          maxMeasuredValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.peakMeasuredValue.tag.toUInt() ->
          peakMeasuredValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.peakMeasuredValueWindow.tag.toUInt() ->
          peakMeasuredValueWindow
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.averageMeasuredValue.tag.toUInt() ->
          averageMeasuredValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.averageMeasuredValueWindow.tag.toUInt() ->
          averageMeasuredValueWindow
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.uncertainty.tag.toUInt() ->
          uncertainty
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.measurementUnit.tag.toUInt() ->
          measurementUnit
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.measurementMedium.tag.toUInt() ->
          measurementMedium
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.levelValue.tag.toUInt() ->
          levelValue
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.generatedCommandList.tag.toUInt() ->
          generatedCommandList
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.acceptedCommandList.tag.toUInt() ->
          acceptedCommandList
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.attributeList.tag.toUInt() ->
          attributeList
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.featureMap.tag.toUInt() ->
          featureMap
        TotalVolatileOrganicCompoundsConcentrationMeasurement.Attribute.clusterRevision.tag.toUInt() ->
          clusterRevision
        else -> null
      }

    /**
     * Companion adapter that converts between cluster payloads and Attributes;
     * AttributesImpl.adapter points to this same object. read and write use the same tag numbers
     * for every field.
     */
    public companion object Adapter : StructAdapter<Attributes> {
      public override fun read(reader: ClusterPayloadReader): Attributes {
        // Must be called with this cluster's id before readPayload. write() mirrors this call with
        // wrapPayload.
        reader.unwrapPayload(id)

        // Collects the ids of the attributes that the payload carries.
        val sparseAttributeList = mutableListOf<UInt>()
        // Every field below is looked up by its numeric tag, and the string passed alongside each
        // tag is its attribute name.
        val payload = reader.readPayload()
        val measuredValue =
          payload.float.getOptionalNullable(0x0u, "MeasuredValue").also {
            if (it.isPresent) {
              sparseAttributeList.add(0x0u)
            }
          }.getOrNull()

        val minMeasuredValue =
          payload.float.getOptionalNullable(0x1u, "MinMeasuredValue").also {
            if (it.isPresent) {
              sparseAttributeList.add(0x1u)
            }
          }.getOrNull()

        val maxMeasuredValue =
          payload.float.getOptionalNullable(0x2u, "MaxMeasuredValue").also {
            if (it.isPresent) {
              sparseAttributeList.add(0x2u)
            }
          }.getOrNull()

        val peakMeasuredValue =
          payload.float.getOptionalNullable(0x3u, "PeakMeasuredValue").also {
            if (it.isPresent) {
              sparseAttributeList.add(0x3u)
            }
          }.getOrNull()

        val peakMeasuredValueWindow =
          payload.uint.getOptionalNullable(0x4u, "PeakMeasuredValueWindow").also {
            if (it.isPresent && it.value != null) {
              sparseAttributeList.add(0x4u)
            }
          }.getOrNull()

        val averageMeasuredValue =
          payload.float.getOptionalNullable(0x5u, "AverageMeasuredValue").also {
            if (it.isPresent) {
              sparseAttributeList.add(0x5u)
            }
          }.getOrNull()

        val averageMeasuredValueWindow =
          payload.uint.getOptionalNullable(0x6u, "AverageMeasuredValueWindow").also {
            if (it.isPresent && it.value != null) {
              sparseAttributeList.add(0x6u)
            }
          }.getOrNull()

        val uncertainty =
          payload.float.getOptionalNullable(0x7u, "Uncertainty").also {
            if (it.isPresent && it.value != null) {
              sparseAttributeList.add(0x7u)
            }
          }.getOrNull()

        val measurementUnit =
          payload.enum(MeasurementUnitEnum.adapter)
            .getOptionalNullable(0x8u, "MeasurementUnit")
            .also {
              if (it.isPresent && it.value != null) {
                sparseAttributeList.add(0x8u)
              }
            }
            .getOrNull()

        val measurementMedium =
          payload.enum(MeasurementMediumEnum.adapter)
            .getOptionalNullable(0x9u, "MeasurementMedium")
            .also {
              if (it.isPresent && it.value != null) {
                sparseAttributeList.add(0x9u)
              }
            }
            .getOrNull()

        val levelValue =
          payload.enum(LevelValueEnum.adapter)
            .getOptionalNullable(0xau, "LevelValue")
            .also {
              if (it.isPresent && it.value != null) {
                sparseAttributeList.add(0xau)
              }
            }
            .getOrNull()

        // The global list, bitmap and revision fields are read with get and getList as required
        // values rather than optional ones. Their ids are appended unconditionally once each read
        // returns.
        val generatedCommandList = payload.uint.getList(0xfff8u, "GeneratedCommandList")

        sparseAttributeList.add(0xfff8u)
        val acceptedCommandList = payload.uint.getList(0xfff9u, "AcceptedCommandList")

        sparseAttributeList.add(0xfff9u)
        // 0xfffb is appended without reading the payload's own attribute list. Because every id is
        // appended in tag order, the result is ascending, for example [0x0, 0x8, 0xfff8, 0xfff9,
        // 0xfffb, 0xfffc, 0xfffd].
        sparseAttributeList.add(0xfffbu)
        val featureMap = payload.bitmap(Feature.adapter).get(0xfffcu, "FeatureMap")

        sparseAttributeList.add(0xfffcu)
        val clusterRevision = payload.ushort.get(0xfffdu, "ClusterRevision")

        sparseAttributeList.add(0xfffdu)
        // The collected ids become attributeList, so the instance remembers which optional fields
        // this payload carried.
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
          attributeList = sparseAttributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      /**
       * Writes optional tags 0 to 10 and then the global fields. When strictOperationValidation is
       * off, every optional field is written, nulls included; when it is on, only fields whose id
       * is in value.attributeList are written. For example, a strict writer with attributeList
       * [0x0, 0x8, 0xfff8, 0xfff9, 0xfffb, 0xfffc, 0xfffd] writes tags 0 and 8 and skips tags 1 to
       * 7, 9 and 10.
       */
      public override fun write(writer: ClusterPayloadWriter, `value`: Attributes) {
        // Pairs with unwrapPayload in read(), using the same cluster id.
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || value.attributeList.contains(0x0u)) {
          writer.float.write(0u, value.measuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x1u)) {
          writer.float.write(1u, value.minMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x2u)) {
          writer.float.write(2u, value.maxMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x3u)) {
          writer.float.write(3u, value.peakMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x4u)) {
          writer.uint.write(4u, value.peakMeasuredValueWindow)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x5u)) {
          writer.float.write(5u, value.averageMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x6u)) {
          writer.uint.write(6u, value.averageMeasuredValueWindow)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x7u)) {
          writer.float.write(7u, value.uncertainty)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x8u)) {
          writer.enum(MeasurementUnitEnum.adapter).write(8u, value.measurementUnit)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0x9u)) {
          writer.enum(MeasurementMediumEnum.adapter).write(9u, value.measurementMedium)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(0xau)) {
          writer.enum(LevelValueEnum.adapter).write(10u, value.levelValue)
        }

        // The global fields are written whatever the validation mode, and attributeList itself
        // goes out under tag 0xfffb.
        writer.uint.writeList(0xfff8u, value.generatedCommandList)
        writer.uint.writeList(0xfff9u, value.acceptedCommandList)
        writer.uint.writeList(0xfffbu, value.attributeList)
        writer.bitmap(Feature.adapter).write(0xfffcu, value.featureMap)
        writer.ushort.write(0xfffdu, value.clusterRevision)
      }
    }
  }

  /**
   * Plain value holder for Attributes. Every optional field defaults to null, and attributeList
   * defaults to all sixteen ids, so a default instance given to a strict writer still writes every
   * optional tag, each as null. It is an open class rather than a data class, so copy, equals,
   * hashCode and toString are written by hand below.
   */
  public open class AttributesImpl(
    public override val measuredValue: Float? = null,
    public override val minMeasuredValue: Float? = null,
    public override val maxMeasuredValue: Float? = null,
    public override val peakMeasuredValue: Float? = null,
    public override val peakMeasuredValueWindow: UInt? = null,
    public override val averageMeasuredValue: Float? = null,
    public override val averageMeasuredValueWindow: UInt? = null,
    public override val uncertainty: Float? = null,
    public override val measurementUnit: MeasurementUnitEnum? = null,
    public override val measurementMedium: MeasurementMediumEnum? = null,
    public override val levelValue: LevelValueEnum? = null,
    public override val generatedCommandList: List<UInt> = emptyList(),
    public override val acceptedCommandList: List<UInt> = emptyList(),
    public override val attributeList: List<UInt> =
      listOf(
        0x0u,
        0x1u,
        0x2u,
        0x3u,
        0x4u,
        0x5u,
        0x6u,
        0x7u,
        0x8u,
        0x9u,
        0xau,
        0xfff8u,
        0xfff9u,
        0xfffbu,
        0xfffcu,
        0xfffdu,
      ),
    public override val featureMap: Feature = Feature(),
    public override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes implementation. The arguments are positional,
     * so their order must follow the primary constructor's parameter order exactly.
     */
    public constructor(
      other: Attributes,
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
     * Works like a data-class copy: each parameter defaults to the current value, so callers
     * override only the fields they name. The result is always an AttributesImpl, even when called
     * on a subclass.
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
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all sixteen
     * fields in declaration order; descriptor is not compared. Two instances that differ only in
     * attributeList are therefore unequal.
     */
    public override fun equals(other: Any?): Boolean {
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
     * Combines the same sixteen fields as equals, in the same order, with multiplier 31, and a
     * null field counts as 0. Starting from 1, a single non-null field h gives 31 + h.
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
     * The label uses the cluster name instead of the class name, and null fields print as "null".
     */
    public override fun toString(): String =
      "TotalVolatileOrganicCompoundsConcentrationMeasurement(measuredValue=$measuredValue, " +
        "minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, " +
        "peakMeasuredValue=$peakMeasuredValue, peakMeasuredValueWindow=$peakMeasuredValueWindow, " +
        "averageMeasuredValue=$averageMeasuredValue, " +
        "averageMeasuredValueWindow=$averageMeasuredValueWindow, uncertainty=$uncertainty, " +
        "measurementUnit=$measurementUnit, measurementMedium=$measurementMedium, " +
        "levelValue=$levelValue, generatedCommandList=$generatedCommandList, " +
        "acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, " +
        "featureMap=$featureMap, clusterRevision=$clusterRevision)"

    /**
     * Alias for Attributes.Adapter, so callers can reach the adapter through the implementation
     * class.
     */
    public companion object {
      public val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  /**
   * The cluster's feature flags as six booleans, all false by default. The ClusterBitmap base
   * receives the traitId derived from cluster id 0x42e and the name "Feature".
   */
  public data class Feature(
    public val numericMeasurement: Boolean = false,
    public val levelIndication: Boolean = false,
    public val mediumLevel: Boolean = false,
    public val criticalLevel: Boolean = false,
    public val peakMeasurement: Boolean = false,
    public val averageMeasurement: Boolean = false,
  ) : ClusterBitmap(ClusterId(0x42eu).traitId, "Feature") {
    /**
     * Converts through the adapter to a Bitmap and then to its ULong form. The bit index for each
     * flag is the value of the matching FeatureKeys entry.
     */
    public override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    public companion object {
      public val adapter: BitmapAdapter<Feature> =
        object : BitmapAdapter<Feature> {
          // Writes each boolean into a new MutableBitmap at its FeatureKeys index, and toRuntime
          // below reads back the same six indexes.
          public override fun toRaw(`value`: Feature): Bitmap =
            MutableBitmap().apply {
              this[FeatureKeys.NumericMeasurement.value] = value.numericMeasurement
              this[FeatureKeys.LevelIndication.value] = value.levelIndication
              this[FeatureKeys.MediumLevel.value] = value.mediumLevel
              this[FeatureKeys.CriticalLevel.value] = value.criticalLevel
              this[FeatureKeys.PeakMeasurement.value] = value.peakMeasurement
              this[FeatureKeys.AverageMeasurement.value] = value.averageMeasurement
            }

          // Reads only the six known indexes, so any other set bits in the raw bitmap are dropped.
          // Converting the result back with toRaw will not reproduce those bits.
          public override fun toRuntime(`value`: Bitmap): Feature =
            Feature(
              numericMeasurement = value[FeatureKeys.NumericMeasurement.value],
              levelIndication = value[FeatureKeys.LevelIndication.value],
              mediumLevel = value[FeatureKeys.MediumLevel.value],
              criticalLevel = value[FeatureKeys.CriticalLevel.value],
              peakMeasurement = value[FeatureKeys.PeakMeasurement.value],
              averageMeasurement = value[FeatureKeys.AverageMeasurement.value],
            )
        }

      // Describes the bitmap by name, with one entry per FeatureKeys entry built by
      // toBitmapDescriptor.
      public val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          public override val name: String = "Feature"

          public override val values: Map<ULong, EnumEntry> =
            FeatureKeys.entries.toBitmapDescriptor()
        }
    }
  }

  /**
   * Level values carried in tag 0xa. Known levels use the numbers 0 to 4, and UnknownValue sits at
   * the largest ULong value, well apart from them.
   */
  public enum class LevelValueEnum(
    public override val value: ULong,
  ) : ClusterEnum {
    Unknown(0x0u),
    Low(0x1u),
    Medium(0x2u),
    High(0x3u),
    Critical(0x4u),
    UnknownValue(0xffffffffffffffffu);

    /**
     * The same for every entry; toDescription converts it before passing it on.
     */
    public override val typeName: String = "LevelValueEnum"

    /**
     * Builds a new ClusterId on each enum entry only to read its traitId, which ties the enum to
     * this cluster.
     */
    public override val traitId: String = ClusterId(0x42eu).traitId

    /**
     * Delegates to EnumDescriptionHelper with this entry and the converted type name.
     */
    public fun toDescription(): String =
      EnumDescriptionHelper.describe(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // The adapter is built from the full values() array, UnknownValue included, and read() and
      // write() use it for tag 0xa.
      public val adapter: EnumAdapter<LevelValueEnum> =
        EnumAdapter((LevelValueEnum.values()))

      // Exposes every entry through toEnumDescriptor under the same name as typeName.
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          public override val name: String = "LevelValueEnum"

          public override val values: Map<ULong, EnumEntry> =
            LevelValueEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Medium values carried in tag 0x9. Air, Water and Soil use 0 to 2, and UnknownValue sits at the
   * largest ULong value.
   */
  public enum class MeasurementMediumEnum(
    public override val value: ULong,
  ) : ClusterEnum {
    Air(0x0u),
    Water(0x1u),
    Soil(0x2u),
    UnknownValue(0xffffffffffffffffu);

    public override val typeName: String = "MeasurementMediumEnum"

    /**
     * Built the same way as in LevelValueEnum, from cluster id 0x42e.
     */
    public override val traitId: String = ClusterId(0x42eu).traitId

    public fun toDescription(): String =
      EnumDescriptionHelper.describe(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // Used by read() and write() for tag 0x9; it is built from every entry.
      public val adapter: EnumAdapter<MeasurementMediumEnum> =
        EnumAdapter((MeasurementMediumEnum.values()))

      // Lists every entry, UnknownValue included, under the name MeasurementMediumEnum.
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          public override val name: String = "MeasurementMediumEnum"

          public override val values: Map<ULong, EnumEntry> =
            MeasurementMediumEnum.entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Unit values carried in tag 0x8. The eight units use the consecutive numbers 0 to 7, and
   * UnknownValue sits at the largest ULong value.
   */
  public enum class MeasurementUnitEnum(
    public override val value: ULong,
  ) : ClusterEnum {
    PPM(0x0u),
    PPB(0x1u),
    PPT(0x2u),
    MGM3(0x3u),
    UGM3(0x4u),
    NGM3(0x5u),
    PM3(0x6u),
    BQM3(0x7u),
    UnknownValue(0xffffffffffffffffu);

    public override val typeName: String = "MeasurementUnitEnum"

    /**
     * Built the same way as in the other enums, from cluster id 0x42e.
     */
    public override val traitId: String = ClusterId(0x42eu).traitId

    /**
     * Same delegation as the other enums, with this enum's converted type name.
     */
    public fun toDescription(): String =
      EnumDescriptionHelper.describe(this, typeName.upperCamelToSnakeUpper())

    public companion object {
      // Used by read() and write() for tag 0x8; it is built from every entry, UnknownValue
      // included.
      public val adapter: EnumAdapter<MeasurementUnitEnum> =
        EnumAdapter((MeasurementUnitEnum.values()))

      // Lists every entry under the name MeasurementUnitEnum, matching typeName.
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          public override val name: String = "MeasurementUnitEnum"

          public override val values: Map<ULong, EnumEntry> =
            MeasurementUnitEnum.entries.toEnumDescriptor()
        }
    }
  }
}

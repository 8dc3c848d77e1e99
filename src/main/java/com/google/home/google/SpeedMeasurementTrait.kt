/*
 * Describes the Speed Measurement cluster's attributes, converts them to and from cluster
 * payloads, and holds them as values. Attributes.Adapter.read unwraps a payload tagged with the
 * cluster id, reads each attribute by numeric tag, and rebuilds the attribute list from the tags
 * it actually found. Attributes.Adapter.write wraps the payload again and, under strict
 * validation, writes an optional attribute only when the value's attributeList names its tag.
 * AttributesImpl stores the values with defaults and compares field by field, and MeasurementUnit
 * supplies the numeric enum used for tag 0.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload

/** Attributes and types for the Speed Measurement cluster. */
@Suppress("UNUSED_VARIABLE", "PRIVATE_IN_OBJECT", "LocalVariableName", "UNCHECKED_CAST")
object SpeedMeasurementTrait {
  /**
   * The same numeric id wraps and unwraps every payload in the adapter, and MeasurementUnit builds
   * its traitId from it, so both places must change together.
   */
  val id: ClusterId = ClusterId(
    1611070527U,
    "SpeedMeasurement"
  )

  /**
   * Tags 0 to 4 are optional and nullable, while the list, feature map and revision fields at
   * 65528 and above are always present on a value.
   */
  interface Attributes : ClusterStruct {

    val measurementUnit: MeasurementUnit?

    val measuredValue: Int?

    val minMeasuredValue: UInt?

    val maxMeasuredValue: UInt?

    val tolerance: UInt?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    companion object {
      val adapter: Adapter = Adapter
    }

    object Adapter : StructAdapter<Attributes> {

      /**
       * unwrapPayload(id) must run before readPayload so that the struct is read from inside the
       * cluster wrapper.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        // Tags are appended in the order the fields are read, so the rebuilt list is ascending.
        val ids: MutableList<UInt> = ArrayList()
        val `measurementUnit` =
        struct.enum(MeasurementUnit.adapter).getOptionalNullable(0U, "MeasurementUnit").also {
        // A tag counts only when the field exists and is non-null. For example, if measuredValue
        // arrives as an explicit null, the property is null and tag 1 is left out, so a later
        // strict write skips it.
        if (it.isPresent && it.value != null) {
        ids.add(0U)
        }
        }.orNull
        val `measuredValue` =
        struct.int.getOptionalNullable(1U, "MeasuredValue").also {
        if (it.isPresent && it.value != null) {
        ids.add(1U)
        }
        }.orNull
        val `minMeasuredValue` =
        struct.uint.getOptionalNullable(2U, "MinMeasuredValue").also {
        if (it.isPresent && it.value != null) {
        ids.add(2U)
        }
        }.orNull
        val `maxMeasuredValue` =
        struct.uint.getOptionalNullable(3U, "MaxMeasuredValue").also {
        if (it.isPresent && it.value != null) {
        ids.add(3U)
        }
        }.orNull
        val `tolerance` =
        struct.uint.getOptionalNullable(4U, "Tolerance").also {
        if (it.isPresent && it.value != null) {
        ids.add(4U)
        }
        }.orNull
        // The command lists use getList rather than getOptionalNullable, so their tags are
        // recorded unconditionally.
        val `generatedCommandList` =
        struct.uint.getList(65528U, "GeneratedCommandList").also {
        ids.add(65528U)
        }
        val `acceptedCommandList` =
        struct.uint.getList(65529U, "AcceptedCommandList").also {
        ids.add(65529U)
        }
        // The attribute list is rebuilt from the attributes actually present.
        ids.add(65531U)
        // featureMap and clusterRevision use the plain indexed getter, not the optional form. For
        // example, a payload carrying tags 0, 1, 65528, 65529, 65532 and 65533 yields the
        // attribute list [0, 1, 65528, 65529, 65531, 65532, 65533].
        val `featureMap` =
        struct.uint[65532U, "FeatureMap"].also {
        ids.add(65532U)
        }
        val `clusterRevision` =
        struct.ushort[65533U, "ClusterRevision"].also {
        ids.add(65533U)
        }
        return AttributesImpl(
        `measurementUnit` = `measurementUnit`,
        `measuredValue` = `measuredValue`,
        `minMeasuredValue` = `minMeasuredValue`,
        `maxMeasuredValue` = `maxMeasuredValue`,
        `tolerance` = `tolerance`,
        `generatedCommandList` = `generatedCommandList`,
        `acceptedCommandList` = `acceptedCommandList`,
        `attributeList` = ids,
        `featureMap` = `featureMap`,
        `clusterRevision` = `clusterRevision`,
        )
      }

      /**
       * When strictOperationValidation is off, all five optional tags are written, including null
       * ones. When it is on, only the tags listed in value.attributeList are written. The global
       * tags are written in either mode.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || value.attributeList.contains(0U)) {
          writer.enum(MeasurementUnit.adapter).write(0U, value.measurementUnit)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1U)) {
          writer.int.write(1U, value.measuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2U)) {
          writer.uint.write(2U, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3U)) {
          writer.uint.write(3U, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4U)) {
          writer.uint.write(4U, value.tolerance)
        }
        writer.uint.writeList(65528U, value.generatedCommandList)
        writer.uint.writeList(65529U, value.acceptedCommandList)
        // The stored list is written as is, so an AttributesImpl built with the default list
        // claims all five optional attributes.
        writer.uint.writeList(65531U, value.attributeList)
        writer.uint.write(65532U, value.featureMap)
        writer.ushort.write(65533U, value.clusterRevision)
      }
    }

    override val descriptor: StructDescriptor
      get() = SpeedMeasurement.Attribute.structDescriptor

    // An unknown tag returns null, which looks the same as a known optional attribute whose value
    // is null.
    override fun getFieldValueById(tagId: UInt): Any? {
      return when(tagId) {
        SpeedMeasurement.Attribute.measurementUnit.tag -> measurementUnit
        SpeedMeasurement.Attribute.measuredValue.tag -> measuredValue
        SpeedMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        SpeedMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        SpeedMeasurement.Attribute.tolerance.tag -> tolerance
        SpeedMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        SpeedMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        SpeedMeasurement.Attribute.attributeList.tag -> attributeList
        SpeedMeasurement.Attribute.featureMap.tag -> featureMap
        SpeedMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
    }
  }

  /**
   * The default attributeList names every tag, including 65531 for the list itself, so default
   * instances pass strict writes for all optional fields.
   */
  internal data class AttributesImpl(
    override val measurementUnit: MeasurementUnit? = null,
    override val measuredValue: Int? = null,
    override val minMeasuredValue: UInt? = null,
    override val maxMeasuredValue: UInt? = null,
    override val tolerance: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(
      0U,
      1U,
      2U,
      3U,
      4U,
      65528U,
      65529U,
      65531U,
      65532U,
      65533U,
    ),
    override val featureMap: UInt = 0U,
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    companion object {
      /**
       * This points at the same object as Attributes.adapter, so reads and writes behave the same
       * through either name.
       */
      val adapter: Attributes.Adapter = Attributes.adapter
    }

    /** Secondary constructor to facilitate copying. */
    constructor(other: Attributes) : this(
      measurementUnit = other.measurementUnit,
      measuredValue = other.measuredValue,
      minMeasuredValue = other.minMeasuredValue,
      maxMeasuredValue = other.maxMeasuredValue,
      tolerance = other.tolerance,
      generatedCommandList = other.generatedCommandList,
      acceptedCommandList = other.acceptedCommandList,
      attributeList = other.attributeList,
      featureMap = other.featureMap,
      clusterRevision = other.clusterRevision,
    )

    /**
     * This accepts any Attributes implementation, not only AttributesImpl, and compares all ten
     * properties, including attributeList. Two values holding the same data but different presence
     * lists are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (measurementUnit != other.measurementUnit) return false
      if (measuredValue != other.measuredValue) return false
      if (minMeasuredValue != other.minMeasuredValue) return false
      if (maxMeasuredValue != other.maxMeasuredValue) return false
      if (tolerance != other.tolerance) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      if (clusterRevision != other.clusterRevision) return false

      return true
    }

    /**
     * The hash uses the same ten properties in the same order as equals, with nulls counted as 0.
     * Any property added to equals must also be added here.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (measurementUnit?.hashCode() ?: 0)
      result = 31 * result + (measuredValue?.hashCode() ?: 0)
      result = 31 * result + (minMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (maxMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (tolerance?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * The label printed here is SpeedMeasurement, not the class name.
     */
    override fun toString(): String {
      return "SpeedMeasurement(measurementUnit=$measurementUnit, measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
    }
  }

  /**
   * Each constant carries the numeric value used on the wire. UnknownValue holds ULong.MAX_VALUE,
   * which lies far from the other two values.
   */
  enum class MeasurementUnit(override val value: ULong) : ClusterEnum {
    Unspecified(0U),
    RotationsPerMinute(1U),
    UnknownValue(ULong.MAX_VALUE);

    override val typeName: String = "MeasurementUnit"

    /**
     * This passes the constant together with the type name converted by upperCamelToSnakeUpper to
     * EnumDescriptionHelper.
     */
    fun toDescription(): String =
      EnumDescriptionHelper.describe(this, "MeasurementUnit".upperCamelToSnakeUpper())

    /**
     * This is built from the numeric cluster id alone, the same number used for the cluster id at
     * the top.
     */
    override val traitId: String = ClusterId(1611070527U).traitId

    companion object {
      /**
       * Built from values(), so the adapter covers all three constants, including UnknownValue.
       */
      val adapter: EnumAdapter<MeasurementUnit> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "MeasurementUnit"

        // The map is keyed by each constant's ULong value and built from entries, so it stays in
        // step with the declared constants.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }
}

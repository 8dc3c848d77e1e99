/*
 * Models the Matter illuminance measurement cluster, id 1024, as a trait: an Attributes interface,
 * a value class that implements it, and an enum for the light sensor type. Attributes.Adapter.read
 * unwraps a payload for this cluster id and reads each attribute by numeric tag. It also builds
 * attributeList from which optional tags turned up. write goes the other way, emitting tags and
 * letting attributeList decide which optional ones are sent in strict mode. AttributesImpl holds
 * the values with value-based equality, and the enum's adapter handles tag 4 in both directions.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toEnumDescriptor

object IlluminanceMeasurementTrait {
  /**
   * The number 1024 here must match the one used for the enum's traitId further down, or the enum
   * would be tied to a different cluster.
   */
  val id: ClusterId = ClusterId(1024u, "IlluminanceMeasurement")

  interface Attributes : ClusterStruct {
    // Every implementation shares this one descriptor unless it overrides the getter.
    override val descriptor: StructDescriptor
      get() = IlluminanceMeasurement.Attribute.structDescriptor

    // After read, a null here may mean the tag was missing or was present with a null value. Only
    // attributeList tells the two apart.
    val measuredValue: UShort?

    val minMeasuredValue: UShort?

    val maxMeasuredValue: UShort?

    val tolerance: UShort?

    val lightSensorType: LightSensorTypeEnum?

    val generatedCommandList: List<UInt>

    // The lists and the two values below have non-null types, so read always sets them and always
    // lists their tags.
    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Checks the payload is wrapped for this cluster before any field is read.
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // attributeList is never read from the payload; it is rebuilt from what was found. For
        // example, a payload with only MeasuredValue, LightSensorType and the mandatory tags
        // yields [0, 4, 65528, 65529, 65531, 65532, 65533].
        val attributeList = mutableListOf<UInt>()
        val measuredValue = payload.ushort.getOptionalNullable(0u, "MeasuredValue").also {
          if (it.isPresent) attributeList.add(0u)
        }.orNull
        val minMeasuredValue = payload.ushort.getOptionalNullable(1u, "MinMeasuredValue").also {
          if (it.isPresent) attributeList.add(1u)
        }.orNull
        val maxMeasuredValue = payload.ushort.getOptionalNullable(2u, "MaxMeasuredValue").also {
          if (it.isPresent) attributeList.add(2u)
        }.orNull
        // Like the other optional fields, tolerance is listed whenever it is present, even with a
        // null value.
        val tolerance = payload.ushort.getOptionalNullable(3u, "Tolerance").also {
          if (it.isPresent) attributeList.add(3u)
        }.orNull
        val lightSensorType = payload.enum(LightSensorTypeEnum.adapter).getOptionalNullable(4u, "LightSensorType").also {
          if (it.isPresent) attributeList.add(4u)
        }.orNull
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList").also { attributeList.add(65528u) }
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList").also { attributeList.add(65529u) }
        // 65531 is attributeList's own tag, so it is added without reading. Placing it between
        // 65529 and 65532 keeps the list in ascending order.
        attributeList.add(65531u)
        val featureMap = payload.uint.get(65532u, "FeatureMap").also { attributeList.add(65532u) }
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision").also { attributeList.add(65533u) }
        return AttributesImpl(
          measuredValue,
          minMeasuredValue,
          maxMeasuredValue,
          tolerance,
          lightSensorType,
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // With strict validation on, an optional attribute is written only if its tag is in
        // attributeList. Off, all five are written, nulls included. For example, in strict mode
        // with attributeList [0, 65528, 65529, 65531, 65532, 65533], only MeasuredValue goes out
        // among tags 0 to 4.
        if (!writer.strictOperationValidation || 0u in value.attributeList) writer.ushort.write(0u, value.measuredValue)
        if (!writer.strictOperationValidation || 1u in value.attributeList) writer.ushort.write(1u, value.minMeasuredValue)
        if (!writer.strictOperationValidation || 2u in value.attributeList) writer.ushort.write(2u, value.maxMeasuredValue)
        if (!writer.strictOperationValidation || 3u in value.attributeList) writer.ushort.write(3u, value.tolerance)
        if (!writer.strictOperationValidation || 4u in value.attributeList) writer.enum(LightSensorTypeEnum.adapter).write(4u, value.lightSensorType)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written exactly as held, not recomputed from which values are non-null.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
    // An unknown tag and a known attribute whose value is null both return null, so a caller
    // cannot tell them apart from the result alone.
    override fun getFieldValueById(tagId: UInt): Any? =
      when {
        tagId == IlluminanceMeasurement.Attribute.measuredValue.tag -> measuredValue
        tagId == IlluminanceMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        tagId == IlluminanceMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        tagId == IlluminanceMeasurement.Attribute.tolerance.tag -> tolerance
        tagId == IlluminanceMeasurement.Attribute.lightSensorType.tag -> lightSensorType
        tagId == IlluminanceMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        tagId == IlluminanceMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        tagId == IlluminanceMeasurement.Attribute.attributeList.tag -> attributeList
        tagId == IlluminanceMeasurement.Attribute.featureMap.tag -> featureMap
        tagId == IlluminanceMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }
  }

  /**
   * The defaults leave every optional value null yet list all five optional tags. A default
   * instance written in strict mode therefore sends all five as null.
   */
  open class AttributesImpl internal constructor(
    override val measuredValue: UShort? = null,
    override val minMeasuredValue: UShort? = null,
    override val maxMeasuredValue: UShort? = null,
    override val tolerance: UShort? = null,
    override val lightSensorType: LightSensorTypeEnum? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes all ten values from any Attributes implementation, including its attributeList as it
     * stands.
     */
    constructor(other: Attributes) : this(
      other.measuredValue,
      other.minMeasuredValue,
      other.maxMeasuredValue,
      other.tolerance,
      other.lightSensorType,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision
    )

    /**
     * copy never touches attributeList unless it is passed in. Setting tolerance on a copy whose
     * list lacks 3 means strict write still leaves tolerance out.
     */
    fun copy(
      measuredValue: UShort? = this.measuredValue,
      minMeasuredValue: UShort? = this.minMeasuredValue,
      maxMeasuredValue: UShort? = this.maxMeasuredValue,
      tolerance: UShort? = this.tolerance,
      lightSensorType: LightSensorTypeEnum? = this.lightSensorType,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        measuredValue,
        minMeasuredValue,
        maxMeasuredValue,
        tolerance,
        lightSensorType,
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision
      )

    // Equal to any Attributes with the same values, not only to other AttributesImpl instances.
    override fun equals(other: Any?): Boolean {
      // Accepting any Attributes means two objects can be equal while being of different classes.
      if (this === other) return true
      if (other !is Attributes) return false
      if (measuredValue != other.measuredValue) return false
      if (minMeasuredValue != other.minMeasuredValue) return false
      if (maxMeasuredValue != other.maxMeasuredValue) return false
      if (tolerance != other.tolerance) return false
      if (lightSensorType != other.lightSensorType) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Uses the same ten fields as equals, with the usual 31 multiplier. A null optional value adds
     * 0.
     */
    override fun hashCode(): Int {
      var result = 1
      result = 31 * result + (measuredValue?.hashCode() ?: 0)
      result = 31 * result + (minMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (maxMeasuredValue?.hashCode() ?: 0)
      result = 31 * result + (tolerance?.hashCode() ?: 0)
      result = 31 * result + (lightSensorType?.hashCode() ?: 0)
      result = 31 * result + generatedCommandList.hashCode()
      result = 31 * result + acceptedCommandList.hashCode()
      result = 31 * result + attributeList.hashCode()
      result = 31 * result + featureMap.hashCode()
      result = 31 * result + clusterRevision.hashCode()
      return result
    }

    /**
     * The text starts with the cluster name rather than the class name.
     */
    override fun toString(): String =
      "IlluminanceMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, " +
        "maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, lightSensorType=$lightSensorType, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Gives callers the same Adapter object through the class, so they need not go through the
       * interface.
       */
      val adapter: Attributes.Adapter = Attributes.Adapter
    }
  }

  enum class LightSensorTypeEnum(override val value: ULong) : ClusterEnum {
    Photodiode(0u),
    CMOS(1u),
    /**
     * Its value is the largest ULong, so it can never clash with Photodiode (0) or CMOS (1).
     */
    UnknownValue(0xFFFFFFFFFFFFFFFFu);

    /**
     * Built from the bare number 1024 with no name, separately from id above; both must name the
     * same cluster.
     */
    override val traitId: String = ClusterId(1024u).traitId

    override val typeName: String = "LightSensorTypeEnum"

    /**
     * The description key comes from the type name passed through upperCamelToSnakeUpper, not from
     * the constant's own name.
     */
    fun toDescription(): String = EnumDescriptionHelper.describe(this, "LightSensorTypeEnum".upperCamelToSnakeUpper())

    companion object {
      // Built from values(), so it covers all three constants, UnknownValue included.
      val adapter: EnumAdapter<LightSensorTypeEnum> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LightSensorTypeEnum"
        // Built from entries, so this map also holds all three constants, keyed by value.
        override val values: Map<ULong, EnumEntry> = IlluminanceMeasurementTrait.LightSensorTypeEnum.entries.toEnumDescriptor()
      }
    }
  }
}

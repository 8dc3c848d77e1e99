/*
 * Defines the cluster's attribute set, and its Adapter converts between that set and a cluster
 * payload. read unwraps the payload for id, reads each field by tag and returns an AttributesImpl.
 * Because read builds attributeList from whichever optional fields were present, it serves as the
 * record of what the device reported. write wraps the payload for id and, when the writer runs
 * strict validation, writes an optional field only if its tag is in attributeList. AttributesImpl
 * compares by value against any Attributes implementation.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.google.SoilMoistureMeasurement.Attribute
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/**
 * Matter SoilMoistureMeasurement trait.
 */
object SoilMoistureMeasurementTrait {
  /**
   * read and write both pass this id, to unwrapPayload and wrapPayload respectively, so one value
   * scopes payloads in both directions.
   */
  val id = ClusterId(0x6006_FC3Eu, "SoilMoistureMeasurement")

  /** Attributes of the SoilMoistureMeasurement cluster. */
  interface Attributes : ClusterStruct {
    // The four measurement values are null both when the payload lacks the field and when it
    // carries an explicit null; only attributeList tells those cases apart.
    val measuredValue: UInt?
    val minMeasuredValue: UInt?
    val maxMeasuredValue: UInt?
    val tolerance: UInt?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    // Drives both strict-mode writing below and supports() in SoilMoistureMeasurementImpl, so its
    // contents decide which optional attributes count as present.
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /** Default implementation for [getFieldValueById]. */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Attribute.measuredValue.tag -> measuredValue
        Attribute.minMeasuredValue.tag -> minMeasuredValue
        Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        Attribute.tolerance.tag -> tolerance
        Attribute.generatedCommandList.tag -> generatedCommandList
        Attribute.acceptedCommandList.tag -> acceptedCommandList
        Attribute.attributeList.tag -> attributeList
        Attribute.featureMap.tag -> featureMap
        Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Default implementation for [descriptor]. */
    override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    /** Serializer for this trait's attributes. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Fields are read in tag order, and each tag is appended to attributeList once its read
       * returns, so the list keeps that same order.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // Field 0xFFFB is never read from the payload; the list is rebuilt from what was read. For
        // example, a payload with only MeasuredValue plus the required fields yields [0, 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        val attributeList = mutableListOf<UInt>()

        // An optional value is listed whenever it is present, so an explicit null is still listed.
        val measuredValue = payload.uint.getOptionalNullable(0U, "MeasuredValue")
        if (measuredValue.isPresent) {
          attributeList.add(0U)
        }

        val minMeasuredValue = payload.uint.getOptionalNullable(1U, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) {
          attributeList.add(1U)
        }

        val maxMeasuredValue = payload.uint.getOptionalNullable(2U, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) {
          attributeList.add(2U)
        }

        val tolerance = payload.uint.getOptionalNullable(3U, "Tolerance")
        if (tolerance.isPresent) {
          attributeList.add(3U)
        }

        // The also block runs only after getList returns, so the tag is appended after the value
        // has been obtained.
        val generatedCommandList = payload.uint.getList(0xFFF8U, "GeneratedCommandList").also {
          attributeList.add(0xFFF8U)
        }

        val acceptedCommandList = payload.uint.getList(0xFFF9U, "AcceptedCommandList").also {
          attributeList.add(0xFFF9U)
        }

        // 0xFFFB is listed unconditionally, because attributeList is itself the value being
        // computed here.
        attributeList.add(0xFFFBU)

        val featureMap = payload.uint.get(0xFFFCU, "FeatureMap").also {
          attributeList.add(0xFFFCU)
        }

        val clusterRevision = payload.ushort.get(0xFFFDU, "ClusterRevision").also {
          attributeList.add(0xFFFDU)
        }

        // getOrNull turns both an absent field and an explicit null into null.
        return AttributesImpl(
          measuredValue = measuredValue.getOrNull(),
          minMeasuredValue = minMeasuredValue.getOrNull(),
          maxMeasuredValue = maxMeasuredValue.getOrNull(),
          tolerance = tolerance.getOrNull(),
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = attributeList,
          featureMap = featureMap,
          clusterRevision = clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // The wrap for id is done before any field is written, so that every tag lands inside the
        // cluster payload.
        writer.wrapPayload(id)

        // With strict validation off, all four optional fields are written, null or not. With it
        // on, a value whose tag is missing from attributeList is dropped: for attributeList [0,
        // 0xFFF8, …], only measuredValue is written.
        if (!writer.strictOperationValidation || 0U in value.attributeList) {
          writer.uint.write(0U, value.measuredValue)
        }

        if (!writer.strictOperationValidation || 1U in value.attributeList) {
          writer.uint.write(1U, value.minMeasuredValue)
        }

        if (!writer.strictOperationValidation || 2U in value.attributeList) {
          writer.uint.write(2U, value.maxMeasuredValue)
        }

        if (!writer.strictOperationValidation || 3U in value.attributeList) {
          writer.uint.write(3U, value.tolerance)
        }

        writer.uint.writeList(0xFFF8U, value.generatedCommandList)

        writer.uint.writeList(0xFFF9U, value.acceptedCommandList)

        // Writes attributeList as stored on the value, not a list recomputed from which fields are
        // non-null.
        writer.uint.writeList(0xFFFBU, value.attributeList)

        writer.uint.write(0xFFFCU, value.featureMap)

        writer.ushort.write(0xFFFDU, value.clusterRevision)
      }
    }
  }

  /** Default [Attributes] implementation. */
  open class AttributesImpl(
    override val measuredValue: UInt? = null,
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
      0xFFF8U,
      0xFFF9U,
      0xFFFBU,
      0xFFFCU,
      0xFFFDU,
    ),
    override val featureMap: UInt = 0U,
    override val clusterRevision: UShort = 0U,
  ) : Attributes {
    /**
     * Copies field by field from any Attributes; the list references are shared, not duplicated.
     */
    constructor(other: Attributes) : this(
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
     * Changing an optional value here does not add its tag to attributeList, so under strict write
     * that value is still skipped unless attributeList is passed too.
     */
    fun copy(
      measuredValue: UInt? = this.measuredValue,
      minMeasuredValue: UInt? = this.minMeasuredValue,
      maxMeasuredValue: UInt? = this.maxMeasuredValue,
      tolerance: UInt? = this.tolerance,
      generatedCommandList: List<UInt> = this.generatedCommandList,
      acceptedCommandList: List<UInt> = this.acceptedCommandList,
      attributeList: List<UInt> = this.attributeList,
      featureMap: UInt = this.featureMap,
      clusterRevision: UShort = this.clusterRevision,
    ): AttributesImpl =
      AttributesImpl(
        measuredValue = measuredValue,
        minMeasuredValue = minMeasuredValue,
        maxMeasuredValue = maxMeasuredValue,
        tolerance = tolerance,
        generatedCommandList = generatedCommandList,
        acceptedCommandList = acceptedCommandList,
        attributeList = attributeList,
        featureMap = featureMap,
        clusterRevision = clusterRevision,
      )

    // Equal to any Attributes with the same values, not only to other AttributesImpl instances.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Attributes) return false
      if (measuredValue != other.measuredValue) return false
      if (minMeasuredValue != other.minMeasuredValue) return false
      if (maxMeasuredValue != other.maxMeasuredValue) return false
      if (tolerance != other.tolerance) return false
      if (generatedCommandList != other.generatedCommandList) return false
      if (acceptedCommandList != other.acceptedCommandList) return false
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Combines the same nine fields that equals compares, in the same order, with a null value
     * hashing as 0.
     */
    override fun hashCode(): Int {
      var result = 1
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
     * SoilMoistureMeasurementImpl.toString returns this text when its attributes are an
     * AttributesImpl.
     */
    override fun toString(): String =
      "SoilMoistureMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, " +
        "maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Exposes the same Adapter object, so serialization is reachable from AttributesImpl as well
       * as from Attributes.
       */
      val adapter = Attributes.Adapter
    }
  }
}

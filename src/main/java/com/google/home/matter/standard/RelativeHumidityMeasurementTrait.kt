/*
 * Models the attribute set of the RelativeHumidityMeasurement cluster (cluster id 0x405) as a
 * struct that can be read from and written to cluster payloads. Attributes exposes each value and
 * maps numeric tags to properties, and its Adapter converts between payloads and AttributesImpl
 * instances. On read, attributeList is not taken from the payload: it is rebuilt from which
 * optional fields were present, plus the ids that are always listed. On write, that list decides
 * which optional fields are emitted when the writer uses strict validation, so the list and the
 * values must be kept in step.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

object RelativeHumidityMeasurementTrait {

  /**
   * Passed to unwrapPayload and wrapPayload so that payloads are matched to and tagged with this
   * cluster.
   */
  val id = ClusterId(0x405u, "RelativeHumidityMeasurement")

  interface Attributes : ClusterStruct {
    val measuredValue: UShort?
    val minMeasuredValue: UShort?
    val maxMeasuredValue: UShort?
    val tolerance: UShort?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = RelativeHumidityMeasurement.Attribute.structDescriptor

    // An unknown tag returns null, which cannot be told apart from a known optional field that
    // holds null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        RelativeHumidityMeasurement.Attribute.measuredValue.tag -> measuredValue
        RelativeHumidityMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
        RelativeHumidityMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
        RelativeHumidityMeasurement.Attribute.tolerance.tag -> tolerance
        RelativeHumidityMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
        RelativeHumidityMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
        RelativeHumidityMeasurement.Attribute.attributeList.tag -> attributeList
        RelativeHumidityMeasurement.Attribute.featureMap.tag -> featureMap
        RelativeHumidityMeasurement.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    object Adapter : StructAdapter<Attributes> {

      /**
       * unwrapPayload must run before readPayload, because it checks the payload against this
       * cluster's id. For example, a payload holding only MeasuredValue and Tolerance among the
       * optional fields yields attributeList [0, 3, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id = RelativeHumidityMeasurementTrait.id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps absent apart from present-but-null. orNull later turns both
        // into null, so after reading only attributeList records whether the field was present.
        var measuredValue = payload.ushort.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValue.isPresent) {
          attributeList += 0u
        }
        var minMeasuredValue = payload.ushort.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) {
          attributeList += 1u
        }
        var maxMeasuredValue = payload.ushort.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) {
          attributeList += 2u
        }
        var tolerance = payload.ushort.getOptionalNullable(3u, "Tolerance")
        // Like the three fields above, tolerance is listed in attributeList whenever it is
        // present. A present null still reads as null, and id 3 is still listed.
        if (tolerance.isPresent) {
          attributeList += 3u
        }
        // From here on, fields are read with get or getList rather than the optional form, and
        // their ids are added to attributeList unconditionally.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        attributeList += 65528u
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        attributeList += 65529u
        // 65531 is the id of attributeList itself. It is added without reading anything, because
        // the list is computed here rather than decoded.
        attributeList += 65531u
        val featureMap = payload.uint.get(65532u, "FeatureMap")
        attributeList += 65532u
        val clusterRevision = payload.ushort.get(65533u, "ClusterRevision")
        attributeList += 65533u

        return AttributesImpl(
          measuredValue.orNull,
          minMeasuredValue.orNull,
          maxMeasuredValue.orNull,
          tolerance.orNull,
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * wrapPayload must come first so the fields that follow are framed under this cluster's id.
       * When strict validation is off, all four optional fields are written even when their value
       * is null.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id = RelativeHumidityMeasurementTrait.id)

        // For example, under strict validation with attributeList [0, 65528, 65529, 65531, 65532,
        // 65533], only MeasuredValue is written among the four optional fields.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.ushort.write(0u, value.measuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.write(1u, value.minMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ushort.write(2u, value.maxMeasuredValue)
        }

        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.tolerance)
        }

        // The remaining fields are written whatever attributeList holds.
        writer.uint.writeList(65528u, value.generatedCommandList)

        writer.uint.writeList(65529u, value.acceptedCommandList)

        // The list is written exactly as held. If a value was read without a tolerance and then
        // written back under strict validation, tolerance is dropped.
        writer.uint.writeList(65531u, value.attributeList)

        writer.uint.write(65532u, value.featureMap)

        writer.ushort.write(65533u, value.clusterRevision)
      }
    }

    // Exposes the Adapter object as Attributes.adapter.
    companion object {
      val adapter = Adapter
    }
  }

  /**
   * Every argument has a default. The default attributeList names all nine ids, so a default
   * instance written under strict validation emits all four optional fields, each as null.
   */
  open class AttributesImpl(
    override val measuredValue: UShort? = null,
    override val minMeasuredValue: UShort? = null,
    override val maxMeasuredValue: UShort? = null,
    override val tolerance: UShort? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> =
      listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {

    /**
     * Copies every value, including attributeList, from any Attributes implementation.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(
      other: Attributes
    ) : this(
      other.measuredValue,
      other.minMeasuredValue,
      other.maxMeasuredValue,
      other.tolerance,
      other.generatedCommandList,
      other.acceptedCommandList,
      other.attributeList,
      other.featureMap,
      other.clusterRevision,
    )

    /**
     * attributeList is not adjusted when an optional value changes. For example, copy(tolerance =
     * 5u) on an instance whose list lacks 3 still leaves tolerance out of a strict write.
     */
    fun copy(
      measuredValue: UShort? = this.measuredValue,
      minMeasuredValue: UShort? = this.minMeasuredValue,
      maxMeasuredValue: UShort? = this.maxMeasuredValue,
      tolerance: UShort? = this.tolerance,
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
        generatedCommandList,
        acceptedCommandList,
        attributeList,
        featureMap,
        clusterRevision,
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
      // Because attributeList is compared, two instances with the same readings but different
      // field presence are not equal.
      if (attributeList != other.attributeList) return false
      if (featureMap != other.featureMap) return false
      return clusterRevision == other.clusterRevision
    }

    /**
     * Uses the same nine fields as equals, with a multiplier of 31, and counts a null optional
     * value as 0.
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
     * Starts with the cluster name rather than the class name and lists every field.
     */
    override fun toString(): String =
      "RelativeHumidityMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, " +
        "maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * Refers to the same Adapter object as Attributes.adapter.
       */
      val adapter = Attributes.adapter
    }
  }
}

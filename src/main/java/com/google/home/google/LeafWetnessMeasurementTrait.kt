/*
 * Converts the leaf-wetness measurement cluster's attributes between a tagged payload and Kotlin
 * objects. Attributes declares the values and a lookup by tag, and its single Adapter reads a
 * payload into an AttributesImpl and writes any Attributes back out. Both directions first check
 * or add this cluster's id through unwrapPayload or wrapPayload. On read the attribute list is
 * rebuilt from the tags actually found. Under strict validation that list then decides which
 * optional measurements get written, so a strict round trip keeps absent values absent.
 * AttributesImpl is the immutable holder with copy, field-by-field equality and hashing.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

object LeafWetnessMeasurementTrait {
  /**
   * Cluster identifier passed to unwrapPayload and wrapPayload, tying every read and write of this
   * adapter to this one cluster.
   */
  val id = ClusterId(0x6006FC3AU, "LeafWetnessMeasurement")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = LeafWetnessMeasurement.Attribute.structDescriptor

    // The four measurement values are nullable, and null covers both an attribute missing from the
    // payload and one present with a null value; only attributeList tells these cases apart.
    val measuredValue: UInt?

    val minMeasuredValue: UInt?

    val maxMeasuredValue: UInt?

    val tolerance: UInt?

    val generatedCommandList: List<UInt>

    val acceptedCommandList: List<UInt>

    val attributeList: List<UInt>

    val featureMap: UInt

    val clusterRevision: UShort

    companion object {
      val adapter: Adapter = Adapter.instance
    }

    // Lets generic struct code fetch a field by its numeric tag; a tag that matches no branch
    // yields null instead of throwing.
    override fun getFieldValueById(tagId: UInt): Any? = when (tagId) {
      LeafWetnessMeasurement.Attribute.measuredValue.tag -> measuredValue
      LeafWetnessMeasurement.Attribute.minMeasuredValue.tag -> minMeasuredValue
      LeafWetnessMeasurement.Attribute.maxMeasuredValue.tag -> maxMeasuredValue
      LeafWetnessMeasurement.Attribute.tolerance.tag -> tolerance
      LeafWetnessMeasurement.Attribute.generatedCommandList.tag -> generatedCommandList
      LeafWetnessMeasurement.Attribute.acceptedCommandList.tag -> acceptedCommandList
      LeafWetnessMeasurement.Attribute.attributeList.tag -> attributeList
      LeafWetnessMeasurement.Attribute.featureMap.tag -> featureMap
      LeafWetnessMeasurement.Attribute.clusterRevision.tag -> clusterRevision
      else -> null
    }

    // The private constructor leaves instance as the only Adapter, and since it keeps no state,
    // that one object serves every read and write.
    class Adapter private constructor() : StructAdapter<Attributes> {
      companion object {
        val instance = Adapter()
      }

      override fun read(reader: ClusterPayloadReader): Attributes {
        // Runs before any field is read, so a payload for another cluster is handled by
        // unwrapPayload rather than parsed here.
        unwrapPayload(reader, id)

        val container = reader.readPayload()
        // Ids of the attributes actually present in the payload
        val readAttributeIds = mutableListOf<UInt>()
        // An optional attribute's ID is recorded whenever it is present. A present null is read
        // as null and still listed, so a strict write of the result keeps it.
        val measuredValueOptional = container.uint.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValueOptional.isPresent) {
          readAttributeIds.add(0U)
        }
        // getOrNull merges absent and present-null into one null; only the entry added to
        // readAttributeIds above keeps the difference.
        val measuredValue = measuredValueOptional.getOrNull()
        val minMeasuredValueOptional = container.uint.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValueOptional.isPresent) {
          readAttributeIds.add(1U)
        }
        val minMeasuredValue = minMeasuredValueOptional.getOrNull()
        val maxMeasuredValueOptional = container.uint.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValueOptional.isPresent) {
          readAttributeIds.add(2U)
        }
        val maxMeasuredValue = maxMeasuredValueOptional.getOrNull()
        val toleranceOptional = container.uint.getOptionalNullable(3u, "Tolerance")
        if (toleranceOptional.isPresent) {
          readAttributeIds.add(3U)
        }
        val tolerance = toleranceOptional.getOrNull()
        // The global attributes always have their IDs recorded. The built list keeps ascending ID
        // order, for example [0, 2, 65528, 65529, 65531, 65532, 65533] when only 0 and 2 were
        // present.
        val generatedCommandList = container.uint.getList(65528u, "GeneratedCommandList")
        readAttributeIds.add(65528U)
        val acceptedCommandList = container.uint.getList(65529u, "AcceptedCommandList")
        readAttributeIds.add(65529U)
        // Tag 65531 is recorded but never read, so the returned attributeList is the list built
        // here and any list carried in the payload is ignored.
        readAttributeIds.add(65531U)
        // Unlike the optional values, these go through get and getList, which treat the field as
        // required; what a missing one does is decided by the container.
        val featureMap = container.uint.get(65532u, "FeatureMap")
        readAttributeIds.add(65532U)
        val clusterRevision = container.ushort.get(65533u, "ClusterRevision")
        readAttributeIds.add(65533U)

        return AttributesImpl(measuredValue = measuredValue,
          minMeasuredValue = minMeasuredValue,
          maxMeasuredValue = maxMeasuredValue,
          tolerance = tolerance,
          generatedCommandList = generatedCommandList,
          acceptedCommandList = acceptedCommandList,
          attributeList = readAttributeIds,
          featureMap = featureMap,
          clusterRevision = clusterRevision
        )
      }

      /**
       * Fields go out in ascending tag order, the same order read consumes them.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes): Unit  {
        wrapPayload(writer, id)

        // Under strict validation, optional attributes are written only when listed
        if (!writer.strictOperationValidation || value.attributeList.contains(0U)) {
          // Without strict validation a null measurement is still handed to the writer, and how it
          // encodes null is up to the writer.
          writer.uint.write(0u, value.measuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1U)) {
          writer.uint.write(1u, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2U)) {
          writer.uint.write(2u, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3U)) {
          writer.uint.write(3u, value.tolerance)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The list is written as given and is not checked against the optional values written
        // above, so a non-strict write can emit all four values while the list names fewer.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names every attribute, so a default instance written strictly emits
   * all four optional values. For example, AttributesImpl(measuredValue = 5u) writes 5 for tag 0
   * and nulls for tags 1 to 3.
   */
  open class AttributesImpl(
    override val measuredValue: UInt? = null,
    override val minMeasuredValue: UInt? = null,
    override val maxMeasuredValue: UInt? = null,
    override val tolerance: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0U, 1U, 2U, 3U, 65528U, 65529U, 65531U, 65532U, 65533U),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
    ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes implementation, taking each of the nine fields
     * as that object returns them, which gives access to copy.
     */
    constructor(other: Attributes) : this(
      other.measuredValue, 
      other.minMeasuredValue, 
      other.maxMeasuredValue, 
      other.tolerance, 
      other.generatedCommandList, 
      other.acceptedCommandList, 
      other.attributeList, 
      other.featureMap, 
      other.clusterRevision)

    /**
     * Unnamed parameters keep this object's values. Setting a measurement does not add its tag to
     * attributeList, so a value set on an instance whose list omits that tag is dropped by a
     * strict write.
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
    ): AttributesImpl = AttributesImpl(
      measuredValue,
      minMeasuredValue,
      maxMeasuredValue,
      tolerance,
      generatedCommandList,
      acceptedCommandList,
      attributeList,
      featureMap,
      clusterRevision)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares against the Attributes interface, so this equals any implementation holding the
      // same nine values. attributeList takes part, so equal measurements with different presence
      // lists are not equal.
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

    override fun hashCode(): Int {
      // Combines the same nine fields that equals compares, with multiplier 31 and null counting
      // as 0, so objects that are equal get equal hashes.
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
     * Prints every field, including attributeList, and nulls show as "null", so the output shows
     * which optional values were present.
     */
    override fun toString(): String =
      "LeafWetnessMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, " +
        "maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, " +
        "generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, " +
        "attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"

    companion object {
      /**
       * The same Adapter object as Attributes.adapter, so reading and writing through either name
       * behaves the same.
       */
      val adapter: Attributes.Adapter = Attributes.adapter
    }
  }
}

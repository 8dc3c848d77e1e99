/*
 * Defines the TemperatureMeasurement cluster's attribute set and converts it to and from cluster
 * payloads. The Attributes interface exposes four optional measurement values plus the global list
 * and version fields and maps tag ids to them. Its Adapter companion reads a payload into an
 * AttributesImpl and writes any Attributes back. attributeList links the two directions: read
 * fills it with the optional tags actually found, and write, under strict validation, emits only
 * the optional tags it names.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the TemperatureMeasurement cluster (0x402). */
object TemperatureMeasurementTrait {
  /**
   * Passed to unwrapPayload and wrapPayload in the Adapter, so read and write use the same cluster
   * id.
   */
  val id: ClusterId = ClusterId(1026u, "TemperatureMeasurement")

  interface Attributes : ClusterStruct {
    val measuredValue: Short?
    val minMeasuredValue: Short?
    val maxMeasuredValue: Short?
    val tolerance: UShort?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = TemperatureMeasurement.Attribute.structDescriptor

    // Maps a wire tag to the matching property, with 65528 to 65533 for the global fields. Any
    // other tag, such as 4u, gives null, and a caller cannot tell that null apart from an optional
    // value that is itself null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measuredValue
        1u -> minMeasuredValue
        2u -> maxMeasuredValue
        3u -> tolerance
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * The payload's own attributeList at tag 65531 is never read; the list is rebuilt from the
       * optional tags that appeared plus the five global ids. For example, a payload holding only
       * tags 0 and 3 yields measuredValue and tolerance set, min and max null, and attributeList
       * [0, 3, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val measuredValue = payload.short.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValue.isPresent) attributeList.add(0u)
        val minMeasuredValue = payload.short.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) attributeList.add(1u)
        val maxMeasuredValue = payload.short.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) attributeList.add(2u)
        val tolerance = payload.ushort.getOptionalNullable(3u, "Tolerance")
        if (tolerance.isPresent) attributeList.add(3u)
        // The two command lists, FeatureMap and ClusterRevision are read with get and getList
        // rather than the optional form, so the payload is expected to hold all four.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // Appended after the optional tags, so the list stays in ascending tag order. 65531 is
        // listed even though its value is rebuilt here rather than read.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // The arguments are positional and must follow AttributesImpl's parameter order. The
        // optional values are unwrapped to plain nullables here, so presence survives only in
        // attributeList.
        return AttributesImpl(
          measuredValue.getOrNull(),
          minMeasuredValue.getOrNull(),
          maxMeasuredValue.getOrNull(),
          tolerance.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.short.write(0u, value.measuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.short.write(1u, value.minMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.short.write(2u, value.maxMeasuredValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.tolerance)
        }
        // The global fields are written every time, after the optional ones, in ascending tag
        // order.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Every parameter has a default, and the default attributeList names all nine ids. A default
   * instance written under strict validation therefore still writes all four optional tags, each
   * as null.
   */
  open class AttributesImpl(
    override val measuredValue: Short? = null,
    override val minMeasuredValue: Short? = null,
    override val maxMeasuredValue: Short? = null,
    override val tolerance: UShort? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Builds an AttributesImpl from any Attributes by taking each of the nine properties in
     * constructor order.
     */
    constructor(other: Attributes) : this(other.measuredValue, other.minMeasuredValue, other.maxMeasuredValue, other.tolerance, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation as other and compares all nine properties; the two
     * command lists and attributeList compare element by element.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && measuredValue == other.measuredValue && minMeasuredValue == other.minMeasuredValue && maxMeasuredValue == other.maxMeasuredValue && tolerance == other.tolerance && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    override fun hashCode(): Int =
      listOf<Any?>(measuredValue, minMeasuredValue, maxMeasuredValue, tolerance, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "TemperatureMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}

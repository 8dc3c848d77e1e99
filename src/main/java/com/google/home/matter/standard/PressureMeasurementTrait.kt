/*
 * Holds the PressureMeasurement cluster's (id 1027) feature bitmap and attribute set, with their
 * wire adapters. Attributes.Adapter.read unwraps the cluster payload and reads the nine
 * measurement attributes as optional and nullable. It records each tag it finds in attributeList
 * and then appends the five global ids. write wraps the payload the same way and, under strict
 * validation, emits a measurement attribute only if attributeList names it. AttributesImpl is the
 * value holder that read returns.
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

/** Types of the PressureMeasurement cluster (0x403). */
object PressureMeasurementTrait {
  /**
   * 1027 is 0x403; the Attributes adapter wraps and unwraps payloads under this id.
   */
  val id: ClusterId = ClusterId(1027u, "PressureMeasurement")

  /**
   * Has a single flag: extended maps to bit 1, so toRaw is 1 or 0.
   */
  class Feature(val extended: Boolean = false) : ClusterBitmap(ClusterId(1027u).traitId, "Feature") {
    override fun toRaw(): ULong = (if (extended) 1uL else 0uL)

    // Two Feature values are equal exactly when extended matches, since equals and hashCode both
    // use the raw value.
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(extended=$extended)"

    companion object : BitmapAdapter<Feature> {
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Reads extended back by the same mask, 1, that toRaw sets.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL])

      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * Keyed by mask, with bit 1 named Extended.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Extended", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * The measurement attributes use tags 0–3 and 16–20 and may all be null. The five global ones
   * are non-null.
   */
  interface Attributes : ClusterStruct {
    val measuredValue: Short?
    val minMeasuredValue: Short?
    val maxMeasuredValue: Short?
    val tolerance: UShort?
    val scaledValue: Short?
    val minScaledValue: Short?
    val maxScaledValue: Short?
    val scaledTolerance: UShort?
    val scale: Byte?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: PressureMeasurementTrait.Feature
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = PressureMeasurement.Attribute.structDescriptor

    /**
     * Any tag outside the fourteen listed, such as 4 or 15, returns null, the same result as a
     * listed attribute whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> measuredValue
        1u -> minMeasuredValue
        2u -> maxMeasuredValue
        3u -> tolerance
        16u -> scaledValue
        17u -> minScaledValue
        18u -> maxScaledValue
        19u -> scaledTolerance
        20u -> scale
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The cluster wrapper is consumed before readPayload, mirroring wrapPayload in write.
        unwrapPayload(reader, id)
        // No element adapter map is passed, because every attribute here is a scalar or a list of
        // UInt.
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each result stays an OptionalValue until the end, so isPresent can feed attributeList
        // and getOrNull can fill the field.
        val measuredValue = payload.short.getOptionalNullable(0u, "MeasuredValue")
        if (measuredValue.isPresent) attributeList.add(0u)
        val minMeasuredValue = payload.short.getOptionalNullable(1u, "MinMeasuredValue")
        if (minMeasuredValue.isPresent) attributeList.add(1u)
        val maxMeasuredValue = payload.short.getOptionalNullable(2u, "MaxMeasuredValue")
        if (maxMeasuredValue.isPresent) attributeList.add(2u)
        val tolerance = payload.ushort.getOptionalNullable(3u, "Tolerance")
        if (tolerance.isPresent) attributeList.add(3u)
        val scaledValue = payload.short.getOptionalNullable(16u, "ScaledValue")
        if (scaledValue.isPresent) attributeList.add(16u)
        val minScaledValue = payload.short.getOptionalNullable(17u, "MinScaledValue")
        if (minScaledValue.isPresent) attributeList.add(17u)
        val maxScaledValue = payload.short.getOptionalNullable(18u, "MaxScaledValue")
        if (maxScaledValue.isPresent) attributeList.add(18u)
        val scaledTolerance = payload.ushort.getOptionalNullable(19u, "ScaledTolerance")
        if (scaledTolerance.isPresent) attributeList.add(19u)
        // scale is the only signed-byte attribute. Like the others, it is null both when absent
        // and when sent as null; only attributeList tells the two cases apart.
        val scale = payload.byte.getOptionalNullable(20u, "Scale")
        if (scale.isPresent) attributeList.add(20u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // Example: a payload carrying tags 0, 3 and 20 gives attributeList [0, 3, 20, 65528,
        // 65529, 65531, 65532, 65533] and null for the other six measurement fields.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          measuredValue.getOrNull(),
          minMeasuredValue.getOrNull(),
          maxMeasuredValue.getOrNull(),
          tolerance.getOrNull(),
          scaledValue.getOrNull(),
          minScaledValue.getOrNull(),
          maxScaledValue.getOrNull(),
          scaledTolerance.getOrNull(),
          scale.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(PressureMeasurementTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Wraps under id 1027 first, as read expects.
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
        // Example: with strict validation and attributeList [0, 16, 65528, 65529, 65531, 65532,
        // 65533], only tags 0 and 16 of the nine are written. Without strict validation all nine
        // writes happen, whatever their values.
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.short.write(16u, value.scaledValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.short.write(17u, value.minScaledValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.short.write(18u, value.maxScaledValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.ushort.write(19u, value.scaledTolerance)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(20u)) {
          writer.byte.write(20u, value.scale)
        }
        // The global attributes bypass the attributeList check.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(PressureMeasurementTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * By default every measurement field is null and attributeList names all fourteen ids, so a
   * strict write of a default instance still emits all nine measurement tags.
   */
  open class AttributesImpl(
    override val measuredValue: Short? = null,
    override val minMeasuredValue: Short? = null,
    override val maxMeasuredValue: Short? = null,
    override val tolerance: UShort? = null,
    override val scaledValue: Short? = null,
    override val minScaledValue: Short? = null,
    override val maxScaledValue: Short? = null,
    override val scaledTolerance: UShort? = null,
    override val scale: Byte? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 16u, 17u, 18u, 19u, 20u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: PressureMeasurementTrait.Feature = PressureMeasurementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes all fourteen values from other as is; no list is duplicated.
     */
    constructor(other: Attributes) : this(other.measuredValue, other.minMeasuredValue, other.maxMeasuredValue, other.tolerance, other.scaledValue, other.minScaledValue, other.maxScaledValue, other.scaledTolerance, other.scale, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares against any Attributes implementation, attributeList included, so a difference in
     * which tags were present is enough to make two snapshots unequal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && measuredValue == other.measuredValue && minMeasuredValue == other.minMeasuredValue && maxMeasuredValue == other.maxMeasuredValue && tolerance == other.tolerance && scaledValue == other.scaledValue && minScaledValue == other.minScaledValue && maxScaledValue == other.maxScaledValue && scaledTolerance == other.scaledTolerance && scale == other.scale && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fourteen values, in the same order that equals compares them.
     */
    override fun hashCode(): Int =
      listOf<Any?>(measuredValue, minMeasuredValue, maxMeasuredValue, tolerance, scaledValue, minScaledValue, maxScaledValue, scaledTolerance, scale, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "PressureMeasurement(measuredValue=$measuredValue, minMeasuredValue=$minMeasuredValue, maxMeasuredValue=$maxMeasuredValue, tolerance=$tolerance, scaledValue=$scaledValue, minScaledValue=$minScaledValue, maxScaledValue=$maxScaledValue, scaledTolerance=$scaledTolerance, scale=$scale, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}

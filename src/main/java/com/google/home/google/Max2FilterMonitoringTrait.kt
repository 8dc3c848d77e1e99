/*
 * Defines the Max2FilterMonitoring cluster's payload format: two optional, nullable attributes
 * (condition and changeIndication) beside five that are always present, plus the ChangeIndication
 * enum and the FilterMonitoringFeature bitmap. Attributes.Adapter.read records in attributeList
 * which optional attributes arrived with a non-null value. write consults that list when the
 * writer validates strictly, so the list read builds decides what a later strict write emits. The
 * enum and the bitmap each carry an adapter for wire conversion and a descriptor that names raw
 * values.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the Max2FilterMonitoring cluster. */
object Max2FilterMonitoringTrait {
  /**
   * Shared by the attribute adapter, ChangeIndication.traitId and the FilterMonitoringFeature
   * bitmap's trait id.
   */
  val id: ClusterId = ClusterId(0x6006FD01u, "Max2FilterMonitoring")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Max2FilterMonitoring.Attribute.structDescriptor

    // Null when the device left the attribute out or sent it as null; read treats the two cases
    // the same.
    val condition: UInt?
    val changeIndication: com.google.home.google.Max2FilterMonitoringTrait.ChangeIndication?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // A null result has more than one cause here: an unknown tag, or condition or changeIndication
    // being null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Max2FilterMonitoring.Attribute.condition.tag -> condition
        Max2FilterMonitoring.Attribute.changeIndication.tag -> changeIndication
        Max2FilterMonitoring.Attribute.generatedCommandList.tag -> generatedCommandList
        Max2FilterMonitoring.Attribute.acceptedCommandList.tag -> acceptedCommandList
        Max2FilterMonitoring.Attribute.attributeList.tag -> attributeList
        Max2FilterMonitoring.Attribute.featureMap.tag -> featureMap
        Max2FilterMonitoring.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps with the cluster id, reads the payload, then rebuilds attributeList from what was
       * found instead of taking it from the payload. For example, condition present as 3 with
       * changeIndication absent gives [0, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD]. With both
       * optionals present and non-null, the list starts 0, 1.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        val condition = payload.uint.getOptionalNullable(0u, "Condition")
        // A condition that is present but null is not listed, so it counts the same as absent.
        if (condition.isPresent && condition.value != null) attributeList.add(0u)
        // Decoded through ChangeIndication.adapter. Tag 1 is listed under the same
        // present-and-non-null rule as condition.
        val changeIndication = payload.enum(com.google.home.google.Max2FilterMonitoringTrait.ChangeIndication.adapter).getOptionalNullable(1u, "ChangeIndication")
        if (changeIndication.isPresent && changeIndication.value != null) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // Tag 0xFFFB is listed though nothing is read for it, since attributeList is built here.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        // getOrNull turns both absent and null into null for the two optionals.
        return AttributesImpl(
          condition.getOrNull(),
          changeIndication.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Without strict validation, both optionals are written even when null. With it, each is
       * written only if its tag is in value.attributeList. For example, a default AttributesImpl
       * lists neither 0 nor 1, so a strict writer emits only the five list and scalar attributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.uint.write(0u, value.condition)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(com.google.home.google.Max2FilterMonitoringTrait.ChangeIndication.adapter).write(1u, value.changeIndication)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  data class AttributesImpl(
    override val condition: UInt? = null,
    override val changeIndication: com.google.home.google.Max2FilterMonitoringTrait.ChangeIndication? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Values 0 to 3 are the listed states. UnknownValue sits at ULong.MAX_VALUE, far from them.
   */
  enum class ChangeIndication(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Ok(1uL),
    Warning(2uL),
    Critical(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ChangeIndication"

    companion object {
      /**
       * Built from values(), so the adapter knows every entry, including UnknownValue.
       */
      val adapter: EnumAdapter<ChangeIndication> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ChangeIndication"

          // Maps each entry's raw value to its EnumEntry for name lookups.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Both flags default to false, which gives an empty bitmap.
   */
  data class FilterMonitoringFeature(val warning: Boolean = false, val condition: Boolean = false) :
    ClusterBitmap(id.traitId, "FilterMonitoringFeature") {
    /**
     * Converts through the companion adapter and then to a raw ULong.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    companion object {
      val adapter: BitmapAdapter<FilterMonitoringFeature> =
        object : BitmapAdapter<FilterMonitoringFeature> {
          // Keys 1uL and 2uL must match those in toRuntime and in bitmapDescriptor, or a flag
          // would not come back under its own name after a round trip.
          override fun toRaw(value: FilterMonitoringFeature): Bitmap {
            val bitmap = MutableBitmap()
            bitmap.set(1uL, value.warning)
            bitmap.set(2uL, value.condition)
            return bitmap
          }

          // Constructor order is warning then condition, matching the keys 1uL and 2uL that toRaw
          // sets.
          override fun toRuntime(value: Bitmap): FilterMonitoringFeature =
            FilterMonitoringFeature(value.get(1uL), value.get(2uL))
        }

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "FilterMonitoringFeature"

          // Names the same two keys that the adapter uses.
          override val values: Map<ULong, EnumEntry> =
            mapOf(1uL to EnumEntry("warning", 1uL), 2uL to EnumEntry("condition", 2uL))
        }
    }
  }
}

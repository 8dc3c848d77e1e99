/*
 * Maps the MotionDetection cluster's attributes, feature bitmap and MotionDetected event to and
 * from cluster payloads. Attributes.Adapter unwraps a payload tagged with the cluster id, reads
 * four optional nullable values and the global fields, and rebuilds attributeList from the
 * optional values that arrived non-null. write reverses this, and under strict validation the
 * value's attributeList decides which optional fields are emitted, so that list is the contract
 * between the two methods. MotionDetectionFeature maps two booleans to bitmap keys 1 and 2, and
 * the event adapter carries four nullable fields under an event id scoped to this cluster.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the MotionDetection cluster. */
object MotionDetectionTrait {
  /**
   * Shared by the attribute adapter, the feature bitmap's trait id and the event's scoped id.
   */
  val id: ClusterId = ClusterId(0x6006FD1Cu, "MotionDetection")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = MotionDetection.Attribute.structDescriptor

    // read maps an absent field and an explicit null alike to null here, and leaves the tag out of
    // attributeList in both cases.
    val motionDetectionTimestampSeconds: Long?
    val motionDetectionEventInProgress: Boolean?
    val lastMotionDetectionEventStartTimestampSeconds: Long?
    val lastMotionDetectionEventEndTimestampSeconds: Long?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: MotionDetectionFeature
    val clusterRevision: UShort

    // Resolves a tag through the MotionDetection.Attribute tags; an unknown tag returns null, the
    // same result as a known optional attribute holding null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        MotionDetection.Attribute.motionDetectionTimestampSeconds.tag -> motionDetectionTimestampSeconds
        MotionDetection.Attribute.motionDetectionEventInProgress.tag -> motionDetectionEventInProgress
        MotionDetection.Attribute.lastMotionDetectionEventStartTimestampSeconds.tag -> lastMotionDetectionEventStartTimestampSeconds
        MotionDetection.Attribute.lastMotionDetectionEventEndTimestampSeconds.tag -> lastMotionDetectionEventEndTimestampSeconds
        MotionDetection.Attribute.generatedCommandList.tag -> generatedCommandList
        MotionDetection.Attribute.acceptedCommandList.tag -> acceptedCommandList
        MotionDetection.Attribute.attributeList.tag -> attributeList
        MotionDetection.Attribute.featureMap.tag -> featureMap
        MotionDetection.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Example: a payload with tag 0 set to 1700 and tag 1 set to null yields
       * motionDetectionTimestampSeconds 1700, motionDetectionEventInProgress null and
       * attributeList [0, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        // Built from what this read finds; the payload's own 0xFFFB field is never read, so that
        // tag is added below without a read.
        val attributeList = mutableListOf<UInt>()
        val motionDetectionTimestampSeconds = payload.long.getOptionalNullable(0u, "MotionDetectionTimestampSeconds")
        // A tag is listed only when present and non-null, so an explicit null is treated like an
        // absent field.
        if (motionDetectionTimestampSeconds.isPresent && motionDetectionTimestampSeconds.value != null) attributeList.add(0u)
        val motionDetectionEventInProgress = payload.boolean.getOptionalNullable(1u, "MotionDetectionEventInProgress")
        if (motionDetectionEventInProgress.isPresent && motionDetectionEventInProgress.value != null) attributeList.add(1u)
        val lastMotionDetectionEventStartTimestampSeconds = payload.long.getOptionalNullable(2u, "LastMotionDetectionEventStartTimestampSeconds")
        if (lastMotionDetectionEventStartTimestampSeconds.isPresent && lastMotionDetectionEventStartTimestampSeconds.value != null) attributeList.add(2u)
        val lastMotionDetectionEventEndTimestampSeconds = payload.long.getOptionalNullable(3u, "LastMotionDetectionEventEndTimestampSeconds")
        if (lastMotionDetectionEventEndTimestampSeconds.isPresent && lastMotionDetectionEventEndTimestampSeconds.value != null) attributeList.add(3u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        attributeList.add(0xFFFBu)
        // Decoded through MotionDetectionFeature.adapter, which keeps keys 1 and 2 only.
        val featureMap = payload.bitmap(MotionDetectionFeature.adapter).get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          motionDetectionTimestampSeconds.getOrNull(),
          motionDetectionEventInProgress.getOrNull(),
          lastMotionDetectionEventStartTimestampSeconds.getOrNull(),
          lastMotionDetectionEventEndTimestampSeconds.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Wraps in the cluster id and writes tags in the order read consumes them, with
       * attributeList emitted as field 0xFFFB.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation every optional field is written, and the write is called even
        // when the value is null; with it, only tags in value.attributeList are written. An
        // AttributesImpl with the default attributeList therefore writes none of tags 0 to 3 under
        // strict validation, even when their values are set.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.long.write(0u, value.motionDetectionTimestampSeconds)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.boolean.write(1u, value.motionDetectionEventInProgress)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.long.write(2u, value.lastMotionDetectionEventStartTimestampSeconds)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.long.write(3u, value.lastMotionDetectionEventEndTimestampSeconds)
        }
        // The global fields are written whatever attributeList holds.
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.bitmap(MotionDetectionFeature.adapter).write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * featureMap has no default, so callers must supply one; the default attributeList names only
   * the five global attributes.
   */
  data class AttributesImpl(
    override val motionDetectionTimestampSeconds: Long? = null,
    override val motionDetectionEventInProgress: Boolean? = null,
    override val lastMotionDetectionEventStartTimestampSeconds: Long? = null,
    override val lastMotionDetectionEventEndTimestampSeconds: Long? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: MotionDetectionFeature,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  data class MotionDetectionFeature(val supportsMotionDetectionTimestampSeconds: Boolean = false, val supportsMotionDetectionEventInProgress: Boolean = false) :
    ClusterBitmap(id.traitId, "MotionDetectionFeature") {
    /**
     * Goes through the companion adapter, so the raw value follows the same key mapping as the
     * adapter.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    companion object {
      val adapter: BitmapAdapter<MotionDetectionFeature> =
        object : BitmapAdapter<MotionDetectionFeature> {
          // Key 1 holds the timestamp flag and key 2 the in-progress flag; toRuntime must use the
          // same keys or a round trip swaps flags.
          override fun toRaw(value: MotionDetectionFeature): Bitmap {
            val bitmap = MutableBitmap()
            bitmap.set(1uL, value.supportsMotionDetectionTimestampSeconds)
            bitmap.set(2uL, value.supportsMotionDetectionEventInProgress)
            return bitmap
          }

          // Arguments are positional, so their order must match the data class; for example, a
          // bitmap with only key 2 set gives timestamp support false and in-progress support true.
          override fun toRuntime(value: Bitmap): MotionDetectionFeature =
            MotionDetectionFeature(value.get(1uL), value.get(2uL))
        }

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "MotionDetectionFeature"

          override val values: Map<ULong, EnumEntry> =
            mapOf(1uL to EnumEntry("supportsMotionDetectionTimestampSeconds", 1uL), 2uL to EnumEntry("supportsMotionDetectionEventInProgress", 2uL))
        }
    }
  }

  /** The fields of a MotionDetected event. */
  interface MotionDetected : ClusterStruct {
    val priority: UInt?
    val motionDetectionTimestampSeconds: Long?
    val motionDetectionStartTimestampMillis: Long?
    val motionDetectionEndTimestampMillis: Long?

    override val descriptor: StructDescriptor
      get() = MotionDetection.MotionDetectedEvent.EventFields.structDescriptor

    /**
     * Tags 0 to 3 are hard-coded and must match the adapter's tags; any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> priority
        1u -> motionDetectionTimestampSeconds
        2u -> motionDetectionStartTimestampMillis
        3u -> motionDetectionEndTimestampMillis
        else -> null
      }
  }

  data class MotionDetectedImpl(
    override val priority: UInt? = null,
    override val motionDetectionTimestampSeconds: Long? = null,
    override val motionDetectionStartTimestampMillis: Long? = null,
    override val motionDetectionEndTimestampMillis: Long? = null,
  ) : MotionDetected {
    /** Reads and writes the event payload, wrapped in the event's id. */
    companion object Adapter : StructAdapter<MotionDetected> {
      /**
       * Event 0 of this cluster; read and write both use it, so changing it changes the id of
       * every encoded event.
       */
      val id: ScopedEventId = ScopedEventId(MotionDetectionTrait.id, 0u)

      /**
       * Reads tags 0 to 3 with getNullable straight into the constructor, so a null in the payload
       * stays null and the argument order must follow the tags.
       */
      override fun read(reader: ClusterPayloadReader): MotionDetected {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        return MotionDetectedImpl(
          payload.uint.getNullable(0u, "Priority"),
          payload.long.getNullable(1u, "MotionDetectionTimestampSeconds"),
          payload.long.getNullable(2u, "MotionDetectionStartTimestampMillis"),
          payload.long.getNullable(3u, "MotionDetectionEndTimestampMillis"),
        )
      }

      /**
       * Writes all four tags whatever their values; unlike the attribute adapter there is no
       * strict-validation gate.
       */
      override fun write(writer: ClusterPayloadWriter, value: MotionDetected) {
        writer.wrapPayload(id)
        writer.uint.write(0u, value.priority)
        writer.long.write(1u, value.motionDetectionTimestampSeconds)
        writer.long.write(2u, value.motionDetectionStartTimestampMillis)
        writer.long.write(3u, value.motionDetectionEndTimestampMillis)
      }
    }
  }
}

/** The trait id of the cluster an event belongs to. */
internal val ScopedEventId.traitId: String
  get() = clusterId.traitId

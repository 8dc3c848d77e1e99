/*
 * Holds the wire-level types of the RefrigeratorAlarm cluster: the AlarmBitmap value, the Notify
 * event payload, and the attributes snapshot with its reader and writer. Each type carries a
 * struct or bitmap descriptor, so the generic layer can map tags to fields. Each also has an
 * adapter that reads or writes tag-numbered fields through the payload reader and writer.
 * Attributes.Adapter rebuilds attributeList from the optional attributes it finds when reading. It
 * consults that list under strict validation when writing, so a snapshot that is read and then
 * written back keeps the same set of attributes.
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

/** Types of the RefrigeratorAlarm cluster (0x57). */
object RefrigeratorAlarmTrait {
  /**
   * AlarmBitmap below builds its own ClusterId(87u) for its base class, so that number must stay
   * in step with this one.
   */
  val id: ClusterId = ClusterId(87u, "RefrigeratorAlarm")

  /**
   * Holds a single flag. A bitmap from a payload with other bits set keeps only doorOpen, so toRaw
   * of the result is always 0 or 1.
   */
  class AlarmBitmap(val doorOpen: Boolean = false) : ClusterBitmap(ClusterId(87u).traitId, "AlarmBitmap") {
    override fun toRaw(): ULong = (if (doorOpen) 1uL else 0uL)

    // Compares by raw value, so AlarmBitmap(true) equals any other AlarmBitmap(true). hashCode
    // uses the same raw value to stay consistent with equals.
    override fun equals(other: Any?): Boolean = other is AlarmBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "AlarmBitmap(doorOpen=$doorOpen)"

    companion object : BitmapAdapter<AlarmBitmap> {
      val adapter: BitmapAdapter<AlarmBitmap> get() = this

      /**
       * Reads the key 1uL, which is the value toRaw sets for doorOpen. Bits other than 1uL are
       * dropped.
       */
      override fun toRuntime(value: Bitmap): AlarmBitmap = AlarmBitmap(value[1uL])

      override fun toRaw(value: AlarmBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "AlarmBitmap"
          // Holds one named entry keyed by its value, so raw value 1 maps to DoorOpen.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("DoorOpen", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Every field defaults to an all-clear bitmap, so Notify() carries no alarm bits.
   */
  data class Notify(val active: RefrigeratorAlarmTrait.AlarmBitmap = RefrigeratorAlarmTrait.AlarmBitmap(), val inactive: RefrigeratorAlarmTrait.AlarmBitmap = RefrigeratorAlarmTrait.AlarmBitmap(), val state: RefrigeratorAlarmTrait.AlarmBitmap = RefrigeratorAlarmTrait.AlarmBitmap(), val mask: RefrigeratorAlarmTrait.AlarmBitmap = RefrigeratorAlarmTrait.AlarmBitmap()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * None of these fields is nullable, unlike the attribute bitmaps of the same type.
       */
      active("active", 0u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, false),
      inactive("inactive", 1u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, false),
      state("state", 2u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, false),
      mask("mask", 3u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Each field is cast without a null check, so a map missing any of the four fields
            // throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              Notify(fields[CommandFields.active] as RefrigeratorAlarmTrait.AlarmBitmap, fields[CommandFields.inactive] as RefrigeratorAlarmTrait.AlarmBitmap, fields[CommandFields.state] as RefrigeratorAlarmTrait.AlarmBitmap, fields[CommandFields.mask] as RefrigeratorAlarmTrait.AlarmBitmap)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tags match CommandFields. Any other tag gives null rather than an error.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> active
        1u -> inactive
        2u -> state
        3u -> mask
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<Notify>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * The companion serves as both adapter and descriptor, because its descriptor calls are
       * delegated to CommandFields.structDescriptor.
       */
      override fun read(reader: ClusterPayloadReader): Notify {
        // Unwraps with the same scoped event id that the event factory is registered under. write
        // wraps with the same id, so the two must change together.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // Fields are read by tags 0 to 3, in the constructor's order: active, inactive, state,
        // mask.
        return Notify(payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).get(0u, "Active"), payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).get(1u, "Inactive"), payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).get(2u, "State"), payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).get(3u, "Mask"))
      }

      override fun write(writer: ClusterPayloadWriter, value: Notify) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        // Writes the same tags in the same order that read expects.
        writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(0u, value.active)
        writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(1u, value.inactive)
        writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(2u, value.state)
        writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(3u, value.mask)
      }
    }
  }

  /**
   * A snapshot of all cluster attributes. The three bitmaps are null when they are absent from the
   * payload or null in it.
   */
  interface Attributes : ClusterStruct {
    val mask: RefrigeratorAlarmTrait.AlarmBitmap?
    val state: RefrigeratorAlarmTrait.AlarmBitmap?
    val supported: RefrigeratorAlarmTrait.AlarmBitmap?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = RefrigeratorAlarm.Attribute.structDescriptor

    /**
     * Tag 1 has no attribute here and, like any other unknown tag, gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mask
        2u -> state
        3u -> supported
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Strips the cluster wrapper, matching the wrapPayload call in write.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // The result keeps presence apart from the value: isPresent decides whether the tag enters
        // attributeList, and getOrNull later gives the value or null.
        val mask = payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).getOptionalNullable(0u, "Mask")
        if (mask.isPresent) attributeList.add(0u)
        val state = payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).getOptionalNullable(2u, "State")
        if (state.isPresent) attributeList.add(2u)
        val supported = payload.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).getOptionalNullable(3u, "Supported")
        if (supported.isPresent) attributeList.add(3u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are appended whatever the payload held, and the attributeList
        // stored under 65531 is never read. For example, a payload with only state gives [2,
        // 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          mask.getOrNull(),
          state.getOrNull(),
          supported.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Writes the cluster wrapper that read strips.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Under strict validation this runs only when attributeList holds 0u. For example, with
          // [3, 65528, 65529, 65531, 65532, 65533] only supported is written, while without strict
          // validation all three bitmaps are written, nulls included.
          writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(0u, value.mask)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(2u, value.state)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.bitmap(RefrigeratorAlarmTrait.AlarmBitmap).write(3u, value.supported)
        }
        // The global attributes are written unconditionally, so strict validation never drops
        // them.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names every attribute, so a default snapshot is written in full even
   * under strict validation.
   */
  open class AttributesImpl(
    override val mask: RefrigeratorAlarmTrait.AlarmBitmap? = null,
    override val state: RefrigeratorAlarmTrait.AlarmBitmap? = null,
    override val supported: RefrigeratorAlarmTrait.AlarmBitmap? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes the eight values from any Attributes implementation. The lists are passed on as the
     * same references, not copied.
     */
    constructor(other: Attributes) : this(other.mask, other.state, other.supported, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Equal to any Attributes implementation with the same eight values, not only to
     * AttributesImpl. hashCode hashes the same eight values as a list.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && mask == other.mask && state == other.state && supported == other.supported && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    override fun hashCode(): Int =
      listOf<Any?>(mask, state, supported, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "RefrigeratorAlarm(mask=$mask, state=$state, supported=$supported, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}

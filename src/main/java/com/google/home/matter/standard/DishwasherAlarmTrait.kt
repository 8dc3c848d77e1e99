/*
 * Defines the wire form of the DishwasherAlarm cluster, id 0x005D. It covers four nullable alarm
 * bitmaps plus the global attributes, a Feature bitmap, the AlarmBitmap of alarm flags, the Notify
 * event, and the Reset and ModifyEnabledAlarms commands. Adapters read after unwrapping under the
 * cluster, event or request id, and write after wrapping under the same id, field by numeric tag.
 * Bitmap classes convert to a raw value through their companion adapter, and equality and hashing
 * use that raw value. The attribute adapter records which alarm attributes a payload held and
 * reuses that list when writing under strict validation.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap

/** The DishwasherAlarm cluster (0x005D): its attributes, commands, events and types. */
public object DishwasherAlarmTrait {
  public val id: ClusterId = ClusterId(0x005Du, "DishwasherAlarm")

  public interface Attributes : ClusterStruct {
    // Each of the four alarm bitmaps is null both when the payload lacked it and when it held
    // null; attributeList tells these two cases apart.
    public val mask: AlarmBitmap?
    public val latch: AlarmBitmap?
    public val state: AlarmBitmap?
    public val supported: AlarmBitmap?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = DishwasherAlarm.Attribute.structDescriptor

    // Tags 0 to 3 are the alarm bitmaps, and 65528 to 65533 are the global attributes with 65530
    // unused; any other tag gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mask
        1u -> latch
        2u -> state
        3u -> supported
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // found collects the ids of the optional attributes present, in tag order, and the five
        // global ids are appended after them.
        val found = mutableListOf<UInt>()
        // A missing tag gives an absent value and is left out of found; getOrNull below turns
        // absent into null.
        val mask = p.bitmap(AlarmBitmap.adapter).getOptionalNullable(0u, "Mask")
        if (mask.isPresent) found.add(0u)
        val latch = p.bitmap(AlarmBitmap.adapter).getOptionalNullable(1u, "Latch")
        if (latch.isPresent) found.add(1u)
        val state = p.bitmap(AlarmBitmap.adapter).getOptionalNullable(2u, "State")
        if (state.isPresent) found.add(2u)
        val supported = p.bitmap(AlarmBitmap.adapter).getOptionalNullable(3u, "Supported")
        if (supported.isPresent) found.add(3u)
        // Example: a payload holding only Mask and State yields mask and state values, a null
        // latch and supported, and attributeList [0, 2, 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
        return AttributesImpl(
          mask.getOrNull(),
          latch.getOrNull(),
          state.getOrNull(),
          supported.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, which writes only the wrapper.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation, all four bitmaps are written, null ones included; with it,
        // only those whose tag is in attributeList. For example, under strict validation,
        // attributeList [0, 2, ...] writes Mask and State and skips Latch and Supported.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.bitmap(AlarmBitmap.adapter).write(0u, value.mask)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.bitmap(AlarmBitmap.adapter).write(1u, value.latch)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.bitmap(AlarmBitmap.adapter).write(2u, value.state)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.bitmap(AlarmBitmap.adapter).write(3u, value.supported)
        }
        // The global attributes are written in both cases.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty snapshot: all four bitmaps null, no commands, no features and
   * revision 1. The default attributeList names every attribute, so strict validation writes all
   * four null bitmaps.
   */
  public open class AttributesImpl(
    override val mask: AlarmBitmap? = null,
    override val latch: AlarmBitmap? = null,
    override val state: AlarmBitmap? = null,
    override val supported: AlarmBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes the nine values from any Attributes by reference; nothing is copied deeply.
     */
    public constructor(other: Attributes) : this(other.mask, other.latch, other.state, other.supported, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes. AlarmBitmap and Feature compare by raw value, so bitmaps built
     * separately with the same flags match.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        mask == other.mask &&
        latch == other.latch &&
        state == other.state &&
        supported == other.supported &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the nine values in the same order that equals compares them.
     */
    override fun hashCode(): Int = listOf<Any?>(mask, latch, state, supported, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "DishwasherAlarm(mask=$mask, latch=$latch, state=$state, supported=$supported, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes only the payload wrapper, so none of the nine attributes is written for a
       * MutableAttributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Only bit 0x1, which carries reset, is mapped. toRuntime ignores every other raw bit, and toRaw
   * never sets one.
   */
  public class Feature(
    public val reset: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the companion adapter: reset true gives raw 0x1, and false gives 0.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashing depend only on the raw value.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(reset=$reset)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.reset
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      /**
       * Names the single bit 0x1 "Reset" for generic descriptions.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Reset", 0x1uL))
      }
    }
  }

  /**
   * Each flag maps to the value of the matching DishwasherAlarmFlag entry; by default every flag
   * is clear.
   */
  public class AlarmBitmap(
    public val inflowError: Boolean = false,
    public val drainError: Boolean = false,
    public val doorError: Boolean = false,
    public val tempTooLow: Boolean = false,
    public val tempTooHigh: Boolean = false,
    public val waterLevelError: Boolean = false,
  ) : ClusterBitmap(id.traitId, "AlarmBitmap") {
    /**
     * Equality and hashing below use this raw value, so all six flags take part in them.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is AlarmBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "AlarmBitmap(inflowError=$inflowError, drainError=$drainError, doorError=$doorError, tempTooLow=$tempTooLow, tempTooHigh=$tempTooHigh, waterLevelError=$waterLevelError)"

    public companion object {
      public val adapter: BitmapAdapter<AlarmBitmap> = object : BitmapAdapter<AlarmBitmap> {
        // Sets one bit for each flag at its DishwasherAlarmFlag value. toRuntime reads the same
        // six bits back in constructor order, so raw bits outside them are dropped.
        override fun toRaw(value: AlarmBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[DishwasherAlarmFlag.InflowError.value] = value.inflowError
          bits[DishwasherAlarmFlag.DrainError.value] = value.drainError
          bits[DishwasherAlarmFlag.DoorError.value] = value.doorError
          bits[DishwasherAlarmFlag.TempTooLow.value] = value.tempTooLow
          bits[DishwasherAlarmFlag.TempTooHigh.value] = value.tempTooHigh
          bits[DishwasherAlarmFlag.WaterLevelError.value] = value.waterLevelError
          return bits
        }

        override fun toRuntime(value: Bitmap): AlarmBitmap =
          AlarmBitmap(value[DishwasherAlarmFlag.InflowError.value], value[DishwasherAlarmFlag.DrainError.value], value[DishwasherAlarmFlag.DoorError.value], value[DishwasherAlarmFlag.TempTooLow.value], value[DishwasherAlarmFlag.TempTooHigh.value], value[DishwasherAlarmFlag.WaterLevelError.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "AlarmBitmap"
        // Built from the DishwasherAlarmFlag entries, so the descriptor and the adapter use the
        // same bit values.
        override val values: Map<ULong, EnumEntry> = DishwasherAlarmFlag.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * The payload of the Notify event; each of its four bitmaps may be null.
   */
  public interface Notify : ClusterStruct {
    public val active: AlarmBitmap?
    public val inactive: AlarmBitmap?
    public val state: AlarmBitmap?
    public val mask: AlarmBitmap?
  }

  /**
   * Tags 0 to 3 hold active, inactive, state and mask, in the order that read and write use.
   */
  public data class NotifyImpl(
    override val active: AlarmBitmap? = null,
    override val inactive: AlarmBitmap? = null,
    override val state: AlarmBitmap? = null,
    override val mask: AlarmBitmap? = null,
  ) : Notify {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> active
        1u -> inactive
        2u -> state
        3u -> mask
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      active(0u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor, isNullable = true),
      inactive(1u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor, isNullable = true),
      state(2u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor, isNullable = true),
      mask(3u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NotifyImpl>, StructDescriptor {
      /**
       * Event 0 of this cluster; read and write unwrap and wrap under this id, not under the
       * cluster id.
       */
      public val id: ScopedEventId = ScopedEventId(DishwasherAlarmTrait.id, 0u)
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing key reads as null, which each nullable cast accepts, so absent fields become
       * null.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NotifyImpl(fields[StructFields.active] as AlarmBitmap?, fields[StructFields.inactive] as AlarmBitmap?, fields[StructFields.state] as AlarmBitmap?, fields[StructFields.mask] as AlarmBitmap?)

      override fun read(reader: ClusterPayloadReader): NotifyImpl {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Every field uses getNullable, so any of the bitmaps may come back null.
        return NotifyImpl(
          p.bitmap(AlarmBitmap.adapter).getNullable(0u, "Active"),
          p.bitmap(AlarmBitmap.adapter).getNullable(1u, "Inactive"),
          p.bitmap(AlarmBitmap.adapter).getNullable(2u, "State"),
          p.bitmap(AlarmBitmap.adapter).getNullable(3u, "Mask"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: NotifyImpl) {
        writer.wrapPayload(id)
        writer.bitmap(AlarmBitmap.adapter).write(0u, value.active)
        writer.bitmap(AlarmBitmap.adapter).write(1u, value.inactive)
        writer.bitmap(AlarmBitmap.adapter).write(2u, value.state)
        writer.bitmap(AlarmBitmap.adapter).write(3u, value.mask)
      }
    }
  }

  /**
   * Command 0, with an empty response field list and null as the fourth argument; the trait sends
   * it without a response adapter.
   */
  public object ResetCommand : ClusterCommandDescriptor(
    id, 0u, "Reset", null, { ResetCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val alarms: AlarmBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> alarms
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        alarms(0u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * alarms is cast to a non-null AlarmBitmap, so a field map without it throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.alarms] as AlarmBitmap)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          // Alarms is a required read at tag 0, taken after unwrapping under the request id.
          return Request(
            p.bitmap(AlarmBitmap.adapter).get(0u, "Alarms"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(AlarmBitmap.adapter).write(0u, value.alarms)
        }
      }
    }
  }

  /**
   * Command 1, laid out like Reset: one required AlarmBitmap at tag 0 and no response fields.
   */
  public object ModifyEnabledAlarmsCommand : ClusterCommandDescriptor(
    id, 1u, "ModifyEnabledAlarms", null, { ModifyEnabledAlarmsCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val mask: AlarmBitmap,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> mask
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        mask(0u, "AlarmBitmap", Type.Bitmap, AlarmBitmap.bitmapDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * mask must be present, because the non-null cast throws on a missing key.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.mask] as AlarmBitmap)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bitmap(AlarmBitmap.adapter).get(0u, "Mask"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bitmap(AlarmBitmap.adapter).write(0u, value.mask)
        }
      }
    }
  }

}

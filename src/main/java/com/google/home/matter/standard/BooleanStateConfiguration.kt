/*
 * Defines the public face of the BooleanStateConfiguration cluster as a trait: enums that map
 * attribute and command tags to typed fields, two event classes, and a companion factory that ties
 * the wire adapters to the implementation. The factory hands MatterTraitFactory the attribute
 * adapter and descriptor, the bitmap adapters keyed by type name, the
 * BooleanStateConfigurationImpl constructor, event factories keyed by scoped event id string, and
 * command descriptors. Instance methods send commands through an implementation. The companion's
 * same-named methods only build automation Command values. Each event class wraps a decoded
 * payload and carries a fixed event id.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The BooleanStateConfiguration cluster as a trait. */
public interface BooleanStateConfiguration : BooleanStateConfigurationTrait.Attributes, MatterTrait, Updatable<BooleanStateConfiguration, BooleanStateConfigurationTrait.MutableAttributes> {
  /**
   * Every instance returns the same companion object as its factory, so all trait instances share
   * one set of adapters and lookup tables.
   */
  override val factory: TraitFactory<BooleanStateConfiguration>
    get() = Companion

  /**
   * The implementation in this document answers by looking for the attribute's tag in the
   * snapshot's attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Suspends while the request is sent; the Batchable variant below builds the same request but
   * returns it wrapped for later dispatch instead of sending it.
   */
  public suspend fun suppressAlarm(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap)

  public fun suppressAlarmBatchable(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap): BatchableCommand<Unit>

  public suspend fun enableDisableAlarm(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap)

  public fun enableDisableAlarmBatchable(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap): BatchableCommand<Unit>

  /**
   * Each entry's tag is the attribute id used on the wire and in getFieldValueById. Bitmap entries
   * carry a bitmap descriptor so generic code can name their bits. Other entries keep the
   * NoOpDescriptor default.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tags 0 to 7 are the cluster's own attributes and are nullable in Attributes; the tags from
    // 65528 up are the global attributes that every payload read must contain.
    currentSensitivityLevel(0u, "UByte", Type.UByte),
    supportedSensitivityLevels(1u, "UByte", Type.UByte),
    defaultSensitivityLevel(2u, "UByte", Type.UByte),
    alarmsActive(3u, "AlarmModeBitmap", Type.Bitmap, BooleanStateConfigurationTrait.AlarmModeBitmap.bitmapDescriptor),
    alarmsSuppressed(4u, "AlarmModeBitmap", Type.Bitmap, BooleanStateConfigurationTrait.AlarmModeBitmap.bitmapDescriptor),
    alarmsEnabled(5u, "AlarmModeBitmap", Type.Bitmap, BooleanStateConfigurationTrait.AlarmModeBitmap.bitmapDescriptor),
    alarmsSupported(6u, "AlarmModeBitmap", Type.Bitmap, BooleanStateConfigurationTrait.AlarmModeBitmap.bitmapDescriptor),
    sensorFault(7u, "SensorFaultBitmap", Type.Bitmap, BooleanStateConfigurationTrait.SensorFaultBitmap.bitmapDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, BooleanStateConfigurationTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName is always the enum constant name, for example
    // "alarmsActive".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by tag, so a decoder holding only a numeric id can find the Field and its
        // descriptor.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The first eight casts are nullable, so a key missing from the map yields null. The last
        // five are non-null casts, so those five keys must be present with values or the cast
        // throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          BooleanStateConfigurationTrait.AttributesImpl(fields[currentSensitivityLevel] as UByte?, fields[supportedSensitivityLevels] as UByte?, fields[defaultSensitivityLevel] as UByte?, fields[alarmsActive] as BooleanStateConfigurationTrait.AlarmModeBitmap?, fields[alarmsSuppressed] as BooleanStateConfigurationTrait.AlarmModeBitmap?, fields[alarmsEnabled] as BooleanStateConfigurationTrait.AlarmModeBitmap?, fields[alarmsSupported] as BooleanStateConfigurationTrait.AlarmModeBitmap?, fields[sensorFault] as BooleanStateConfigurationTrait.SensorFaultBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as BooleanStateConfigurationTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * These tags are compared with acceptedCommandList by supports(command): SuppressAlarm is 0u and
   * EnableDisableAlarm is 1u, matching the command descriptors' ids.
   */
  public enum class Command(public val tag: UInt) {
    SuppressAlarm(0u),
    EnableDisableAlarm(1u),
  }

  /**
   * The bitmap adapter map is keyed by the same strings used as typeName in the Attribute entries.
   * The event map keys are ScopedEventId strings for events 0 and 1, which are the same strings
   * each event class stores as its eventId.
   */
  public companion object : TraitFactory<BooleanStateConfiguration>(
    MatterTraitFactory(
      BooleanStateConfigurationTrait.id,
      BooleanStateConfigurationTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf("Feature" to BooleanStateConfigurationTrait.Feature.adapter, "AlarmModeBitmap" to BooleanStateConfigurationTrait.AlarmModeBitmap.adapter, "SensorFaultBitmap" to BooleanStateConfigurationTrait.SensorFaultBitmap.adapter),
      ::BooleanStateConfigurationImpl,
      mapOf(ScopedEventId(BooleanStateConfigurationTrait.id, 0u).toString() to AlarmsStateChangedEvent, ScopedEventId(BooleanStateConfigurationTrait.id, 1u).toString() to SensorFaultEvent),
      mapOf(BooleanStateConfigurationTrait.SuppressAlarmCommand.commandId to BooleanStateConfigurationTrait.SuppressAlarmCommand, BooleanStateConfigurationTrait.EnableDisableAlarmCommand.commandId to BooleanStateConfigurationTrait.EnableDisableAlarmCommand),
    )
  ) {
    override fun toString(): String = "BooleanStateConfiguration"

    /**
     * Linear search over the thirteen entries; an id with no entry, such as 65530u, returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin enum name, not a wire spelling: "alarmsActive" finds an entry,
     * "AlarmsActive" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Nothing is sent here; the argument map is keyed by the request's field enum so automation
     * code can encode it later with the command id.
     */
    public fun suppressAlarm(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(BooleanStateConfigurationTrait.SuppressAlarmCommand.Request.CommandFields.alarmsToSuppress to alarmsToSuppress)
      return com.google.home.automation.Command(this, BooleanStateConfigurationTrait.SuppressAlarmCommand.commandId, args)
    }

    public fun enableDisableAlarm(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(BooleanStateConfigurationTrait.EnableDisableAlarmCommand.Request.CommandFields.alarmsToEnableDisable to alarmsToEnableDisable)
      return com.google.home.automation.Command(this, BooleanStateConfigurationTrait.EnableDisableAlarmCommand.commandId, args)
    }
  }

  /**
   * Event 0 of the cluster; timestampMillis is turned into an Instant and payload fields are
   * exposed as plain getters.
   */
  public class AlarmsStateChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BooleanStateConfigurationTrait.AlarmsStateChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BooleanStateConfigurationTrait.id, 0u).toString()
    /**
     * The value is read as milliseconds since the Unix epoch, so 1000 becomes one second past it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val alarmsActive: BooleanStateConfigurationTrait.AlarmModeBitmap
      get() = payload.alarmsActive
    /**
     * Optional on the wire, so callers must check presence rather than expect null.
     */
    public val alarmsSuppressed: OptionalValue<BooleanStateConfigurationTrait.AlarmModeBitmap>
      get() = payload.alarmsSuppressed

    /**
     * eventId is left out because every instance of this class has the same one; two events are
     * equal when name, time, importance, number and payload all match.
     */
    override fun equals(other: Any?): Boolean =
      other is AlarmsStateChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes exactly the five values equals compares, keeping hashing consistent with equality.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "AlarmsStateChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * The factory is built from the scoped id, the event name, the payload adapter and this
     * class's constructor.
     */
    public companion object : EventFactory<AlarmsStateChangedEvent>(
      MatterEventFactory(ScopedEventId(BooleanStateConfigurationTrait.id, 0u), "AlarmsStateChanged", BooleanStateConfigurationTrait.AlarmsStateChanged.Adapter, ::AlarmsStateChangedEvent)
    ) {
      /**
       * Looks the tag up in the payload adapter's field map; unknown tags give null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = BooleanStateConfigurationTrait.AlarmsStateChanged.Adapter.fields[tagId]

      /**
       * Compares against fieldName, which for these entries is the enum name.
       */
      override fun getEventFieldByName(name: String): Field? =
        BooleanStateConfigurationTrait.AlarmsStateChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * A new EventField is built on every access; tag 0u matches the payload's alarmsActive
       * field.
       */
      public val alarmsActive: EventField<BooleanStateConfigurationTrait.AlarmModeBitmap>
        get() = EventField(BooleanStateConfigurationTrait.id.traitId, 0u, "alarmsActive")

      public val alarmsSuppressed: EventField<OptionalValue<BooleanStateConfigurationTrait.AlarmModeBitmap>>
        get() = EventField(BooleanStateConfigurationTrait.id.traitId, 1u, "alarmsSuppressed")
    }
  }

  /**
   * Event 1 of the cluster, built the same way as AlarmsStateChangedEvent but around a single
   * sensorFault bitmap.
   */
  public class SensorFaultEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BooleanStateConfigurationTrait.SensorFault,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BooleanStateConfigurationTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val sensorFault: BooleanStateConfigurationTrait.SensorFaultBitmap
      get() = payload.sensorFault

    override fun equals(other: Any?): Boolean =
      other is SensorFaultEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "SensorFaultEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<SensorFaultEvent>(
      MatterEventFactory(ScopedEventId(BooleanStateConfigurationTrait.id, 1u), "SensorFault", BooleanStateConfigurationTrait.SensorFault.Adapter, ::SensorFaultEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BooleanStateConfigurationTrait.SensorFault.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BooleanStateConfigurationTrait.SensorFault.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tag 0u is the only field of the SensorFault payload.
       */
      public val sensorFault: EventField<BooleanStateConfigurationTrait.SensorFaultBitmap>
        get() = EventField(BooleanStateConfigurationTrait.id.traitId, 0u, "sensorFault")
    }
  }
}

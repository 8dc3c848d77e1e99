/*
 * Exposes the PumpConfigurationAndControl cluster as a trait: a field table for its 28 attributes,
 * one Event class for each of the cluster's 17 events (numbers 0 to 16), and a companion
 * TraitFactory that ties them together. The factory receives the cluster id, the attribute
 * adapter, the Attribute descriptor, a builder function and a map from each event's eventId to its
 * event class, so an incoming event id resolves to the right EventFactory. Each event class
 * carries its decoded payload and gets its eventId from its own companion. The companion also
 * hands out automation Attribute references built from the trait id and a tag.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The PumpConfigurationAndControl cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface PumpConfigurationAndControl : PumpConfigurationAndControlTrait.Attributes, MatterTrait, Updatable<PumpConfigurationAndControl, PumpConfigurationAndControlTrait.MutableAttributes> {
  /**
   * Every instance reports the shared companion as its factory, so the factory lookup never
   * depends on instance state.
   */
  override val factory: TraitFactory<PumpConfigurationAndControl>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /**
   * Each entry maps a field name to its cluster tag and wire type. descriptor defaults to
   * NoOpDescriptor and is replaced only for the bitmap and enum attributes.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * All 23 cluster-specific entries, tags 0 to 33, are nullable; only the five global entries at
     * the end are not.
     */
    maxPressure("maxPressure", 0u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxSpeed("maxSpeed", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    maxFlow("maxFlow", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    minConstPressure("minConstPressure", 3u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxConstPressure("maxConstPressure", 4u, "Short", Type.Short, false, NoOpDescriptor, true),
    minCompPressure("minCompPressure", 5u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxCompPressure("maxCompPressure", 6u, "Short", Type.Short, false, NoOpDescriptor, true),
    minConstSpeed("minConstSpeed", 7u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    maxConstSpeed("maxConstSpeed", 8u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    minConstFlow("minConstFlow", 9u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    maxConstFlow("maxConstFlow", 10u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    minConstTemp("minConstTemp", 11u, "Short", Type.Short, false, NoOpDescriptor, true),
    maxConstTemp("maxConstTemp", 12u, "Short", Type.Short, false, NoOpDescriptor, true),
    /**
     * pumpStatus carries the PumpStatusBitmap descriptor so that its bits can be named.
     */
    pumpStatus("pumpStatus", 16u, "PumpStatusBitmap", Type.Bitmap, false, PumpConfigurationAndControlTrait.PumpStatusBitmap.bitmapDescriptor, true),
    /**
     * effectiveOperationMode (17) and operationMode (32) share OperationModeEnum's descriptor;
     * effectiveControlMode (18) and controlMode (33) share ControlModeEnum's.
     */
    effectiveOperationMode("effectiveOperationMode", 17u, "OperationModeEnum", Type.Enum, false, PumpConfigurationAndControlTrait.OperationModeEnum.enumDescriptor, true),
    effectiveControlMode("effectiveControlMode", 18u, "ControlModeEnum", Type.Enum, false, PumpConfigurationAndControlTrait.ControlModeEnum.enumDescriptor, true),
    capacity("capacity", 19u, "Short", Type.Short, false, NoOpDescriptor, true),
    speed("speed", 20u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    lifetimeRunningHours("lifetimeRunningHours", 21u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    power("power", 22u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    lifetimeEnergyConsumed("lifetimeEnergyConsumed", 23u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    operationMode("operationMode", 32u, "OperationModeEnum", Type.Enum, false, PumpConfigurationAndControlTrait.OperationModeEnum.enumDescriptor, true),
    controlMode("controlMode", 33u, "ControlModeEnum", Type.Enum, false, PumpConfigurationAndControlTrait.ControlModeEnum.enumDescriptor, true),
    /**
     * Only these first three global entries are lists (isList true), each holding UInt values.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /**
     * featureMap is typed as a plain UInt here, with no bitmap descriptor.
     */
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Covers all 28 entries in a UInt-keyed map.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // A missing key gives null. The 23 nullable casts then pass null to the constructor, but
          // the five casts to non-null types fail, so those five keys must always be in the map.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            PumpConfigurationAndControlTrait.AttributesImpl(
              fields[maxPressure] as Short?,
              fields[maxSpeed] as UShort?,
              fields[maxFlow] as UShort?,
              fields[minConstPressure] as Short?,
              fields[maxConstPressure] as Short?,
              fields[minCompPressure] as Short?,
              fields[maxCompPressure] as Short?,
              fields[minConstSpeed] as UShort?,
              fields[maxConstSpeed] as UShort?,
              fields[minConstFlow] as UShort?,
              fields[maxConstFlow] as UShort?,
              fields[minConstTemp] as Short?,
              fields[maxConstTemp] as Short?,
              fields[pumpStatus] as PumpConfigurationAndControlTrait.PumpStatusBitmap?,
              fields[effectiveOperationMode] as PumpConfigurationAndControlTrait.OperationModeEnum?,
              fields[effectiveControlMode] as PumpConfigurationAndControlTrait.ControlModeEnum?,
              fields[capacity] as Short?,
              fields[speed] as UShort?,
              fields[lifetimeRunningHours] as UInt?,
              fields[power] as UInt?,
              fields[lifetimeEnergyConsumed] as UInt?,
              fields[operationMode] as PumpConfigurationAndControlTrait.OperationModeEnum?,
              fields[controlMode] as PumpConfigurationAndControlTrait.ControlModeEnum?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The SupplyVoltageLow event: its [payload] with the event's number, importance and time. */
  class SupplyVoltageLowEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.SupplyVoltageLow,
  ) : Event {
    /**
     * eventName comes from the caller, but eventId always comes from the companion's factory. So
     * every SupplyVoltageLowEvent shares one eventId, whatever name it was given.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once, at construction, from epoch milliseconds. 1500 gives an instant 1.5 seconds
     * after the epoch, and a negative value gives an instant before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * eventName, importance and timestamp are left out, so two events that differ only in those
     * print the same.
     */
    override fun toString(): String = "SupplyVoltageLowEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registers the event as number 0 of the cluster. SupplyVoltageLow.Adapter decodes its payload
     * and SupplyVoltageLowEventFactory builds the event.
     */
    companion object :
      EventFactory<SupplyVoltageLowEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 0u), "SupplyVoltageLow", PumpConfigurationAndControlTrait.SupplyVoltageLow.Adapter, SupplyVoltageLowEventFactory)
      ) {
      /**
       * Searches the payload's CommandFields one by one for a matching tag and returns null if
       * none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.SupplyVoltageLow.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares against each constant's enum name, not a fieldName property, and returns null
       * when no constant matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.SupplyVoltageLow.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SupplyVoltageHigh event: its [payload] with the event's number, importance and time. */
  class SupplyVoltageHighEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.SupplyVoltageHigh,
  ) : Event {
    /**
     * equals is not overridden, so two SupplyVoltageHighEvent instances compare by identity even
     * when their fields are equal.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SupplyVoltageHighEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 1. The trait companion keys its event map by this factory's eventId, so every
     * event class needs its own.
     */
    companion object :
      EventFactory<SupplyVoltageHighEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 1u), "SupplyVoltageHigh", PumpConfigurationAndControlTrait.SupplyVoltageHigh.Adapter, SupplyVoltageHighEventFactory)
      ) {
      /**
       * firstOrNull returns the first entry with the tag, so a later entry sharing that tag could
       * never be found here.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.SupplyVoltageHigh.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.SupplyVoltageHigh.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The PowerMissingPhase event: its [payload] with the event's number, importance and time. */
  class PowerMissingPhaseEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.PowerMissingPhase,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * timestampMillis is not kept as a property; only this Instant is stored.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "PowerMissingPhaseEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 2; PowerMissingPhase.Adapter decodes the payload and
     * PowerMissingPhaseEventFactory builds the event.
     */
    companion object :
      EventFactory<PowerMissingPhaseEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 2u), "PowerMissingPhase", PumpConfigurationAndControlTrait.PowerMissingPhase.Adapter, PowerMissingPhaseEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.PowerMissingPhase.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * A name that differs from the constant's name only in case finds nothing, because the
       * comparison is exact.
       */
      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.PowerMissingPhase.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SystemPressureLow event: its [payload] with the event's number, importance and time. */
  class SystemPressureLowEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.SystemPressureLow,
  ) : Event {
    /**
     * Read through the companion on each access; nothing is stored per instance.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SystemPressureLowEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 3; SystemPressureLow.Adapter decodes the payload and
     * SystemPressureLowEventFactory builds the event.
     */
    companion object :
      EventFactory<SystemPressureLowEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 3u), "SystemPressureLow", PumpConfigurationAndControlTrait.SystemPressureLow.Adapter, SystemPressureLowEventFactory)
      ) {
      /**
       * Covers only the payload's fields, so an event-level value such as eventNumber has no tag
       * here and gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.SystemPressureLow.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.SystemPressureLow.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SystemPressureHigh event: its [payload] with the event's number, importance and time. */
  class SystemPressureHighEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.SystemPressureHigh,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * 60000 milliseconds gives an instant one minute after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Prints only eventNumber and the payload's own toString.
     */
    override fun toString(): String = "SystemPressureHighEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 4. The numbers run without a gap from 0 to 16 across the seventeen events.
     */
    companion object :
      EventFactory<SystemPressureHighEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 4u), "SystemPressureHigh", PumpConfigurationAndControlTrait.SystemPressureHigh.Adapter, SystemPressureHighEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.SystemPressureHigh.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.SystemPressureHigh.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The DryRunning event: its [payload] with the event's number, importance and time. */
  class DryRunningEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.DryRunning,
  ) : Event {
    /**
     * Every DryRunningEvent gets the same eventId from the shared companion, while eventName can
     * vary from caller to caller.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "DryRunningEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 5. Unlike most events here, the builder is passed as a reference to
     * DryRunningEventFactory's invoke instead of as the factory object itself.
     */
    companion object :
      EventFactory<DryRunningEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 5u), "DryRunning", PumpConfigurationAndControlTrait.DryRunning.Adapter, DryRunningEventFactory::invoke)
      ) {
      /**
       * Looks up tags only in DryRunning.CommandFields; null means the payload has no field with
       * that tag.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.DryRunning.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.DryRunning.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MotorTemperatureHigh event: its [payload] with the event's number, importance and time. */
  class MotorTemperatureHighEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.MotorTemperatureHigh,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Stored as an Instant, so millisecond precision is kept and nothing finer is added.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MotorTemperatureHighEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 6; MotorTemperatureHigh.Adapter decodes the payload and
     * MotorTemperatureHighEventFactory builds the event.
     */
    companion object :
      EventFactory<MotorTemperatureHighEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 6u), "MotorTemperatureHigh", PumpConfigurationAndControlTrait.MotorTemperatureHigh.Adapter, MotorTemperatureHighEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.MotorTemperatureHigh.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Uses the enum constant name for matching, the same rule the other event companions and
       * getAttributeByName follow.
       */
      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.MotorTemperatureHigh.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The PumpMotorFatalFailure event: its [payload] with the event's number, importance and time. */
  class PumpMotorFatalFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.PumpMotorFatalFailure,
  ) : Event {
    /**
     * eventId is shared by every PumpMotorFatalFailureEvent, while eventNumber and eventImportance
     * are kept per instance, exactly as passed in.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "PumpMotorFatalFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 7; PumpMotorFatalFailure.Adapter decodes the payload and
     * PumpMotorFatalFailureEventFactory builds the event.
     */
    companion object :
      EventFactory<PumpMotorFatalFailureEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 7u), "PumpMotorFatalFailure", PumpConfigurationAndControlTrait.PumpMotorFatalFailure.Adapter, PumpMotorFatalFailureEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.PumpMotorFatalFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.PumpMotorFatalFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ElectronicTemperatureHigh event: its [payload] with the event's number, importance and time. */
  class ElectronicTemperatureHighEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.ElectronicTemperatureHigh,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Like the other events here, the text omits the timestamp, so sorting or deduplicating by it
     * needs the timestamp property.
     */
    override fun toString(): String = "ElectronicTemperatureHighEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 8; ElectronicTemperatureHigh.Adapter decodes the payload and
     * ElectronicTemperatureHighEventFactory builds the event.
     */
    companion object :
      EventFactory<ElectronicTemperatureHighEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 8u), "ElectronicTemperatureHigh", PumpConfigurationAndControlTrait.ElectronicTemperatureHigh.Adapter, ElectronicTemperatureHighEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.ElectronicTemperatureHigh.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.ElectronicTemperatureHigh.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The PumpBlocked event: its [payload] with the event's number, importance and time. */
  class PumpBlockedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.PumpBlocked,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Built from timestampMillis alone; no time zone is involved, since an Instant is a point on
     * the UTC timeline.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "PumpBlockedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 9; PumpBlocked.Adapter decodes the payload and PumpBlockedEventFactory builds
     * the event.
     */
    companion object :
      EventFactory<PumpBlockedEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 9u), "PumpBlocked", PumpConfigurationAndControlTrait.PumpBlocked.Adapter, PumpBlockedEventFactory)
      ) {
      /**
       * Returns null for any tag that PumpBlocked.CommandFields lacks; it does not search the
       * trait's attribute table.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.PumpBlocked.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.PumpBlocked.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SensorFailure event: its [payload] with the event's number, importance and time. */
  class SensorFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.SensorFailure,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SensorFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 10; SensorFailure.Adapter decodes the payload and SensorFailureEventFactory
     * builds the event.
     */
    companion object :
      EventFactory<SensorFailureEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 10u), "SensorFailure", PumpConfigurationAndControlTrait.SensorFailure.Adapter, SensorFailureEventFactory)
      ) {
      /**
       * The search is linear over the entries, in their declared order.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.SensorFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.SensorFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ElectronicNonFatalFailure event: its [payload] with the event's number, importance and time. */
  class ElectronicNonFatalFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.ElectronicNonFatalFailure,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ElectronicNonFatalFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 11. As with DryRunning, ElectronicNonFatalFailureEventFactory::invoke is passed
     * instead of the factory object.
     */
    companion object :
      EventFactory<ElectronicNonFatalFailureEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 11u), "ElectronicNonFatalFailure", PumpConfigurationAndControlTrait.ElectronicNonFatalFailure.Adapter, ElectronicNonFatalFailureEventFactory::invoke)
      ) {
      /**
       * Finds a field of the ElectronicNonFatalFailure payload by tag, or null; the fatal variant
       * at number 12 has its own separate table.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.ElectronicNonFatalFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.ElectronicNonFatalFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ElectronicFatalFailure event: its [payload] with the event's number, importance and time. */
  class ElectronicFatalFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.ElectronicFatalFailure,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ElectronicFatalFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 12, also passed through a ::invoke reference:
     * ElectronicFatalFailureEventFactory::invoke.
     */
    companion object :
      EventFactory<ElectronicFatalFailureEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 12u), "ElectronicFatalFailure", PumpConfigurationAndControlTrait.ElectronicFatalFailure.Adapter, ElectronicFatalFailureEventFactory::invoke)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.ElectronicFatalFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.ElectronicFatalFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The GeneralFault event: its [payload] with the event's number, importance and time. */
  class GeneralFaultEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.GeneralFault,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "GeneralFaultEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 13; GeneralFault.Adapter decodes the payload and GeneralFaultEventFactory
     * builds the event.
     */
    companion object :
      EventFactory<GeneralFaultEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 13u), "GeneralFault", PumpConfigurationAndControlTrait.GeneralFault.Adapter, GeneralFaultEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.GeneralFault.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.GeneralFault.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The Leakage event: its [payload] with the event's number, importance and time. */
  class LeakageEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.Leakage,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "LeakageEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 14; Leakage.Adapter decodes the payload and LeakageEventFactory builds the
     * event.
     */
    companion object :
      EventFactory<LeakageEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 14u), "Leakage", PumpConfigurationAndControlTrait.Leakage.Adapter, LeakageEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.Leakage.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.Leakage.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The AirDetection event: its [payload] with the event's number, importance and time. */
  class AirDetectionEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.AirDetection,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "AirDetectionEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 15, the fourth and last event whose builder is passed as an ::invoke reference,
     * here AirDetectionEventFactory::invoke.
     */
    companion object :
      EventFactory<AirDetectionEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 15u), "AirDetection", PumpConfigurationAndControlTrait.AirDetection.Adapter, AirDetectionEventFactory::invoke)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.AirDetection.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.AirDetection.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The TurbineOperation event: its [payload] with the event's number, importance and time. */
  class TurbineOperationEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: PumpConfigurationAndControlTrait.TurbineOperation,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "TurbineOperationEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 16, the highest. TurbineOperation.Adapter decodes the payload and
     * TurbineOperationEventFactory builds the event.
     */
    companion object :
      EventFactory<TurbineOperationEvent>(
        MatterEventFactory(ScopedEventId(PumpConfigurationAndControlTrait.id, 16u), "TurbineOperation", PumpConfigurationAndControlTrait.TurbineOperation.Adapter, TurbineOperationEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        PumpConfigurationAndControlTrait.TurbineOperation.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * A null result means TurbineOperation.CommandFields has no constant with that exact name.
       */
      override fun getEventFieldByName(name: String): Field? =
        PumpConfigurationAndControlTrait.TurbineOperation.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The event map holds all seventeen event companions, each keyed by its own factory's eventId.
   * mapOf keeps only the last pair for a repeated key, so two events sharing an eventId would
   * leave just one resolvable.
   */
  companion object :
    TraitFactory<PumpConfigurationAndControl>(
      MatterTraitFactory(
        PumpConfigurationAndControlTrait.id,
        PumpConfigurationAndControlTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        PumpConfigurationAndControlFactory::invoke,
        mapOf(SupplyVoltageLowEvent.factory.eventId to SupplyVoltageLowEvent, SupplyVoltageHighEvent.factory.eventId to SupplyVoltageHighEvent, PowerMissingPhaseEvent.factory.eventId to PowerMissingPhaseEvent, SystemPressureLowEvent.factory.eventId to SystemPressureLowEvent, SystemPressureHighEvent.factory.eventId to SystemPressureHighEvent, DryRunningEvent.factory.eventId to DryRunningEvent, MotorTemperatureHighEvent.factory.eventId to MotorTemperatureHighEvent, PumpMotorFatalFailureEvent.factory.eventId to PumpMotorFatalFailureEvent, ElectronicTemperatureHighEvent.factory.eventId to ElectronicTemperatureHighEvent, PumpBlockedEvent.factory.eventId to PumpBlockedEvent, SensorFailureEvent.factory.eventId to SensorFailureEvent, ElectronicNonFatalFailureEvent.factory.eventId to ElectronicNonFatalFailureEvent, ElectronicFatalFailureEvent.factory.eventId to ElectronicFatalFailureEvent, GeneralFaultEvent.factory.eventId to GeneralFaultEvent, LeakageEvent.factory.eventId to LeakageEvent, AirDetectionEvent.factory.eventId to AirDetectionEvent, TurbineOperationEvent.factory.eventId to TurbineOperationEvent),
        emptyMap(),
      )
    ) {
    /**
     * Prints the trait name alone, with no cluster id.
     */
    override fun toString(): String = "PumpConfigurationAndControl"

    /**
     * Each getter builds a new automation Attribute from the trait id and the entry's tag on every
     * access; maxPressure, for example, uses tag 0.
     */
    val maxPressure: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxPressure.tag)

    val maxSpeed: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxSpeed.tag)

    val maxFlow: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxFlow.tag)

    val minConstPressure: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.minConstPressure.tag)

    val maxConstPressure: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxConstPressure.tag)

    val minCompPressure: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.minCompPressure.tag)

    val maxCompPressure: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxCompPressure.tag)

    val minConstSpeed: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.minConstSpeed.tag)

    val maxConstSpeed: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxConstSpeed.tag)

    val minConstFlow: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.minConstFlow.tag)

    val maxConstFlow: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxConstFlow.tag)

    val minConstTemp: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.minConstTemp.tag)

    val maxConstTemp: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.maxConstTemp.tag)

    /**
     * Typed with the bitmap class, matching the descriptor on the pumpStatus entry.
     */
    val pumpStatus: com.google.home.automation.Attribute<PumpConfigurationAndControlTrait.PumpStatusBitmap?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.pumpStatus.tag)

    /**
     * Uses tag 17, not 32, which belongs to operationMode, although both carry OperationModeEnum.
     */
    val effectiveOperationMode: com.google.home.automation.Attribute<PumpConfigurationAndControlTrait.OperationModeEnum?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.effectiveOperationMode.tag)

    val effectiveControlMode: com.google.home.automation.Attribute<PumpConfigurationAndControlTrait.ControlModeEnum?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.effectiveControlMode.tag)

    val capacity: com.google.home.automation.Attribute<Short?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.capacity.tag)

    val speed: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.speed.tag)

    val lifetimeRunningHours: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.lifetimeRunningHours.tag)

    val power: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.power.tag)

    val lifetimeEnergyConsumed: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.lifetimeEnergyConsumed.tag)

    /**
     * Tag 32, the first id after the measurement block that ends at 23.
     */
    val operationMode: com.google.home.automation.Attribute<PumpConfigurationAndControlTrait.OperationModeEnum?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.operationMode.tag)

    val controlMode: com.google.home.automation.Attribute<PumpConfigurationAndControlTrait.ControlModeEnum?>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.controlMode.tag)

    /**
     * The list-typed references cover exactly the three entries marked isList.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.attributeList.tag)

    /**
     * Typed as Attribute<UInt>, matching the UInt type on the featureMap entry.
     */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(PumpConfigurationAndControlTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Searches all 28 entries one by one. Tag 13u, which lies between maxConstTemp (12) and
     * pumpStatus (16), returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here always equals fieldName, so "maxSpeed" finds tag
     * 1 while "MaxSpeed" finds nothing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

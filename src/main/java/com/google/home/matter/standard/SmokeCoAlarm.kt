/*
 * Describes the SmokeCoAlarm Matter cluster as a trait: what each attribute is on the wire, how a
 * decoded field map becomes an attributes struct, which events and commands the cluster has, and
 * how automations refer to them. The Attribute enum supplies tags, types and nullability, and its
 * structDescriptor turns a map keyed by those entries into SmokeCoAlarmTrait.AttributesImpl. Each
 * of the eleven event classes pairs a payload with its number, importance and time, and its
 * companion wraps a MatterEventFactory scoped to this trait, with event numbers 0 through 10. The
 * trait's companion gathers the attribute adapter, the descriptor, the event factories and the
 * single command into one MatterTraitFactory, and also builds automation attribute and command
 * references.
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

/** The SmokeCoAlarm cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface SmokeCoAlarm : SmokeCoAlarmTrait.Attributes, MatterTrait, Updatable<SmokeCoAlarm, SmokeCoAlarmTrait.MutableAttributes> {
  /**
   * A getter rather than a stored field, so every instance hands back the one companion object
   * without holding a reference of its own.
   */
  override val factory: TraitFactory<SmokeCoAlarm>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Suspends the caller; selfTestRequestBatchable below returns a BatchableCommand<Unit> for the
   * same command instead of suspending.
   */
  suspend fun selfTestRequest(): Unit

  fun selfTestRequestBatchable(): BatchableCommand<Unit>

  /**
   * Every entry passes all seven constructor arguments in order, so no entry here uses the
   * descriptor default; enum-typed entries carry their enum's descriptor and all others carry
   * NoOpDescriptor.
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
    // The thirteen cluster attributes use tags 0 to 12 and are all nullable; the five global ones
    // use tags 65528, 65529, 65531, 65532 and 65533 and are not. For the three list entries,
    // typeName names the element type, so attributeList, with typeName UInt and isList true, is
    // read as List<UInt>.
    expressedState("expressedState", 0u, "ExpressedStateEnum", Type.Enum, false, SmokeCoAlarmTrait.ExpressedStateEnum.enumDescriptor, true),
    smokeState("smokeState", 1u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, true),
    coState("coState", 2u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, true),
    batteryAlert("batteryAlert", 3u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, true),
    deviceMuted("deviceMuted", 4u, "MuteStateEnum", Type.Enum, false, SmokeCoAlarmTrait.MuteStateEnum.enumDescriptor, true),
    testInProgress("testInProgress", 5u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    hardwareFaultAlert("hardwareFaultAlert", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    endOfServiceAlert("endOfServiceAlert", 7u, "EndOfServiceEnum", Type.Enum, false, SmokeCoAlarmTrait.EndOfServiceEnum.enumDescriptor, true),
    interconnectSmokeAlarm("interconnectSmokeAlarm", 8u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, true),
    interconnectCoAlarm("interconnectCoAlarm", 9u, "AlarmStateEnum", Type.Enum, false, SmokeCoAlarmTrait.AlarmStateEnum.enumDescriptor, true),
    contaminationState("contaminationState", 10u, "ContaminationStateEnum", Type.Enum, false, SmokeCoAlarmTrait.ContaminationStateEnum.enumDescriptor, true),
    smokeSensitivityLevel("smokeSensitivityLevel", 11u, "SensitivityEnum", Type.Enum, false, SmokeCoAlarmTrait.SensitivityEnum.enumDescriptor, true),
    expiryDate("expiryDate", 12u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Built once, with the companion, and shared by every caller.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Covers all eighteen entries; toStruct below reads values back by enum entry, not by
          // this map's UInt keys.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Maps the field map onto AttributesImpl by position, so the argument order must match
          // that constructor. A key absent from the map reads as null: for the thirteen nullable
          // attributes it stays null, but for the five global ones the non-null cast throws. The
          // list casts are unchecked because of erasure, so a list of the wrong element type
          // passes here and fails only when an element is used.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SmokeCoAlarmTrait.AttributesImpl(
              fields[expressedState] as SmokeCoAlarmTrait.ExpressedStateEnum?,
              fields[smokeState] as SmokeCoAlarmTrait.AlarmStateEnum?,
              fields[coState] as SmokeCoAlarmTrait.AlarmStateEnum?,
              fields[batteryAlert] as SmokeCoAlarmTrait.AlarmStateEnum?,
              fields[deviceMuted] as SmokeCoAlarmTrait.MuteStateEnum?,
              fields[testInProgress] as Boolean?,
              fields[hardwareFaultAlert] as Boolean?,
              fields[endOfServiceAlert] as SmokeCoAlarmTrait.EndOfServiceEnum?,
              fields[interconnectSmokeAlarm] as SmokeCoAlarmTrait.AlarmStateEnum?,
              fields[interconnectCoAlarm] as SmokeCoAlarmTrait.AlarmStateEnum?,
              fields[contaminationState] as SmokeCoAlarmTrait.ContaminationStateEnum?,
              fields[smokeSensitivityLevel] as SmokeCoAlarmTrait.SensitivityEnum?,
              fields[expiryDate] as UInt?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * One entry; the command actually registered with the trait factory is
   * SmokeCoAlarmTrait.SelfTestRequestCommand, not this enum.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SelfTestRequest("SelfTestRequest", 0u);
  }

  /** The SmokeAlarm event: its [payload] with the event's number, importance and time. */
  class SmokeAlarmEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.SmokeAlarm,
  ) : Event {
    /**
     * Computed on each read from the companion's factory, so every SmokeAlarmEvent reports the one
     * id built from ScopedEventId with event number 0.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction; for example, 1500 ms becomes the instant 1.5 seconds after
     * the epoch, and a negative count gives an instant before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves out eventName, importance and timestamp, so two events with equal number and payload
     * print alike.
     */
    override fun toString(): String = "SmokeAlarmEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds event number 0 within this trait, the name SmokeAlarm, the payload adapter and
     * SmokeAlarmEventFactory; this companion object is itself the value stored under its eventId
     * in the trait factory's event map.
     */
    companion object :
      EventFactory<SmokeAlarmEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 0u), "SmokeAlarm", SmokeCoAlarmTrait.SmokeAlarm.Adapter, SmokeAlarmEventFactory)
      ) {
      /**
       * Scans the payload's CommandFields entries in order and returns the first whose tag
       * matches, or null when none does.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.SmokeAlarm.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's name exactly and case-sensitively, or returns null.
       */
      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.SmokeAlarm.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The CoAlarm event: its [payload] with the event's number, importance and time. */
  class CoAlarmEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.CoAlarm,
  ) : Event {
    /**
     * As with every event class here, the id is not stored per instance but fetched from the
     * companion.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted from epoch milliseconds when the event is built, not when it is read.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "CoAlarmEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 1 in this trait's scope, named CoAlarm, decoded with the CoAlarm adapter and
     * built by CoAlarmEventFactory.
     */
    companion object :
      EventFactory<CoAlarmEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 1u), "CoAlarm", SmokeCoAlarmTrait.CoAlarm.Adapter, CoAlarmEventFactory)
      ) {
      /**
       * Linear lookup over CoAlarm's CommandFields; a tag that no entry has yields null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.CoAlarm.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.CoAlarm.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The LowBattery event: its [payload] with the event's number, importance and time. */
  class LowBatteryEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.LowBattery,
  ) : Event {
    /**
     * Every instance shares the id of event number 2 through the companion.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "LowBatteryEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 2, LowBattery; its id is one of the keys of the trait factory's event map.
     */
    companion object :
      EventFactory<LowBatteryEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 2u), "LowBattery", SmokeCoAlarmTrait.LowBattery.Adapter, LowBatteryEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.LowBattery.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Looks up a LowBattery payload field by enum constant name; no match gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.LowBattery.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The HardwareFault event: its [payload] with the event's number, importance and time. */
  class HardwareFaultEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.HardwareFault,
  ) : Event {
    /**
     * Shared id of event number 3, read through the companion on each access.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Stored as an Instant, so epoch millisecond 0 maps to Instant.EPOCH.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "HardwareFaultEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 3, HardwareFault, with its own adapter and HardwareFaultEventFactory.
     */
    companion object :
      EventFactory<HardwareFaultEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 3u), "HardwareFault", SmokeCoAlarmTrait.HardwareFault.Adapter, HardwareFaultEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.HardwareFault.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Searches by enum constant name, so a name that differs only in case finds nothing.
       */
      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.HardwareFault.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The EndOfService event: its [payload] with the event's number, importance and time. */
  class EndOfServiceEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.EndOfService,
  ) : Event {
    /**
     * Reads Companion.factory.eventId, the id of event number 4.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "EndOfServiceEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 4, EndOfService; the number alone sets it apart from the other events, since
     * every event here is scoped to the same SmokeCoAlarmTrait.id.
     */
    companion object :
      EventFactory<EndOfServiceEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 4u), "EndOfService", SmokeCoAlarmTrait.EndOfService.Adapter, EndOfServiceEventFactory)
      ) {
      /**
       * If the entries held duplicate tags, the first one declared would win.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.EndOfService.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.EndOfService.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SelfTestComplete event: its [payload] with the event's number, importance and time. */
  class SelfTestCompleteEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.SelfTestComplete,
  ) : Event {
    /**
     * All SelfTestCompleteEvent objects report the same id, that of event number 5.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SelfTestCompleteEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 5, SelfTestComplete; nothing in this class links it to the SelfTestRequest
     * command.
     */
    companion object :
      EventFactory<SelfTestCompleteEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 5u), "SelfTestComplete", SmokeCoAlarmTrait.SelfTestComplete.Adapter, SelfTestCompleteEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.SelfTestComplete.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.SelfTestComplete.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The AlarmMuted event: its [payload] with the event's number, importance and time. */
  class AlarmMutedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.AlarmMuted,
  ) : Event {
    /**
     * The id of event number 6, shared by every instance.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "AlarmMutedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 6, AlarmMuted, built by AlarmMutedEventFactory.
     */
    companion object :
      EventFactory<AlarmMutedEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 6u), "AlarmMuted", SmokeCoAlarmTrait.AlarmMuted.Adapter, AlarmMutedEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.AlarmMuted.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.AlarmMuted.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MuteEnded event: its [payload] with the event's number, importance and time. */
  class MuteEndedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.MuteEnded,
  ) : Event {
    /**
     * Resolved through the companion's MatterEventFactory for event number 7.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MuteEndedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 7, MuteEnded, decoded with MuteEnded.Adapter.
     */
    companion object :
      EventFactory<MuteEndedEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 7u), "MuteEnded", SmokeCoAlarmTrait.MuteEnded.Adapter, MuteEndedEventFactory)
      ) {
      /**
       * Returns null for any tag outside MuteEnded's CommandFields, including when that enum has
       * no entries.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.MuteEnded.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.MuteEnded.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The InterconnectSmokeAlarm event: its [payload] with the event's number, importance and time. */
  class InterconnectSmokeAlarmEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.InterconnectSmokeAlarm,
  ) : Event {
    /**
     * One id for all instances, from event number 8.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "InterconnectSmokeAlarmEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 8, InterconnectSmokeAlarm, with its own adapter and factory.
     */
    companion object :
      EventFactory<InterconnectSmokeAlarmEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 8u), "InterconnectSmokeAlarm", SmokeCoAlarmTrait.InterconnectSmokeAlarm.Adapter, InterconnectSmokeAlarmEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.InterconnectSmokeAlarm.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.InterconnectSmokeAlarm.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The InterconnectCoAlarm event: its [payload] with the event's number, importance and time. */
  class InterconnectCoAlarmEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.InterconnectCoAlarm,
  ) : Event {
    /**
     * Read from the companion's factory, built for event number 9.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "InterconnectCoAlarmEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 9, InterconnectCoAlarm.
     */
    companion object :
      EventFactory<InterconnectCoAlarmEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 9u), "InterconnectCoAlarm", SmokeCoAlarmTrait.InterconnectCoAlarm.Adapter, InterconnectCoAlarmEventFactory)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.InterconnectCoAlarm.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.InterconnectCoAlarm.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The AllClear event: its [payload] with the event's number, importance and time. */
  class AllClearEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SmokeCoAlarmTrait.AllClear,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "AllClearEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 10, AllClear, the last of the eleven events registered in the trait factory.
     */
    companion object :
      EventFactory<AllClearEvent>(
        MatterEventFactory(ScopedEventId(SmokeCoAlarmTrait.id, 10u), "AllClear", SmokeCoAlarmTrait.AllClear.Adapter, AllClearEventFactory)
      ) {
      /**
       * First AllClear field whose tag matches, or null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SmokeCoAlarmTrait.AllClear.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SmokeCoAlarmTrait.AllClear.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Assembles the trait's MatterTraitFactory from the trait id, the attribute adapter, the
   * attribute struct descriptor, two empty maps, the implementation factory, eleven event
   * factories keyed by eventId and one command keyed by commandId. Reading each event's factory
   * here initializes that event's companion first. If two events ever produced the same eventId,
   * mapOf would keep only the later pair, so their event numbers must stay distinct.
   */
  companion object :
    TraitFactory<SmokeCoAlarm>(
      MatterTraitFactory(
        SmokeCoAlarmTrait.id,
        SmokeCoAlarmTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        SmokeCoAlarmImplFactory,
        mapOf(SmokeAlarmEvent.factory.eventId to SmokeAlarmEvent, CoAlarmEvent.factory.eventId to CoAlarmEvent, LowBatteryEvent.factory.eventId to LowBatteryEvent, HardwareFaultEvent.factory.eventId to HardwareFaultEvent, EndOfServiceEvent.factory.eventId to EndOfServiceEvent, SelfTestCompleteEvent.factory.eventId to SelfTestCompleteEvent, AlarmMutedEvent.factory.eventId to AlarmMutedEvent, MuteEndedEvent.factory.eventId to MuteEndedEvent, InterconnectSmokeAlarmEvent.factory.eventId to InterconnectSmokeAlarmEvent, InterconnectCoAlarmEvent.factory.eventId to InterconnectCoAlarmEvent, AllClearEvent.factory.eventId to AllClearEvent),
        mapOf(SmokeCoAlarmTrait.SelfTestRequestCommand.commandId to SmokeCoAlarmTrait.SelfTestRequestCommand),
      )
    ) {
    /**
     * A plain name for the trait's text form, unlike the prefixed form the device type's companion
     * prints.
     */
    override fun toString(): String = "SmokeCoAlarm"

    /**
     * Each getter builds a fresh automation Attribute from the trait id and the entry's tag on
     * every read; for example, smokeState refers to tag 1. The type argument follows the entry's
     * nullability, and it is nullable here as it is for all thirteen cluster attributes.
     */
    val expressedState: com.google.home.automation.Attribute<SmokeCoAlarmTrait.ExpressedStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.expressedState.tag)

    val smokeState: com.google.home.automation.Attribute<SmokeCoAlarmTrait.AlarmStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.smokeState.tag)

    val coState: com.google.home.automation.Attribute<SmokeCoAlarmTrait.AlarmStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.coState.tag)

    val batteryAlert: com.google.home.automation.Attribute<SmokeCoAlarmTrait.AlarmStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.batteryAlert.tag)

    val deviceMuted: com.google.home.automation.Attribute<SmokeCoAlarmTrait.MuteStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.deviceMuted.tag)

    val testInProgress: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.testInProgress.tag)

    val hardwareFaultAlert: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.hardwareFaultAlert.tag)

    val endOfServiceAlert: com.google.home.automation.Attribute<SmokeCoAlarmTrait.EndOfServiceEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.endOfServiceAlert.tag)

    val interconnectSmokeAlarm: com.google.home.automation.Attribute<SmokeCoAlarmTrait.AlarmStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.interconnectSmokeAlarm.tag)

    val interconnectCoAlarm: com.google.home.automation.Attribute<SmokeCoAlarmTrait.AlarmStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.interconnectCoAlarm.tag)

    val contaminationState: com.google.home.automation.Attribute<SmokeCoAlarmTrait.ContaminationStateEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.contaminationState.tag)

    val smokeSensitivityLevel: com.google.home.automation.Attribute<SmokeCoAlarmTrait.SensitivityEnum?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.smokeSensitivityLevel.tag)

    /**
     * expiryDate is a nullable UInt, the only cluster attribute of UInt type.
     */
    val expiryDate: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.expiryDate.tag)

    /**
     * The list attributes are typed List<UInt> and non-null, matching isList and isNullable on
     * their entries.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.attributeList.tag)

    /**
     * featureMap is a single UInt, not a list, and is never null.
     */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.featureMap.tag)

    /**
     * clusterRevision is the only UShort attribute, matching its typeEnum.
     */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SmokeCoAlarmTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SelfTestRequest command as an automation action. */
    fun selfTestRequest(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, SmokeCoAlarmTrait.SelfTestRequestCommand.commandId, mapOf())

    /**
     * Linear search over the eighteen entries: 65531u gives attributeList, while 65530u, which no
     * entry has, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Uses the enum constant name, which here always equals fieldName, so "coState" finds coState
     * and "CoState" finds nothing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

/*
 * Describes the EnergyEvse cluster as a trait: its attributes with wire tags and value kinds,
 * seven commands and six events. The Attribute enum supplies a tag-keyed field map and a struct
 * builder that turns a decoded field map into the attributes value. The companion hands these,
 * together with the enum and bitmap adapters, the implementation constructor and the event and
 * command tables, to MatterTraitFactory. Instances expose each command both as a suspend call and
 * as a batchable variant, while the companion's builders turn the same commands into automation
 * Command values. Each event class wraps its decoded args, and its companion pairs the event id
 * with field lookups by tag and by name.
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

/** The EnergyEvse cluster as a trait. */
public interface EnergyEvse : EnergyEvseTrait.Attributes, MatterTrait, Updatable<EnergyEvse, EnergyEvseTrait.MutableAttributes> {
  /**
   * The getter returns the companion on every read, so every trait instance and the companion
   * share one factory object.
   */
  override val factory: TraitFactory<EnergyEvse>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command below comes in two forms: a suspend call and a Batchable form returning a
   * BatchableCommand. The Batchable form is typed Unit for every command except getTargets, whose
   * result is GetTargetsCommand.Response.
   */
  public suspend fun disable()

  public fun disableBatchable(): BatchableCommand<Unit>

  /**
   * chargingEnabledUntil is nullable while both currents are required, the same shape the
   * companion's enableCharging builder takes.
   */
  public suspend fun enableCharging(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long)

  public fun enableChargingBatchable(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long): BatchableCommand<Unit>

  /**
   * Only one current is passed here, a maximum; there is no minimum discharge current parameter.
   */
  public suspend fun enableDischarging(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long)

  public fun enableDischargingBatchable(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long): BatchableCommand<Unit>

  public suspend fun startDiagnostics()

  public fun startDiagnosticsBatchable(): BatchableCommand<Unit>

  /**
   * The schedules travel as one list argument, and the companion's setTargets stores that list
   * under a single field.
   */
  public suspend fun setTargets(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>)

  public fun setTargetsBatchable(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>): BatchableCommand<Unit>

  public suspend fun getTargets(): EnergyEvseTrait.GetTargetsCommand.Response

  public fun getTargetsBatchable(): BatchableCommand<EnergyEvseTrait.GetTargetsCommand.Response>

  public suspend fun clearTargets()

  public fun clearTargetsBatchable(): BatchableCommand<Unit>

  /**
   * Each entry carries its wire tag, a type name, a value kind and, for enum and bitmap
   * attributes, a descriptor. isList marks the three list-valued entries, and isNullable marks the
   * attributes that may hold null. The type names StateEnum, SupplyStateEnum, FaultStateEnum and
   * Feature are the same strings used as keys in the companion's adapter maps.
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
    // Tags are sparse: 0 to 10, then 35 to 39, 48 to 50 and 64 to 67, then the list and revision
    // entries from 65528 up. Each tag occurs once, so a lookup by tag has at most one match.
    state(0u, "StateEnum", Type.Enum, EnergyEvseTrait.StateEnum.enumDescriptor, isNullable = true),
    supplyState(1u, "SupplyStateEnum", Type.Enum, EnergyEvseTrait.SupplyStateEnum.enumDescriptor),
    faultState(2u, "FaultStateEnum", Type.Enum, EnergyEvseTrait.FaultStateEnum.enumDescriptor),
    chargingEnabledUntil(3u, "UInt", Type.UInt, isNullable = true),
    dischargingEnabledUntil(4u, "UInt", Type.UInt, isNullable = true),
    circuitCapacity(5u, "Long", Type.Long),
    minimumChargeCurrent(6u, "Long", Type.Long),
    maximumChargeCurrent(7u, "Long", Type.Long),
    maximumDischargeCurrent(8u, "Long", Type.Long),
    userMaximumChargeCurrent(9u, "Long", Type.Long),
    randomizationDelayWindow(10u, "UInt", Type.UInt),
    nextChargeStartTime(35u, "UInt", Type.UInt, isNullable = true),
    nextChargeTargetTime(36u, "UInt", Type.UInt, isNullable = true),
    nextChargeRequiredEnergy(37u, "Long", Type.Long, isNullable = true),
    nextChargeTargetSoC(38u, "UByte", Type.UByte, isNullable = true),
    approximateEvEfficiency(39u, "UShort", Type.UShort, isNullable = true),
    stateOfCharge(48u, "UByte", Type.UByte, isNullable = true),
    batteryCapacity(49u, "Long", Type.Long, isNullable = true),
    vehicleId(50u, "String", Type.String, isNullable = true),
    sessionId(64u, "UInt", Type.UInt, isNullable = true),
    sessionDuration(65u, "UInt", Type.UInt, isNullable = true),
    sessionEnergyCharged(66u, "Long", Type.Long, isNullable = true),
    sessionEnergyDischarged(67u, "Long", Type.Long, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, EnergyEvseTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so fieldName equals the constant name; for example, stateOfCharge
    // yields "stateOfCharge".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * Built once, when the companion is first used; fields maps every entry by its UInt key
       * through toDescriptorMap.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Reads each attribute by its enum key and casts it to the matching AttributesImpl
        // parameter, in declaration order. An absent key yields null for the nullable casts. The
        // three lists, featureMap and clusterRevision are cast to non-null types, so the map must
        // hold values for them or the cast throws. The List<UInt> casts check only that the value
        // is a List, not its element type.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          EnergyEvseTrait.AttributesImpl(fields[state] as EnergyEvseTrait.StateEnum?, fields[supplyState] as EnergyEvseTrait.SupplyStateEnum?, fields[faultState] as EnergyEvseTrait.FaultStateEnum?, fields[chargingEnabledUntil] as UInt?, fields[dischargingEnabledUntil] as UInt?, fields[circuitCapacity] as Long?, fields[minimumChargeCurrent] as Long?, fields[maximumChargeCurrent] as Long?, fields[maximumDischargeCurrent] as Long?, fields[userMaximumChargeCurrent] as Long?, fields[randomizationDelayWindow] as UInt?, fields[nextChargeStartTime] as UInt?, fields[nextChargeTargetTime] as UInt?, fields[nextChargeRequiredEnergy] as Long?, fields[nextChargeTargetSoC] as UByte?, fields[approximateEvEfficiency] as UShort?, fields[stateOfCharge] as UByte?, fields[batteryCapacity] as Long?, fields[vehicleId] as String?, fields[sessionId] as UInt?, fields[sessionDuration] as UInt?, fields[sessionEnergyCharged] as Long?, fields[sessionEnergyDischarged] as Long?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as EnergyEvseTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags 1 to 7, used as the argument of supports(command). The companion's command map is keyed
   * by each command object's commandId instead.
   */
  public enum class Command(public val tag: UInt) {
    Disable(1u),
    EnableCharging(2u),
    EnableDischarging(3u),
    StartDiagnostics(4u),
    SetTargets(5u),
    GetTargets(6u),
    ClearTargets(7u),
  }

  /**
   * The enum adapter map also holds EnergyTransferStoppedReasonEnum, the type of
   * EnergyTransferStoppedEvent.reason. The event map is keyed by ScopedEventId strings whose
   * numbers 0 to 5 match the eventId each event class reports. The command map is keyed by
   * commandId.
   */
  public companion object : TraitFactory<EnergyEvse>(
    MatterTraitFactory(
      EnergyEvseTrait.id,
      EnergyEvseTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("StateEnum" to EnergyEvseTrait.StateEnum.adapter, "SupplyStateEnum" to EnergyEvseTrait.SupplyStateEnum.adapter, "FaultStateEnum" to EnergyEvseTrait.FaultStateEnum.adapter, "EnergyTransferStoppedReasonEnum" to EnergyEvseTrait.EnergyTransferStoppedReasonEnum.adapter),
      mapOf("Feature" to EnergyEvseTrait.Feature.adapter, "TargetDayOfWeekBitmap" to EnergyEvseTrait.TargetDayOfWeekBitmap.adapter),
      ::EnergyEvseImpl,
      mapOf(ScopedEventId(EnergyEvseTrait.id, 0u).toString() to EvConnectedEvent, ScopedEventId(EnergyEvseTrait.id, 1u).toString() to EvNotDetectedEvent, ScopedEventId(EnergyEvseTrait.id, 2u).toString() to EnergyTransferStartedEvent, ScopedEventId(EnergyEvseTrait.id, 3u).toString() to EnergyTransferStoppedEvent, ScopedEventId(EnergyEvseTrait.id, 4u).toString() to FaultEvent, ScopedEventId(EnergyEvseTrait.id, 5u).toString() to RfidEvent),
      mapOf(EnergyEvseTrait.DisableCommand.commandId to EnergyEvseTrait.DisableCommand, EnergyEvseTrait.EnableChargingCommand.commandId to EnergyEvseTrait.EnableChargingCommand, EnergyEvseTrait.EnableDischargingCommand.commandId to EnergyEvseTrait.EnableDischargingCommand, EnergyEvseTrait.StartDiagnosticsCommand.commandId to EnergyEvseTrait.StartDiagnosticsCommand, EnergyEvseTrait.SetTargetsCommand.commandId to EnergyEvseTrait.SetTargetsCommand, EnergyEvseTrait.GetTargetsCommand.commandId to EnergyEvseTrait.GetTargetsCommand, EnergyEvseTrait.ClearTargetsCommand.commandId to EnergyEvseTrait.ClearTargetsCommand),
    )
  ) {
    override fun toString(): String = "EnergyEvse"

    // A linear scan in declaration order. For example, 38u gives nextChargeTargetSoC, and 11u,
    // which no entry uses, gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum constant name exactly and case-sensitively, which here equals fieldName; an
    // unknown name gives null.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // Builds an automation Command bound to this factory and the command id. Its argument map is
    // empty because Disable takes no fields, and startDiagnostics, getTargets and clearTargets
    // follow the same pattern.
    public fun disable(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.DisableCommand.commandId, args)
    }

    public fun enableCharging(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long): com.google.home.automation.Command {
      // All three fields go into the map even when chargingEnabledUntil is null, so that key is
      // present with a null value rather than missing.
      val args = mutableMapOf<Field, Any?>(EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.chargingEnabledUntil to chargingEnabledUntil, EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.minimumChargeCurrent to minimumChargeCurrent, EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.maximumChargeCurrent to maximumChargeCurrent)
      return com.google.home.automation.Command(this, EnergyEvseTrait.EnableChargingCommand.commandId, args)
    }

    public fun enableDischarging(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long): com.google.home.automation.Command {
      // As with enableCharging, a null dischargingEnabledUntil is stored as a present key holding
      // null.
      val args = mutableMapOf<Field, Any?>(EnergyEvseTrait.EnableDischargingCommand.Request.CommandFields.dischargingEnabledUntil to dischargingEnabledUntil, EnergyEvseTrait.EnableDischargingCommand.Request.CommandFields.maximumDischargeCurrent to maximumDischargeCurrent)
      return com.google.home.automation.Command(this, EnergyEvseTrait.EnableDischargingCommand.commandId, args)
    }

    public fun startDiagnostics(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.StartDiagnosticsCommand.commandId, args)
    }

    public fun setTargets(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>): com.google.home.automation.Command {
      // The list goes in under one field exactly as given, so an empty list is stored as an empty
      // list.
      val args = mutableMapOf<Field, Any?>(EnergyEvseTrait.SetTargetsCommand.Request.CommandFields.chargingTargetSchedules to chargingTargetSchedules)
      return com.google.home.automation.Command(this, EnergyEvseTrait.SetTargetsCommand.commandId, args)
    }

    public fun getTargets(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.GetTargetsCommand.commandId, args)
    }

    public fun clearTargets(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.ClearTargetsCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded EvConnected payload with event metadata. The timestamp parameter becomes
   * eventNumber, and endId becomes timestamp read as epoch milliseconds; for example, endId 1500
   * gives an Instant 1.5 seconds after the epoch. The other five event classes map their
   * constructor arguments the same way.
   */
  public class EvConnectedEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.EvConnected,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    /**
     * Fixed per class at event number 0, the same key this event's factory is registered under in
     * the trait companion's event map.
     */
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val sessionId: UInt
      get() = args.sessionId

    /**
     * eventId is left out because it is identical for every instance of the class; args is
     * compared through its own equals.
     */
    override fun equals(other: Any?): Boolean =
      other is EvConnectedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    /**
     * Hashes the same five values that equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "EvConnectedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    /**
     * Registers event number 0 under the name "EvConnected" with the args adapter, and passes
     * ::EvConnectedEvent as the event constructor.
     */
    public companion object : EventFactory<EvConnectedEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 0u), "EvConnected", EnergyEvseTrait.EvConnected.Adapter, ::EvConnectedEvent)
    ) {
      /**
       * A tag lookup goes through the adapter's fields map, while a name lookup scans StructFields
       * by fieldName; each returns null when nothing matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.EvConnected.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.EvConnected.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * A new EventField is built on every read, naming the trait id, tag 0 and the field name.
       */
      public val sessionId: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")
    }
  }

  /**
   * Same constructor mapping and equality rules as EvConnectedEvent, for event number 1.
   */
  public class EvNotDetectedEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.EvNotDetected,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val sessionId: UInt
      get() = args.sessionId
    public val state: EnergyEvseTrait.StateEnum
      get() = args.state
    public val sessionDuration: UInt
      get() = args.sessionDuration
    public val sessionEnergyCharged: Long
      get() = args.sessionEnergyCharged
    /**
     * Absence is modelled by OptionalValue rather than by null, unlike the four required fields
     * above it.
     */
    public val sessionEnergyDischarged: OptionalValue<Long>
      get() = args.sessionEnergyDischarged

    override fun equals(other: Any?): Boolean =
      other is EvNotDetectedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "EvNotDetectedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<EvNotDetectedEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 1u), "EvNotDetected", EnergyEvseTrait.EvNotDetected.Adapter, ::EvNotDetectedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.EvNotDetected.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.EvNotDetected.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tags run 0 to 4 in the same order as the instance getters.
       */
      public val sessionId: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")

      public val state: EventField<EnergyEvseTrait.StateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 1u, "state")

      public val sessionDuration: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 2u, "sessionDuration")

      public val sessionEnergyCharged: EventField<Long>
        get() = EventField(EnergyEvseTrait.id.traitId, 3u, "sessionEnergyCharged")

      public val sessionEnergyDischarged: EventField<OptionalValue<Long>>
        get() = EventField(EnergyEvseTrait.id.traitId, 4u, "sessionEnergyDischarged")
    }
  }

  /**
   * Same constructor mapping and equality rules as EvConnectedEvent, for event number 2.
   */
  public class EnergyTransferStartedEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.EnergyTransferStarted,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val sessionId: UInt
      get() = args.sessionId
    public val state: EnergyEvseTrait.StateEnum
      get() = args.state
    public val maximumCurrent: Long
      get() = args.maximumCurrent
    /**
     * Optional, while maximumCurrent above is always present.
     */
    public val maximumDischargeCurrent: OptionalValue<Long>
      get() = args.maximumDischargeCurrent

    override fun equals(other: Any?): Boolean =
      other is EnergyTransferStartedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "EnergyTransferStartedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<EnergyTransferStartedEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 2u), "EnergyTransferStarted", EnergyEvseTrait.EnergyTransferStarted.Adapter, ::EnergyTransferStartedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.EnergyTransferStarted.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.EnergyTransferStarted.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Tags 0 to 3 follow the order of the instance getters.
       */
      public val sessionId: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")

      public val state: EventField<EnergyEvseTrait.StateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 1u, "state")

      public val maximumCurrent: EventField<Long>
        get() = EventField(EnergyEvseTrait.id.traitId, 2u, "maximumCurrent")

      public val maximumDischargeCurrent: EventField<OptionalValue<Long>>
        get() = EventField(EnergyEvseTrait.id.traitId, 3u, "maximumDischargeCurrent")
    }
  }

  /**
   * Same constructor mapping and equality rules as EvConnectedEvent, for event number 3.
   */
  public class EnergyTransferStoppedEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.EnergyTransferStopped,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val sessionId: UInt
      get() = args.sessionId
    public val state: EnergyEvseTrait.StateEnum
      get() = args.state
    public val reason: EnergyEvseTrait.EnergyTransferStoppedReasonEnum
      get() = args.reason
    public val energyTransferred: Long
      get() = args.energyTransferred
    /**
     * Optional, while energyTransferred above is always present.
     */
    public val energyDischarged: OptionalValue<Long>
      get() = args.energyDischarged

    override fun equals(other: Any?): Boolean =
      other is EnergyTransferStoppedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "EnergyTransferStoppedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<EnergyTransferStoppedEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 3u), "EnergyTransferStopped", EnergyEvseTrait.EnergyTransferStopped.Adapter, ::EnergyTransferStoppedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.EnergyTransferStopped.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.EnergyTransferStopped.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * The tags here are 0, 1, 3, 4 and 5, with no field at 2. Look fields up by the numbers
       * given here, not by their position in the list.
       */
      public val sessionId: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")

      public val state: EventField<EnergyEvseTrait.StateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 1u, "state")

      public val reason: EventField<EnergyEvseTrait.EnergyTransferStoppedReasonEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 3u, "reason")

      public val energyTransferred: EventField<Long>
        get() = EventField(EnergyEvseTrait.id.traitId, 4u, "energyTransferred")

      public val energyDischarged: EventField<OptionalValue<Long>>
        get() = EventField(EnergyEvseTrait.id.traitId, 5u, "energyDischarged")
    }
  }

  /**
   * Same constructor mapping and equality rules as EvConnectedEvent, for event number 4.
   */
  public class FaultEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.Fault,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 4u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    /**
     * This is the only event here whose sessionId is nullable, and its EventField below is typed
     * UInt? to match.
     */
    public val sessionId: UInt?
      get() = args.sessionId
    public val state: EnergyEvseTrait.StateEnum
      get() = args.state
    public val faultStatePreviousState: EnergyEvseTrait.FaultStateEnum
      get() = args.faultStatePreviousState
    public val faultStateCurrentState: EnergyEvseTrait.FaultStateEnum
      get() = args.faultStateCurrentState

    override fun equals(other: Any?): Boolean =
      other is FaultEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "FaultEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<FaultEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 4u), "Fault", EnergyEvseTrait.Fault.Adapter, ::FaultEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.Fault.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.Fault.StructFields.entries.firstOrNull { it.fieldName == name }

      public val sessionId: EventField<UInt?>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")

      public val state: EventField<EnergyEvseTrait.StateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 1u, "state")

      /**
       * The two fault-state fields use tags 2 and 4, with nothing at 3.
       */
      public val faultStatePreviousState: EventField<EnergyEvseTrait.FaultStateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 2u, "faultStatePreviousState")

      public val faultStateCurrentState: EventField<EnergyEvseTrait.FaultStateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 4u, "faultStateCurrentState")
    }
  }

  /**
   * Same constructor mapping and equality rules as EvConnectedEvent, for event number 5.
   */
  public class RfidEvent(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val args: EnergyEvseTrait.Rfid,
  ) : Event {
    override val eventName: String = deviceName
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 5u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val uid: ByteArray
      get() = args.uid

    /**
     * How two uid arrays compare depends on the equals of args; this class adds no array
     * comparison of its own.
     */
    override fun equals(other: Any?): Boolean =
      other is RfidEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "RfidEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<RfidEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 5u), "Rfid", EnergyEvseTrait.Rfid.Adapter, ::RfidEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.Rfid.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.Rfid.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * The event's only field, typed as a ByteArray at tag 0.
       */
      public val uid: EventField<ByteArray>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "uid")
    }
  }
}

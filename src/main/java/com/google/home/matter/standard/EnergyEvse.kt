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
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.EventField
import com.google.home.automation.Updater
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The EnergyEvse cluster as a trait. */
public interface EnergyEvse : EnergyEvseTrait.Attributes, MatterTrait, Updatable<EnergyEvse, EnergyEvseTrait.MutableAttributes> {
  override val factory: TraitFactory<EnergyEvse>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun disable()

  public fun disableBatchable(): BatchableCommand<Unit>

  public suspend fun enableCharging(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long)

  public fun enableChargingBatchable(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long): BatchableCommand<Unit>

  public suspend fun enableDischarging(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long)

  public fun enableDischargingBatchable(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long): BatchableCommand<Unit>

  public suspend fun startDiagnostics()

  public fun startDiagnosticsBatchable(): BatchableCommand<Unit>

  public suspend fun setTargets(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>)

  public fun setTargetsBatchable(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>): BatchableCommand<Unit>

  public suspend fun getTargets(): EnergyEvseTrait.GetTargetsCommand.Response

  public fun getTargetsBatchable(): BatchableCommand<EnergyEvseTrait.GetTargetsCommand.Response>

  public suspend fun clearTargets()

  public fun clearTargetsBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    state("state", 0u, "StateEnum", Type.Enum, false, EnergyEvseTrait.StateEnum.enumDescriptor, true),
    supplyState("supplyState", 1u, "SupplyStateEnum", Type.Enum, false, EnergyEvseTrait.SupplyStateEnum.enumDescriptor, false),
    faultState("faultState", 2u, "FaultStateEnum", Type.Enum, false, EnergyEvseTrait.FaultStateEnum.enumDescriptor, false),
    chargingEnabledUntil("chargingEnabledUntil", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    dischargingEnabledUntil("dischargingEnabledUntil", 4u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    circuitCapacity("circuitCapacity", 5u, "Long", Type.Long, false, NoOpDescriptor, false),
    minimumChargeCurrent("minimumChargeCurrent", 6u, "Long", Type.Long, false, NoOpDescriptor, false),
    maximumChargeCurrent("maximumChargeCurrent", 7u, "Long", Type.Long, false, NoOpDescriptor, false),
    maximumDischargeCurrent("maximumDischargeCurrent", 8u, "Long", Type.Long, false, NoOpDescriptor, false),
    userMaximumChargeCurrent("userMaximumChargeCurrent", 9u, "Long", Type.Long, false, NoOpDescriptor, false),
    randomizationDelayWindow("randomizationDelayWindow", 10u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    nextChargeStartTime("nextChargeStartTime", 35u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    nextChargeTargetTime("nextChargeTargetTime", 36u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    nextChargeRequiredEnergy("nextChargeRequiredEnergy", 37u, "Long", Type.Long, false, NoOpDescriptor, true),
    nextChargeTargetSoC("nextChargeTargetSoC", 38u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    approximateEvEfficiency("approximateEvEfficiency", 39u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    stateOfCharge("stateOfCharge", 48u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    batteryCapacity("batteryCapacity", 49u, "Long", Type.Long, false, NoOpDescriptor, true),
    vehicleId("vehicleId", 50u, "String", Type.String, false, NoOpDescriptor, true),
    sessionId("sessionId", 64u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    sessionDuration("sessionDuration", 65u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    sessionEnergyCharged("sessionEnergyCharged", 66u, "Long", Type.Long, false, NoOpDescriptor, true),
    sessionEnergyDischarged("sessionEnergyDischarged", 67u, "Long", Type.Long, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, EnergyEvseTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          EnergyEvseTrait.AttributesImpl(fields[state] as EnergyEvseTrait.StateEnum?, fields[supplyState] as EnergyEvseTrait.SupplyStateEnum?, fields[faultState] as EnergyEvseTrait.FaultStateEnum?, fields[chargingEnabledUntil] as UInt?, fields[dischargingEnabledUntil] as UInt?, fields[circuitCapacity] as Long?, fields[minimumChargeCurrent] as Long?, fields[maximumChargeCurrent] as Long?, fields[maximumDischargeCurrent] as Long?, fields[userMaximumChargeCurrent] as Long?, fields[randomizationDelayWindow] as UInt?, fields[nextChargeStartTime] as UInt?, fields[nextChargeTargetTime] as UInt?, fields[nextChargeRequiredEnergy] as Long?, fields[nextChargeTargetSoC] as UByte?, fields[approximateEvEfficiency] as UShort?, fields[stateOfCharge] as UByte?, fields[batteryCapacity] as Long?, fields[vehicleId] as String?, fields[sessionId] as UInt?, fields[sessionDuration] as UInt?, fields[sessionEnergyCharged] as Long?, fields[sessionEnergyDischarged] as Long?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as EnergyEvseTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    Disable(1u),
    EnableCharging(2u),
    EnableDischarging(3u),
    StartDiagnostics(4u),
    SetTargets(5u),
    GetTargets(6u),
    ClearTargets(7u),
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val state: com.google.home.automation.Attribute<EnergyEvseTrait.StateEnum?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.state.tag, "state")

    public val supplyState: com.google.home.automation.Attribute<EnergyEvseTrait.SupplyStateEnum>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.supplyState.tag, "supplyState")

    public val faultState: com.google.home.automation.Attribute<EnergyEvseTrait.FaultStateEnum>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.faultState.tag, "faultState")

    public val chargingEnabledUntil: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.chargingEnabledUntil.tag, "chargingEnabledUntil")

    public val dischargingEnabledUntil: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.dischargingEnabledUntil.tag, "dischargingEnabledUntil")

    public val circuitCapacity: com.google.home.automation.Attribute<Long>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.circuitCapacity.tag, "circuitCapacity")

    public val minimumChargeCurrent: com.google.home.automation.Attribute<Long>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.minimumChargeCurrent.tag, "minimumChargeCurrent")

    public val maximumChargeCurrent: com.google.home.automation.Attribute<Long>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.maximumChargeCurrent.tag, "maximumChargeCurrent")

    public val maximumDischargeCurrent: com.google.home.automation.Attribute<Long>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.maximumDischargeCurrent.tag, "maximumDischargeCurrent")

    public val userMaximumChargeCurrent: com.google.home.automation.Attribute<Long>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.userMaximumChargeCurrent.tag, "userMaximumChargeCurrent")

    public val randomizationDelayWindow: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.randomizationDelayWindow.tag, "randomizationDelayWindow")

    public val nextChargeStartTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.nextChargeStartTime.tag, "nextChargeStartTime")

    public val nextChargeTargetTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.nextChargeTargetTime.tag, "nextChargeTargetTime")

    public val nextChargeRequiredEnergy: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.nextChargeRequiredEnergy.tag, "nextChargeRequiredEnergy")

    public val nextChargeTargetSoC: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.nextChargeTargetSoC.tag, "nextChargeTargetSoC")

    public val approximateEvEfficiency: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.approximateEvEfficiency.tag, "approximateEvEfficiency")

    public val stateOfCharge: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.stateOfCharge.tag, "stateOfCharge")

    public val batteryCapacity: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.batteryCapacity.tag, "batteryCapacity")

    public val vehicleId: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.vehicleId.tag, "vehicleId")

    public val sessionId: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.sessionId.tag, "sessionId")

    public val sessionDuration: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.sessionDuration.tag, "sessionDuration")

    public val sessionEnergyCharged: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.sessionEnergyCharged.tag, "sessionEnergyCharged")

    public val sessionEnergyDischarged: com.google.home.automation.Attribute<Long?>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.sessionEnergyDischarged.tag, "sessionEnergyDischarged")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<EnergyEvseTrait.Feature>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(EnergyEvseTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<EnergyEvse>.setUserMaximumChargeCurrent(value: Long) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.userMaximumChargeCurrent, value))
    }

    public fun Updater<EnergyEvse>.setRandomizationDelayWindow(value: UInt) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.randomizationDelayWindow, value))
    }

    public fun Updater<EnergyEvse>.setApproximateEvEfficiency(value: UShort?) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.approximateEvEfficiency, value))
    }

    public fun disable(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.DisableCommand.commandId, args)
    }

    public fun enableCharging(chargingEnabledUntil: UInt?, minimumChargeCurrent: Long, maximumChargeCurrent: Long): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.chargingEnabledUntil to chargingEnabledUntil, EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.minimumChargeCurrent to minimumChargeCurrent, EnergyEvseTrait.EnableChargingCommand.Request.CommandFields.maximumChargeCurrent to maximumChargeCurrent)
      return com.google.home.automation.Command(this, EnergyEvseTrait.EnableChargingCommand.commandId, args)
    }

    public fun enableDischarging(dischargingEnabledUntil: UInt?, maximumDischargeCurrent: Long): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(EnergyEvseTrait.EnableDischargingCommand.Request.CommandFields.dischargingEnabledUntil to dischargingEnabledUntil, EnergyEvseTrait.EnableDischargingCommand.Request.CommandFields.maximumDischargeCurrent to maximumDischargeCurrent)
      return com.google.home.automation.Command(this, EnergyEvseTrait.EnableDischargingCommand.commandId, args)
    }

    public fun startDiagnostics(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EnergyEvseTrait.StartDiagnosticsCommand.commandId, args)
    }

    public fun setTargets(chargingTargetSchedules: List<EnergyEvseTrait.ChargingTargetScheduleStruct>): com.google.home.automation.Command {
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
    override val eventId: String = ScopedEventId(EnergyEvseTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(endId)
    public val sessionId: UInt
      get() = args.sessionId

    override fun equals(other: Any?): Boolean =
      other is EvConnectedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && args == other.args

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, args).hashCode()

    override fun toString(): String = "EvConnectedEvent(eventNumber=$eventNumber, timestamp=$timestamp, args=$args)"

    public companion object : EventFactory<EvConnectedEvent>(
      MatterEventFactory(ScopedEventId(EnergyEvseTrait.id, 0u), "EvConnected", EnergyEvseTrait.EvConnected.Adapter, ::EvConnectedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = EnergyEvseTrait.EvConnected.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        EnergyEvseTrait.EvConnected.StructFields.entries.firstOrNull { it.fieldName == name }

      public val sessionId: EventField<UInt>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "sessionId")
    }
  }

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

      public val faultStatePreviousState: EventField<EnergyEvseTrait.FaultStateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 2u, "faultStatePreviousState")

      public val faultStateCurrentState: EventField<EnergyEvseTrait.FaultStateEnum>
        get() = EventField(EnergyEvseTrait.id.traitId, 4u, "faultStateCurrentState")
    }
  }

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

      public val uid: EventField<ByteArray>
        get() = EventField(EnergyEvseTrait.id.traitId, 0u, "uid")
    }
  }
}

/*
 * Declares the DeviceEnergyManagement trait: attribute getters, supports checks for attributes and
 * commands, and eight commands. Each command has a suspending form and a batchable form. The
 * companion factory registers the cluster id, the attribute adapter, enum and bitmap adapters
 * keyed by type name, and the implementation constructor. It also registers four event factories
 * keyed by a scoped event id string and eight command descriptors keyed by command id. Besides
 * that, the companion builds automation Command values that carry a command id and an argument map
 * without sending anything. Four event classes wrap decoded payloads with a name, importance,
 * number and an Instant timestamp.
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
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The DeviceEnergyManagement cluster as a trait. */
public interface DeviceEnergyManagement : DeviceEnergyManagementTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the companion as its factory, so adapters, command tables and field
   * lookups come from one shared object.
   */
  override val factory: TraitFactory<DeviceEnergyManagement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command below comes in two forms with identical parameters: a suspend function that
   * returns once the call completes, and a Batchable twin that returns a BatchableCommand<Unit>
   * without suspending; no command yields a value.
   */
  public suspend fun powerAdjustRequest(power: Long, duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum)

  public fun powerAdjustRequestBatchable(power: Long, duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): BatchableCommand<Unit>

  /**
   * CancelPowerAdjustRequest, ResumeRequest and CancelRequest take no arguments; their automation
   * builders in the companion pass an empty map.
   */
  public suspend fun cancelPowerAdjustRequest()

  public fun cancelPowerAdjustRequestBatchable(): BatchableCommand<Unit>

  /**
   * requestedStartTime is a UInt and power is a Long; this interface itself does no range checks
   * on any argument.
   */
  public suspend fun startTimeAdjustRequest(requestedStartTime: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum)

  public fun startTimeAdjustRequestBatchable(requestedStartTime: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): BatchableCommand<Unit>

  public suspend fun pauseRequest(duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum)

  public fun pauseRequestBatchable(duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): BatchableCommand<Unit>

  public suspend fun resumeRequest()

  public fun resumeRequestBatchable(): BatchableCommand<Unit>

  /**
   * slotAdjustments and, below, constraints are lists of structs, and the signature accepts an
   * empty list.
   */
  public suspend fun modifyForecastRequest(forecastId: UInt, slotAdjustments: List<DeviceEnergyManagementTrait.SlotAdjustmentStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum)

  public fun modifyForecastRequestBatchable(forecastId: UInt, slotAdjustments: List<DeviceEnergyManagementTrait.SlotAdjustmentStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): BatchableCommand<Unit>

  public suspend fun requestConstraintBasedForecast(constraints: List<DeviceEnergyManagementTrait.ConstraintsStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum)

  public fun requestConstraintBasedForecastBatchable(constraints: List<DeviceEnergyManagementTrait.ConstraintsStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): BatchableCommand<Unit>

  public suspend fun cancelRequest()

  public fun cancelRequestBatchable(): BatchableCommand<Unit>

  /**
   * Lists the 13 readable attributes by wire tag: eight cluster attributes at tags 0 to 7 and five
   * at 65528 to 65533, the same block layout the Descriptor trait uses.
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
    // Enum-typed entries carry their enum's descriptor and struct-typed ones their struct adapter;
    // powerAdjustmentCapability and forecast are the only entries marked nullable, and no cluster
    // attribute is a list.
    esaType(0u, "ESATypeEnum", Type.Enum, DeviceEnergyManagementTrait.ESATypeEnum.enumDescriptor),
    esaCanGenerate(1u, "Boolean", Type.Boolean),
    esaState(2u, "ESAStateEnum", Type.Enum, DeviceEnergyManagementTrait.ESAStateEnum.enumDescriptor),
    absMinPower(3u, "Long", Type.Long),
    absMaxPower(4u, "Long", Type.Long),
    powerAdjustmentCapability(5u, "PowerAdjustCapabilityStruct", Type.Struct, DeviceEnergyManagementTrait.PowerAdjustCapabilityStruct.Adapter, isNullable = true),
    forecast(6u, "ForecastStruct", Type.Struct, DeviceEnergyManagementTrait.ForecastStruct.Adapter, isNullable = true),
    optOutState(7u, "OptOutStateEnum", Type.Enum, DeviceEnergyManagementTrait.OptOutStateEnum.enumDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, DeviceEnergyManagementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // With no wireName set on any entry, fieldName equals the enum name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The eight cluster attributes are cast to nullable types, so one missing from the map
        // becomes null; a missing command list, attributeList, featureMap or clusterRevision makes
        // its non-null cast throw.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DeviceEnergyManagementTrait.AttributesImpl(fields[esaType] as DeviceEnergyManagementTrait.ESATypeEnum?, fields[esaCanGenerate] as Boolean?, fields[esaState] as DeviceEnergyManagementTrait.ESAStateEnum?, fields[absMinPower] as Long?, fields[absMaxPower] as Long?, fields[powerAdjustmentCapability] as DeviceEnergyManagementTrait.PowerAdjustCapabilityStruct?, fields[forecast] as DeviceEnergyManagementTrait.ForecastStruct?, fields[optOutState] as DeviceEnergyManagementTrait.OptOutStateEnum?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as DeviceEnergyManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags run 0 to 7 in declaration order, matching the order of the suspend functions above.
   */
  public enum class Command(public val tag: UInt) {
    PowerAdjustRequest(0u),
    CancelPowerAdjustRequest(1u),
    StartTimeAdjustRequest(2u),
    PauseRequest(3u),
    ResumeRequest(4u),
    ModifyForecastRequest(5u),
    RequestConstraintBasedForecast(6u),
    CancelRequest(7u),
  }

  /**
   * The factory arguments are, in order: cluster id, attribute adapter, struct descriptor, enum
   * adapters by type name, bitmap adapters by type name, the implementation constructor, event
   * factories keyed by the string of a ScopedEventId, and command descriptors keyed by command id.
   * The enum map also holds types used only by commands and events, such as AdjustmentCauseEnum
   * and CauseEnum. Event ids 0 to 3 are repeated in each event class, so changing one means
   * changing both places.
   */
  public companion object : TraitFactory<DeviceEnergyManagement>(
    MatterTraitFactory(
      DeviceEnergyManagementTrait.id,
      DeviceEnergyManagementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("CostTypeEnum" to DeviceEnergyManagementTrait.CostTypeEnum.adapter, "ESATypeEnum" to DeviceEnergyManagementTrait.ESATypeEnum.adapter, "ESAStateEnum" to DeviceEnergyManagementTrait.ESAStateEnum.adapter, "OptOutStateEnum" to DeviceEnergyManagementTrait.OptOutStateEnum.adapter, "CauseEnum" to DeviceEnergyManagementTrait.CauseEnum.adapter, "AdjustmentCauseEnum" to DeviceEnergyManagementTrait.AdjustmentCauseEnum.adapter, "ForecastUpdateReasonEnum" to DeviceEnergyManagementTrait.ForecastUpdateReasonEnum.adapter, "PowerAdjustReasonEnum" to DeviceEnergyManagementTrait.PowerAdjustReasonEnum.adapter),
      mapOf("Feature" to DeviceEnergyManagementTrait.Feature.adapter),
      ::DeviceEnergyManagementImpl,
      mapOf(ScopedEventId(DeviceEnergyManagementTrait.id, 0u).toString() to PowerAdjustStartEvent, ScopedEventId(DeviceEnergyManagementTrait.id, 1u).toString() to PowerAdjustEndEvent, ScopedEventId(DeviceEnergyManagementTrait.id, 2u).toString() to PausedEvent, ScopedEventId(DeviceEnergyManagementTrait.id, 3u).toString() to ResumedEvent),
      mapOf(DeviceEnergyManagementTrait.PowerAdjustRequestCommand.commandId to DeviceEnergyManagementTrait.PowerAdjustRequestCommand, DeviceEnergyManagementTrait.CancelPowerAdjustRequestCommand.commandId to DeviceEnergyManagementTrait.CancelPowerAdjustRequestCommand, DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand.commandId to DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand, DeviceEnergyManagementTrait.PauseRequestCommand.commandId to DeviceEnergyManagementTrait.PauseRequestCommand, DeviceEnergyManagementTrait.ResumeRequestCommand.commandId to DeviceEnergyManagementTrait.ResumeRequestCommand, DeviceEnergyManagementTrait.ModifyForecastRequestCommand.commandId to DeviceEnergyManagementTrait.ModifyForecastRequestCommand, DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand.commandId to DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand, DeviceEnergyManagementTrait.CancelRequestCommand.commandId to DeviceEnergyManagementTrait.CancelRequestCommand),
    )
  ) {
    override fun toString(): String = "DeviceEnergyManagement"

    // Searches the 13 entries in order; an unknown tag such as 65530 gives null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum name, e.g. "esaType", not any wire name.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // Builds an automation Command holding this factory, the command id and a map from request
    // fields to arguments; nothing is sent here. For example, powerAdjustRequest(1000, 60u, cause)
    // yields a map with three entries: power to 1000, duration to 60u and cause to the given enum.
    public fun powerAdjustRequest(power: Long, duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementTrait.PowerAdjustRequestCommand.Request.CommandFields.power to power, DeviceEnergyManagementTrait.PowerAdjustRequestCommand.Request.CommandFields.duration to duration, DeviceEnergyManagementTrait.PowerAdjustRequestCommand.Request.CommandFields.cause to cause)
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.PowerAdjustRequestCommand.commandId, args)
    }

    // A command without arguments still gets a new empty mutable map on each call, so no two
    // returned Commands share one.
    public fun cancelPowerAdjustRequest(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.CancelPowerAdjustRequestCommand.commandId, args)
    }

    // The keys come from StartTimeAdjustRequestCommand.Request, not from the PowerAdjustRequest
    // fields, even where a name such as cause repeats.
    public fun startTimeAdjustRequest(requestedStartTime: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand.Request.CommandFields.requestedStartTime to requestedStartTime, DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand.Request.CommandFields.cause to cause)
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.StartTimeAdjustRequestCommand.commandId, args)
    }

    // PauseRequest reuses the names duration and cause, but its keys are PauseRequestCommand's own
    // CommandFields, so arguments of different commands never share a Field key.
    public fun pauseRequest(duration: UInt, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementTrait.PauseRequestCommand.Request.CommandFields.duration to duration, DeviceEnergyManagementTrait.PauseRequestCommand.Request.CommandFields.cause to cause)
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.PauseRequestCommand.commandId, args)
    }

    public fun resumeRequest(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.ResumeRequestCommand.commandId, args)
    }

    // The slotAdjustments list goes into the map as the same object, so changing a mutable list
    // after this call changes the Command's argument.
    public fun modifyForecastRequest(forecastId: UInt, slotAdjustments: List<DeviceEnergyManagementTrait.SlotAdjustmentStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementTrait.ModifyForecastRequestCommand.Request.CommandFields.forecastId to forecastId, DeviceEnergyManagementTrait.ModifyForecastRequestCommand.Request.CommandFields.slotAdjustments to slotAdjustments, DeviceEnergyManagementTrait.ModifyForecastRequestCommand.Request.CommandFields.cause to cause)
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.ModifyForecastRequestCommand.commandId, args)
    }

    // constraints is stored the same way, next to the cause.
    public fun requestConstraintBasedForecast(constraints: List<DeviceEnergyManagementTrait.ConstraintsStruct>, cause: DeviceEnergyManagementTrait.AdjustmentCauseEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand.Request.CommandFields.constraints to constraints, DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand.Request.CommandFields.cause to cause)
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.RequestConstraintBasedForecastCommand.commandId, args)
    }

    public fun cancelRequest(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, DeviceEnergyManagementTrait.CancelRequestCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded PowerAdjustStart payload; the constructor's parameter order is what the
   * ::PowerAdjustStartEvent reference in its companion relies on.
   */
  public class PowerAdjustStartEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DeviceEnergyManagementTrait.PowerAdjustStart,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed to the scoped id for event 0, the same id the trait factory uses to find this event's
     * factory.
     */
    override val eventId: String = ScopedEventId(DeviceEnergyManagementTrait.id, 0u).toString()
    /**
     * Epoch milliseconds become an Instant: 1500 gives 1.5 seconds after the epoch, and a negative
     * value gives a time before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Equality covers name, timestamp, importance, number and payload but not eventId, which is
     * the same for every instance of the class.
     */
    override fun equals(other: Any?): Boolean =
      other is PowerAdjustStartEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    /**
     * The text form leaves out the event name and importance.
     */
    override fun toString(): String = "PowerAdjustStartEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * Ties scoped id 0 and the name PowerAdjustStart to the payload adapter and this constructor.
     */
    public companion object : EventFactory<PowerAdjustStartEvent>(
      MatterEventFactory(ScopedEventId(DeviceEnergyManagementTrait.id, 0u), "PowerAdjustStart", DeviceEnergyManagementTrait.PowerAdjustStart.Adapter, ::PowerAdjustStartEvent)
    ) {
      /**
       * The tag lookup reads the payload adapter's fields map; the name lookup compares fieldName,
       * unlike the trait's getAttributeByName, which compares enum names.
       */
      override fun getEventFieldById(tagId: UInt): Field? = DeviceEnergyManagementTrait.PowerAdjustStart.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DeviceEnergyManagementTrait.PowerAdjustStart.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Same shape as PowerAdjustStartEvent, for event 1; cause, duration and energyUse can also be
   * read from the event itself.
   */
  public class PowerAdjustEndEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DeviceEnergyManagementTrait.PowerAdjustEnd,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DeviceEnergyManagementTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    /**
     * These getters read through payload on each call and keep no copy.
     */
    public val cause: DeviceEnergyManagementTrait.CauseEnum
      get() = payload.cause
    public val duration: UInt
      get() = payload.duration
    public val energyUse: Long
      get() = payload.energyUse

    override fun equals(other: Any?): Boolean =
      other is PowerAdjustEndEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "PowerAdjustEndEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<PowerAdjustEndEvent>(
      MatterEventFactory(ScopedEventId(DeviceEnergyManagementTrait.id, 1u), "PowerAdjustEnd", DeviceEnergyManagementTrait.PowerAdjustEnd.Adapter, ::PowerAdjustEndEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DeviceEnergyManagementTrait.PowerAdjustEnd.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DeviceEnergyManagementTrait.PowerAdjustEnd.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each read builds a new EventField from the trait id, a payload tag and a name: cause is
       * tag 0, duration 1, energyUse 2.
       */
      public val cause: EventField<DeviceEnergyManagementTrait.CauseEnum>
        get() = EventField(DeviceEnergyManagementTrait.id.traitId, 0u, "cause")

      public val duration: EventField<UInt>
        get() = EventField(DeviceEnergyManagementTrait.id.traitId, 1u, "duration")

      public val energyUse: EventField<Long>
        get() = EventField(DeviceEnergyManagementTrait.id.traitId, 2u, "energyUse")
    }
  }

  /**
   * Event 2, with the same fields and equality rules; it has no shortcut getters, so readers go
   * through payload.
   */
  public class PausedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DeviceEnergyManagementTrait.Paused,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DeviceEnergyManagementTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun equals(other: Any?): Boolean =
      other is PausedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "PausedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<PausedEvent>(
      MatterEventFactory(ScopedEventId(DeviceEnergyManagementTrait.id, 2u), "Paused", DeviceEnergyManagementTrait.Paused.Adapter, ::PausedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DeviceEnergyManagementTrait.Paused.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DeviceEnergyManagementTrait.Paused.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Event 3; like PowerAdjustEndEvent, it forwards cause from its payload.
   */
  public class ResumedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DeviceEnergyManagementTrait.Resumed,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DeviceEnergyManagementTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val cause: DeviceEnergyManagementTrait.CauseEnum
      get() = payload.cause

    override fun equals(other: Any?): Boolean =
      other is ResumedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ResumedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ResumedEvent>(
      MatterEventFactory(ScopedEventId(DeviceEnergyManagementTrait.id, 3u), "Resumed", DeviceEnergyManagementTrait.Resumed.Adapter, ::ResumedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DeviceEnergyManagementTrait.Resumed.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DeviceEnergyManagementTrait.Resumed.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * cause is tag 0 here, the same tag it has in PowerAdjustEndEvent's fields.
       */
      public val cause: EventField<DeviceEnergyManagementTrait.CauseEnum>
        get() = EventField(DeviceEnergyManagementTrait.id.traitId, 0u, "cause")
    }
  }
}

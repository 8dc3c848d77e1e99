/*
 * Presents the Matter push AV stream transport cluster as a trait, with its attributes, its
 * commands and two events. The Attribute enum maps wire tags to field descriptors, and its
 * structDescriptor rebuilds an AttributesImpl from a map of decoded fields. The interface's
 * companion gives MatterTraitFactory the attribute adapter, the enum and bitmap adapters, the
 * event factories keyed by scoped event id, and the commands keyed by command id. Its builder
 * functions pack arguments into automation Command objects. Each event class wraps a decoded
 * payload struct and exposes its members, and each event companion hands out EventField handles
 * for automations.
 */
package com.google.home.matter.standard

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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The PushAvStreamTransport cluster as a trait. */
public interface PushAvStreamTransport : PushAvStreamTransportTrait.Attributes, MatterTrait, PushAvStreamTransportCommands {
  /**
   * Returns the companion object, so every instance shares one factory and its adapter, event and
   * command tables.
   */
  override val factory: TraitFactory<PushAvStreamTransport>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each entry pairs a Matter attribute tag with a type name, a Type and a descriptor used to
   * decode struct or bitmap values; isList marks attributes whose value is a list of that type.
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
    /**
     * The adapter decodes each element of the list, not the list as a whole.
     */
    supportedFormats(0u, "SupportedFormatStruct", Type.Struct, PushAvStreamTransportTrait.SupportedFormatStruct.Adapter, isList = true),
    currentConnections(1u, "TransportConfigurationStruct", Type.Struct, PushAvStreamTransportTrait.TransportConfigurationStruct.Adapter, isList = true),
    /**
     * Tags 65528 to 65533 are the Matter global attributes that every cluster carries, so they use
     * plain UInt and UShort types instead of cluster structs.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    /**
     * Decoded through the Feature bitmap descriptor, which is why typeEnum is Bitmap and not
     * Struct.
     */
    featureMap(65532u, "Feature", Type.Bitmap, PushAvStreamTransportTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes wireName, so each fieldName equals the constant's name, e.g.
     * "supportedFormats".
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keyed by tag, so decoding looks up tag 1 and gets currentConnections.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The arguments are positional and must follow the order of the AttributesImpl
        // constructor. Only the first two casts allow null, so a missing list for either yields
        // null. A missing value for any of the other five fields fails the cast with an exception.
        // Element types are unchecked because of erasure, so a list of the wrong element type only
        // fails when its elements are read.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          PushAvStreamTransportTrait.AttributesImpl(fields[supportedFormats] as List<PushAvStreamTransportTrait.SupportedFormatStruct>?, fields[currentConnections] as List<PushAvStreamTransportTrait.TransportConfigurationStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as PushAvStreamTransportTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Each tag holds the cluster's request command id as a UInt.
   */
  public enum class Command(public val tag: UInt) {
    AllocatePushTransport(0u),
    DeallocatePushTransport(2u),
    ModifyPushTransport(3u),
    SetTransportStatus(4u),
    ManuallyTriggerTransport(5u),
    FindTransport(6u),
  }

  /**
   * The enum adapter keys match the typeName strings used in struct fields, and "Feature" matches
   * featureMap's typeName. The event keys are ScopedEventId strings for ids 0 and 1, and they must
   * equal the eventId values of the two event classes. Commands are keyed by their own commandId.
   */
  public companion object : TraitFactory<PushAvStreamTransport>(
    MatterTraitFactory(
      PushAvStreamTransportTrait.id,
      PushAvStreamTransportTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ContainerFormatEnum" to PushAvStreamTransportTrait.ContainerFormatEnum.adapter, "IngestMethodsEnum" to PushAvStreamTransportTrait.IngestMethodsEnum.adapter, "TransportStatusEnum" to PushAvStreamTransportTrait.TransportStatusEnum.adapter, "TransportTriggerTypeEnum" to PushAvStreamTransportTrait.TransportTriggerTypeEnum.adapter, "TriggerActivationReasonEnum" to PushAvStreamTransportTrait.TriggerActivationReasonEnum.adapter, "CmafInterfaceEnum" to PushAvStreamTransportTrait.CmafInterfaceEnum.adapter, "StreamUsageEnum" to PushAvStreamTransportTrait.StreamUsageEnum.adapter),
      mapOf("Feature" to PushAvStreamTransportTrait.Feature.adapter),
      PushAvStreamTransportImplFactory,
      mapOf(ScopedEventId(PushAvStreamTransportTrait.id, 0u).toString() to PushTransportBeginEvent, ScopedEventId(PushAvStreamTransportTrait.id, 1u).toString() to PushTransportEndEvent),
      mapOf(PushAvStreamTransportTrait.AllocatePushTransportCommand.commandId to PushAvStreamTransportTrait.AllocatePushTransportCommand, PushAvStreamTransportTrait.DeallocatePushTransportCommand.commandId to PushAvStreamTransportTrait.DeallocatePushTransportCommand, PushAvStreamTransportTrait.ModifyPushTransportCommand.commandId to PushAvStreamTransportTrait.ModifyPushTransportCommand, PushAvStreamTransportTrait.SetTransportStatusCommand.commandId to PushAvStreamTransportTrait.SetTransportStatusCommand, PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.commandId to PushAvStreamTransportTrait.ManuallyTriggerTransportCommand, PushAvStreamTransportTrait.FindTransportCommand.commandId to PushAvStreamTransportTrait.FindTransportCommand),
    )
  ) {
    override fun toString(): String = "PushAvStreamTransport"

    // A linear scan over seven entries; an unknown tag such as 65530 returns null.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches the enum constant name, not fieldName, and is case-sensitive, so "SupportedFormats"
    // returns null.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // Nothing is sent here. The builders return an automation Command that names this factory, the
    // command id and an argument map keyed by request Field.
    public fun allocatePushTransport(transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.AllocatePushTransportCommand.Request.CommandFields.transportOptions to transportOptions)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.AllocatePushTransportCommand.commandId, args)
    }

    public fun deallocatePushTransport(connectionId: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.DeallocatePushTransportCommand.Request.CommandFields.connectionId to connectionId)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.DeallocatePushTransportCommand.commandId, args)
    }

    public fun modifyPushTransport(connectionId: UShort, transportOptions: PushAvStreamTransportTrait.TransportOptionsStruct): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.CommandFields.connectionId to connectionId, PushAvStreamTransportTrait.ModifyPushTransportCommand.Request.CommandFields.transportOptions to transportOptions)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.ModifyPushTransportCommand.commandId, args)
    }

    // A null connectionId is still put in the map, so the key is present with a null value rather
    // than left out.
    public fun setTransportStatus(connectionId: UShort?, transportStatus: PushAvStreamTransportTrait.TransportStatusEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.SetTransportStatusCommand.Request.CommandFields.connectionId to connectionId, PushAvStreamTransportTrait.SetTransportStatusCommand.Request.CommandFields.transportStatus to transportStatus)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.SetTransportStatusCommand.commandId, args)
    }

    // A fresh anonymous OptionalArgs receives the caller's lambda, and its values map is merged
    // after the required arguments. A duplicate key from the lambda would therefore overwrite a
    // required one, and the default empty lambda adds nothing.
    public fun manuallyTriggerTransport(connectionId: UShort, activationReason: PushAvStreamTransportTrait.TriggerActivationReasonEnum, optionalArgs: PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.CommandFields.connectionId to connectionId, PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.CommandFields.activationReason to activationReason)
      args.putAll((object : PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.commandId, args)
    }

    // As with setTransportStatus, a null connectionId is kept as a null entry.
    public fun findTransport(connectionId: UShort?): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(PushAvStreamTransportTrait.FindTransportCommand.Request.CommandFields.connectionId to connectionId)
      return com.google.home.automation.Command(this, PushAvStreamTransportTrait.FindTransportCommand.commandId, args)
    }
  }

  /**
   * Wraps one decoded PushTransportBegin payload; trackingId becomes eventName and is not read
   * from the payload.
   */
  public class PushTransportBeginEvent(
    trackingId: String,
    creationTimeMicroseconds: Long,
    importance: EventImportance,
    eventNumber: ULong,
    public val value: PushAvStreamTransportTrait.PushTransportBegin,
  ) : Event {
    override val eventName: String = trackingId
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed to scoped id 0, which must match this event's key in the trait factory's event map.
     */
    override val eventId: String = ScopedEventId(PushAvStreamTransportTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(creationTimeMicroseconds)
    /**
     * These getters read straight from value, so the event keeps no separate copy of these fields.
     */
    public val connectionId: UShort
      get() = value.connectionId
    public val triggerType: PushAvStreamTransportTrait.TransportTriggerTypeEnum
      get() = value.triggerType
    public val activationReason: OptionalValue<PushAvStreamTransportTrait.TriggerActivationReasonEnum>
      get() = value.activationReason

    /**
     * eventId is left out because it is the same for every instance of this class. Two events are
     * equal only when name, timestamp, importance, number and payload all match.
     */
    override fun equals(other: Any?): Boolean =
      other is PushTransportBeginEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && value == other.value

    /**
     * Hashes the same five fields that equals compares, so equal events always hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, value).hashCode()

    /**
     * Leaves out eventName and importance, so two unequal events can print the same text.
     */
    override fun toString(): String = "PushTransportBeginEvent(eventNumber=$eventNumber, timestamp=$timestamp, value=$value)"

    /**
     * Registers scoped id 0, the event name, the payload adapter and the factory that builds
     * instances of this class.
     */
    public companion object : EventFactory<PushTransportBeginEvent>(
      MatterEventFactory(ScopedEventId(PushAvStreamTransportTrait.id, 0u), "PushTransportBegin", PushAvStreamTransportTrait.PushTransportBegin.Adapter, PushTransportBeginEventFactory)
    ) {
      /**
       * Looks up by struct field tag; the name lookup below compares fieldName, whereas
       * getAttributeByName compares the enum name.
       */
      override fun getEventFieldById(tagId: UInt): Field? = PushAvStreamTransportTrait.PushTransportBegin.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PushAvStreamTransportTrait.PushTransportBegin.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * A new EventField is built on each access; tags 0, 1 and 2 must match the payload's
       * StructFields tags for automations to resolve them.
       */
      public val connectionId: EventField<UShort>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 0u, "connectionId")

      public val triggerType: EventField<PushAvStreamTransportTrait.TransportTriggerTypeEnum>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 1u, "triggerType")

      public val activationReason: EventField<OptionalValue<PushAvStreamTransportTrait.TriggerActivationReasonEnum>>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 2u, "activationReason")
    }
  }

  /**
   * Has the same shape as the begin event, but its eventId is scoped id 1 and it wraps a
   * PushTransportEnd payload.
   */
  public class PushTransportEndEvent(
    trackingId: String,
    creationTimeMicroseconds: Long,
    importance: EventImportance,
    eventNumber: ULong,
    public val value: PushAvStreamTransportTrait.PushTransportEnd,
  ) : Event {
    override val eventName: String = trackingId
    override val eventImportance: EventImportance = importance
    override val eventNumber: ULong = eventNumber
    /**
     * Must match the id 1 key used in the trait factory's event map.
     */
    override val eventId: String = ScopedEventId(PushAvStreamTransportTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(creationTimeMicroseconds)
    public val connectionId: UShort
      get() = value.connectionId
    public val triggerType: PushAvStreamTransportTrait.TransportTriggerTypeEnum
      get() = value.triggerType
    public val activationReason: OptionalValue<PushAvStreamTransportTrait.TriggerActivationReasonEnum>
      get() = value.activationReason

    /**
     * The type check keeps a begin and an end event with identical fields from comparing equal.
     */
    override fun equals(other: Any?): Boolean =
      other is PushTransportEndEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && value == other.value

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, value).hashCode()

    override fun toString(): String = "PushTransportEndEvent(eventNumber=$eventNumber, timestamp=$timestamp, value=$value)"

    /**
     * Registers scoped id 1 with the PushTransportEnd adapter and factory.
     */
    public companion object : EventFactory<PushTransportEndEvent>(
      MatterEventFactory(ScopedEventId(PushAvStreamTransportTrait.id, 1u), "PushTransportEnd", PushAvStreamTransportTrait.PushTransportEnd.Adapter, PushTransportEndEventFactory)
    ) {
      /**
       * Resolves tags against PushTransportEnd.StructFields, so ids line up with the end payload,
       * not the begin payload.
       */
      override fun getEventFieldById(tagId: UInt): Field? = PushAvStreamTransportTrait.PushTransportEnd.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        PushAvStreamTransportTrait.PushTransportEnd.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Uses the same tags 0 to 2 as the begin event, because both payloads share these member
       * names and positions.
       */
      public val connectionId: EventField<UShort>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 0u, "connectionId")

      public val triggerType: EventField<PushAvStreamTransportTrait.TransportTriggerTypeEnum>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 1u, "triggerType")

      public val activationReason: EventField<OptionalValue<PushAvStreamTransportTrait.TriggerActivationReasonEnum>>
        get() = EventField(PushAvStreamTransportTrait.id.traitId, 2u, "activationReason")
    }
  }
}

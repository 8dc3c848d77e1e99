/*
 * Defines the valve cluster as a trait. It gives the interface callers program against, field
 * metadata for the attributes, the command tags, event wrappers, and a companion factory that
 * wires these to serialization. The Attribute enum's structDescriptor turns a field map into an
 * AttributesImpl. MatterTraitFactory receives the attribute adapter, that descriptor, the event
 * factories keyed by event id and the command objects keyed by command id. The companion also
 * exposes each attribute and command as automation values, built from the trait id and the tags in
 * the Attribute enum, so those tags drive reads, lookups and automations alike.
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

/** The ValveConfigurationAndControl cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface ValveConfigurationAndControl : ValveConfigurationAndControlTrait.Attributes, MatterTrait, Updatable<ValveConfigurationAndControl, ValveConfigurationAndControlTrait.MutableAttributes> {
  /**
   * Every instance reports the shared companion as its factory.
   */
  override val factory: TraitFactory<ValveConfigurationAndControl>
    get() = Companion

  /**
   * The implementation answers this by looking for the attribute's tag in its attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * The implementation answers this by looking for the command's tag in its acceptedCommandList.
   */
  fun supports(command: Command): Boolean

  /**
   * Sends Open and suspends until the call returns; the lambda sets optional fields on an
   * OptionalArgs, and any field left unset is sent as absent.
   */
  suspend fun open(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs.() -> Unit = {}): Unit

  /**
   * Builds the same Open request as open but wraps it in a BatchableCommand instead of sending it.
   */
  fun openBatchable(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  suspend fun close(): Unit

  fun closeBatchable(): BatchableCommand<Unit>

  /**
   * Per-attribute metadata; descriptor defaults to NoOpDescriptor and is replaced only for the two
   * state enums and the fault bitmap.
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
    // Every cluster-specific attribute is nullable. The five with tags from 65528 up are
    // non-nullable, and only the three lists among them set isList.
    openDuration("openDuration", 0u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    defaultOpenDuration("defaultOpenDuration", 1u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    autoCloseTime("autoCloseTime", 2u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    remainingDuration("remainingDuration", 3u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    currentState("currentState", 4u, "ValveStateEnum", Type.Enum, false, ValveConfigurationAndControlTrait.ValveStateEnum.enumDescriptor, true),
    targetState("targetState", 5u, "ValveStateEnum", Type.Enum, false, ValveConfigurationAndControlTrait.ValveStateEnum.enumDescriptor, true),
    currentLevel("currentLevel", 6u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    targetLevel("targetLevel", 7u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    defaultOpenLevel("defaultOpenLevel", 8u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    valveFault("valveFault", 9u, "ValveFaultBitmap", Type.Bitmap, false, ValveConfigurationAndControlTrait.ValveFaultBitmap.bitmapDescriptor, true),
    levelStep("levelStep", 10u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The arguments are positional, so their order must match the AttributesImpl
          // constructor. Missing cluster attributes become null through the nullable casts. A
          // missing list, featureMap or clusterRevision makes the non-null cast throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ValveConfigurationAndControlTrait.AttributesImpl(
              fields[openDuration] as UInt?,
              fields[defaultOpenDuration] as UInt?,
              fields[autoCloseTime] as ULong?,
              fields[remainingDuration] as UInt?,
              fields[currentState] as ValveConfigurationAndControlTrait.ValveStateEnum?,
              fields[targetState] as ValveConfigurationAndControlTrait.ValveStateEnum?,
              fields[currentLevel] as UByte?,
              fields[targetLevel] as UByte?,
              fields[defaultOpenLevel] as UByte?,
              fields[valveFault] as ValveConfigurationAndControlTrait.ValveFaultBitmap?,
              fields[levelStep] as UByte?,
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
   * These tags are what supports(command) looks for in acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Open("Open", 0u),
    Close("Close", 1u);
  }

  /** The ValveStateChanged event: its [payload] with the event's number, importance and time. */
  class ValveStateChangedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ValveConfigurationAndControlTrait.ValveStateChanged,
  ) : Event {
    /**
     * Read through the companion's factory, so every instance reports the same id, the one also
     * used as the key in the trait factory's event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * timestampMillis is milliseconds since the epoch and is converted once, at construction.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ValveStateChangedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registers event 0 of this cluster, decoded with ValveStateChanged.Adapter and built by
     * ValveStateChangedEventConstructor.
     */
    companion object :
      EventFactory<ValveStateChangedEvent>(
        MatterEventFactory(ScopedEventId(ValveConfigurationAndControlTrait.id, 0u), "ValveStateChanged", ValveConfigurationAndControlTrait.ValveStateChanged.Adapter, ValveStateChangedEventConstructor)
      ) {
      /**
       * Linear search of the payload's CommandFields; null when no field has the tag.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ValveConfigurationAndControlTrait.ValveStateChanged.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the Kotlin enum constant name rather than a separate field name; null when nothing
       * matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        ValveConfigurationAndControlTrait.ValveStateChanged.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ValveFault event: its [payload] with the event's number, importance and time. */
  class ValveFaultEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ValveConfigurationAndControlTrait.ValveFault,
  ) : Event {
    /**
     * Shared by every ValveFaultEvent and used as this event's key in the trait factory's event
     * map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ValveFaultEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registers event 1 of this cluster, decoded with ValveFault.Adapter and built by
     * ValveFaultEventFactory.
     */
    companion object :
      EventFactory<ValveFaultEvent>(
        MatterEventFactory(ScopedEventId(ValveConfigurationAndControlTrait.id, 1u), "ValveFault", ValveConfigurationAndControlTrait.ValveFault.Adapter, ValveFaultEventFactory)
      ) {
      /**
       * Linear search of ValveFault's CommandFields by tag; null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ValveConfigurationAndControlTrait.ValveFault.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares against the enum constant name; null when none matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        ValveConfigurationAndControlTrait.ValveFault.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Events are keyed by each factory's eventId and commands by each command's commandId, and
   * lookups through this factory rely on those keys. The two emptyMap() arguments are passed as
   * they are.
   */
  companion object :
    TraitFactory<ValveConfigurationAndControl>(
      MatterTraitFactory(
        ValveConfigurationAndControlTrait.id,
        ValveConfigurationAndControlTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ValveConfigurationAndControlFactory,
        mapOf(ValveStateChangedEvent.factory.eventId to ValveStateChangedEvent, ValveFaultEvent.factory.eventId to ValveFaultEvent),
        mapOf(ValveConfigurationAndControlTrait.OpenCommand.commandId to ValveConfigurationAndControlTrait.OpenCommand, ValveConfigurationAndControlTrait.CloseCommand.commandId to ValveConfigurationAndControlTrait.CloseCommand),
      )
    ) {
    override fun toString(): String = "ValveConfigurationAndControl"

    /**
     * Each getter builds a new automation Attribute from the trait id and the enum tag, so the
     * type parameter must match the Attribute entry with that tag.
     */
    val openDuration: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.openDuration.tag)

    val defaultOpenDuration: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.defaultOpenDuration.tag)

    val autoCloseTime: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.autoCloseTime.tag)

    val remainingDuration: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.remainingDuration.tag)

    /**
     * Typed as the state enum because the Attribute entry for this tag carries ValveStateEnum's
     * descriptor.
     */
    val currentState: com.google.home.automation.Attribute<ValveConfigurationAndControlTrait.ValveStateEnum?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.currentState.tag)

    val targetState: com.google.home.automation.Attribute<ValveConfigurationAndControlTrait.ValveStateEnum?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.targetState.tag)

    val currentLevel: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.currentLevel.tag)

    val targetLevel: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.targetLevel.tag)

    val defaultOpenLevel: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.defaultOpenLevel.tag)

    /**
     * Typed as the fault bitmap, matching the bitmap descriptor on the entry with this tag.
     */
    val valveFault: com.google.home.automation.Attribute<ValveConfigurationAndControlTrait.ValveFaultBitmap?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.valveFault.tag)

    val levelStep: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.levelStep.tag)

    /**
     * The lists, featureMap and clusterRevision use non-null types because the Attribute enum
     * marks them not nullable.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ValveConfigurationAndControlTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Open command as an automation action. */
    fun open(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ValveConfigurationAndControlTrait.OpenCommand.commandId, mapOf())

    /** The Close command as an automation action. */
    fun close(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ValveConfigurationAndControlTrait.CloseCommand.commandId, mapOf())

    /**
     * Linear search over every entry; null for a tag the enum does not declare.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which is the same as fieldName for every entry here.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

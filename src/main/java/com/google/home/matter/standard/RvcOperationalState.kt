/*
 * Declares the RvcOperationalState trait: its attributes, the Pause, Resume and GoHome commands in
 * suspending and batchable forms, and the OperationalError and OperationCompletion events. The
 * Attribute enum describes each attribute by tag and type, and its structDescriptor rebuilds an
 * AttributesImpl from a map of fields. The companion object registers the attribute adapter, the
 * events and the commands with a MatterTraitFactory. It also exposes each attribute and command as
 * an automation value keyed by the cluster's trait id and tag. Each event class wraps its decoded
 * payload with number, importance and time, and its companion looks fields up by tag or by name.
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

/** The RvcOperationalState cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface RvcOperationalState : RvcOperationalStateTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the companion object as its factory, so all of them share one
   * registration.
   */
  override val factory: TraitFactory<RvcOperationalState>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  suspend fun pause(): RvcOperationalStateTrait.PauseCommand.Response

  fun pauseBatchable(): BatchableCommand<RvcOperationalStateTrait.PauseCommand.Response>

  suspend fun resume(): RvcOperationalStateTrait.ResumeCommand.Response

  fun resumeBatchable(): BatchableCommand<RvcOperationalStateTrait.ResumeCommand.Response>

  suspend fun goHome(): RvcOperationalStateTrait.GoHomeCommand.Response

  fun goHomeBatchable(): BatchableCommand<RvcOperationalStateTrait.GoHomeCommand.Response>

  /**
   * descriptor defaults to NoOpDescriptor, but every entry passes one; struct and enum attributes
   * carry their adapter or enum descriptor for nested decoding.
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
    // phaseList has type String with isList true, making it a list of strings; all six cluster
    // attributes are nullable and the global ones are not.
    phaseList("phaseList", 0u, "String", Type.String, true, NoOpDescriptor, true),
    currentPhase("currentPhase", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    countdownTime("countdownTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    operationalStateList("operationalStateList", 3u, "OperationalStateStruct", Type.Struct, true, RvcOperationalStateTrait.OperationalStateStruct.Adapter, true),
    operationalState("operationalState", 4u, "OperationalStateEnum", Type.Enum, false, RvcOperationalStateTrait.OperationalStateEnum.enumDescriptor, true),
    operationalError("operationalError", 5u, "ErrorStateStruct", Type.Struct, false, RvcOperationalStateTrait.ErrorStateStruct.Adapter, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Casts the map back in constructor order; a missing cluster attribute becomes null,
          // while a missing global attribute makes its non-null cast throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            RvcOperationalStateTrait.AttributesImpl(
              fields[phaseList] as List<String>?,
              fields[currentPhase] as UByte?,
              fields[countdownTime] as UInt?,
              fields[operationalStateList] as List<RvcOperationalStateTrait.OperationalStateStruct>?,
              fields[operationalState] as RvcOperationalStateTrait.OperationalStateEnum?,
              fields[operationalError] as RvcOperationalStateTrait.ErrorStateStruct?,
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
   * The tags are 0, 3 and 128, which are not consecutive, so look commands up by tag and never by
   * ordinal.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Pause("Pause", 0u),
    Resume("Resume", 3u),
    GoHome("GoHome", 128u);
  }

  /** The OperationalError event: its [payload] with the event's number, importance and time. */
  class OperationalErrorEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: RvcOperationalStateTrait.OperationalError,
  ) : Event {
    /**
     * Taken from the companion's factory, so every event of this class shares one id.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once, at construction, from epoch milliseconds.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves eventName, importance and timestamp out of the text.
     */
    override fun toString(): String = "OperationalErrorEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registered under scoped event id 0 of the cluster, with OperationalError.Adapter for the
     * payload.
     */
    companion object :
      EventFactory<OperationalErrorEvent>(
        MatterEventFactory(ScopedEventId(RvcOperationalStateTrait.id, 0u), "OperationalError", RvcOperationalStateTrait.OperationalError.Adapter, OperationalErrorEventFactory2)
      ) {
      /**
       * Linear search over the payload fields; null when no field has that tag.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        RvcOperationalStateTrait.OperationalError.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares against the enum constant's name rather than its fieldName.
       */
      override fun getEventFieldByName(name: String): Field? =
        RvcOperationalStateTrait.OperationalError.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The OperationCompletion event: its [payload] with the event's number, importance and time. */
  class OperationCompletionEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: RvcOperationalStateTrait.OperationCompletion,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "OperationCompletionEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Same layout as OperationalErrorEvent, under scoped event id 1 with
     * OperationCompletion.Adapter.
     */
    companion object :
      EventFactory<OperationCompletionEvent>(
        MatterEventFactory(ScopedEventId(RvcOperationalStateTrait.id, 1u), "OperationCompletion", RvcOperationalStateTrait.OperationCompletion.Adapter, OperationCompletionEventFactory2)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        RvcOperationalStateTrait.OperationCompletion.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        RvcOperationalStateTrait.OperationCompletion.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Events and commands are keyed by their own ids, so every entry's key matches the value it maps
   * to.
   */
  companion object :
    TraitFactory<RvcOperationalState>(
      MatterTraitFactory(
        RvcOperationalStateTrait.id,
        RvcOperationalStateTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        RvcOperationalStateImplFactory,
        mapOf(OperationalErrorEvent.factory.eventId to OperationalErrorEvent, OperationCompletionEvent.factory.eventId to OperationCompletionEvent),
        mapOf(RvcOperationalStateTrait.PauseCommand.commandId to RvcOperationalStateTrait.PauseCommand, RvcOperationalStateTrait.ResumeCommand.commandId to RvcOperationalStateTrait.ResumeCommand, RvcOperationalStateTrait.GoHomeCommand.commandId to RvcOperationalStateTrait.GoHomeCommand),
      )
    ) {
    override fun toString(): String = "RvcOperationalState"

    /**
     * Each access builds a new automation Attribute from the trait id and the enum tag; the type
     * argument is nullable for the cluster attributes only.
     */
    val phaseList: com.google.home.automation.Attribute<List<String>?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.phaseList.tag)

    val currentPhase: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.currentPhase.tag)

    val countdownTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.countdownTime.tag)

    val operationalStateList: com.google.home.automation.Attribute<List<RvcOperationalStateTrait.OperationalStateStruct>?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.operationalStateList.tag)

    val operationalState: com.google.home.automation.Attribute<RvcOperationalStateTrait.OperationalStateEnum?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.operationalState.tag)

    val operationalError: com.google.home.automation.Attribute<RvcOperationalStateTrait.ErrorStateStruct?>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.operationalError.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(RvcOperationalStateTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Pause command as an automation action. */
    fun pause(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, RvcOperationalStateTrait.PauseCommand.commandId, mapOf())

    /** The Resume command as an automation action. */
    fun resume(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, RvcOperationalStateTrait.ResumeCommand.commandId, mapOf())

    /** The GoHome command as an automation action. */
    fun goHome(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, RvcOperationalStateTrait.GoHomeCommand.commandId, mapOf())

    /**
     * Linear search by tag; null for an unknown id.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant's name, which equals fieldName for every entry here.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

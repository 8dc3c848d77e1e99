/*
 * Describes the OperationalState cluster to callers. The interface takes its attribute values from
 * OperationalStateTrait.Attributes and gives each of the pause, stop, start and resume commands a
 * suspending form and a batchable form. Two enums map attribute and command names to wire tags,
 * and two event classes wrap decoded event payloads. The companion combines the trait id, the
 * attributes adapter, the attribute descriptor, the event factories and the command descriptors
 * into one MatterTraitFactory, keyed by event id and command id. From the same tags it also builds
 * automation attribute references and command actions.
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

/** The OperationalState cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OperationalState : OperationalStateTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the shared companion as its factory, so all OperationalState traits
   * share one set of descriptors and lookup tables.
   */
  override val factory: TraitFactory<OperationalState>
    get() = Companion

  /**
   * True when the attribute's tag appears in the device's attributeList;
   * OperationalStateTrait.Attributes.Adapter.read decides which tags that list holds.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * True when the command's tag appears in acceptedCommandList, so a caller can check a command
   * before pause, stop, start or resume is sent.
   */
  fun supports(command: Command): Boolean

  /**
   * Sends Pause and suspends until the device's reply is decoded; the reply carries an
   * ErrorStateStruct as its result.
   */
  suspend fun pause(): OperationalStateTrait.PauseCommand.Response

  /**
   * Builds the Pause command for a batch instead of sending it at once.
   */
  fun pauseBatchable(): BatchableCommand<OperationalStateTrait.PauseCommand.Response>

  suspend fun stop(): OperationalStateTrait.StopCommand.Response

  fun stopBatchable(): BatchableCommand<OperationalStateTrait.StopCommand.Response>

  suspend fun start(): OperationalStateTrait.StartCommand.Response

  fun startBatchable(): BatchableCommand<OperationalStateTrait.StartCommand.Response>

  /**
   * Resume, like the other three commands, sends an empty request; only the reply type differs
   * from command to command.
   */
  suspend fun resume(): OperationalStateTrait.ResumeCommand.Response

  fun resumeBatchable(): BatchableCommand<OperationalStateTrait.ResumeCommand.Response>

  /**
   * Each entry pairs an attribute's field name with its tag, its type and, for struct and enum
   * types, the descriptor used to decode it; isNullable is true for the six cluster attributes
   * with tags 0 to 5 and false for the five global ones from 65528 up.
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
    // Entries are listed in tag order; getFieldValueById in OperationalStateTrait.Attributes uses
    // the same tags, so a new attribute needs an entry here, a branch there and handling in the
    // adapter.
    phaseList("phaseList", 0u, "String", Type.String, true, NoOpDescriptor, true),
    currentPhase("currentPhase", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    countdownTime("countdownTime", 2u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    operationalStateList("operationalStateList", 3u, "OperationalStateStruct", Type.Struct, true, OperationalStateTrait.OperationalStateStruct.Adapter, true),
    operationalState("operationalState", 4u, "OperationalStateEnum", Type.Enum, false, OperationalStateTrait.OperationalStateEnum.enumDescriptor, true),
    operationalError("operationalError", 5u, "ErrorStateStruct", Type.Struct, false, OperationalStateTrait.ErrorStateStruct.Adapter, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Turns a map of decoded field values back into an AttributesImpl; it is also the descriptor
       * that Attributes reports and that the companion factory receives.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Keys every entry by its tag so that fields can be looked up from wire data.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Nullable attributes may be missing from the map and become null; the last five casts
          // are to non-null types, so a map lacking any of them throws on the cast instead of
          // building a partial struct.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OperationalStateTrait.AttributesImpl(
              fields[phaseList] as List<String>?,
              fields[currentPhase] as UByte?,
              fields[countdownTime] as UInt?,
              fields[operationalStateList] as List<OperationalStateTrait.OperationalStateStruct>?,
              fields[operationalState] as OperationalStateTrait.OperationalStateEnum?,
              fields[operationalError] as OperationalStateTrait.ErrorStateStruct?,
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
   * The tag of each command matches the command id given to its ClusterCommandDescriptor in
   * OperationalStateTrait, and supports(command) compares this tag against acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Pause("Pause", 0u),
    Stop("Stop", 1u),
    Start("Start", 2u),
    Resume("Resume", 3u);
  }

  /** The OperationalError event: its [payload] with the event's number, importance and time. */
  class OperationalErrorEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OperationalStateTrait.OperationalError,
  ) : Event {
    /**
     * Read through the companion on each access, so every event of this class reports the same id
     * the factory map is keyed on.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction from milliseconds since the epoch; for example, 1000 gives
     * one second past the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Prints only the event number and the payload; name, importance and time are left out.
     */
    override fun toString(): String = "OperationalErrorEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Uses scoped event id 0 of this cluster, the same id OperationalError.Adapter unwraps when it
     * reads a payload.
     */
    companion object :
      EventFactory<OperationalErrorEvent>(
        MatterEventFactory(ScopedEventId(OperationalStateTrait.id, 0u), "OperationalError", OperationalStateTrait.OperationalError.Adapter, OperationalErrorEventFactory)
      ) {
      /**
       * Looks up a payload field by tag; OperationalError has one field, errorState with tag 0, so
       * any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        OperationalStateTrait.OperationalError.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches on the enum constant's name, which for these fields is written the same as
       * fieldName.
       */
      override fun getEventFieldByName(name: String): Field? =
        OperationalStateTrait.OperationalError.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The OperationCompletion event: its [payload] with the event's number, importance and time. */
  class OperationCompletionEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OperationalStateTrait.OperationCompletion,
  ) : Event {
    /**
     * Follows the same scheme as OperationalErrorEvent: the id comes from the companion's factory.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "OperationCompletionEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Uses scoped event id 1 of this cluster, matching the id OperationCompletion.Adapter unwraps.
     */
    companion object :
      EventFactory<OperationCompletionEvent>(
        MatterEventFactory(ScopedEventId(OperationalStateTrait.id, 1u), "OperationCompletion", OperationalStateTrait.OperationCompletion.Adapter, OperationCompletionEventFactory)
      ) {
      /**
       * Tags 0 to 2 map to completionErrorCode, totalOperationalTime and pausedTime; any other tag
       * gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        OperationalStateTrait.OperationCompletion.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        OperationalStateTrait.OperationCompletion.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Registers the trait with its id, its attribute adapter and descriptor, and
   * OperationalStateFactory for building instances, plus two maps that route events by event id
   * and commands by command id; a new event or command must be added to these maps before it can
   * be found.
   */
  companion object :
    TraitFactory<OperationalState>(
      MatterTraitFactory(
        OperationalStateTrait.id,
        OperationalStateTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OperationalStateFactory,
        mapOf(OperationalErrorEvent.factory.eventId to OperationalErrorEvent, OperationCompletionEvent.factory.eventId to OperationCompletionEvent),
        mapOf(OperationalStateTrait.PauseCommand.commandId to OperationalStateTrait.PauseCommand, OperationalStateTrait.StopCommand.commandId to OperationalStateTrait.StopCommand, OperationalStateTrait.StartCommand.commandId to OperationalStateTrait.StartCommand, OperationalStateTrait.ResumeCommand.commandId to OperationalStateTrait.ResumeCommand),
      )
    ) {
    override fun toString(): String = "OperationalState"

    /**
     * Each getter builds a fresh automation reference from the trait id and the attribute tag;
     * nothing is cached.
     */
    val phaseList: com.google.home.automation.Attribute<List<String>?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.phaseList.tag)

    val currentPhase: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.currentPhase.tag)

    val countdownTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.countdownTime.tag)

    val operationalStateList: com.google.home.automation.Attribute<List<OperationalStateTrait.OperationalStateStruct>?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.operationalStateList.tag)

    val operationalState: com.google.home.automation.Attribute<OperationalStateTrait.OperationalStateEnum?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.operationalState.tag)

    val operationalError: com.google.home.automation.Attribute<OperationalStateTrait.ErrorStateStruct?>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.operationalError.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OperationalStateTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Pause command as an automation action. */
    fun pause(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalStateTrait.PauseCommand.commandId, mapOf())

    /** The Stop command as an automation action. */
    fun stop(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalStateTrait.StopCommand.commandId, mapOf())

    /** The Start command as an automation action. */
    fun start(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalStateTrait.StartCommand.commandId, mapOf())

    /** The Resume command as an automation action. */
    fun resume(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OperationalStateTrait.ResumeCommand.commandId, mapOf())

    /**
     * Searches the eleven entries one by one; an unknown tag such as 65530 returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the entry's declared name, such as "countdownTime"; the comparison is
     * case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

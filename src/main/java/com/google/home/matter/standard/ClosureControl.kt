/*
 * Exposes the ClosureControl cluster as a trait, with typed access to its attributes, its three
 * commands and its four events. The Attribute enum pairs each attribute with its tag, type and
 * descriptor, and its structDescriptor rebuilds an AttributesImpl from a field map. The companion
 * factory registers the enum and bitmap adapters by type name, the ::ClosureControlImpl
 * constructor, the events and the commands, and it builds automation Command values. Each event
 * class wraps a decoded payload from ClosureControlTrait together with its name, number,
 * importance and timestamp.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The ClosureControl cluster as a trait. */
public interface ClosureControl : ClosureControlTrait.Attributes, MatterTrait, ClosureControlCommands {
  override val factory: TraitFactory<ClosureControl>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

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
     * countdownTime, overallCurrentState and overallTargetState are flagged nullable. The enum,
     * bitmap and struct entries carry the descriptor that describes their values.
     */
    countdownTime(0u, "UInt", Type.UInt, isNullable = true),
    mainState(1u, "MainStateEnum", Type.Enum, ClosureControlTrait.MainStateEnum.enumDescriptor),
    currentErrorList(2u, "ClosureErrorEnum", Type.Enum, ClosureControlTrait.ClosureErrorEnum.enumDescriptor, isList = true),
    overallCurrentState(3u, "OverallCurrentStateStruct", Type.Struct, ClosureControlTrait.OverallCurrentStateStruct.Adapter, isNullable = true),
    overallTargetState(4u, "OverallTargetStateStruct", Type.Struct, ClosureControlTrait.OverallTargetStateStruct.Adapter, isNullable = true),
    latchControlModes(5u, "LatchControlModesBitmap", Type.Bitmap, ClosureControlTrait.LatchControlModesBitmap.bitmapDescriptor),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    /**
     * Here featureMap is a typed Feature bitmap rather than a UInt, so its cast in toStruct and
     * its reader both use Feature.
     */
    featureMap(65532u, "Feature", Type.Bitmap, ClosureControlTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Builds an AttributesImpl from a field map. The six cluster-specific fields may be
        // missing and then become null. The three global lists, featureMap and clusterRevision are
        // cast to non-null types, so they must be present.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ClosureControlTrait.AttributesImpl(fields[countdownTime] as UInt?, fields[mainState] as ClosureControlTrait.MainStateEnum?, fields[currentErrorList] as List<ClosureControlTrait.ClosureErrorEnum>?, fields[overallCurrentState] as ClosureControlTrait.OverallCurrentStateStruct?, fields[overallTargetState] as ClosureControlTrait.OverallTargetStateStruct?, fields[latchControlModes] as ClosureControlTrait.LatchControlModesBitmap?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ClosureControlTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    Stop(0u),
    MoveTo(1u),
    Calibrate(2u),
  }

  /**
   * The factory receives the cluster id and the attributes adapter and descriptor. It also
   * receives the five enum adapters and two bitmap adapters keyed by type name,
   * ::ClosureControlImpl, the four event companions keyed by the string form of their
   * ScopedEventId, and the three commands keyed by command id.
   */
  public companion object : TraitFactory<ClosureControl>(
    MatterTraitFactory(
      ClosureControlTrait.id,
      ClosureControlTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ClosureErrorEnum" to ClosureControlTrait.ClosureErrorEnum.adapter, "CurrentPositionEnum" to ClosureControlTrait.CurrentPositionEnum.adapter, "MainStateEnum" to ClosureControlTrait.MainStateEnum.adapter, "TargetPositionEnum" to ClosureControlTrait.TargetPositionEnum.adapter, "ThreeLevelAutoEnum" to ClosureControlTrait.ThreeLevelAutoEnum.adapter),
      mapOf("Feature" to ClosureControlTrait.Feature.adapter, "LatchControlModesBitmap" to ClosureControlTrait.LatchControlModesBitmap.adapter),
      ::ClosureControlImpl,
      mapOf(ScopedEventId(ClosureControlTrait.id, 0u).toString() to OperationalErrorEvent, ScopedEventId(ClosureControlTrait.id, 1u).toString() to MovementCompletedEvent, ScopedEventId(ClosureControlTrait.id, 2u).toString() to EngageStateChangedEvent, ScopedEventId(ClosureControlTrait.id, 3u).toString() to SecureStateChangedEvent),
      mapOf(ClosureControlTrait.StopCommand.commandId to ClosureControlTrait.StopCommand, ClosureControlTrait.MoveToCommand.commandId to ClosureControlTrait.MoveToCommand, ClosureControlTrait.CalibrateCommand.commandId to ClosureControlTrait.CalibrateCommand),
    )
  ) {
    override fun toString(): String = "ClosureControl"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * An unknown tag or name gives null. This lookup matches the constant name, while the event
     * lookups below match fieldName; the two agree here because no entry sets wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Stop takes no arguments, so its argument map stays empty.
     */
    public fun stop(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, ClosureControlTrait.StopCommand.commandId, args)
    }

    /**
     * The lambda runs on a fresh OptionalArgs, and only the fields it assigns end up in args.
     * Example: moveTo { position = TargetPositionEnum.MoveToFullyOpen } gives a one-entry map
     * keyed by the position field, and moveTo() gives an empty map.
     */
    public fun moveTo(optionalArgs: ClosureControlTrait.MoveToCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      // OptionalArgs is abstract, so an empty anonymous subclass is created to hold the values.
      args.putAll((object : ClosureControlTrait.MoveToCommand.OptionalArgs() {}).apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ClosureControlTrait.MoveToCommand.commandId, args)
    }

    /**
     * Calibrate also takes no arguments, so its argument map stays empty.
     */
    public fun calibrate(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, ClosureControlTrait.CalibrateCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded OperationalError payload with the event metadata; errorState reads through to
   * the payload.
   */
  public class OperationalErrorEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ClosureControlTrait.OperationalError,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * eventId is fixed to event 0 of this cluster, whatever eventName holds, and matches the
     * ScopedEventId the factory map registers this class under.
     */
    override val eventId: String = ScopedEventId(ClosureControlTrait.id, 0u).toString()
    /**
     * The millisecond count is converted to an Instant once, at construction.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val errorState: List<ClosureControlTrait.ClosureErrorEnum>
      get() = payload.errorState

    /**
     * Equality covers name, timestamp, importance, number and payload. eventId is not compared,
     * since it is the same for every instance of this class.
     */
    override fun equals(other: Any?): Boolean =
      other is OperationalErrorEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "OperationalErrorEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * Pairs the scoped id and name "OperationalError" with the payload adapter and this class's
     * constructor reference.
     */
    public companion object : EventFactory<OperationalErrorEvent>(
      MatterEventFactory(ScopedEventId(ClosureControlTrait.id, 0u), "OperationalError", ClosureControlTrait.OperationalError.Adapter, ::OperationalErrorEvent)
    ) {
      /**
       * Delegates to the payload struct's descriptor map, so the lookup covers the payload's
       * fields, here tag 0 for errorState.
       */
      override fun getEventFieldById(tagId: UInt): Field? = ClosureControlTrait.OperationalError.Adapter.fields[tagId]

      /**
       * Matches fieldName, which is the wire name when one is set and the constant name otherwise.
       */
      override fun getEventFieldByName(name: String): Field? =
        ClosureControlTrait.OperationalError.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Builds a fresh EventField on each read. Its tag 0 must stay equal to errorState's tag in
       * OperationalError.StructFields.
       */
      public val errorState: EventField<List<ClosureControlTrait.ClosureErrorEnum>>
        get() = EventField(ClosureControlTrait.id.traitId, 0u, "errorState")
    }
  }

  /**
   * The MovementCompleted payload declares no fields, so this event adds no payload accessors and
   * its field lookups have nothing to match.
   */
  public class MovementCompletedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ClosureControlTrait.MovementCompleted,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed to event 1, the same id the factory registers this class under.
     */
    override val eventId: String = ScopedEventId(ClosureControlTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun equals(other: Any?): Boolean =
      other is MovementCompletedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "MovementCompletedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<MovementCompletedEvent>(
      MatterEventFactory(ScopedEventId(ClosureControlTrait.id, 1u), "MovementCompleted", ClosureControlTrait.MovementCompleted.Adapter, ::MovementCompletedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = ClosureControlTrait.MovementCompleted.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        ClosureControlTrait.MovementCompleted.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Has the same shape as OperationalErrorEvent, for event 2; engageValue reads the payload's
   * single Boolean.
   */
  public class EngageStateChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ClosureControlTrait.EngageStateChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(ClosureControlTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val engageValue: Boolean
      get() = payload.engageValue

    override fun equals(other: Any?): Boolean =
      other is EngageStateChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "EngageStateChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<EngageStateChangedEvent>(
      MatterEventFactory(ScopedEventId(ClosureControlTrait.id, 2u), "EngageStateChanged", ClosureControlTrait.EngageStateChanged.Adapter, ::EngageStateChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = ClosureControlTrait.EngageStateChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        ClosureControlTrait.EngageStateChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Points at tag 0 of the EngageStateChanged payload, which is engageValue's tag there.
       */
      public val engageValue: EventField<Boolean>
        get() = EventField(ClosureControlTrait.id.traitId, 0u, "engageValue")
    }
  }

  /**
   * Has the same shape, for event 3; secureValue reads the payload's single Boolean.
   */
  public class SecureStateChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: ClosureControlTrait.SecureStateChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(ClosureControlTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val secureValue: Boolean
      get() = payload.secureValue

    override fun equals(other: Any?): Boolean =
      other is SecureStateChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "SecureStateChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<SecureStateChangedEvent>(
      MatterEventFactory(ScopedEventId(ClosureControlTrait.id, 3u), "SecureStateChanged", ClosureControlTrait.SecureStateChanged.Adapter, ::SecureStateChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = ClosureControlTrait.SecureStateChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        ClosureControlTrait.SecureStateChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Points at tag 0 of the SecureStateChanged payload, which is secureValue's tag there.
       */
      public val secureValue: EventField<Boolean>
        get() = EventField(ClosureControlTrait.id.traitId, 0u, "secureValue")
    }
  }
}

/*
 * Presents the bridged-device basic-information cluster as a typed trait. The interface inherits
 * attribute reads from BridgedDeviceBasicInformationTrait.Attributes and adds support checks plus
 * the KeepActive command, either sent at once or wrapped for batching. The Attribute enum ties
 * each attribute tag to its type metadata and turns a field map back into an AttributesImpl. The
 * companion gives MatterTraitFactory everything needed to decode the cluster: the attribute
 * adapter and descriptor, the enum and bitmap adapters keyed by type name, the implementation
 * constructor, the five event factories keyed by scoped event id, and the KeepActive descriptor.
 * Each event class pairs a decoded payload with its name, importance, sequence number and
 * timestamp.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The BridgedDeviceBasicInformation cluster as a trait. */
public interface BridgedDeviceBasicInformation : BridgedDeviceBasicInformationTrait.Attributes, MatterTrait, Updatable<BridgedDeviceBasicInformation, BridgedDeviceBasicInformationTrait.MutableAttributes> {
  /**
   * Every instance reports the shared companion as its factory. Code holding a trait value can
   * therefore reach the decoders and lookups registered there.
   */
  override val factory: TraitFactory<BridgedDeviceBasicInformation>
    get() = Companion

  /**
   * In the shown implementation the answer is whether the attribute's tag is in attributeList. A
   * snapshot decoded without an optional attribute therefore reports that attribute as
   * unsupported.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Answered the same way, by looking up the command's tag in acceptedCommandList.
   */
  public fun supports(command: Command): Boolean

  /**
   * Suspends until the KeepActive request has been sent. keepActiveBatchable builds the same
   * request but only wraps it for later sending.
   */
  public suspend fun keepActive(stayActiveDuration: UInt, timeoutMs: UInt)

  public fun keepActiveBatchable(stayActiveDuration: UInt, timeoutMs: UInt): BatchableCommand<Unit>

  /**
   * Maps each attribute to its cluster tag, type name and type. Tags 6, 16 and 19 have no entry,
   * so id lookups for them return null. Only productAppearance and featureMap carry a descriptor,
   * and the three command and attribute lists are the only entries with isList set.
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
    vendorName(1u, "String", Type.String),
    vendorId(2u, "UShort", Type.UShort),
    productName(3u, "String", Type.String),
    productId(4u, "UShort", Type.UShort),
    nodeLabel(5u, "String", Type.String),
    hardwareVersion(7u, "UShort", Type.UShort),
    hardwareVersionString(8u, "String", Type.String),
    softwareVersion(9u, "UInt", Type.UInt),
    softwareVersionString(10u, "String", Type.String),
    manufacturingDate(11u, "String", Type.String),
    partNumber(12u, "String", Type.String),
    productUrl(13u, "String", Type.String),
    productLabel(14u, "String", Type.String),
    serialNumber(15u, "String", Type.String),
    reachable(17u, "Boolean", Type.Boolean),
    uniqueId(18u, "String", Type.String),
    productAppearance(20u, "ProductAppearanceStruct", Type.Struct, BridgedDeviceBasicInformationTrait.ProductAppearanceStruct.Adapter),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, BridgedDeviceBasicInformationTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so every fieldName equals the constant's own name, for example
    // "vendorName".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * Built once from all entries. Attributes.descriptor returns this same object, and it is
       * also handed to the trait factory.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // A missing key for any of the seventeen nullable attributes becomes null. The last five
        // casts are to non-null types, so a map lacking generatedCommandList, acceptedCommandList,
        // attributeList, featureMap or clusterRevision throws instead of producing a struct.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          BridgedDeviceBasicInformationTrait.AttributesImpl(fields[vendorName] as String?, fields[vendorId] as UShort?, fields[productName] as String?, fields[productId] as UShort?, fields[nodeLabel] as String?, fields[hardwareVersion] as UShort?, fields[hardwareVersionString] as String?, fields[softwareVersion] as UInt?, fields[softwareVersionString] as String?, fields[manufacturingDate] as String?, fields[partNumber] as String?, fields[productUrl] as String?, fields[productLabel] as String?, fields[serialNumber] as String?, fields[reachable] as Boolean?, fields[uniqueId] as String?, fields[productAppearance] as BridgedDeviceBasicInformationTrait.ProductAppearanceStruct?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as BridgedDeviceBasicInformationTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tag 128 matches KeepActiveCommand's command number; supports(command) looks this tag up in
   * acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    KeepActive(128u),
  }

  /**
   * Event factories are keyed by the string form of ScopedEventId, using ids 0, 1, 2, 3 and 128.
   * These match the eventId each event class fixes for itself. Enum adapters are keyed by the type
   * names that appear in the struct field metadata.
   */
  public companion object : TraitFactory<BridgedDeviceBasicInformation>(
    MatterTraitFactory(
      BridgedDeviceBasicInformationTrait.id,
      BridgedDeviceBasicInformationTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ProductFinishEnum" to BridgedDeviceBasicInformationTrait.ProductFinishEnum.adapter, "ColorEnum" to BridgedDeviceBasicInformationTrait.ColorEnum.adapter),
      mapOf("Feature" to BridgedDeviceBasicInformationTrait.Feature.adapter),
      ::BridgedDeviceBasicInformationImpl,
      mapOf(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 0u).toString() to StartUpEvent, ScopedEventId(BridgedDeviceBasicInformationTrait.id, 1u).toString() to ShutDownEvent, ScopedEventId(BridgedDeviceBasicInformationTrait.id, 2u).toString() to LeaveEvent, ScopedEventId(BridgedDeviceBasicInformationTrait.id, 3u).toString() to ReachableChangedEvent, ScopedEventId(BridgedDeviceBasicInformationTrait.id, 128u).toString() to ActiveChangedEvent),
      mapOf(BridgedDeviceBasicInformationTrait.KeepActiveCommand.commandId to BridgedDeviceBasicInformationTrait.KeepActiveCommand),
    )
  ) {
    override fun toString(): String = "BridgedDeviceBasicInformation"

    /**
     * Linear search over the entries by tag; an unlisted tag such as 6u gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name exactly and case-sensitively: "vendorName" finds an entry,
     * while "VendorName" gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Sends nothing. It packages the factory, the KeepActive command id and both arguments, keyed
     * by the request's field enum, into an automation Command for later execution.
     */
    public fun keepActive(stayActiveDuration: UInt, timeoutMs: UInt): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request.CommandFields.stayActiveDuration to stayActiveDuration, BridgedDeviceBasicInformationTrait.KeepActiveCommand.Request.CommandFields.timeoutMs to timeoutMs)
      return com.google.home.automation.Command(this, BridgedDeviceBasicInformationTrait.KeepActiveCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded StartUp payload; the companion's MatterEventFactory builds instances through
   * ::StartUpEvent.
   */
  public class StartUpEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BridgedDeviceBasicInformationTrait.StartUp,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed per class rather than taken from the caller, so it always equals the key under which
     * this event's factory is registered in the trait companion.
     */
    override val eventId: String = ScopedEventId(BridgedDeviceBasicInformationTrait.id, 0u).toString()
    /**
     * Milliseconds since the Unix epoch, so 1500 becomes an Instant 1.5 seconds after it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val softwareVersion: UInt
      get() = payload.softwareVersion

    /**
     * Compares every constructor value. eventId is left out because it is the same for every
     * instance of the class.
     */
    override fun equals(other: Any?): Boolean =
      other is StartUpEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    /**
     * Omits eventName and eventImportance, so two unequal events can print alike.
     */
    override fun toString(): String = "StartUpEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * Couples scoped event id 0, the name "StartUp", the payload adapter and the constructor, so
     * that incoming events can be decoded into this class.
     */
    public companion object : EventFactory<StartUpEvent>(
      MatterEventFactory(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 0u), "StartUp", BridgedDeviceBasicInformationTrait.StartUp.Adapter, ::StartUpEvent)
    ) {
      /**
       * Looks the tag up in the payload adapter's field map; a tag the payload does not define
       * gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = BridgedDeviceBasicInformationTrait.StartUp.Adapter.fields[tagId]

      /**
       * Compares against fieldName, which here equals the constant name, so "softwareVersion"
       * matches.
       */
      override fun getEventFieldByName(name: String): Field? =
        BridgedDeviceBasicInformationTrait.StartUp.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Builds a new EventField on each access. It names the payload's field tag 0 under this
       * cluster's trait id, for use in automations.
       */
      public val softwareVersion: EventField<UInt>
        get() = EventField(BridgedDeviceBasicInformationTrait.id.traitId, 0u, "softwareVersion")
    }
  }

  /**
   * Carries a ShutDown payload, which has no fields, so the event's data is its metadata alone.
   */
  public class ShutDownEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BridgedDeviceBasicInformationTrait.ShutDown,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BridgedDeviceBasicInformationTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun equals(other: Any?): Boolean =
      other is ShutDownEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ShutDownEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ShutDownEvent>(
      MatterEventFactory(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 1u), "ShutDown", BridgedDeviceBasicInformationTrait.ShutDown.Adapter, ::ShutDownEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BridgedDeviceBasicInformationTrait.ShutDown.Adapter.fields[tagId]

      /**
       * ShutDown declares no StructFields entries, so this name lookup always returns null.
       */
      override fun getEventFieldByName(name: String): Field? =
        BridgedDeviceBasicInformationTrait.ShutDown.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Same shape as ShutDownEvent, but under event id 2 with an empty Leave payload.
   */
  public class LeaveEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BridgedDeviceBasicInformationTrait.Leave,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Event id 2 matches the id that the Leave adapter unwraps.
     */
    override val eventId: String = ScopedEventId(BridgedDeviceBasicInformationTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun equals(other: Any?): Boolean =
      other is LeaveEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "LeaveEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LeaveEvent>(
      MatterEventFactory(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 2u), "Leave", BridgedDeviceBasicInformationTrait.Leave.Adapter, ::LeaveEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BridgedDeviceBasicInformationTrait.Leave.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BridgedDeviceBasicInformationTrait.Leave.StructFields.entries.firstOrNull { it.fieldName == name }
    }
  }

  /**
   * Reports a change of reachability, with the new value in its payload, under event id 3.
   */
  public class ReachableChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BridgedDeviceBasicInformationTrait.ReachableChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BridgedDeviceBasicInformationTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val reachableNewValue: Boolean
      get() = payload.reachableNewValue

    override fun equals(other: Any?): Boolean =
      other is ReachableChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ReachableChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ReachableChangedEvent>(
      MatterEventFactory(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 3u), "ReachableChanged", BridgedDeviceBasicInformationTrait.ReachableChanged.Adapter, ::ReachableChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BridgedDeviceBasicInformationTrait.ReachableChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BridgedDeviceBasicInformationTrait.ReachableChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Field tag 0 of the ReachableChanged payload under this trait id, built anew on each access
       * for automations.
       */
      public val reachableNewValue: EventField<Boolean>
        get() = EventField(BridgedDeviceBasicInformationTrait.id.traitId, 0u, "reachableNewValue")
    }
  }

  /**
   * Uses event id 128 rather than the next id in sequence. Its factory registration and the
   * payload's read path use the same 128.
   */
  public class ActiveChangedEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: BridgedDeviceBasicInformationTrait.ActiveChanged,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(BridgedDeviceBasicInformationTrait.id, 128u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val promisedActiveDuration: UInt
      get() = payload.promisedActiveDuration

    override fun equals(other: Any?): Boolean =
      other is ActiveChangedEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "ActiveChangedEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<ActiveChangedEvent>(
      MatterEventFactory(ScopedEventId(BridgedDeviceBasicInformationTrait.id, 128u), "ActiveChanged", BridgedDeviceBasicInformationTrait.ActiveChanged.Adapter, ::ActiveChangedEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = BridgedDeviceBasicInformationTrait.ActiveChanged.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        BridgedDeviceBasicInformationTrait.ActiveChanged.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Field tag 0 of the ActiveChanged payload under this trait id.
       */
      public val promisedActiveDuration: EventField<UInt>
        get() = EventField(BridgedDeviceBasicInformationTrait.id.traitId, 0u, "promisedActiveDuration")
    }
  }
}

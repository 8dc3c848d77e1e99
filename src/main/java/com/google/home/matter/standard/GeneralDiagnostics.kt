/*
 * Exposes the Matter general-diagnostics cluster as a trait. It has an interface for reading
 * attributes and sending commands, and enums that describe attributes and commands by their wire
 * tags. A companion factory registers the adapters, events and commands, and four event classes
 * wrap decoded event payloads. When attribute reports arrive, MatterTraitFactory decodes them
 * through Attribute.structDescriptor into AttributesImpl and builds instances with
 * ::GeneralDiagnosticsImpl. Incoming events are routed by their ScopedEventId string to the
 * matching event companion, which decodes the payload with its adapter and calls the event
 * constructor. The tags and ids in these tables must stay in step with each other.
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

/** The GeneralDiagnostics cluster as a trait. */
public interface GeneralDiagnostics : GeneralDiagnosticsTrait.Attributes, MatterTrait {
  /**
   * Returning Companion ties every instance to the one shared factory that holds the adapter,
   * event and command tables, so code holding any GeneralDiagnostics can reach them directly.
   */
  override val factory: TraitFactory<GeneralDiagnostics>
    get() = Companion

  /**
   * The implementing class decides which attributes and commands count as supported; callers check
   * here before reading or sending.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command comes in two forms. The suspend form sends at once and returns the decoded
   * response. The Batchable form returns a BatchableCommand to be sent together with others.
   * testEventTrigger has no response payload, so it yields Unit.
   */
  public suspend fun testEventTrigger(enableKey: ByteArray, eventTrigger: ULong)

  public fun testEventTriggerBatchable(enableKey: ByteArray, eventTrigger: ULong): BatchableCommand<Unit>

  public suspend fun timeSnapshot(): GeneralDiagnosticsTrait.TimeSnapshotCommand.Response

  public fun timeSnapshotBatchable(): BatchableCommand<GeneralDiagnosticsTrait.TimeSnapshotCommand.Response>

  public suspend fun payloadTestRequest(enableKey: ByteArray, value: UByte, count: UShort): GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response

  public fun payloadTestRequestBatchable(enableKey: ByteArray, value: UByte, count: UShort): BatchableCommand<GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response>

  /**
   * Each entry gives a wire tag, a type name, a Type, an optional descriptor for struct, enum or
   * bitmap decoding, and whether the value is a list. No entry overrides isNullable or wireName.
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
    // Tags 0 to 8 are the cluster's own attributes. In list-valued entries such as
    // activeHardwareFaults, each element is decoded with the given enum descriptor, and
    // networkInterfaces decodes its struct elements with the NetworkInterface adapter.
    networkInterfaces(0u, "NetworkInterface", Type.Struct, GeneralDiagnosticsTrait.NetworkInterface.Adapter, isList = true),
    rebootCount(1u, "UShort", Type.UShort),
    upTime(2u, "ULong", Type.ULong),
    totalOperationalHours(3u, "UInt", Type.UInt),
    bootReason(4u, "BootReasonEnum", Type.Enum, GeneralDiagnosticsTrait.BootReasonEnum.enumDescriptor),
    activeHardwareFaults(5u, "HardwareFaultEnum", Type.Enum, GeneralDiagnosticsTrait.HardwareFaultEnum.enumDescriptor, isList = true),
    activeRadioFaults(6u, "RadioFaultEnum", Type.Enum, GeneralDiagnosticsTrait.RadioFaultEnum.enumDescriptor, isList = true),
    activeNetworkFaults(7u, "NetworkFaultEnum", Type.Enum, GeneralDiagnosticsTrait.NetworkFaultEnum.enumDescriptor, isList = true),
    testEventTriggersEnabled(8u, "Boolean", Type.Boolean),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, GeneralDiagnosticsTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName falls back to the constant's name; for example,
    // upTime yields "upTime".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // toDescriptorMap keys the fields by tag, so a decoder looking up 3u gets
        // totalOperationalHours.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GeneralDiagnosticsTrait.AttributesImpl(fields[networkInterfaces] as List<GeneralDiagnosticsTrait.NetworkInterface>?, fields[rebootCount] as UShort?, fields[upTime] as ULong?, fields[totalOperationalHours] as UInt?, fields[bootReason] as GeneralDiagnosticsTrait.BootReasonEnum?, fields[activeHardwareFaults] as List<GeneralDiagnosticsTrait.HardwareFaultEnum>?, fields[activeRadioFaults] as List<GeneralDiagnosticsTrait.RadioFaultEnum>?, fields[activeNetworkFaults] as List<GeneralDiagnosticsTrait.NetworkFaultEnum>?, fields[testEventTriggersEnabled] as Boolean?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GeneralDiagnosticsTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags run 0, 1 and 3, with no entry for 2.
   */
  public enum class Command(public val tag: UInt) {
    TestEventTrigger(0u),
    TimeSnapshot(1u),
    PayloadTestRequest(3u),
  }

  /**
   * Passes MatterTraitFactory the trait id, the attributes adapter and struct descriptor, and enum
   * and bitmap adapters keyed by type name, such as "BootReasonEnum" for bootReason. It also
   * passes the ::GeneralDiagnosticsImpl constructor, events keyed by ScopedEventId string for ids
   * 0 to 3, and commands keyed by commandId. Each event id here must equal the id its event class
   * uses for eventId and in its own factory, or events won't reach the class that reports them.
   */
  public companion object : TraitFactory<GeneralDiagnostics>(
    MatterTraitFactory(
      GeneralDiagnosticsTrait.id,
      GeneralDiagnosticsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("HardwareFaultEnum" to GeneralDiagnosticsTrait.HardwareFaultEnum.adapter, "RadioFaultEnum" to GeneralDiagnosticsTrait.RadioFaultEnum.adapter, "NetworkFaultEnum" to GeneralDiagnosticsTrait.NetworkFaultEnum.adapter, "InterfaceTypeEnum" to GeneralDiagnosticsTrait.InterfaceTypeEnum.adapter, "BootReasonEnum" to GeneralDiagnosticsTrait.BootReasonEnum.adapter),
      mapOf("Feature" to GeneralDiagnosticsTrait.Feature.adapter),
      ::GeneralDiagnosticsImpl,
      mapOf(ScopedEventId(GeneralDiagnosticsTrait.id, 0u).toString() to HardwareFaultChangeEvent, ScopedEventId(GeneralDiagnosticsTrait.id, 1u).toString() to RadioFaultChangeEvent, ScopedEventId(GeneralDiagnosticsTrait.id, 2u).toString() to NetworkFaultChangeEvent, ScopedEventId(GeneralDiagnosticsTrait.id, 3u).toString() to BootReasonEvent),
      mapOf(GeneralDiagnosticsTrait.TestEventTriggerCommand.commandId to GeneralDiagnosticsTrait.TestEventTriggerCommand, GeneralDiagnosticsTrait.TimeSnapshotCommand.commandId to GeneralDiagnosticsTrait.TimeSnapshotCommand, GeneralDiagnosticsTrait.PayloadTestRequestCommand.commandId to GeneralDiagnosticsTrait.PayloadTestRequestCommand),
    )
  ) {
    /**
     * Returns a fixed name rather than a description of the factory's contents.
     */
    override fun toString(): String = "GeneralDiagnostics"

    /**
     * Scans the fourteen entries in order; an unknown tag returns null rather than throwing.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, which equals fieldName while no wireName is set. The match
     * is case-sensitive, so "UpTime" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Unlike the interface method, this sends nothing. It packs the arguments into a map keyed by
     * the request's CommandFields and returns an automation Command that names this factory and
     * the command id.
     */
    public fun testEventTrigger(enableKey: ByteArray, eventTrigger: ULong): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralDiagnosticsTrait.TestEventTriggerCommand.Request.CommandFields.enableKey to enableKey, GeneralDiagnosticsTrait.TestEventTriggerCommand.Request.CommandFields.eventTrigger to eventTrigger)
      return com.google.home.automation.Command(this, GeneralDiagnosticsTrait.TestEventTriggerCommand.commandId, args)
    }

    /**
     * TimeSnapshot takes no request fields, so the argument map stays empty.
     */
    public fun timeSnapshot(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GeneralDiagnosticsTrait.TimeSnapshotCommand.commandId, args)
    }

    public fun payloadTestRequest(enableKey: ByteArray, value: UByte, count: UShort): com.google.home.automation.Command {
      // Places all three arguments in the map exactly as given; no range or length check is done
      // here.
      val args = mutableMapOf<Field, Any?>(GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request.CommandFields.enableKey to enableKey, GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request.CommandFields.`value` to value, GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request.CommandFields.count to count)
      return com.google.home.automation.Command(this, GeneralDiagnosticsTrait.PayloadTestRequestCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded HardwareFaultChange payload as an Event. The companion's MatterEventFactory
   * calls this constructor by reference, so the parameter order must stay name, Long, importance,
   * ULong, payload.
   */
  public class HardwareFaultChangeEvent(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val change: GeneralDiagnosticsTrait.HardwareFaultChange,
  ) : Event {
    override val eventName: String = name
    override val eventImportance: EventImportance = importance
    /**
     * eventNumber takes the ULong parameter named timestamp. The timestamp property below is built
     * from the Long parameter number, read as epoch milliseconds; for example, number 1500 gives
     * an Instant 1.5 seconds after the epoch.
     */
    override val eventNumber: ULong = timestamp
    /**
     * Uses the same trait id and event id 0u as the companion factory and the trait's event map,
     * so all three must change together.
     */
    override val eventId: String = ScopedEventId(GeneralDiagnosticsTrait.id, 0u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(number)
    /**
     * current and previous read straight through to change each time, so they return whatever
     * lists the payload decoded.
     */
    public val current: List<GeneralDiagnosticsTrait.HardwareFaultEnum>
      get() = change.current
    public val previous: List<GeneralDiagnosticsTrait.HardwareFaultEnum>
      get() = change.previous

    /**
     * Compares all five stored values. eventId is left out, but it is fixed per class, so
     * instances with equal fields are equal. hashCode hashes the same five values as a list, which
     * keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
      other is HardwareFaultChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && change == other.change

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, change).hashCode()

    /**
     * Leaves out eventName and importance, so two events that differ only in those print the same.
     */
    override fun toString(): String = "HardwareFaultChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, change=$change)"

    public companion object : EventFactory<HardwareFaultChangeEvent>(
      MatterEventFactory(ScopedEventId(GeneralDiagnosticsTrait.id, 0u), "HardwareFaultChange", GeneralDiagnosticsTrait.HardwareFaultChange.Adapter, ::HardwareFaultChangeEvent)
    ) {
      /**
       * Looks the tag up in the payload adapter's field map, so an unknown tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? = GeneralDiagnosticsTrait.HardwareFaultChange.Adapter.fields[tagId]

      /**
       * Matches fieldName exactly across the payload's StructFields; no match returns null.
       */
      override fun getEventFieldByName(name: String): Field? =
        GeneralDiagnosticsTrait.HardwareFaultChange.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each access builds a new EventField under this trait's id for use in automations, with tag
       * 0 for current and tag 1 for previous.
       */
      public val current: EventField<List<GeneralDiagnosticsTrait.HardwareFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 0u, "current")

      public val previous: EventField<List<GeneralDiagnosticsTrait.HardwareFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 1u, "previous")
    }
  }

  /**
   * Follows the same layout and rules as HardwareFaultChangeEvent, but for the radio-fault payload
   * under event id 1u.
   */
  public class RadioFaultChangeEvent(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val change: GeneralDiagnosticsTrait.RadioFaultChange,
  ) : Event {
    override val eventName: String = name
    override val eventImportance: EventImportance = importance
    /**
     * As in the other events, the ULong parameter becomes eventNumber and the Long number becomes
     * the epoch-millisecond timestamp.
     */
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(GeneralDiagnosticsTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(number)
    public val current: List<GeneralDiagnosticsTrait.RadioFaultEnum>
      get() = change.current
    public val previous: List<GeneralDiagnosticsTrait.RadioFaultEnum>
      get() = change.previous

    /**
     * Equality and hashing cover the same five values, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean =
      other is RadioFaultChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && change == other.change

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, change).hashCode()

    override fun toString(): String = "RadioFaultChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, change=$change)"

    public companion object : EventFactory<RadioFaultChangeEvent>(
      MatterEventFactory(ScopedEventId(GeneralDiagnosticsTrait.id, 1u), "RadioFaultChange", GeneralDiagnosticsTrait.RadioFaultChange.Adapter, ::RadioFaultChangeEvent)
    ) {
      /**
       * An unknown tag yields null from the adapter's field map.
       */
      override fun getEventFieldById(tagId: UInt): Field? = GeneralDiagnosticsTrait.RadioFaultChange.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        GeneralDiagnosticsTrait.RadioFaultChange.StructFields.entries.firstOrNull { it.fieldName == name }

      public val current: EventField<List<GeneralDiagnosticsTrait.RadioFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 0u, "current")

      public val previous: EventField<List<GeneralDiagnosticsTrait.RadioFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 1u, "previous")
    }
  }

  /**
   * Follows the same layout as the other fault events, for the network-fault payload under event
   * id 2u.
   */
  public class NetworkFaultChangeEvent(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val change: GeneralDiagnosticsTrait.NetworkFaultChange,
  ) : Event {
    override val eventName: String = name
    override val eventImportance: EventImportance = importance
    /**
     * The ULong parameter named timestamp becomes eventNumber; the Long becomes the Instant.
     */
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(GeneralDiagnosticsTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(number)
    public val current: List<GeneralDiagnosticsTrait.NetworkFaultEnum>
      get() = change.current
    public val previous: List<GeneralDiagnosticsTrait.NetworkFaultEnum>
      get() = change.previous

    override fun equals(other: Any?): Boolean =
      other is NetworkFaultChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && change == other.change

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, change).hashCode()

    override fun toString(): String = "NetworkFaultChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, change=$change)"

    /**
     * The id 2u here must match eventId above and the trait's event map.
     */
    public companion object : EventFactory<NetworkFaultChangeEvent>(
      MatterEventFactory(ScopedEventId(GeneralDiagnosticsTrait.id, 2u), "NetworkFaultChange", GeneralDiagnosticsTrait.NetworkFaultChange.Adapter, ::NetworkFaultChangeEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = GeneralDiagnosticsTrait.NetworkFaultChange.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        GeneralDiagnosticsTrait.NetworkFaultChange.StructFields.entries.firstOrNull { it.fieldName == name }

      public val current: EventField<List<GeneralDiagnosticsTrait.NetworkFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 0u, "current")

      public val previous: EventField<List<GeneralDiagnosticsTrait.NetworkFaultEnum>>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 1u, "previous")
    }
  }

  /**
   * Carries a single BootReason payload under event id 3u. Its constructor order matches the other
   * events, so the factory calls ::BootReasonEvent the same way.
   */
  public class BootReasonEvent(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    public val reason: GeneralDiagnosticsTrait.BootReason,
  ) : Event {
    override val eventName: String = name
    override val eventImportance: EventImportance = importance
    /**
     * The ULong parameter named timestamp becomes eventNumber, while the Long number becomes the
     * epoch-millisecond timestamp.
     */
    override val eventNumber: ULong = timestamp
    override val eventId: String = ScopedEventId(GeneralDiagnosticsTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(number)
    /**
     * Read from reason on each access rather than stored.
     */
    public val bootReason: GeneralDiagnosticsTrait.BootReasonEnum
      get() = reason.bootReason

    /**
     * reason takes the place that change has in the fault events, so equality depends on the
     * BootReason payload's own equals.
     */
    override fun equals(other: Any?): Boolean =
      other is BootReasonEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && reason == other.reason

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, reason).hashCode()

    override fun toString(): String = "BootReasonEvent(eventNumber=$eventNumber, timestamp=$timestamp, reason=$reason)"

    public companion object : EventFactory<BootReasonEvent>(
      MatterEventFactory(ScopedEventId(GeneralDiagnosticsTrait.id, 3u), "BootReason", GeneralDiagnosticsTrait.BootReason.Adapter, ::BootReasonEvent)
    ) {
      /**
       * An unknown tag yields null from the BootReason adapter's field map.
       */
      override fun getEventFieldById(tagId: UInt): Field? = GeneralDiagnosticsTrait.BootReason.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        GeneralDiagnosticsTrait.BootReason.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * The only field exposed for automations, at tag 0 under this trait's id; a new EventField
       * is built on each access.
       */
      public val bootReason: EventField<GeneralDiagnosticsTrait.BootReasonEnum>
        get() = EventField(GeneralDiagnosticsTrait.id.traitId, 0u, "bootReason")
    }
  }
}

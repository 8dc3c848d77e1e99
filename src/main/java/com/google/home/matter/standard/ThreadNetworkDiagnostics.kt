/*
 * Presents the ThreadNetworkDiagnostics cluster as a trait built on the attribute struct in
 * ThreadNetworkDiagnosticsTrait. The Attribute enum records each attribute's tag, type, list flag,
 * nested descriptor and nullability, and its structDescriptor turns a field map back into an
 * AttributesImpl. The companion is the trait factory: it bundles the cluster id, the attribute
 * adapter, that descriptor, the implementation factory, the two event factories keyed by event id
 * and the ResetCounts command keyed by command id. It also hands out automation references to each
 * attribute and to the command. The two event classes wrap a decoded payload with the event's
 * number, importance and time, and their companions resolve payload fields by tag or name.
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

/** The ThreadNetworkDiagnostics cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface ThreadNetworkDiagnostics : ThreadNetworkDiagnosticsTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the companion as its factory, so all instances share one factory
   * object.
   */
  override val factory: TraitFactory<ThreadNetworkDiagnostics>
    get() = Companion

  /**
   * Asks whether this trait instance has the given attribute; the enum entry supplies the tag.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * ResetCounts in two forms: a suspending call and a BatchableCommand that wraps the same
   * command.
   */
  suspend fun resetCounts(): Unit

  fun resetCountsBatchable(): BatchableCommand<Unit>

  /**
   * One entry per attribute: name, wire tag, type name and kind, whether the value is a list, a
   * nested descriptor for enum and struct kinds, and nullability. Every entry passes
   * NoOpDescriptor explicitly where nothing is nested, though it is also the default.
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
    // Tags 0 to 64 are the cluster attributes and are all nullable. neighborTable, routeTable and
    // activeNetworkFaultsList set isList and name their element type. The five global entries from
    // 65528 are not nullable, and featureMap is typed as a plain UInt here.
    channel("channel", 0u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    routingRole("routingRole", 1u, "RoutingRoleEnum", Type.Enum, false, ThreadNetworkDiagnosticsTrait.RoutingRoleEnum.enumDescriptor, true),
    networkName("networkName", 2u, "String", Type.String, false, NoOpDescriptor, true),
    panId("panId", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    extendedPanId("extendedPanId", 4u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    meshLocalPrefix("meshLocalPrefix", 5u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    overrunCount("overrunCount", 6u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    neighborTable("neighborTable", 7u, "NeighborTableStruct", Type.Struct, true, ThreadNetworkDiagnosticsTrait.NeighborTableStruct.Adapter, true),
    routeTable("routeTable", 8u, "RouteTableStruct", Type.Struct, true, ThreadNetworkDiagnosticsTrait.RouteTableStruct.Adapter, true),
    partitionId("partitionId", 9u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    weighting("weighting", 10u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    dataVersion("dataVersion", 11u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    stableDataVersion("stableDataVersion", 12u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    leaderRouterId("leaderRouterId", 13u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    detachedRoleCount("detachedRoleCount", 14u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    childRoleCount("childRoleCount", 15u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    routerRoleCount("routerRoleCount", 16u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    leaderRoleCount("leaderRoleCount", 17u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    attachAttemptCount("attachAttemptCount", 18u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    partitionIdChangeCount("partitionIdChangeCount", 19u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    betterPartitionAttachAttemptCount("betterPartitionAttachAttemptCount", 20u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    parentChangeCount("parentChangeCount", 21u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    txTotalCount("txTotalCount", 22u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txUnicastCount("txUnicastCount", 23u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txBroadcastCount("txBroadcastCount", 24u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txAckRequestedCount("txAckRequestedCount", 25u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txAckedCount("txAckedCount", 26u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txNoAckRequestedCount("txNoAckRequestedCount", 27u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txDataCount("txDataCount", 28u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txDataPollCount("txDataPollCount", 29u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txBeaconCount("txBeaconCount", 30u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txBeaconRequestCount("txBeaconRequestCount", 31u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txOtherCount("txOtherCount", 32u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txRetryCount("txRetryCount", 33u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txDirectMaxRetryExpiryCount("txDirectMaxRetryExpiryCount", 34u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txIndirectMaxRetryExpiryCount("txIndirectMaxRetryExpiryCount", 35u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txErrCcaCount("txErrCcaCount", 36u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txErrAbortCount("txErrAbortCount", 37u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    txErrBusyChannelCount("txErrBusyChannelCount", 38u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxTotalCount("rxTotalCount", 39u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxUnicastCount("rxUnicastCount", 40u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxBroadcastCount("rxBroadcastCount", 41u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxDataCount("rxDataCount", 42u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxDataPollCount("rxDataPollCount", 43u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxBeaconCount("rxBeaconCount", 44u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxBeaconRequestCount("rxBeaconRequestCount", 45u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxOtherCount("rxOtherCount", 46u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxAddressFilteredCount("rxAddressFilteredCount", 47u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxDestAddrFilteredCount("rxDestAddrFilteredCount", 48u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxDuplicatedCount("rxDuplicatedCount", 49u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrNoFrameCount("rxErrNoFrameCount", 50u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrUnknownNeighborCount("rxErrUnknownNeighborCount", 51u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrInvalidSrcAddrCount("rxErrInvalidSrcAddrCount", 52u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrSecCount("rxErrSecCount", 53u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrFcsCount("rxErrFcsCount", 54u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    rxErrOtherCount("rxErrOtherCount", 55u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    activeTimestamp("activeTimestamp", 56u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    pendingTimestamp("pendingTimestamp", 57u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    delay("delay", 58u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    securityPolicy("securityPolicy", 59u, "SecurityPolicy", Type.Struct, false, ThreadNetworkDiagnosticsTrait.SecurityPolicy.Adapter, true),
    channelPage0Mask("channelPage0Mask", 60u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    operationalDatasetComponents("operationalDatasetComponents", 61u, "OperationalDatasetComponents", Type.Struct, false, ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents.Adapter, true),
    activeNetworkFaultsList("activeNetworkFaultsList", 62u, "NetworkFaultEnum", Type.Enum, true, ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.enumDescriptor, true),
    extAddress("extAddress", 63u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    rloc16("rloc16", 64u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    // Holds the descriptor that generic code uses to build the attribute struct for this trait;
    // the companion passes it to the trait factory.
    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Keyed by tag through toDescriptorMap over all enum entries.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The suppression covers the List casts, whose element types cannot be checked at
          // runtime.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            ThreadNetworkDiagnosticsTrait.AttributesImpl(
              fields[channel] as UShort?,
              fields[routingRole] as ThreadNetworkDiagnosticsTrait.RoutingRoleEnum?,
              fields[networkName] as String?,
              fields[panId] as UShort?,
              fields[extendedPanId] as ULong?,
              fields[meshLocalPrefix] as ByteArray?,
              fields[overrunCount] as ULong?,
              fields[neighborTable] as List<ThreadNetworkDiagnosticsTrait.NeighborTableStruct>?,
              fields[routeTable] as List<ThreadNetworkDiagnosticsTrait.RouteTableStruct>?,
              fields[partitionId] as UInt?,
              fields[weighting] as UShort?,
              fields[dataVersion] as UShort?,
              fields[stableDataVersion] as UShort?,
              fields[leaderRouterId] as UByte?,
              fields[detachedRoleCount] as UShort?,
              fields[childRoleCount] as UShort?,
              fields[routerRoleCount] as UShort?,
              fields[leaderRoleCount] as UShort?,
              fields[attachAttemptCount] as UShort?,
              fields[partitionIdChangeCount] as UShort?,
              fields[betterPartitionAttachAttemptCount] as UShort?,
              fields[parentChangeCount] as UShort?,
              fields[txTotalCount] as UInt?,
              fields[txUnicastCount] as UInt?,
              fields[txBroadcastCount] as UInt?,
              fields[txAckRequestedCount] as UInt?,
              fields[txAckedCount] as UInt?,
              fields[txNoAckRequestedCount] as UInt?,
              fields[txDataCount] as UInt?,
              fields[txDataPollCount] as UInt?,
              fields[txBeaconCount] as UInt?,
              fields[txBeaconRequestCount] as UInt?,
              fields[txOtherCount] as UInt?,
              fields[txRetryCount] as UInt?,
              fields[txDirectMaxRetryExpiryCount] as UInt?,
              fields[txIndirectMaxRetryExpiryCount] as UInt?,
              fields[txErrCcaCount] as UInt?,
              fields[txErrAbortCount] as UInt?,
              fields[txErrBusyChannelCount] as UInt?,
              fields[rxTotalCount] as UInt?,
              fields[rxUnicastCount] as UInt?,
              fields[rxBroadcastCount] as UInt?,
              fields[rxDataCount] as UInt?,
              fields[rxDataPollCount] as UInt?,
              fields[rxBeaconCount] as UInt?,
              fields[rxBeaconRequestCount] as UInt?,
              fields[rxOtherCount] as UInt?,
              fields[rxAddressFilteredCount] as UInt?,
              fields[rxDestAddrFilteredCount] as UInt?,
              fields[rxDuplicatedCount] as UInt?,
              fields[rxErrNoFrameCount] as UInt?,
              fields[rxErrUnknownNeighborCount] as UInt?,
              fields[rxErrInvalidSrcAddrCount] as UInt?,
              fields[rxErrSecCount] as UInt?,
              fields[rxErrFcsCount] as UInt?,
              fields[rxErrOtherCount] as UInt?,
              fields[activeTimestamp] as ULong?,
              fields[pendingTimestamp] as ULong?,
              fields[delay] as UInt?,
              fields[securityPolicy] as ThreadNetworkDiagnosticsTrait.SecurityPolicy?,
              fields[channelPage0Mask] as ByteArray?,
              fields[operationalDatasetComponents] as ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents?,
              fields[activeNetworkFaultsList] as List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>?,
              fields[extAddress] as ULong?,
              fields[rloc16] as UShort?,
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
   * Names each command with its wire tag; ResetCounts, at tag 0, is the only entry.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ResetCounts("ResetCounts", 0u);
  }

  /** The ConnectionStatus event: its [payload] with the event's number, importance and time. */
  class ConnectionStatusEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThreadNetworkDiagnosticsTrait.ConnectionStatus,
  ) : Event {
    /**
     * Read from the companion factory on every access, so every ConnectionStatusEvent reports the
     * one id built from the cluster id and event 0.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction; timestampMillis 1500 becomes the Instant 1.5 seconds after
     * the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Prints only the number and payload; name, importance and time are left out.
     */
    override fun toString(): String = "ConnectionStatusEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Ties event 0 of the cluster to the ConnectionStatus payload adapter and to
     * ThreadNetworkConnectionStatusEventFactory.
     */
    companion object :
      EventFactory<ConnectionStatusEvent>(
        MatterEventFactory(ScopedEventId(ThreadNetworkDiagnosticsTrait.id, 0u), "ConnectionStatus", ThreadNetworkDiagnosticsTrait.ConnectionStatus.Adapter, ThreadNetworkConnectionStatusEventFactory)
      ) {
      /**
       * Returns the first payload field with that tag, or null when none has it.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ThreadNetworkDiagnosticsTrait.ConnectionStatus.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's name, not fieldName; no match gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        ThreadNetworkDiagnosticsTrait.ConnectionStatus.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The NetworkFaultChange event: its [payload] with the event's number, importance and time. */
  class NetworkFaultChangeEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: ThreadNetworkDiagnosticsTrait.NetworkFaultChange,
  ) : Event {
    /**
     * Same pattern as ConnectionStatusEvent, with the id built from event 1.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted from epoch milliseconds once, when the event is constructed.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "NetworkFaultChangeEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Ties event 1 of the cluster to the NetworkFaultChange payload adapter and to
     * ThreadNetworkFaultChangeEventFactory.
     */
    companion object :
      EventFactory<NetworkFaultChangeEvent>(
        MatterEventFactory(ScopedEventId(ThreadNetworkDiagnosticsTrait.id, 1u), "NetworkFaultChange", ThreadNetworkDiagnosticsTrait.NetworkFaultChange.Adapter, ThreadNetworkFaultChangeEventFactory)
      ) {
      /**
       * Linear search over the payload fields by tag; an unknown tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        ThreadNetworkDiagnosticsTrait.NetworkFaultChange.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Compares the enum constant's name; an unknown name gives null.
       */
      override fun getEventFieldByName(name: String): Field? =
        ThreadNetworkDiagnosticsTrait.NetworkFaultChange.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Bundles what the trait layer needs for this cluster. The event map is keyed by each event
   * factory's eventId and the command map by ResetCountsCommand.commandId, so a lookup by id finds
   * the matching factory or descriptor; the two empty maps pass no entries.
   */
  companion object :
    TraitFactory<ThreadNetworkDiagnostics>(
      MatterTraitFactory(
        ThreadNetworkDiagnosticsTrait.id,
        ThreadNetworkDiagnosticsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ThreadNetworkDiagnosticsFactory,
        mapOf(ConnectionStatusEvent.factory.eventId to ConnectionStatusEvent, NetworkFaultChangeEvent.factory.eventId to NetworkFaultChangeEvent),
        mapOf(ThreadNetworkDiagnosticsTrait.ResetCountsCommand.commandId to ThreadNetworkDiagnosticsTrait.ResetCountsCommand),
      )
    ) {
    /**
     * Used whenever the factory itself is printed.
     */
    override fun toString(): String = "ThreadNetworkDiagnostics"

    /**
     * Each getter builds a new automation Attribute from the cluster's trait id and the enum
     * entry's tag on every access. The type parameter repeats the nullability set on the entry, so
     * renumbering an entry moves its reference with it.
     */
    val channel: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.channel.tag)

    /**
     * Values are RoutingRoleEnum entries, matching the enum descriptor on the routingRole entry.
     */
    val routingRole: com.google.home.automation.Attribute<ThreadNetworkDiagnosticsTrait.RoutingRoleEnum?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.routingRole.tag)

    val networkName: com.google.home.automation.Attribute<String?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.networkName.tag)

    val panId: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.panId.tag)

    val extendedPanId: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.extendedPanId.tag)

    /**
     * Byte-array valued, like the meshLocalPrefix entry.
     */
    val meshLocalPrefix: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.meshLocalPrefix.tag)

    val overrunCount: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.overrunCount.tag)

    /**
     * A list of structs, matching isList and the NeighborTableStruct adapter on the entry.
     */
    val neighborTable: com.google.home.automation.Attribute<List<ThreadNetworkDiagnosticsTrait.NeighborTableStruct>?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.neighborTable.tag)

    /**
     * A list of RouteTableStruct values, matching the entry's list flag and adapter.
     */
    val routeTable: com.google.home.automation.Attribute<List<ThreadNetworkDiagnosticsTrait.RouteTableStruct>?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.routeTable.tag)

    val partitionId: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.partitionId.tag)

    val weighting: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.weighting.tag)

    val dataVersion: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.dataVersion.tag)

    val stableDataVersion: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.stableDataVersion.tag)

    /**
     * The one UByte-valued attribute, as on the leaderRouterId entry.
     */
    val leaderRouterId: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.leaderRouterId.tag)

    /**
     * The role and attach counters from here through parentChangeCount are UShort-valued, matching
     * their entries.
     */
    val detachedRoleCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.detachedRoleCount.tag)

    val childRoleCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.childRoleCount.tag)

    val routerRoleCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.routerRoleCount.tag)

    val leaderRoleCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.leaderRoleCount.tag)

    val attachAttemptCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.attachAttemptCount.tag)

    val partitionIdChangeCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.partitionIdChangeCount.tag)

    val betterPartitionAttachAttemptCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.betterPartitionAttachAttemptCount.tag)

    val parentChangeCount: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.parentChangeCount.tag)

    /**
     * The transmit and receive counters from here through rxErrOtherCount are UInt-valued,
     * matching their entries.
     */
    val txTotalCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txTotalCount.tag)

    val txUnicastCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txUnicastCount.tag)

    val txBroadcastCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txBroadcastCount.tag)

    val txAckRequestedCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txAckRequestedCount.tag)

    val txAckedCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txAckedCount.tag)

    val txNoAckRequestedCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txNoAckRequestedCount.tag)

    val txDataCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txDataCount.tag)

    val txDataPollCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txDataPollCount.tag)

    val txBeaconCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txBeaconCount.tag)

    val txBeaconRequestCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txBeaconRequestCount.tag)

    val txOtherCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txOtherCount.tag)

    val txRetryCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txRetryCount.tag)

    val txDirectMaxRetryExpiryCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txDirectMaxRetryExpiryCount.tag)

    val txIndirectMaxRetryExpiryCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txIndirectMaxRetryExpiryCount.tag)

    val txErrCcaCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txErrCcaCount.tag)

    val txErrAbortCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txErrAbortCount.tag)

    val txErrBusyChannelCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.txErrBusyChannelCount.tag)

    val rxTotalCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxTotalCount.tag)

    val rxUnicastCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxUnicastCount.tag)

    val rxBroadcastCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxBroadcastCount.tag)

    val rxDataCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxDataCount.tag)

    val rxDataPollCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxDataPollCount.tag)

    val rxBeaconCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxBeaconCount.tag)

    val rxBeaconRequestCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxBeaconRequestCount.tag)

    val rxOtherCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxOtherCount.tag)

    val rxAddressFilteredCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxAddressFilteredCount.tag)

    val rxDestAddrFilteredCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxDestAddrFilteredCount.tag)

    val rxDuplicatedCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxDuplicatedCount.tag)

    val rxErrNoFrameCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrNoFrameCount.tag)

    val rxErrUnknownNeighborCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrUnknownNeighborCount.tag)

    val rxErrInvalidSrcAddrCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrInvalidSrcAddrCount.tag)

    val rxErrSecCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrSecCount.tag)

    val rxErrFcsCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrFcsCount.tag)

    val rxErrOtherCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rxErrOtherCount.tag)

    /**
     * The two timestamps are ULong-valued, as are extendedPanId, overrunCount and extAddress.
     */
    val activeTimestamp: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.activeTimestamp.tag)

    val pendingTimestamp: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.pendingTimestamp.tag)

    val delay: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.delay.tag)

    /**
     * Struct-valued; the entry carries the SecurityPolicy adapter.
     */
    val securityPolicy: com.google.home.automation.Attribute<ThreadNetworkDiagnosticsTrait.SecurityPolicy?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.securityPolicy.tag)

    val channelPage0Mask: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.channelPage0Mask.tag)

    /**
     * Struct-valued; the entry carries the OperationalDatasetComponents adapter.
     */
    val operationalDatasetComponents: com.google.home.automation.Attribute<ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.operationalDatasetComponents.tag)

    /**
     * A list of NetworkFaultEnum values, matching the list flag and enum descriptor on the entry.
     */
    val activeNetworkFaultsList: com.google.home.automation.Attribute<List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.activeNetworkFaultsList.tag)

    val extAddress: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.extAddress.tag)

    val rloc16: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.rloc16.tag)

    /**
     * Non-null list, as the global entries are not nullable.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.attributeList.tag)

    /**
     * Typed UInt like the featureMap entry, not as a bitmap class.
     */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.featureMap.tag)

    /**
     * Non-null, as are the other global entries.
     */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ThreadNetworkDiagnosticsTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ResetCounts command as an automation action. */
    fun resetCounts(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, ThreadNetworkDiagnosticsTrait.ResetCountsCommand.commandId, mapOf())

    /**
     * Linear search over all entries by tag; an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches enum constant names, which here equal each entry's fieldName, so "channel" finds
     * channel; an unknown name gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

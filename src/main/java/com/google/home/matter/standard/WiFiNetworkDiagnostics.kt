/*
 * Exposes the Wi-Fi diagnostics cluster as a trait. Instances read nullable link and counter
 * attributes, and send ResetCounts either at once or as a batchable command. The Attribute enum
 * ties each attribute tag to its type, descriptor and nullability. Three event classes wrap
 * decoded payloads with their number, importance and time. The companion registers the attribute
 * adapter, struct descriptor, event factories and command descriptor with a MatterTraitFactory. It
 * also builds automation attribute references and the ResetCounts action, and resolves attributes
 * by tag or name.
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

/** The WiFiNetworkDiagnostics cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface WiFiNetworkDiagnostics : WiFiNetworkDiagnosticsTrait.Attributes, MatterTrait {
  /**
   * Every instance points at the one companion, so all instances share its adapters, event
   * factories and command table.
   */
  override val factory: TraitFactory<WiFiNetworkDiagnostics>
    get() = Companion

  /**
   * WiFiNetworkDiagnosticsImpl answers these from the instance's attributeList and
   * acceptedCommandList.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * This sends ResetCounts right away and suspends until the call returns. resetCountsBatchable
   * wraps the same empty request in a BatchableCommand instead.
   */
  suspend fun resetCounts(): Unit

  fun resetCountsBatchable(): BatchableCommand<Unit>

  /**
   * isNullable has no default and comes after descriptor, so every entry passes descriptor
   * explicitly, even where it is NoOpDescriptor.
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
    // Tags 0 to 12 are the Wi-Fi values and are all nullable. The entries from 65528u up are the
    // two command lists, the attribute list, the feature map and the revision, and none of them is
    // nullable.
    bssid("bssid", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    securityType("securityType", 1u, "SecurityTypeEnum", Type.Enum, false, WiFiNetworkDiagnosticsTrait.SecurityTypeEnum.enumDescriptor, true),
    wiFiVersion("wiFiVersion", 2u, "WiFiVersionEnum", Type.Enum, false, WiFiNetworkDiagnosticsTrait.WiFiVersionEnum.enumDescriptor, true),
    channelNumber("channelNumber", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    rssi("rssi", 4u, "Byte", Type.Byte, false, NoOpDescriptor, true),
    beaconLostCount("beaconLostCount", 5u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    beaconRxCount("beaconRxCount", 6u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    packetMulticastRxCount("packetMulticastRxCount", 7u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    packetMulticastTxCount("packetMulticastTxCount", 8u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    packetUnicastRxCount("packetUnicastRxCount", 9u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    packetUnicastTxCount("packetUnicastTxCount", 10u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    currentMaxRate("currentMaxRate", 11u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    overrunCount("overrunCount", 12u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The map is keyed by tag and built from all eighteen entries.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Attributes 0 to 12 use nullable casts, so a missing entry becomes null. The three
          // lists, featureMap and clusterRevision use non-null casts, so a missing one throws.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WiFiNetworkDiagnosticsTrait.AttributesImpl(
              fields[bssid] as ByteArray?,
              fields[securityType] as WiFiNetworkDiagnosticsTrait.SecurityTypeEnum?,
              fields[wiFiVersion] as WiFiNetworkDiagnosticsTrait.WiFiVersionEnum?,
              fields[channelNumber] as UShort?,
              fields[rssi] as Byte?,
              fields[beaconLostCount] as UInt?,
              fields[beaconRxCount] as UInt?,
              fields[packetMulticastRxCount] as UInt?,
              fields[packetMulticastTxCount] as UInt?,
              fields[packetUnicastRxCount] as UInt?,
              fields[packetUnicastTxCount] as UInt?,
              fields[currentMaxRate] as ULong?,
              fields[overrunCount] as ULong?,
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
   * ResetCounts has tag 0u, which is the tag ResetCountsCommand is declared with. The
   * implementation's supports(command) looks this tag up in acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ResetCounts("ResetCounts", 0u);
  }

  /** The Disconnection event: its [payload] with the event's number, importance and time. */
  class DisconnectionEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: WiFiNetworkDiagnosticsTrait.Disconnection,
  ) : Event {
    /**
     * The id is read from the companion's factory on each access, so it always matches the key the
     * trait companion registers this event under.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * The value is converted once from epoch milliseconds, so 1500 gives an Instant 1.5 seconds
     * after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * The string leaves out the name, importance and timestamp.
     */
    override fun toString(): String = "DisconnectionEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * This is event 0u within the cluster. WiFiNetworkDiagnosticsTrait.Disconnection's adapter
     * unwraps and wraps the same scoped id, so the two numbers must change together.
     */
    companion object :
      EventFactory<DisconnectionEvent>(
        MatterEventFactory(ScopedEventId(WiFiNetworkDiagnosticsTrait.id, 0u), "Disconnection", WiFiNetworkDiagnosticsTrait.Disconnection.Adapter, WiFiDisconnectionEventFactory)
      ) {
      /**
       * Fields are looked up by tag. Disconnection has only reasonCode at 0u, so any other tag
       * returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        WiFiNetworkDiagnosticsTrait.Disconnection.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Only "reasonCode" resolves, because the search compares constant names.
       */
      override fun getEventFieldByName(name: String): Field? =
        WiFiNetworkDiagnosticsTrait.Disconnection.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The AssociationFailure event: its [payload] with the event's number, importance and time. */
  class AssociationFailureEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: WiFiNetworkDiagnosticsTrait.AssociationFailure,
  ) : Event {
    /**
     * As in DisconnectionEvent, the id comes from this class's own companion factory.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "AssociationFailureEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * This is event 1u, matching the scoped id the AssociationFailure adapter reads and writes.
     */
    companion object :
      EventFactory<AssociationFailureEvent>(
        MatterEventFactory(ScopedEventId(WiFiNetworkDiagnosticsTrait.id, 1u), "AssociationFailure", WiFiNetworkDiagnosticsTrait.AssociationFailure.Adapter, WiFiAssociationFailureEventFactory)
      ) {
      /**
       * Tag 0u finds associationFailureCause, 1u finds status, and any other tag gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        WiFiNetworkDiagnosticsTrait.AssociationFailure.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Only "associationFailureCause" and "status" resolve.
       */
      override fun getEventFieldByName(name: String): Field? =
        WiFiNetworkDiagnosticsTrait.AssociationFailure.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ConnectionStatus event: its [payload] with the event's number, importance and time. */
  class ConnectionStatusEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: WiFiNetworkDiagnosticsTrait.ConnectionStatus,
  ) : Event {
    /**
     * The id is delegated to the companion factory, as in the other two events.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ConnectionStatusEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * This is event 2u, matching the scoped id used by the ConnectionStatus adapter.
     */
    companion object :
      EventFactory<ConnectionStatusEvent>(
        MatterEventFactory(ScopedEventId(WiFiNetworkDiagnosticsTrait.id, 2u), "ConnectionStatus", WiFiNetworkDiagnosticsTrait.ConnectionStatus.Adapter, WiFiConnectionStatusEventFactory)
      ) {
      /**
       * connectionStatus at tag 0u is the only field, so every other tag returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        WiFiNetworkDiagnosticsTrait.ConnectionStatus.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Only the name "connectionStatus" resolves.
       */
      override fun getEventFieldByName(name: String): Field? =
        WiFiNetworkDiagnosticsTrait.ConnectionStatus.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The companion passes two empty maps, then the implementation factory. It registers the three
   * events keyed by their factories' eventId and ResetCounts keyed by its commandId.
   */
  companion object :
    TraitFactory<WiFiNetworkDiagnostics>(
      MatterTraitFactory(
        WiFiNetworkDiagnosticsTrait.id,
        WiFiNetworkDiagnosticsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        WiFiNetworkDiagnosticsFactory,
        mapOf(DisconnectionEvent.factory.eventId to DisconnectionEvent, AssociationFailureEvent.factory.eventId to AssociationFailureEvent, ConnectionStatusEvent.factory.eventId to ConnectionStatusEvent),
        mapOf(WiFiNetworkDiagnosticsTrait.ResetCountsCommand.commandId to WiFiNetworkDiagnosticsTrait.ResetCountsCommand),
      )
    ) {
    override fun toString(): String = "WiFiNetworkDiagnostics"

    /**
     * Each access builds a new automation reference from the cluster's trait id and the
     * attribute's tag. The type argument is nullable for tags 0 to 12, matching the trait
     * properties.
     */
    val bssid: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.bssid.tag)

    val securityType: com.google.home.automation.Attribute<WiFiNetworkDiagnosticsTrait.SecurityTypeEnum?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.securityType.tag)

    val wiFiVersion: com.google.home.automation.Attribute<WiFiNetworkDiagnosticsTrait.WiFiVersionEnum?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.wiFiVersion.tag)

    val channelNumber: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.channelNumber.tag)

    val rssi: com.google.home.automation.Attribute<Byte?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.rssi.tag)

    val beaconLostCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.beaconLostCount.tag)

    val beaconRxCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.beaconRxCount.tag)

    val packetMulticastRxCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.packetMulticastRxCount.tag)

    val packetMulticastTxCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.packetMulticastTxCount.tag)

    val packetUnicastRxCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.packetUnicastRxCount.tag)

    val packetUnicastTxCount: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.packetUnicastTxCount.tag)

    val currentMaxRate: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.currentMaxRate.tag)

    val overrunCount: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.overrunCount.tag)

    /**
     * The list, map and revision references are non-null, as they are in Attributes.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(WiFiNetworkDiagnosticsTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ResetCounts command as an automation action. */
    fun resetCounts(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WiFiNetworkDiagnosticsTrait.ResetCountsCommand.commandId, mapOf())

    /**
     * This is a linear scan. For example, 12u gives overrunCount, 65531u gives attributeList, and
     * 13u, which no entry has, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * The search compares enum constant names, which equal the fieldName strings, so "rssi"
     * resolves and "RSSI" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

/*
 * Presents a device's network-commissioning cluster as a trait. The interface declares seven
 * commands, each with a suspending form and a batchable form that share arguments and response
 * type, plus support checks on top of the attribute values. The Attribute enum maps sixteen
 * attributes to tags, wire types and descriptors for structs, enums and bitmaps; its
 * structDescriptor rebuilds a NetworkCommissioningTrait.AttributesImpl from a field map. The
 * companion object is the TraitFactory: it registers all seven command descriptors by commandId,
 * builds automation attribute handles and command actions, and finds attributes by tag or name.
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

/** The NetworkCommissioning cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface NetworkCommissioning : NetworkCommissioningTrait.Attributes, MatterTrait, Updatable<NetworkCommissioning, NetworkCommissioningTrait.MutableAttributes> {
  /**
   * Returns the companion, so every instance shares one factory object.
   */
  override val factory: TraitFactory<NetworkCommissioning>
    get() = Companion

  /**
   * Implementations decide support, for example by testing an entry's tag against a list, as
   * ModeSelectImpl does.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * optionalArgs is a lambda with an OptionalArgs receiver that defaults to doing nothing, so
   * callers may leave it out.
   */
  suspend fun scanNetworks(optionalArgs: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.ScanNetworksCommand.Response

  /**
   * Takes the same arguments as scanNetworks but returns a BatchableCommand that yields the same
   * Response type instead of suspending.
   */
  fun scanNetworksBatchable(optionalArgs: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.ScanNetworksCommand.Response>

  /**
   * ssid and credentials are raw ByteArray values, not strings.
   */
  suspend fun addOrUpdateWiFiNetwork(ssid: ByteArray, credentials: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response

  fun addOrUpdateWiFiNetworkBatchable(ssid: ByteArray, credentials: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response>

  /**
   * The Thread network is given as one operationalDataset byte array rather than separate fields.
   */
  suspend fun addOrUpdateThreadNetwork(operationalDataset: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response

  /**
   * This batchable form's BatchableCommand carries AddOrUpdateThreadNetworkCommand's own Response
   * type.
   */
  fun addOrUpdateThreadNetworkBatchable(operationalDataset: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response>

  /**
   * removeNetwork, connectNetwork and reorderNetwork all name the target network with a networkId
   * byte array.
   */
  suspend fun removeNetwork(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.RemoveNetworkCommand.Response

  fun removeNetworkBatchable(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.RemoveNetworkCommand.Response>

  /**
   * Returns ConnectNetworkCommand.Response, a type separate from the responses of the other six
   * commands.
   */
  suspend fun connectNetwork(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.ConnectNetworkCommand.Response

  fun connectNetworkBatchable(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.ConnectNetworkCommand.Response>

  /**
   * networkIndex is a UByte, so only positions 0 to 255 can be expressed.
   */
  suspend fun reorderNetwork(networkId: ByteArray, networkIndex: UByte, optionalArgs: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.ReorderNetworkCommand.Response

  fun reorderNetworkBatchable(networkId: ByteArray, networkIndex: UByte, optionalArgs: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.ReorderNetworkCommand.Response>

  suspend fun queryIdentity(keyIdentifier: ByteArray, optionalArgs: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs.() -> Unit = {}): NetworkCommissioningTrait.QueryIdentityCommand.Response

  /**
   * Each suspending command has a batchable twin with identical parameters, including the
   * optional-args default, so the two declarations must change together.
   */
  fun queryIdentityBatchable(keyIdentifier: ByteArray, optionalArgs: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<NetworkCommissioningTrait.QueryIdentityCommand.Response>

  /**
   * Has sixteen entries. The eleven cluster attributes, tags 0 to 10, are all nullable. The five
   * global attributes run from 65528 to 65533, skip 65530, and are not nullable. isList is true
   * only for networks, supportedWiFiBands and the three UInt lists.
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
    // Every entry passes a descriptor even though the parameter defaults to NoOpDescriptor. Each
    // struct, enum or bitmap entry names its own type's adapter, enumDescriptor or
    // bitmapDescriptor.
    maxNetworks("maxNetworks", 0u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    networks("networks", 1u, "NetworkInfoStruct", Type.Struct, true, NetworkCommissioningTrait.NetworkInfoStruct.Adapter, true),
    scanMaxTimeSeconds("scanMaxTimeSeconds", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    connectMaxTimeSeconds("connectMaxTimeSeconds", 3u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    interfaceEnabled("interfaceEnabled", 4u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    lastNetworkingStatus("lastNetworkingStatus", 5u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, true),
    lastNetworkId("lastNetworkId", 6u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
    lastConnectErrorValue("lastConnectErrorValue", 7u, "Int", Type.Int, false, NoOpDescriptor, true),
    supportedWiFiBands("supportedWiFiBands", 8u, "WiFiBandEnum", Type.Enum, true, NetworkCommissioningTrait.WiFiBandEnum.enumDescriptor, true),
    supportedThreadFeatures("supportedThreadFeatures", 9u, "ThreadCapabilitiesBitmap", Type.Bitmap, false, NetworkCommissioningTrait.ThreadCapabilitiesBitmap.bitmapDescriptor, true),
    threadVersion("threadVersion", 10u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // fields is built from all sixteen entries by toDescriptorMap and keyed by UInt.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The arguments are positional, so they must follow the constructor's sixteen-parameter
          // order. Swapping two values of the same type, such as scanMaxTimeSeconds and
          // connectMaxTimeSeconds, would compile and exchange them. The nullable casts give null
          // for a missing key, while the five global casts are non-null and throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            NetworkCommissioningTrait.AttributesImpl(
              fields[maxNetworks] as UByte?,
              fields[networks] as List<NetworkCommissioningTrait.NetworkInfoStruct>?,
              fields[scanMaxTimeSeconds] as UByte?,
              fields[connectMaxTimeSeconds] as UByte?,
              fields[interfaceEnabled] as Boolean?,
              fields[lastNetworkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum?,
              fields[lastNetworkId] as ByteArray?,
              fields[lastConnectErrorValue] as Int?,
              fields[supportedWiFiBands] as List<NetworkCommissioningTrait.WiFiBandEnum>?,
              fields[supportedThreadFeatures] as NetworkCommissioningTrait.ThreadCapabilitiesBitmap?,
              fields[threadVersion] as UShort?,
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
   * Tags are not consecutive (0, 2, 3, 4, 6, 8, 9), so use tag, not the ordinal, to get a
   * command's id.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ScanNetworks("ScanNetworks", 0u),
    AddOrUpdateWiFiNetwork("AddOrUpdateWiFiNetwork", 2u),
    AddOrUpdateThreadNetwork("AddOrUpdateThreadNetwork", 3u),
    RemoveNetwork("RemoveNetwork", 4u),
    ConnectNetwork("ConnectNetwork", 6u),
    ReorderNetwork("ReorderNetwork", 8u),
    QueryIdentity("QueryIdentity", 9u);
  }

  /**
   * The last argument maps each of the seven command descriptors to its commandId, one for each
   * Command entry, so a new command needs an entry in both places.
   */
  companion object :
    TraitFactory<NetworkCommissioning>(
      MatterTraitFactory(
        NetworkCommissioningTrait.id,
        NetworkCommissioningTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        NetworkCommissioningImplConstructor,
        emptyMap(),
        mapOf(NetworkCommissioningTrait.ScanNetworksCommand.commandId to NetworkCommissioningTrait.ScanNetworksCommand, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.commandId to NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand, NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.commandId to NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand, NetworkCommissioningTrait.RemoveNetworkCommand.commandId to NetworkCommissioningTrait.RemoveNetworkCommand, NetworkCommissioningTrait.ConnectNetworkCommand.commandId to NetworkCommissioningTrait.ConnectNetworkCommand, NetworkCommissioningTrait.ReorderNetworkCommand.commandId to NetworkCommissioningTrait.ReorderNetworkCommand, NetworkCommissioningTrait.QueryIdentityCommand.commandId to NetworkCommissioningTrait.QueryIdentityCommand),
      )
    ) {
    /**
     * Gives the factory a readable name in place of the default object identity string.
     */
    override fun toString(): String = "NetworkCommissioning"

    /**
     * Like every getter below, builds a new automation Attribute from the trait id and the enum
     * tag on each access; it holds only those two values.
     */
    val maxNetworks: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.maxNetworks.tag)

    val networks: com.google.home.automation.Attribute<List<NetworkCommissioningTrait.NetworkInfoStruct>?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.networks.tag)

    /**
     * scanMaxTimeSeconds and connectMaxTimeSeconds are both UByte?, so only the tag tells their
     * handles apart.
     */
    val scanMaxTimeSeconds: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.scanMaxTimeSeconds.tag)

    val connectMaxTimeSeconds: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.connectMaxTimeSeconds.tag)

    val interfaceEnabled: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.interfaceEnabled.tag)

    val lastNetworkingStatus: com.google.home.automation.Attribute<NetworkCommissioningTrait.NetworkCommissioningStatusEnum?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.lastNetworkingStatus.tag)

    val lastNetworkId: com.google.home.automation.Attribute<ByteArray?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.lastNetworkId.tag)

    val lastConnectErrorValue: com.google.home.automation.Attribute<Int?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.lastConnectErrorValue.tag)

    /**
     * A nullable list of enum values, matching the isList flag on the supportedWiFiBands entry.
     */
    val supportedWiFiBands: com.google.home.automation.Attribute<List<NetworkCommissioningTrait.WiFiBandEnum>?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.supportedWiFiBands.tag)

    /**
     * A single bitmap value rather than a list, matching its enum entry.
     */
    val supportedThreadFeatures: com.google.home.automation.Attribute<NetworkCommissioningTrait.ThreadCapabilitiesBitmap?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.supportedThreadFeatures.tag)

    val threadVersion: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.threadVersion.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.featureMap.tag)

    /**
     * The type parameter is non-null here, as for the other global attributes, mirroring
     * isNullable false on their enum entries.
     */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(NetworkCommissioningTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ScanNetworks command as an automation action. */
    fun scanNetworks(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.ScanNetworksCommand.commandId, mapOf())

    /** The AddOrUpdateWiFiNetwork command as an automation action. */
    fun addOrUpdateWiFiNetwork(ssid: ByteArray, credentials: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.commandId, mapOf(NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.ssid to ssid, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.credentials to credentials))

    /** The AddOrUpdateThreadNetwork command as an automation action. */
    fun addOrUpdateThreadNetwork(operationalDataset: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.commandId, mapOf(NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request.CommandFields.operationalDataset to operationalDataset))

    /** The RemoveNetwork command as an automation action. */
    fun removeNetwork(networkId: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.RemoveNetworkCommand.commandId, mapOf(NetworkCommissioningTrait.RemoveNetworkCommand.Request.CommandFields.networkId to networkId))

    /** The ConnectNetwork command as an automation action. */
    fun connectNetwork(networkId: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.ConnectNetworkCommand.commandId, mapOf(NetworkCommissioningTrait.ConnectNetworkCommand.Request.CommandFields.networkId to networkId))

    /** The ReorderNetwork command as an automation action. */
    fun reorderNetwork(networkId: ByteArray, networkIndex: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.ReorderNetworkCommand.commandId, mapOf(NetworkCommissioningTrait.ReorderNetworkCommand.Request.CommandFields.networkId to networkId, NetworkCommissioningTrait.ReorderNetworkCommand.Request.CommandFields.networkIndex to networkIndex))

    /** The QueryIdentity command as an automation action. */
    fun queryIdentity(keyIdentifier: ByteArray): com.google.home.automation.Command =
      com.google.home.automation.Command(this, NetworkCommissioningTrait.QueryIdentityCommand.commandId, mapOf(NetworkCommissioningTrait.QueryIdentityCommand.Request.CommandFields.keyIdentifier to keyIdentifier))

    /**
     * Scans all sixteen entries in order; an unknown id such as 65530u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant name, which equals fieldName for each entry. Matching is
     * case-sensitive, so "MaxNetworks" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

/*
 * Implements the NetworkCommissioning trait on top of MatterTraitImpl. Attribute reads are
 * forwarded to a held Attributes object, while commands and writes go through the base class's
 * sendCommand, createObjectCommand and write. Each command comes in two forms. The suspend form
 * awaits the decoded Response. The non-suspend Batchable form returns a BatchableCommand built
 * from createObjectCommand and the Response adapter. Both forms share one argument pattern: a
 * fresh OptionalArgs holder starts with all fields null, the caller's lambda sets some of them,
 * and every null becomes OptionalValue.absent(). update copies the attributes into a
 * MutableAttributes, hands a new instance to the caller and writes only the fields that were set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * Kotlin delegation to attributes supplies the attribute getters, so an instance answers reads
 * from that object rather than through client. A changed state therefore needs a new instance,
 * which is what update builds.
 */
internal class NetworkCommissioningImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: NetworkCommissioningTrait.Attributes,
) : MatterTraitImpl(metadata, client), NetworkCommissioning, NetworkCommissioningTrait.Attributes by attributes,
  Updatable<NetworkCommissioning, NetworkCommissioningTrait.MutableAttributes> {

  /**
   * Example: scanNetworks { ssid = bytes } yields a Request with ssid present and breadcrumb
   * absent, and an empty lambda leaves both absent. Because a null ssid maps to absent, this path
   * cannot send a present-but-null ssid, even though the Request field type allows one.
   */
  override suspend fun scanNetworks(optionalArgs: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.ScanNetworksCommand.Response {
    // A fresh anonymous holder is built on each call, so values set by one caller's lambda do not
    // carry into the next call. It has to exist before the lambda runs, since the lambda uses it
    // as its receiver.
    val optional = object : NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs {
      override var ssid: ByteArray? = null
      override var breadcrumb: ULong? = null
    }
    // The lambda must run before the Request is built, because the Request reads the holder's
    // fields exactly once.
    optional.optionalArgs()
    // Each OptionalValue comes from a null check on one holder field. sendCommand then gets the
    // request id, the Request, the Request adapter for encoding, the Response adapter for decoding
    // the reply, and false.
    return sendCommand(NetworkCommissioningTrait.ScanNetworksCommand.requestId, NetworkCommissioningTrait.ScanNetworksCommand.Request(optional.ssid.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ScanNetworksCommand.Request.Adapter, NetworkCommissioningTrait.ScanNetworksCommand.Response.Adapter, false)
  }

  /**
   * Handles its arguments like scanNetworks but is not suspend. It returns a BatchableCommand
   * instead of awaiting a reply.
   */
  override fun scanNetworksBatchable(optionalArgs: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.ScanNetworksCommand.Response> {
    val optional = object : NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs {
      override var ssid: ByteArray? = null
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    // createObjectCommand gets only the Request adapter. The Response adapter is given to
    // BatchableCommand alongside it.
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.ScanNetworksCommand.requestId, NetworkCommissioningTrait.ScanNetworksCommand.Request(optional.ssid.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ScanNetworksCommand.Request.Adapter, false),
      NetworkCommissioningTrait.ScanNetworksCommand.Response.Adapter,
    )
  }

  /**
   * ssid and credentials are required and go into the Request unchanged, while the four optional
   * values start null. Example: addOrUpdateWiFiNetwork(s, c) { breadcrumb = 7uL } sends breadcrumb
   * as present(7), with networkIdentity, clientIdentifier and possessionNonce absent.
   */
  override suspend fun addOrUpdateWiFiNetwork(ssid: ByteArray, credentials: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response {
    val optional = object : NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
      override var networkIdentity: ByteArray? = null
      override var clientIdentifier: ByteArray? = null
      override var possessionNonce: ByteArray? = null
    }
    optional.optionalArgs()
    // The argument order must match the Request constructor: ssid, credentials, breadcrumb,
    // networkIdentity, clientIdentifier, possessionNonce. Three of the optional fields are
    // ByteArrays, so swapping two of them still compiles but places the values under the wrong
    // tags.
    return sendCommand(NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.requestId, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request(ssid, credentials, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.networkIdentity.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.clientIdentifier.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.possessionNonce.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.Adapter, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response.Adapter, false)
  }

  /**
   * Builds exactly the same Request as addOrUpdateWiFiNetwork, so any change to one belongs in the
   * other as well.
   */
  override fun addOrUpdateWiFiNetworkBatchable(ssid: ByteArray, credentials: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response> {
    val optional = object : NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
      override var networkIdentity: ByteArray? = null
      override var clientIdentifier: ByteArray? = null
      override var possessionNonce: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.requestId, NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request(ssid, credentials, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.networkIdentity.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.clientIdentifier.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.possessionNonce.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.Adapter, false),
      NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Response.Adapter,
    )
  }

  /**
   * Only breadcrumb is optional. The operationalDataset bytes pass through as given, with no
   * length or content check here.
   */
  override suspend fun addOrUpdateThreadNetwork(operationalDataset: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response {
    val optional = object : NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return sendCommand(NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.requestId, NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request(operationalDataset, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request.Adapter, NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response.Adapter, false)
  }

  /**
   * Same Request as addOrUpdateThreadNetwork, returned as a BatchableCommand instead of being
   * sent.
   */
  override fun addOrUpdateThreadNetworkBatchable(operationalDataset: ByteArray, optionalArgs: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response> {
    val optional = object : NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.requestId, NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request(operationalDataset, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request.Adapter, false),
      NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Response.Adapter,
    )
  }

  /**
   * networkId is required, and breadcrumb stays absent unless the lambda assigns it.
   */
  override suspend fun removeNetwork(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.RemoveNetworkCommand.Response {
    val optional = object : NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return sendCommand(NetworkCommissioningTrait.RemoveNetworkCommand.requestId, NetworkCommissioningTrait.RemoveNetworkCommand.Request(networkId, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.RemoveNetworkCommand.Request.Adapter, NetworkCommissioningTrait.RemoveNetworkCommand.Response.Adapter, false)
  }

  /**
   * Same Request as removeNetwork, returned as a BatchableCommand instead of being sent.
   */
  override fun removeNetworkBatchable(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.RemoveNetworkCommand.Response> {
    val optional = object : NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.RemoveNetworkCommand.requestId, NetworkCommissioningTrait.RemoveNetworkCommand.Request(networkId, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.RemoveNetworkCommand.Request.Adapter, false),
      NetworkCommissioningTrait.RemoveNetworkCommand.Response.Adapter,
    )
  }

  /**
   * Its Response differs from those of the add, remove and reorder commands: it carries a nullable
   * errorValue instead of networkIndex and identity fields.
   */
  override suspend fun connectNetwork(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.ConnectNetworkCommand.Response {
    val optional = object : NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return sendCommand(NetworkCommissioningTrait.ConnectNetworkCommand.requestId, NetworkCommissioningTrait.ConnectNetworkCommand.Request(networkId, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ConnectNetworkCommand.Request.Adapter, NetworkCommissioningTrait.ConnectNetworkCommand.Response.Adapter, false)
  }

  /**
   * Same Request as connectNetwork, returned as a BatchableCommand instead of being sent.
   */
  override fun connectNetworkBatchable(networkId: ByteArray, optionalArgs: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.ConnectNetworkCommand.Response> {
    val optional = object : NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.ConnectNetworkCommand.requestId, NetworkCommissioningTrait.ConnectNetworkCommand.Request(networkId, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ConnectNetworkCommand.Request.Adapter, false),
      NetworkCommissioningTrait.ConnectNetworkCommand.Response.Adapter,
    )
  }

  /**
   * networkIndex is a UByte, so only 0 to 255 can be passed, and nothing here checks it against
   * the device's network list.
   */
  override suspend fun reorderNetwork(networkId: ByteArray, networkIndex: UByte, optionalArgs: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.ReorderNetworkCommand.Response {
    val optional = object : NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return sendCommand(NetworkCommissioningTrait.ReorderNetworkCommand.requestId, NetworkCommissioningTrait.ReorderNetworkCommand.Request(networkId, networkIndex, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ReorderNetworkCommand.Request.Adapter, NetworkCommissioningTrait.ReorderNetworkCommand.Response.Adapter, false)
  }

  /**
   * Same Request as reorderNetwork, returned as a BatchableCommand instead of being sent.
   */
  override fun reorderNetworkBatchable(networkId: ByteArray, networkIndex: UByte, optionalArgs: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.ReorderNetworkCommand.Response> {
    val optional = object : NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs {
      override var breadcrumb: ULong? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.ReorderNetworkCommand.requestId, NetworkCommissioningTrait.ReorderNetworkCommand.Request(networkId, networkIndex, optional.breadcrumb.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.ReorderNetworkCommand.Request.Adapter, false),
      NetworkCommissioningTrait.ReorderNetworkCommand.Response.Adapter,
    )
  }

  /**
   * possessionNonce is the only optional argument. Unlike every other command in this class,
   * QueryIdentity takes no breadcrumb.
   */
  override suspend fun queryIdentity(keyIdentifier: ByteArray, optionalArgs: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs.() -> Unit): NetworkCommissioningTrait.QueryIdentityCommand.Response {
    val optional = object : NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs {
      override var possessionNonce: ByteArray? = null
    }
    optional.optionalArgs()
    return sendCommand(NetworkCommissioningTrait.QueryIdentityCommand.requestId, NetworkCommissioningTrait.QueryIdentityCommand.Request(keyIdentifier, optional.possessionNonce.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.QueryIdentityCommand.Request.Adapter, NetworkCommissioningTrait.QueryIdentityCommand.Response.Adapter, false)
  }

  /**
   * Same Request as queryIdentity, returned as a BatchableCommand instead of being sent.
   */
  override fun queryIdentityBatchable(keyIdentifier: ByteArray, optionalArgs: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs.() -> Unit): BatchableCommand<NetworkCommissioningTrait.QueryIdentityCommand.Response> {
    val optional = object : NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs {
      override var possessionNonce: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(NetworkCommissioningTrait.QueryIdentityCommand.requestId, NetworkCommissioningTrait.QueryIdentityCommand.Request(keyIdentifier, optional.possessionNonce.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), NetworkCommissioningTrait.QueryIdentityCommand.Request.Adapter, false),
      NetworkCommissioningTrait.QueryIdentityCommand.Response.Adapter,
    )
  }

  /**
   * Returns true only when the attribute's tag is in attributeList. When the attributes come from
   * Attributes.Adapter.read, that list holds the tags present in the payload plus the five global
   * tags, so an attribute missing from the payload reports false while its getter returns null.
   */
  override fun supports(attribute: NetworkCommissioning.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Looks the command's tag up in acceptedCommandList, the list read at tag 65529. An empty list
   * makes every command unsupported.
   */
  override fun supports(command: NetworkCommissioning.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (NetworkCommissioning) -> Unit, init: NetworkCommissioningTrait.MutableAttributes.() -> Unit): NetworkCommissioning {
    // The AttributesImpl copy constructor carries every current value into the MutableAttributes,
    // and then init runs on it. Only setters called inside init mark tags as written.
    val mutableAttributes = NetworkCommissioningTrait.MutableAttributes(attributes).apply(init)
    // The new instance shares metadata and client with this one. This instance keeps its old
    // attributes and is left unchanged.
    val updated = NetworkCommissioningImpl(metadata, client, mutableAttributes)
    // The callback sees the edited state before anything is written. If write then throws, the
    // exception propagates, and nothing here undoes what the callback did.
    optimisticReturn(updated)
    // MutableAttributes.Adapter sends only the tags recorded in written, so if init calls no
    // setter the payload carries no attribute value.
    write(NetworkCommissioningTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * client plays no part, so two instances on different clients are equal when their metadata and
   * attributes are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is NetworkCommissioningImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances hash alike as long as
   * the attributes' own hashCode agrees with their equals.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * For AttributesImpl attributes the text starts with "NetworkCommissioning(" and lists all
   * sixteen values. Metadata is not included.
   */
  override fun toString(): String = attributes.toString()
}

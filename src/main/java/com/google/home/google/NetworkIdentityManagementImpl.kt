/*
 * Wraps a snapshot of NetworkIdentityManagement attributes together with the client that sends its
 * commands. Properties delegate to the snapshot, and each command method builds that command's
 * Request and sends it with the matching requestId and adapter. Support checks read the snapshot's
 * attributeList and acceptedCommandList, so they reflect the state at the time this object was
 * made.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [NetworkIdentityManagement] trait: its attributes, and commands sent through [client]. */
class NetworkIdentityManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: NetworkIdentityManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), NetworkIdentityManagement, NetworkIdentityManagementTrait.Attributes by attributes {

  /**
   * Sends the key as field 0 of the SetBleConnectionKey request; the method returns nothing, so
   * any reply is not returned here.
   */
  override suspend fun setBleConnectionKey(bleConnectionKey: String) {
    sendCommand(NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.requestId, NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.Request(bleConnectionKey), NetworkIdentityManagementTrait.SetBleConnectionKeyCommand.Request.Adapter)
  }

  /**
   * The get commands send an empty request, and this method returns nothing from the reply.
   */
  override suspend fun getMacAddress() {
    sendCommand(NetworkIdentityManagementTrait.GetMacAddressCommand.requestId, NetworkIdentityManagementTrait.GetMacAddressCommand.Request(), NetworkIdentityManagementTrait.GetMacAddressCommand.Request.Adapter)
  }

  override suspend fun getWeaveAccessToken() {
    sendCommand(NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand.requestId, NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand.Request(), NetworkIdentityManagementTrait.GetWeaveAccessTokenCommand.Request.Adapter)
  }

  override suspend fun getUniqueDeviceIdentifier() {
    sendCommand(NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand.requestId, NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand.Request(), NetworkIdentityManagementTrait.GetUniqueDeviceIdentifierCommand.Request.Adapter)
  }

  override suspend fun getNetworkIdentityInformation() {
    sendCommand(NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand.requestId, NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand.Request(), NetworkIdentityManagementTrait.GetNetworkIdentityInformationCommand.Request.Adapter)
  }

  override fun supports(attribute: NetworkIdentityManagement.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Commands are checked against acceptedCommandList, attributes against attributeList.
   */
  override fun supports(command: NetworkIdentityManagement.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Two instances are equal when their metadata and attribute snapshots match; the client is not
   * compared.
   */
  override fun equals(other: Any?): Boolean =
    other is NetworkIdentityManagementImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

/*
 * Implements the WiFiNetworkManagement trait on top of MatterTraitImpl. Attribute reads are
 * delegated to the supplied attributes object. The single passphrase command goes through the
 * inherited client helpers, either sent right away while the caller suspends for the decoded
 * reply, or wrapped as a BatchableCommand to run later. Equality and hashing use metadata and
 * attributes, and the client plays no part in either.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class WiFiNetworkManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WiFiNetworkManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), WiFiNetworkManagement,
    WiFiNetworkManagementTrait.Attributes by attributes {
  /**
   * Builds an empty request, encodes it with the request adapter, sends it under the command's
   * request id, and decodes the reply with the response adapter.
   */
  override suspend fun networkPassphraseRequest():
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response {
    return sendCommand(
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.requestId,
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Request(),
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Request.Adapter,
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Nothing is sent here. The encoded command is paired with the response adapter so the caller
   * can execute it later, for example in a batch.
   */
  override fun networkPassphraseRequestBatchable():
      BatchableCommand<WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response> {
    return BatchableCommand(
      createObjectCommand(
        WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.requestId,
        WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Request(),
        WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Request.Adapter,
        false,
      ),
      WiFiNetworkManagementTrait.NetworkPassphraseRequestCommand.Response.Adapter,
    )
  }

  /**
   * True only when the attribute's tag appears in the attributeList the device reports.
   */
  override fun supports(attribute: WiFiNetworkManagement.Attribute) =
    attributes.attributeList.contains(attribute.tag)

  /**
   * A command whose tag is absent from acceptedCommandList is reported as unsupported.
   */
  override fun supports(command: WiFiNetworkManagement.Command) =
    attributes.acceptedCommandList.contains(command.tag)

  /** If any field in this object is different, equality fails. */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return when (other) {
      is WiFiNetworkManagementImpl -> {
        this.metadata == other.metadata &&
            this.attributes == other.attributes
      }
      else -> false
    }
  }

  /**
   * Mixes the same two fields that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Omits metadata, so two instances with equal attributes print the same.
   */
  override fun toString() = attributes.toString()
}

/*
 * Implements the trait on top of a MatterTraitClient. Attribute reads are delegated to the
 * supplied attributes object. Each command exists in two forms: a suspend form that sends the
 * request and decodes the reply, and a batchable form that only encodes the request. Support
 * checks, equality and hashing depend on the metadata and attributes alone, never on the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import kotlin.UShort

/** A Trait describing services provided by a matter enabled device. */
internal class TlsClientManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TlsClientManagementTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  TlsClientManagement,
  TlsClientManagementTrait.Attributes by attributes {

  /**
   * Builds the Request, encodes it with Request.Adapter, sends it through sendCommand and suspends
   * until the reply is decoded with Response.Adapter.
   */
  public override suspend fun findEndpoint(
    endpointId: UShort
  ): TlsClientManagementTrait.FindEndpointCommand.Response {
    return sendCommand(
      TlsClientManagementTrait.FindEndpointCommand.requestId,
      TlsClientManagementTrait.FindEndpointCommand.Request(endpointId = endpointId),
      TlsClientManagementTrait.FindEndpointCommand.Request.Adapter,
      TlsClientManagementTrait.FindEndpointCommand.Response.Adapter,
      false,
    )
  }

  /**
   * createObjectCommand encodes the request without sending it. BatchableCommand keeps the
   * Response.Adapter so the reply can be decoded once the batch runs.
   */
  public override fun findEndpointBatchable(
    endpointId: UShort
  ): BatchableCommand<TlsClientManagementTrait.FindEndpointCommand.Response> {

    return BatchableCommand(
      createObjectCommand(
        TlsClientManagementTrait.FindEndpointCommand.requestId,
        TlsClientManagementTrait.FindEndpointCommand.Request(endpointId = endpointId),
        TlsClientManagementTrait.FindEndpointCommand.Request.Adapter,
        false,
      ),
      TlsClientManagementTrait.FindEndpointCommand.Response.Adapter,
    )
  }

  public override suspend fun provisionEndpoint(
    hostname: ByteArray,
    port: UShort,
    caid: UShort,
    ccdid: UShort?,
    endpointId: UShort?,
  ): TlsClientManagementTrait.ProvisionEndpointCommand.Response {
    return sendCommand(
      TlsClientManagementTrait.ProvisionEndpointCommand.requestId,
      TlsClientManagementTrait.ProvisionEndpointCommand.Request(
        hostname = hostname,
        port = port,
        caid = caid,
        ccdid = ccdid,
        endpointId = endpointId,
      ),
      TlsClientManagementTrait.ProvisionEndpointCommand.Request.Adapter,
      TlsClientManagementTrait.ProvisionEndpointCommand.Response.Adapter,
      false,
    )
  }

  public override fun provisionEndpointBatchable(
    hostname: ByteArray,
    port: UShort,
    caid: UShort,
    ccdid: UShort?,
    endpointId: UShort?,
  ): BatchableCommand<TlsClientManagementTrait.ProvisionEndpointCommand.Response> {

    return BatchableCommand(
      createObjectCommand(
        TlsClientManagementTrait.ProvisionEndpointCommand.requestId,
        TlsClientManagementTrait.ProvisionEndpointCommand.Request(
          hostname = hostname,
          port = port,
          caid = caid,
          ccdid = ccdid,
          endpointId = endpointId,
        ),
        TlsClientManagementTrait.ProvisionEndpointCommand.Request.Adapter,
        false,
      ),
      TlsClientManagementTrait.ProvisionEndpointCommand.Response.Adapter,
    )
  }

  /**
   * Uses the sendCommand overload without a response adapter, since this command yields no value.
   */
  public override suspend fun removeEndpoint(endpointId: UShort) {
    sendCommand(
      TlsClientManagementTrait.RemoveEndpointCommand.requestId,
      TlsClientManagementTrait.RemoveEndpointCommand.Request(endpointId = endpointId),
      TlsClientManagementTrait.RemoveEndpointCommand.Request.Adapter,
      false,
    )
  }

  /**
   * No response adapter is supplied, so the batched result type is Unit.
   */
  public override fun removeEndpointBatchable(endpointId: UShort): BatchableCommand<Unit> {

    return BatchableCommand(
      createObjectCommand(
        TlsClientManagementTrait.RemoveEndpointCommand.requestId,
        TlsClientManagementTrait.RemoveEndpointCommand.Request(endpointId = endpointId),
        TlsClientManagementTrait.RemoveEndpointCommand.Request.Adapter,
        false,
      )
    )
  }

  /**
   * Checks the device-reported attributeList; for example, provisionedEndpoints (tag 1u) counts as
   * supported only if 1u is listed.
   */
  override fun supports(attribute: TlsClientManagement.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag.toUInt())
  }

  /**
   * The client is excluded, so two instances with equal metadata and attribute values are equal
   * even when they use different clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TlsClientManagementImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields as equals, keeping hashing consistent with equality.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Shows only the attribute values; metadata is omitted.
   */
  override fun toString(): String {
    return attributes.toString()
  }

  /**
   * Checks the device-reported acceptedCommandList; for example, FindEndpoint is supported only if
   * 2u is listed.
   */
  override fun supports(command: TlsClientManagement.Command): Boolean {

    return attributes.acceptedCommandList.contains(command.tag.toUInt())
  }
}

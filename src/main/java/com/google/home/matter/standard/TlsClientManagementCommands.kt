package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * The commands of the TlsClientManagement cluster: each sends at once, or as a Batchable form that builds the
 * same request unsent.
 */
interface TlsClientManagementCommands {
  suspend fun provisionEndpoint(hostname: ByteArray, port: UShort, caid: UShort, ccdid: UShort?, endpointId: UShort?): TlsClientManagementTrait.ProvisionEndpointCommand.Response

  fun provisionEndpointBatchable(hostname: ByteArray, port: UShort, caid: UShort, ccdid: UShort?, endpointId: UShort?): BatchableCommand<TlsClientManagementTrait.ProvisionEndpointCommand.Response>

  suspend fun findEndpoint(endpointId: UShort): TlsClientManagementTrait.FindEndpointCommand.Response

  fun findEndpointBatchable(endpointId: UShort): BatchableCommand<TlsClientManagementTrait.FindEndpointCommand.Response>

  suspend fun removeEndpoint(endpointId: UShort): Unit

  fun removeEndpointBatchable(endpointId: UShort): BatchableCommand<Unit>
}

/*
 * Declares each cluster command as a pair: a suspend method that sends the request and returns its
 * decoded response, and a Batchable method with the same parameters that returns an unsent
 * BatchableCommand typed by that response. Typed results are the nested Response classes of
 * TlsCertificateManagementTrait. The removals and client-certificate provisioning return Unit,
 * matching the trait's command descriptors that have a null response id and no response fields.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/**
 * The commands of the TlsCertificateManagement cluster: each sends at once, or as a Batchable form that builds the
 * same request unsent.
 */
interface TlsCertificateManagementCommands {
  suspend fun provisionRootCertificate(certificate: ByteArray, caid: UShort): TlsCertificateManagementTrait.ProvisionRootCertificateCommand.Response

  fun provisionRootCertificateBatchable(certificate: ByteArray, caid: UShort): BatchableCommand<TlsCertificateManagementTrait.ProvisionRootCertificateCommand.Response>

  suspend fun findRootCertificate(caid: UShort): TlsCertificateManagementTrait.FindRootCertificateCommand.Response

  fun findRootCertificateBatchable(caid: UShort): BatchableCommand<TlsCertificateManagementTrait.FindRootCertificateCommand.Response>

  suspend fun lookupRootCertificate(fingerprint: ByteArray): TlsCertificateManagementTrait.LookupRootCertificateCommand.Response

  fun lookupRootCertificateBatchable(fingerprint: ByteArray): BatchableCommand<TlsCertificateManagementTrait.LookupRootCertificateCommand.Response>

  /**
   * caid is a signed Short here, unlike the UShort taken by the other root-certificate calls,
   * matching the Short field of RemoveRootCertificateCommand.Request.
   */
  suspend fun removeRootCertificate(caid: Short): Unit

  fun removeRootCertificateBatchable(caid: Short): BatchableCommand<Unit>

  suspend fun clientCsr(nonce: ByteArray, ccdid: UShort): TlsCertificateManagementTrait.ClientCsrCommand.Response

  fun clientCsrBatchable(nonce: ByteArray, ccdid: UShort): BatchableCommand<TlsCertificateManagementTrait.ClientCsrCommand.Response>

  /**
   * ccdid is a signed Short, unlike the UShort in clientCsr and the find call. The intermediates
   * go out as one list of byte arrays at tag 2 of the request.
   */
  suspend fun provisionClientCertificate(ccdid: Short, clientCertificate: ByteArray, intermediateCertificates: List<ByteArray>): Unit

  fun provisionClientCertificateBatchable(ccdid: Short, clientCertificate: ByteArray, intermediateCertificates: List<ByteArray>): BatchableCommand<Unit>

  suspend fun findClientCertificate(ccdid: UShort): TlsCertificateManagementTrait.FindClientCertificateCommand.Response

  fun findClientCertificateBatchable(ccdid: UShort): BatchableCommand<TlsCertificateManagementTrait.FindClientCertificateCommand.Response>

  suspend fun lookupClientCertificate(fingerprint: ByteArray): TlsCertificateManagementTrait.LookupClientCertificateCommand.Response

  fun lookupClientCertificateBatchable(fingerprint: ByteArray): BatchableCommand<TlsCertificateManagementTrait.LookupClientCertificateCommand.Response>

  suspend fun removeClientCertificate(ccdid: Short): Unit

  fun removeClientCertificateBatchable(ccdid: Short): BatchableCommand<Unit>
}

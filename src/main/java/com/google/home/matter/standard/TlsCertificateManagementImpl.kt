/*
 * Exposes the Matter TLS certificate management trait over a MatterTraitClient, offering each
 * certificate operation in two forms: a suspend function that sends the command at once through
 * sendCommand and returns the decoded reply, and a Batchable form that only builds the command
 * with createObjectCommand and wraps it in a BatchableCommand for later dispatch. Attribute reads
 * are delegated to the supplied Attributes object, whose attributeList and acceptedCommandList
 * also drive both supports checks. Equality, hashing and toString depend only on metadata and
 * attributes, never on the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.TlsCertificateManagementTrait.Attributes
import com.google.home.matter.standard.TlsCertificateManagementTrait.ClientCsrCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.FindClientCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.FindRootCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.LookupClientCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.LookupRootCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.ProvisionClientCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.ProvisionRootCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.RemoveClientCertificateCommand
import com.google.home.matter.standard.TlsCertificateManagementTrait.RemoveRootCertificateCommand

/**
 * Implementation of [TlsCertificateManagement] that sends commands through the [MatterTraitClient]
 * and delegates attribute reads to [attributes].
 */
internal class TlsCertificateManagementImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), TlsCertificateManagement, Attributes by attributes {

  /**
   * The request object, request adapter and response adapter all come from ClientCsrCommand, and
   * the request id must come from that same object too; mixing adapters from another command would
   * encode or decode the wrong payload. The return type is inferred from sendCommand, so it is the
   * decoded ClientCsrCommand response.
   */
  override suspend fun clientCsr(nonce: ByteArray, ccdid: UShort) =
    sendCommand(
      ClientCsrCommand.requestId,
      ClientCsrCommand.Request(nonce, ccdid),
      ClientCsrCommand.Request.Adapter,
      ClientCsrCommand.Response.Adapter,
      false,
    )

  /**
   * Calling this sends nothing; it only prepares the same request that clientCsr would send, using
   * the same trailing false argument, so the two forms stay interchangeable.
   */
  override fun clientCsrBatchable(
    nonce: ByteArray,
    ccdid: UShort,
  ): BatchableCommand<ClientCsrCommand.Response> {
    val command =
      createObjectCommand(
        ClientCsrCommand.requestId,
        ClientCsrCommand.Request(nonce, ccdid),
        ClientCsrCommand.Request.Adapter,
        false,
      )
    // The response adapter travels with the command so the reply can be decoded when the batch is
    // eventually executed, since createObjectCommand only received the request adapter.
    return BatchableCommand(command, responseAdapter = ClientCsrCommand.Response.Adapter)
  }

  /**
   * Same pattern as clientCsr: one round trip that encodes the ccdid into a
   * FindClientCertificateCommand request and decodes the reply with its Response.Adapter.
   */
  override suspend fun findClientCertificate(ccdid: UShort) =
    sendCommand(
      FindClientCertificateCommand.requestId,
      FindClientCertificateCommand.Request(ccdid),
      FindClientCertificateCommand.Request.Adapter,
      FindClientCertificateCommand.Response.Adapter,
      false,
    )

  override fun findClientCertificateBatchable(
    ccdid: UShort
  ): BatchableCommand<FindClientCertificateCommand.Response> {
    val command =
      createObjectCommand(
        FindClientCertificateCommand.requestId,
        FindClientCertificateCommand.Request(ccdid),
        FindClientCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(
      command,
      responseAdapter = FindClientCertificateCommand.Response.Adapter,
    )
  }

  /**
   * Looks up a root certificate by caid with the same send-and-decode path used for the client
   * certificate lookups.
   */
  override suspend fun findRootCertificate(caid: UShort) =
    sendCommand(
      FindRootCertificateCommand.requestId,
      FindRootCertificateCommand.Request(caid),
      FindRootCertificateCommand.Request.Adapter,
      FindRootCertificateCommand.Response.Adapter,
      false,
    )

  override fun findRootCertificateBatchable(
    caid: UShort
  ): BatchableCommand<FindRootCertificateCommand.Response> {
    val command =
      createObjectCommand(
        FindRootCertificateCommand.requestId,
        FindRootCertificateCommand.Request(caid),
        FindRootCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(
      command,
      responseAdapter = FindRootCertificateCommand.Response.Adapter,
    )
  }

  /**
   * Selects a client certificate by fingerprint bytes rather than by id; the array is handed to
   * the request as is.
   */
  override suspend fun lookupClientCertificate(fingerprint: ByteArray) =
    sendCommand(
      LookupClientCertificateCommand.requestId,
      LookupClientCertificateCommand.Request(fingerprint),
      LookupClientCertificateCommand.Request.Adapter,
      LookupClientCertificateCommand.Response.Adapter,
      false,
    )

  override fun lookupClientCertificateBatchable(
    fingerprint: ByteArray
  ): BatchableCommand<LookupClientCertificateCommand.Response> {
    val command =
      createObjectCommand(
        LookupClientCertificateCommand.requestId,
        LookupClientCertificateCommand.Request(fingerprint),
        LookupClientCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(
      command,
      responseAdapter = LookupClientCertificateCommand.Response.Adapter,
    )
  }

  /**
   * Root-certificate counterpart of lookupClientCertificate, keyed by fingerprint bytes.
   */
  override suspend fun lookupRootCertificate(fingerprint: ByteArray) =
    sendCommand(
      LookupRootCertificateCommand.requestId,
      LookupRootCertificateCommand.Request(fingerprint),
      LookupRootCertificateCommand.Request.Adapter,
      LookupRootCertificateCommand.Response.Adapter,
      false,
    )

  override fun lookupRootCertificateBatchable(
    fingerprint: ByteArray
  ): BatchableCommand<LookupRootCertificateCommand.Response> {
    val command =
      createObjectCommand(
        LookupRootCertificateCommand.requestId,
        LookupRootCertificateCommand.Request(fingerprint),
        LookupRootCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(
      command,
      responseAdapter = LookupRootCertificateCommand.Response.Adapter,
    )
  }

  /**
   * This command has no response adapter, so it uses the sendCommand overload without one. The
   * block body gives the function a Unit result and discards whatever sendCommand returns.
   */
  override suspend fun provisionClientCertificate(
    ccdid: Short,
    clientCertificate: ByteArray,
    intermediateCertificates: List<ByteArray>,
  ) {
    sendCommand(
      ProvisionClientCertificateCommand.requestId,
      ProvisionClientCertificateCommand.Request(ccdid, clientCertificate, intermediateCertificates),
      ProvisionClientCertificateCommand.Request.Adapter,
      false,
    )
  }

  override fun provisionClientCertificateBatchable(
    ccdid: Short,
    clientCertificate: ByteArray,
    intermediateCertificates: List<ByteArray>,
  ): BatchableCommand<Unit> {
    // The intermediate certificate list is passed straight into the request, so an empty list is
    // encoded as it is rather than being rejected here.
    val command =
      createObjectCommand(
        ProvisionClientCertificateCommand.requestId,
        ProvisionClientCertificateCommand.Request(
            ccdid,
            clientCertificate,
            intermediateCertificates,
          ),
        ProvisionClientCertificateCommand.Request.Adapter,
        false,
      )
    // No responseAdapter is supplied, which matches the BatchableCommand<Unit> return type: the
    // batch expects no decoded payload for this command.
    return BatchableCommand(command)
  }

  /**
   * Unlike provisionClientCertificate, this command has a Response adapter, so the caller receives
   * a decoded reply instead of Unit.
   */
  override suspend fun provisionRootCertificate(certificate: ByteArray, caid: UShort) =
    sendCommand(
      ProvisionRootCertificateCommand.requestId,
      ProvisionRootCertificateCommand.Request(certificate, caid),
      ProvisionRootCertificateCommand.Request.Adapter,
      ProvisionRootCertificateCommand.Response.Adapter,
      false,
    )

  override fun provisionRootCertificateBatchable(
    certificate: ByteArray,
    caid: UShort,
  ): BatchableCommand<ProvisionRootCertificateCommand.Response> {
    val command =
      createObjectCommand(
        ProvisionRootCertificateCommand.requestId,
        ProvisionRootCertificateCommand.Request(certificate, caid),
        ProvisionRootCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(
      command,
      responseAdapter = ProvisionRootCertificateCommand.Response.Adapter,
    )
  }

  /**
   * Uses the request-only sendCommand like provisionClientCertificate, so callers get Unit back.
   */
  override suspend fun removeClientCertificate(ccdid: Short) {
    sendCommand(
      RemoveClientCertificateCommand.requestId,
      RemoveClientCertificateCommand.Request(ccdid),
      RemoveClientCertificateCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Built without a response adapter, matching the Unit result of the immediate form.
   */
  override fun removeClientCertificateBatchable(ccdid: Short): BatchableCommand<Unit> {
    val command =
      createObjectCommand(
        RemoveClientCertificateCommand.requestId,
        RemoveClientCertificateCommand.Request(ccdid),
        RemoveClientCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(command)
  }

  /**
   * Takes caid as a Short and sends it through the request-only path, returning Unit.
   */
  override suspend fun removeRootCertificate(caid: Short) {
    sendCommand(
      RemoveRootCertificateCommand.requestId,
      RemoveRootCertificateCommand.Request(caid),
      RemoveRootCertificateCommand.Request.Adapter,
      false,
    )
  }

  override fun removeRootCertificateBatchable(caid: Short): BatchableCommand<Unit> {
    val command =
      createObjectCommand(
        RemoveRootCertificateCommand.requestId,
        RemoveRootCertificateCommand.Request(caid),
        RemoveRootCertificateCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(command)
  }

  /**
   * Reports support only when the attribute's tag is listed in the attributeList of the delegated
   * attributes. For example, an attribute whose tag the device omitted returns false even though
   * the accessor exists through delegation.
   */
  override fun supports(attribute: TlsCertificateManagement.Attribute) =
    attribute.tag in attributes.attributeList

  /**
   * Only the attributes are printed, so two instances with different metadata can produce
   * identical strings.
   */
  override fun toString(): String = attributes.toString()

  /**
   * Checks the command's tag against acceptedCommandList. Calling a command when this returns
   * false is not blocked here; the methods above send regardless.
   */
  override fun supports(command: TlsCertificateManagement.Command) =
    command.tag in attributes.acceptedCommandList

  /**
   * Two instances are equal when metadata and attributes match, even if they wrap different
   * clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TlsCertificateManagementImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  /**
   * Combines the same two fields that equals compares, using the usual 31 multiplier, so equal
   * instances always produce equal hash codes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }
}

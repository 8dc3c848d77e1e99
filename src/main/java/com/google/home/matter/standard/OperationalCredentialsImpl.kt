/*
 * Implements the OperationalCredentials trait on top of MatterTraitImpl. Attribute reads come from
 * a fixed Attributes snapshot, and each command call becomes a typed Request that is either sent
 * at once or packaged for a batch. Every command has two forms. The suspend form calls sendCommand
 * with the request and response adapters and returns the decoded reply. The Batchable form builds
 * the same request with createObjectCommand and pairs it with the response adapter, without
 * awaiting anything. Commands with optional fields first fill a fresh OptionalArgs holder through
 * the caller's lambda, then convert each field to an OptionalValue. The supports checks and
 * equality read only the snapshot and metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * Getters of the Attributes interface are delegated to the attributes object passed in, so they
 * return whatever that object holds. client is handed to the base class and is not kept as a
 * property here.
 */
internal class OperationalCredentialsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OperationalCredentialsTrait.Attributes,
) : MatterTraitImpl(metadata, client), OperationalCredentials, OperationalCredentialsTrait.Attributes by attributes {

  /**
   * Builds the Request from the nonce and sends it, and the response adapter decodes the reply
   * into AttestationRequestCommand.Response. Every sendCommand and createObjectCommand call in
   * this class passes false as its last argument.
   */
  override suspend fun attestationRequest(attestationNonce: ByteArray): OperationalCredentialsTrait.AttestationRequestCommand.Response {
    return sendCommand(OperationalCredentialsTrait.AttestationRequestCommand.requestId, OperationalCredentialsTrait.AttestationRequestCommand.Request(attestationNonce), OperationalCredentialsTrait.AttestationRequestCommand.Request.Adapter, OperationalCredentialsTrait.AttestationRequestCommand.Response.Adapter, false)
  }

  /**
   * Nothing is sent here: createObjectCommand builds the command from the request and its adapter.
   * The response adapter is carried in the BatchableCommand, so the batched reply decodes into the
   * same Response type that the suspend form returns.
   */
  override fun attestationRequestBatchable(attestationNonce: ByteArray): BatchableCommand<OperationalCredentialsTrait.AttestationRequestCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.AttestationRequestCommand.requestId, OperationalCredentialsTrait.AttestationRequestCommand.Request(attestationNonce), OperationalCredentialsTrait.AttestationRequestCommand.Request.Adapter, false),
      OperationalCredentialsTrait.AttestationRequestCommand.Response.Adapter,
    )
  }

  /**
   * Passes the chosen CertificateChainTypeEnum entry as it is, and the request adapter writes it
   * through CertificateChainTypeEnum.adapter.
   */
  override suspend fun certificateChainRequest(certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum): OperationalCredentialsTrait.CertificateChainRequestCommand.Response {
    return sendCommand(OperationalCredentialsTrait.CertificateChainRequestCommand.requestId, OperationalCredentialsTrait.CertificateChainRequestCommand.Request(certificateType), OperationalCredentialsTrait.CertificateChainRequestCommand.Request.Adapter, OperationalCredentialsTrait.CertificateChainRequestCommand.Response.Adapter, false)
  }

  /**
   * The request is built now, from the certificateType given to this call.
   */
  override fun certificateChainRequestBatchable(certificateType: OperationalCredentialsTrait.CertificateChainTypeEnum): BatchableCommand<OperationalCredentialsTrait.CertificateChainRequestCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.CertificateChainRequestCommand.requestId, OperationalCredentialsTrait.CertificateChainRequestCommand.Request(certificateType), OperationalCredentialsTrait.CertificateChainRequestCommand.Request.Adapter, false),
      OperationalCredentialsTrait.CertificateChainRequestCommand.Response.Adapter,
    )
  }

  /**
   * The caller sets only the fields it wants inside optionalArgs. For example, csrRequest(nonce) {
   * isForUpdateNoc = true } yields Request(nonce, OptionalValue.present(true)), while an empty
   * lambda leaves isForUpdateNoc absent.
   */
  override suspend fun csrRequest(csrNonce: ByteArray, optionalArgs: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs.() -> Unit): OperationalCredentialsTrait.CsrRequestCommand.Response {
    // A fresh holder is made on each call with every field null, so values set in one call never
    // carry into another.
    val optional = object : OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs {
      override var isForUpdateNoc: Boolean? = null
    }
    // The lambda must run before the Request is built, because the Request reads the holder's
    // fields only once, just below.
    optional.optionalArgs()
    // Null maps to OptionalValue.absent and any set value maps to OptionalValue.present, so an
    // explicit false is sent as a present value and is not dropped.
    return sendCommand(OperationalCredentialsTrait.CsrRequestCommand.requestId, OperationalCredentialsTrait.CsrRequestCommand.Request(csrNonce, optional.isForUpdateNoc.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.CsrRequestCommand.Request.Adapter, OperationalCredentialsTrait.CsrRequestCommand.Response.Adapter, false)
  }

  /**
   * The optionalArgs lambda runs here, while the batchable command is being created, and not at
   * any later point.
   */
  override fun csrRequestBatchable(csrNonce: ByteArray, optionalArgs: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<OperationalCredentialsTrait.CsrRequestCommand.Response> {
    val optional = object : OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs {
      override var isForUpdateNoc: Boolean? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.CsrRequestCommand.requestId, OperationalCredentialsTrait.CsrRequestCommand.Request(csrNonce, optional.isForUpdateNoc.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.CsrRequestCommand.Request.Adapter, false),
      OperationalCredentialsTrait.CsrRequestCommand.Response.Adapter,
    )
  }

  /**
   * nocValue, ipkValue, caseAdminSubject and adminVendorId are required. Only icacValue comes from
   * the lambda, and it stays absent unless it is set.
   */
  override suspend fun addNoc(nocValue: ByteArray, ipkValue: ByteArray, caseAdminSubject: ULong, adminVendorId: UShort, optionalArgs: OperationalCredentialsTrait.AddNocCommand.OptionalArgs.() -> Unit): OperationalCredentialsTrait.AddNocCommand.Response {
    val optional = object : OperationalCredentialsTrait.AddNocCommand.OptionalArgs {
      override var icacValue: ByteArray? = null
    }
    optional.optionalArgs()
    // Request takes icacValue as its second argument, between nocValue and ipkValue, matching tag
    // 1 in AddNocCommand.Request. Callers still supply it last, through the lambda.
    return sendCommand(OperationalCredentialsTrait.AddNocCommand.requestId, OperationalCredentialsTrait.AddNocCommand.Request(nocValue, optional.icacValue.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, ipkValue, caseAdminSubject, adminVendorId), OperationalCredentialsTrait.AddNocCommand.Request.Adapter, OperationalCredentialsTrait.AddNocCommand.Response.Adapter, false)
  }

  /**
   * Uses the same holder and null-to-absent mapping as addNoc, applied while the batchable command
   * is built.
   */
  override fun addNocBatchable(nocValue: ByteArray, ipkValue: ByteArray, caseAdminSubject: ULong, adminVendorId: UShort, optionalArgs: OperationalCredentialsTrait.AddNocCommand.OptionalArgs.() -> Unit): BatchableCommand<OperationalCredentialsTrait.AddNocCommand.Response> {
    val optional = object : OperationalCredentialsTrait.AddNocCommand.OptionalArgs {
      override var icacValue: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.AddNocCommand.requestId, OperationalCredentialsTrait.AddNocCommand.Request(nocValue, optional.icacValue.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, ipkValue, caseAdminSubject, adminVendorId), OperationalCredentialsTrait.AddNocCommand.Request.Adapter, false),
      OperationalCredentialsTrait.AddNocCommand.Response.Adapter,
    )
  }

  /**
   * Like addNoc but with only the NOC and the optional icacValue. The reply has the same
   * statusCode, fabricIndex and debugText shape.
   */
  override suspend fun updateNoc(nocValue: ByteArray, optionalArgs: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs.() -> Unit): OperationalCredentialsTrait.UpdateNocCommand.Response {
    val optional = object : OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs {
      override var icacValue: ByteArray? = null
    }
    optional.optionalArgs()
    return sendCommand(OperationalCredentialsTrait.UpdateNocCommand.requestId, OperationalCredentialsTrait.UpdateNocCommand.Request(nocValue, optional.icacValue.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.UpdateNocCommand.Request.Adapter, OperationalCredentialsTrait.UpdateNocCommand.Response.Adapter, false)
  }

  /**
   * The ICAC is read from the holder now, so later changes to the array reference the lambda
   * assigned do not reach this command.
   */
  override fun updateNocBatchable(nocValue: ByteArray, optionalArgs: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs.() -> Unit): BatchableCommand<OperationalCredentialsTrait.UpdateNocCommand.Response> {
    val optional = object : OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs {
      override var icacValue: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.UpdateNocCommand.requestId, OperationalCredentialsTrait.UpdateNocCommand.Request(nocValue, optional.icacValue.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.UpdateNocCommand.Request.Adapter, false),
      OperationalCredentialsTrait.UpdateNocCommand.Response.Adapter,
    )
  }

  /**
   * The label string is passed as given, and this class applies no length or content check.
   */
  override suspend fun updateFabricLabel(label: String): OperationalCredentialsTrait.UpdateFabricLabelCommand.Response {
    return sendCommand(OperationalCredentialsTrait.UpdateFabricLabelCommand.requestId, OperationalCredentialsTrait.UpdateFabricLabelCommand.Request(label), OperationalCredentialsTrait.UpdateFabricLabelCommand.Request.Adapter, OperationalCredentialsTrait.UpdateFabricLabelCommand.Response.Adapter, false)
  }

  override fun updateFabricLabelBatchable(label: String): BatchableCommand<OperationalCredentialsTrait.UpdateFabricLabelCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.UpdateFabricLabelCommand.requestId, OperationalCredentialsTrait.UpdateFabricLabelCommand.Request(label), OperationalCredentialsTrait.UpdateFabricLabelCommand.Request.Adapter, false),
      OperationalCredentialsTrait.UpdateFabricLabelCommand.Response.Adapter,
    )
  }

  /**
   * fabricIndex is a UByte, so only 0 to 255 can be expressed. The outcome comes back in
   * RemoveFabricCommand.Response.
   */
  override suspend fun removeFabric(fabricIndex: UByte): OperationalCredentialsTrait.RemoveFabricCommand.Response {
    return sendCommand(OperationalCredentialsTrait.RemoveFabricCommand.requestId, OperationalCredentialsTrait.RemoveFabricCommand.Request(fabricIndex), OperationalCredentialsTrait.RemoveFabricCommand.Request.Adapter, OperationalCredentialsTrait.RemoveFabricCommand.Response.Adapter, false)
  }

  override fun removeFabricBatchable(fabricIndex: UByte): BatchableCommand<OperationalCredentialsTrait.RemoveFabricCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.RemoveFabricCommand.requestId, OperationalCredentialsTrait.RemoveFabricCommand.Request(fabricIndex), OperationalCredentialsTrait.RemoveFabricCommand.Request.Adapter, false),
      OperationalCredentialsTrait.RemoveFabricCommand.Response.Adapter,
    )
  }

  /**
   * This command has no response adapter, so the sendCommand overload without one is used, and the
   * call yields Unit once it completes.
   */
  override suspend fun addTrustedRootCertificate(rootCaCertificate: ByteArray): Unit {
    return sendCommand(OperationalCredentialsTrait.AddTrustedRootCertificateCommand.requestId, OperationalCredentialsTrait.AddTrustedRootCertificateCommand.Request(rootCaCertificate), OperationalCredentialsTrait.AddTrustedRootCertificateCommand.Request.Adapter, false)
  }

  /**
   * The BatchableCommand is built from the request alone, and with no response adapter the batched
   * result type is Unit.
   */
  override fun addTrustedRootCertificateBatchable(rootCaCertificate: ByteArray): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.AddTrustedRootCertificateCommand.requestId, OperationalCredentialsTrait.AddTrustedRootCertificateCommand.Request(rootCaCertificate), OperationalCredentialsTrait.AddTrustedRootCertificateCommand.Request.Adapter, false),
    )
  }

  /**
   * Every field of this command is optional. With an empty lambda, vendorId,
   * vidVerificationStatement and vvsc all become OptionalValue.absent, and the request is still
   * sent.
   */
  override suspend fun setVidVerificationStatement(optionalArgs: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs.() -> Unit): Unit {
    val optional = object : OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs {
      override var vendorId: UShort? = null
      override var vidVerificationStatement: ByteArray? = null
      override var vvsc: ByteArray? = null
    }
    optional.optionalArgs()
    // Each of the three holder fields is mapped on its own, so setting only vendorId gives
    // present(vendorId), absent() and absent().
    return sendCommand(OperationalCredentialsTrait.SetVidVerificationStatementCommand.requestId, OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request(optional.vendorId.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.vidVerificationStatement.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.vvsc.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request.Adapter, false)
  }

  /**
   * Uses the same three-field holder as setVidVerificationStatement, with the result type Unit.
   */
  override fun setVidVerificationStatementBatchable(optionalArgs: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs {
      override var vendorId: UShort? = null
      override var vidVerificationStatement: ByteArray? = null
      override var vvsc: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.SetVidVerificationStatementCommand.requestId, OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request(optional.vendorId.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.vidVerificationStatement.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.vvsc.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OperationalCredentialsTrait.SetVidVerificationStatementCommand.Request.Adapter, false),
    )
  }

  /**
   * Both arguments are required and are passed in tag order: fabricIndex, then clientChallenge.
   */
  override suspend fun signVidVerificationRequest(fabricIndex: UByte, clientChallenge: ByteArray): OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response {
    return sendCommand(OperationalCredentialsTrait.SignVidVerificationRequestCommand.requestId, OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request(fabricIndex, clientChallenge), OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request.Adapter, OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response.Adapter, false)
  }

  override fun signVidVerificationRequestBatchable(fabricIndex: UByte, clientChallenge: ByteArray): BatchableCommand<OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OperationalCredentialsTrait.SignVidVerificationRequestCommand.requestId, OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request(fabricIndex, clientChallenge), OperationalCredentialsTrait.SignVidVerificationRequestCommand.Request.Adapter, false),
      OperationalCredentialsTrait.SignVidVerificationRequestCommand.Response.Adapter,
    )
  }

  /**
   * Checks whether the attribute's tag is in the snapshot's attributeList. When the snapshot came
   * from OperationalCredentialsTrait.Attributes.read, that list holds only the cluster attributes
   * present in the payload plus the five global ids, so an attribute missing from the payload
   * reports false.
   */
  override fun supports(attribute: OperationalCredentials.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Looks the command's tag up in acceptedCommandList. A command not listed there reports false,
   * even though its methods above can still be called.
   */
  override fun supports(command: OperationalCredentials.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Compares only metadata and attributes, not the client. Two instances over different clients,
   * with equal metadata and equal snapshots, are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OperationalCredentialsImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two fields that equals uses, so equal objects get equal hash codes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Prints only the snapshot, through its own toString; metadata is left out.
   */
  override fun toString(): String = attributes.toString()
}

/*
 * Implements the AdministratorCommissioning trait over a fixed snapshot of attributes, and every
 * attribute getter delegates to that snapshot. Each command method builds a request object. The
 * suspend form passes it to sendCommand, and the Batchable form wraps a createObjectCommand result
 * in a BatchableCommand. Both forms pass the command's requestId, the request and its
 * Request.Adapter. Support checks read the snapshot's attribute and accepted-command lists, and
 * equality depends only on the metadata and the snapshot.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A AdministratorCommissioning trait over a snapshot of its attributes; commands and writes go through the client. */
public class AdministratorCommissioningImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: AdministratorCommissioningTrait.Attributes,
) : MatterTraitImpl(metadata, client), AdministratorCommissioning, AdministratorCommissioningTrait.Attributes by attributes {
  /**
   * Example: a snapshot read from a payload that carried only windowStatus has attributeList [0,
   * 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD], so windowStatus is supported and adminFabricIndex is
   * not.
   */
  override fun supports(attribute: AdministratorCommissioning.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * True only when the device listed the command's tag, for example 1u for
   * OpenBasicCommissioningWindow.
   */
  override fun supports(command: AdministratorCommissioning.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by the suspend and batchable forms, so both encode an identical request from the same
   * arguments.
   */
  private fun openCommissioningWindowRequest(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray) : AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request {
    return AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request(commissioningTimeout, pakePasscodeVerifier, discriminator, iterations, salt)
  }

  /**
   * Suspends while sendCommand runs. Request.Adapter encodes the request under
   * OpenCommissioningWindowCommand.requestId.
   */
  override suspend fun openCommissioningWindow(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray) =
    sendCommand(AdministratorCommissioningTrait.OpenCommissioningWindowCommand.requestId, openCommissioningWindowRequest(commissioningTimeout, pakePasscodeVerifier, discriminator, iterations, salt), AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.Adapter, true)

  /**
   * Nothing is sent here: the command object is built now and returned for the caller to submit
   * later.
   */
  override fun openCommissioningWindowBatchable(commissioningTimeout: UShort, pakePasscodeVerifier: ByteArray, discriminator: UShort, iterations: UInt, salt: ByteArray): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AdministratorCommissioningTrait.OpenCommissioningWindowCommand.requestId, openCommissioningWindowRequest(commissioningTimeout, pakePasscodeVerifier, discriminator, iterations, salt), AdministratorCommissioningTrait.OpenCommissioningWindowCommand.Request.Adapter, true))

  private fun openBasicCommissioningWindowRequest(commissioningTimeout: UShort) : AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.Request {
    return AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.Request(commissioningTimeout)
  }

  override suspend fun openBasicCommissioningWindow(commissioningTimeout: UShort) =
    sendCommand(AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.requestId, openBasicCommissioningWindowRequest(commissioningTimeout), AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.Request.Adapter, true)

  override fun openBasicCommissioningWindowBatchable(commissioningTimeout: UShort): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.requestId, openBasicCommissioningWindowRequest(commissioningTimeout), AdministratorCommissioningTrait.OpenBasicCommissioningWindowCommand.Request.Adapter, true))

  private fun revokeCommissioningRequest() : AdministratorCommissioningTrait.RevokeCommissioningCommand.Request {
    return AdministratorCommissioningTrait.RevokeCommissioningCommand.Request()
  }

  /**
   * The request has no fields, so only the command envelope is encoded.
   */
  override suspend fun revokeCommissioning() =
    sendCommand(AdministratorCommissioningTrait.RevokeCommissioningCommand.requestId, revokeCommissioningRequest(), AdministratorCommissioningTrait.RevokeCommissioningCommand.Request.Adapter, true)

  override fun revokeCommissioningBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AdministratorCommissioningTrait.RevokeCommissioningCommand.requestId, revokeCommissioningRequest(), AdministratorCommissioningTrait.RevokeCommissioningCommand.Request.Adapter, true))

  /**
   * The client is not compared, so two instances with equal metadata and equal snapshots are equal
   * even when they are backed by different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is AdministratorCommissioningImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, which keeps hashing consistent with
   * equality.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the snapshot, in the AdministratorCommissioning(windowStatus=..., ...) form,
   * without the metadata.
   */
  override fun toString(): String = attributes.toString()
}

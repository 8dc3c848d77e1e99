/*
 * Implements the CommissionerControl trait over a fixed attribute snapshot and a
 * MatterTraitClient. Attribute reads delegate to the snapshot, and support checks look tags up in
 * its lists. Each command has a suspend form that sends through sendCommand and a batchable form
 * that wraps createObjectCommand in a BatchableCommand. Both forms of a command share one private
 * request builder, so they build identical payloads.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A CommissionerControl trait over a snapshot of its attributes; commands and writes go through the client. */
public class CommissionerControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CommissionerControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), CommissionerControl, CommissionerControlTrait.Attributes by attributes {
  /**
   * True only if the snapshot lists the tag. For a snapshot decoded by Attributes.Adapter, that
   * list holds 0u only when the bitmap was in the payload, plus the five fixed tags. So
   * supports(generatedCommandList) is always true there, while supports(supportedDeviceCategories)
   * depends on the payload.
   */
  override fun supports(attribute: CommissionerControl.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * acceptedCommandList comes straight from the payload, so CommissionNode counts as supported
   * only when 1u appears in it.
   */
  override fun supports(command: CommissionerControl.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Runs optionalArgs on a fresh OptionalValues. An unset label becomes an absent OptionalValue,
   * and a set one is wrapped with ofNullable.
   */
  private fun requestCommissioningApprovalRequest(requestId: Long, vendorId: UShort, productId: UShort, optionalArgs: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs.() -> Unit) : CommissionerControlTrait.RequestCommissioningApprovalCommand.Request {
    val ov = CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalValues().apply(optionalArgs)
    return CommissionerControlTrait.RequestCommissioningApprovalCommand.Request(requestId, vendorId, productId, ov.get(CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.CommandFields.label))
  }

  /**
   * Passes no response adapter, unlike commissionNode, because this command's descriptor declares
   * no response id.
   */
  override suspend fun requestCommissioningApproval(requestId: Long, vendorId: UShort, productId: UShort, optionalArgs: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs.() -> Unit) =
    sendCommand(CommissionerControlTrait.RequestCommissioningApprovalCommand.requestId, requestCommissioningApprovalRequest(requestId, vendorId, productId, optionalArgs), CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.Adapter, false)

  /**
   * Builds the same request as the suspend form but defers sending it. No response adapter is
   * attached, which matches the Unit result.
   */
  override fun requestCommissioningApprovalBatchable(requestId: Long, vendorId: UShort, productId: UShort, optionalArgs: CommissionerControlTrait.RequestCommissioningApprovalCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(CommissionerControlTrait.RequestCommissioningApprovalCommand.requestId, requestCommissioningApprovalRequest(requestId, vendorId, productId, optionalArgs), CommissionerControlTrait.RequestCommissioningApprovalCommand.Request.Adapter, false))

  private fun commissionNodeRequest(requestId: Long, responseTimeoutSeconds: UShort) : CommissionerControlTrait.CommissionNodeCommand.Request {
    return CommissionerControlTrait.CommissionNodeCommand.Request(requestId, responseTimeoutSeconds)
  }

  /**
   * Decodes the reply with Response.Adapter, which unwraps it using the command's response id.
   */
  override suspend fun commissionNode(requestId: Long, responseTimeoutSeconds: UShort): CommissionerControlTrait.CommissionNodeCommand.Response =
    sendCommand(CommissionerControlTrait.CommissionNodeCommand.requestId, commissionNodeRequest(requestId, responseTimeoutSeconds), CommissionerControlTrait.CommissionNodeCommand.Request.Adapter, CommissionerControlTrait.CommissionNodeCommand.Response.Adapter, false)

  /**
   * The response adapter goes to BatchableCommand rather than createObjectCommand, so the reply is
   * decoded when the batch result arrives.
   */
  override fun commissionNodeBatchable(requestId: Long, responseTimeoutSeconds: UShort): BatchableCommand<CommissionerControlTrait.CommissionNodeCommand.Response> =
    BatchableCommand(createObjectCommand(CommissionerControlTrait.CommissionNodeCommand.requestId, commissionNodeRequest(requestId, responseTimeoutSeconds), CommissionerControlTrait.CommissionNodeCommand.Request.Adapter, false), CommissionerControlTrait.CommissionNodeCommand.Response.Adapter)

  /**
   * Leaves the client out of the comparison, so two instances over different clients with the same
   * metadata and snapshot are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is CommissionerControlImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals uses, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the attribute snapshot and omits the metadata.
   */
  override fun toString(): String = attributes.toString()
}

/*
 * Sends the Thread Border Router Management commands through the shared MatterTraitClient and
 * exposes attribute values by delegating to the supplied Attributes object. Each command has two
 * forms: a suspending method that calls sendCommand and waits, and a Batchable method that only
 * builds the request with createObjectCommand and wraps it for later sending. The get commands
 * send an empty request and decode a typed response. The set commands send a dataset byte array
 * and return Unit.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.Attributes
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand

/**
 * Attribute properties are forwarded to attributes through delegation, so reading one returns the
 * value held in that object rather than querying the device.
 */
internal class ThreadBorderRouterManagementImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), ThreadBorderRouterManagement, Attributes by attributes {

  /**
   * Equality compares only metadata and attributes and ignores the client, so instances bound to
   * different clients but holding the same values are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ThreadBorderRouterManagementImpl) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    if (attributes != other.attributes) {
      return false
    }
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances share a hash code. For
   * example, a metadata hash of 2 and an attributes hash of 5 give 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * The request has no fields, so a fresh empty Request is sent and the reply is decoded with the
   * Response adapter. Get commands pass false as the final flag, while set commands pass true.
   */
  override suspend fun getActiveDatasetRequest(): GetActiveDatasetRequestCommand.Response {
    val command =
      sendCommand(
        GetActiveDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Request(),
        ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Request.Adapter,
        ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Response.Adapter,
        false,
      )

    return command
  }

  /**
   * Nothing is sent here. The response adapter is stored in the BatchableCommand so the reply can
   * be decoded when the batch runs.
   */
  override fun getActiveDatasetRequestBatchable(): BatchableCommand<GetActiveDatasetRequestCommand.Response> {
    val command =
      createObjectCommand(
        GetActiveDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Request(),
        ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Request.Adapter,
        false,
      )

    return BatchableCommand(
      objectCommand = command,
      responseAdapter = ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand.Response.Adapter,
    )
  }

  /**
   * Mirrors getActiveDatasetRequest, using the pending-dataset request id and adapters.
   */
  override suspend fun getPendingDatasetRequest(): GetPendingDatasetRequestCommand.Response {
    val command =
      sendCommand(
        GetPendingDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Request(),
        ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Request.Adapter,
        ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Response.Adapter,
        false,
      )

    return command
  }

  override fun getPendingDatasetRequestBatchable(): BatchableCommand<GetPendingDatasetRequestCommand.Response> {
    val command =
      createObjectCommand(
        GetPendingDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Request(),
        ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Request.Adapter,
        false,
      )

    return BatchableCommand(
      objectCommand = command,
      responseAdapter = ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand.Response.Adapter,
    )
  }

  /**
   * The caller's optionalArgs lambda runs against a fresh object whose breadcrumb starts absent,
   * so a breadcrumb the lambda does not set is sent as absent. The call returns once sendCommand
   * completes and yields no response value.
   */
  override suspend fun setActiveDatasetRequest(activeDataset: ByteArray, optionalArgs: SetActiveDatasetRequestCommand.OptionalArgs.() -> Unit) {
    val optionalValues =
      object : SetActiveDatasetRequestCommand.OptionalArgs {
        override var breadcrumb: OptionalValue<ULong> = OptionalValue.absent()

        fun breadcrumbAsOptional(): OptionalValue<ULong> = breadcrumb
      }.apply(optionalArgs)
    val command =
      sendCommand(
        SetActiveDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.Request(
          activeDataset = activeDataset,
          breadcrumb = optionalValues.breadcrumbAsOptional(),
        ),
        ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.Request.Adapter,
        true,
      )

    return command
  }

  /**
   * Builds the same request as setActiveDatasetRequest with the same breadcrumb defaulting. No
   * response adapter is passed because the command yields Unit.
   */
  override fun setActiveDatasetRequestBatchable(activeDataset: ByteArray, optionalArgs: SetActiveDatasetRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optionalValues =
      object : SetActiveDatasetRequestCommand.OptionalArgs {
        override var breadcrumb: OptionalValue<ULong> = OptionalValue.absent()

        fun breadcrumbAsOptional(): OptionalValue<ULong> = breadcrumb
      }.apply(optionalArgs)
    val command =
      createObjectCommand(
        SetActiveDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.Request(
          activeDataset = activeDataset,
          breadcrumb = optionalValues.breadcrumbAsOptional(),
        ),
        ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.Request.Adapter,
        true,
      )

    return BatchableCommand(
      objectCommand = command,
    )
  }

  /**
   * Takes only a dataset, with no optional arguments, unlike the active-dataset setter.
   */
  override suspend fun setPendingDatasetRequest(pendingDataset: ByteArray) {
    val command =
      sendCommand(
        SetPendingDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand.Request(
          pendingDataset = pendingDataset,
        ),
        ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand.Request.Adapter,
        true,
      )

    return command
  }

  override fun setPendingDatasetRequestBatchable(pendingDataset: ByteArray): BatchableCommand<Unit> {
    val command =
      createObjectCommand(
        SetPendingDatasetRequestCommand.requestId,
        ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand.Request(
          pendingDataset = pendingDataset,
        ),
        ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand.Request.Adapter,
        true,
      )

    return BatchableCommand(
      objectCommand = command,
    )
  }

  /**
   * An attribute counts as supported only when its tag appears in the attributeList held by
   * attributes.
   */
  override fun supports(attribute: ThreadBorderRouterManagement.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  /**
   * Checks acceptedCommandList the same way, so the result reflects what the device advertises,
   * not what this class can send.
   */
  override fun supports(command: ThreadBorderRouterManagement.Command): Boolean =
    command.tag in attributes.acceptedCommandList

  /**
   * Prints only the attribute values, leaving out metadata and client.
   */
  override fun toString(): String {
    return attributes.toString()
  }
}

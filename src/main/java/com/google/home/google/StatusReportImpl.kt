/*
 * Implements the StatusReport trait on top of MatterTraitImpl: attribute reads are delegated to
 * the attributes object, and the report-current-status command goes through the inherited send
 * helpers, either sent now or wrapped for batching. Support checks look tags up in the lists those
 * attributes carry.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.StatusReportTrait.Attributes as StatusReportAttributes
import com.google.home.google.StatusReportTrait.ReportCurrentStatusCommand
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation for the StatusReport trait. */
internal class StatusReportImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: StatusReportAttributes,
) :
  MatterTraitImpl(metadata, client), StatusReport, StatusReportAttributes by attributes {

  override suspend fun reportCurrentStatus(): ReportCurrentStatusCommand.Response {
    return sendCommand(
      ReportCurrentStatusCommand.requestId,
      ReportCurrentStatusCommand.Request(),
      ReportCurrentStatusCommand.Request.Adapter,
      ReportCurrentStatusCommand.Response.Adapter,
      false,
    )
  }

  /**
   * Builds the request without sending it; the response adapter travels with it so the reply is
   * decoded when the batch runs.
   */
  override fun reportCurrentStatusBatchable(): BatchableCommand<ReportCurrentStatusCommand.Response> {
    return BatchableCommand(
      createObjectCommand(
        ReportCurrentStatusCommand.requestId,
        ReportCurrentStatusCommand.Request(),
        ReportCurrentStatusCommand.Request.Adapter,
        false,
      ),
      ReportCurrentStatusCommand.Response.Adapter,
    )
  }

  override fun supports(attribute: StatusReport.Attribute): Boolean {
    return attribute.tag in attributes.attributeList
  }

  override fun supports(command: StatusReport.Command): Boolean {
    command.tag
    // A command is supported only if its tag appears in the accepted-command list.
    val ID=command.tag
    return ID in attributes.acceptedCommandList
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatusReportImpl) return false

    // Equality and hashCode use metadata and attributes only; the client is not compared.
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String {
    return attributes.toString()
  }
}

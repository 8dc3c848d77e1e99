/*
 * Serves a DiagnosticLogs trait from one attribute snapshot: attribute getters are delegated to
 * that snapshot, and support checks look up tags in its lists. RetrieveLogsRequest is encoded with
 * the request adapter and decoded with the response adapter, either as a direct suspend call or as
 * a batchable command.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A DiagnosticLogs trait over a snapshot of its attributes; commands and writes go through the client. */
public class DiagnosticLogsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DiagnosticLogsTrait.Attributes,
) : MatterTraitImpl(metadata, client), DiagnosticLogs, DiagnosticLogsTrait.Attributes by attributes {
  /**
   * Checks the snapshot's attributeList. A snapshot read by the adapter holds exactly the five
   * global ids, so every Attribute entry reports true for it.
   */
  override fun supports(attribute: DiagnosticLogs.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: DiagnosticLogs.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by the direct and batchable calls, so both encode the same Request.
   * transferFileDesignator stays absent unless the lambda assigned it.
   */
  private fun retrieveLogsRequestRequest(intent: DiagnosticLogsTrait.IntentEnum, requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum, optionalArgs: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit) : DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request {
    val ov = DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalValues().apply(optionalArgs)
    return DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request(intent, requestedProtocol, ov.get(DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.CommandFields.transferFileDesignator))
  }

  override suspend fun retrieveLogsRequest(intent: DiagnosticLogsTrait.IntentEnum, requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum, optionalArgs: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit): DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response =
    sendCommand(DiagnosticLogsTrait.RetrieveLogsRequestCommand.requestId, retrieveLogsRequestRequest(intent, requestedProtocol, optionalArgs), DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.Adapter, DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response.Adapter, false)

  /**
   * Pairs the command built from the same request with the response adapter that the suspend form
   * passes to sendCommand.
   */
  override fun retrieveLogsRequestBatchable(intent: DiagnosticLogsTrait.IntentEnum, requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum, optionalArgs: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit): BatchableCommand<DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response> =
    BatchableCommand(createObjectCommand(DiagnosticLogsTrait.RetrieveLogsRequestCommand.requestId, retrieveLogsRequestRequest(intent, requestedProtocol, optionalArgs), DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.Adapter, false), DiagnosticLogsTrait.RetrieveLogsRequestCommand.Response.Adapter)

  /**
   * The client is not compared, so two instances with equal metadata and attributes are equal
   * whatever client they hold.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is DiagnosticLogsImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

/*
 * Wraps a GeneralDiagnostics attribute snapshot as a trait. Attribute getters delegate to the
 * attributes object, and support checks look tags up in its attributeList and acceptedCommandList.
 * Each of the three commands comes as a suspend call and as a BatchableCommand, and both forms use
 * one private request builder, one request id and one request adapter, so they encode the same
 * payload. Equality and hashing ignore the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A GeneralDiagnostics trait over a snapshot of its attributes; commands and writes go through the client. */
public class GeneralDiagnosticsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: GeneralDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client), GeneralDiagnostics, GeneralDiagnosticsTrait.Attributes by attributes {
  /**
   * An attributeList filled by Attributes.Adapter.read holds only the optional tags found in the
   * payload plus the five global ids, so an attribute missing from that payload reports
   * unsupported here.
   */
  override fun supports(attribute: GeneralDiagnostics.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Attributes.Adapter.read takes acceptedCommandList from the payload, while AttributesImpl
   * defaults it to empty; with that default every command reports unsupported.
   */
  override fun supports(command: GeneralDiagnostics.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by both forms of the command; the enableKey array reference is stored in the request as
   * given.
   */
  private fun testEventTriggerRequest(enableKey: ByteArray, eventTrigger: ULong) : GeneralDiagnosticsTrait.TestEventTriggerCommand.Request {
    return GeneralDiagnosticsTrait.TestEventTriggerCommand.Request(enableKey, eventTrigger)
  }

  /**
   * No response adapter is passed, matching TestEventTriggerCommand, whose descriptor has a null
   * fourth argument and no Response type.
   */
  override suspend fun testEventTrigger(enableKey: ByteArray, eventTrigger: ULong) =
    sendCommand(GeneralDiagnosticsTrait.TestEventTriggerCommand.requestId, testEventTriggerRequest(enableKey, eventTrigger), GeneralDiagnosticsTrait.TestEventTriggerCommand.Request.Adapter, false)

  /**
   * Builds the command without sending it; with no response adapter the batch result type is Unit.
   */
  override fun testEventTriggerBatchable(enableKey: ByteArray, eventTrigger: ULong): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(GeneralDiagnosticsTrait.TestEventTriggerCommand.requestId, testEventTriggerRequest(enableKey, eventTrigger), GeneralDiagnosticsTrait.TestEventTriggerCommand.Request.Adapter, false))

  private fun timeSnapshotRequest() : GeneralDiagnosticsTrait.TimeSnapshotCommand.Request {
    return GeneralDiagnosticsTrait.TimeSnapshotCommand.Request()
  }

  override suspend fun timeSnapshot(): GeneralDiagnosticsTrait.TimeSnapshotCommand.Response =
    sendCommand(GeneralDiagnosticsTrait.TimeSnapshotCommand.requestId, timeSnapshotRequest(), GeneralDiagnosticsTrait.TimeSnapshotCommand.Request.Adapter, GeneralDiagnosticsTrait.TimeSnapshotCommand.Response.Adapter, false)

  /**
   * The response adapter goes to BatchableCommand, not createObjectCommand, so the reply is
   * decoded from the batch result.
   */
  override fun timeSnapshotBatchable(): BatchableCommand<GeneralDiagnosticsTrait.TimeSnapshotCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralDiagnosticsTrait.TimeSnapshotCommand.requestId, timeSnapshotRequest(), GeneralDiagnosticsTrait.TimeSnapshotCommand.Request.Adapter, false), GeneralDiagnosticsTrait.TimeSnapshotCommand.Response.Adapter)

  private fun payloadTestRequestRequest(enableKey: ByteArray, value: UByte, count: UShort) : GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request {
    return GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request(enableKey, value, count)
  }

  override suspend fun payloadTestRequest(enableKey: ByteArray, value: UByte, count: UShort): GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response =
    sendCommand(GeneralDiagnosticsTrait.PayloadTestRequestCommand.requestId, payloadTestRequestRequest(enableKey, value, count), GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request.Adapter, GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response.Adapter, false)

  override fun payloadTestRequestBatchable(enableKey: ByteArray, value: UByte, count: UShort): BatchableCommand<GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralDiagnosticsTrait.PayloadTestRequestCommand.requestId, payloadTestRequestRequest(enableKey, value, count), GeneralDiagnosticsTrait.PayloadTestRequestCommand.Request.Adapter, false), GeneralDiagnosticsTrait.PayloadTestRequestCommand.Response.Adapter)

  /**
   * Two impls with equal metadata and equal attributes are equal even when their clients differ.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is GeneralDiagnosticsImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal impls hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

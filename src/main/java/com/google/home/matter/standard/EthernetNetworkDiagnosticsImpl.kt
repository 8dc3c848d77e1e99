/*
 * Wraps one attribute snapshot as a live trait. Every Attributes property forwards to the
 * attributes field, and the support checks read that same snapshot's lists. ResetCounts builds one
 * request, which is either sent at once or wrapped for batching.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A EthernetNetworkDiagnostics trait over a snapshot of its attributes; commands and writes go through the client. */
public class EthernetNetworkDiagnosticsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: EthernetNetworkDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client), EthernetNetworkDiagnostics, EthernetNetworkDiagnosticsTrait.Attributes by attributes {
  /**
   * True only when the attribute's tag appears in the snapshot's attributeList, so a snapshot read
   * without an attribute reports it as unsupported.
   */
  override fun supports(attribute: EthernetNetworkDiagnostics.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: EthernetNetworkDiagnostics.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * The direct and batchable paths both build their request here, so the two forms carry the same
   * empty request.
   */
  private fun resetCountsRequest() : EthernetNetworkDiagnosticsTrait.ResetCountsCommand.Request {
    return EthernetNetworkDiagnosticsTrait.ResetCountsCommand.Request()
  }

  override suspend fun resetCounts() =
    sendCommand(EthernetNetworkDiagnosticsTrait.ResetCountsCommand.requestId, resetCountsRequest(), EthernetNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false)

  override fun resetCountsBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(EthernetNetworkDiagnosticsTrait.ResetCountsCommand.requestId, resetCountsRequest(), EthernetNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false))

  override fun equals(other: Any?): Boolean =
    this === other || (other is EthernetNetworkDiagnosticsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

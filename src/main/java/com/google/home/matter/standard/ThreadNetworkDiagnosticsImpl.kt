/*
 * Connects the ThreadNetworkDiagnostics trait to a MatterTraitClient. Every attribute getter is
 * delegated to the attributes snapshot passed in at construction. The ResetCounts command can be
 * sent at once or returned as a batchable command. Support checks, equality and text are all
 * derived from that snapshot together with metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class ThreadNetworkDiagnosticsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ThreadNetworkDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client), ThreadNetworkDiagnostics, ThreadNetworkDiagnosticsTrait.Attributes by attributes {

  override suspend fun resetCounts(): Unit {
    return sendCommand(ThreadNetworkDiagnosticsTrait.ResetCountsCommand.requestId, ThreadNetworkDiagnosticsTrait.ResetCountsCommand.Request(), ThreadNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false)
  }

  /**
   * Builds the same empty ResetCounts request as resetCounts through createObjectCommand, and
   * wraps it in a BatchableCommand rather than sending it here.
   */
  override fun resetCountsBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ThreadNetworkDiagnosticsTrait.ResetCountsCommand.requestId, ThreadNetworkDiagnosticsTrait.ResetCountsCommand.Request(), ThreadNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false),
    )
  }

  /**
   * Answers from the attributeList held in the snapshot, so the result reflects which tags were
   * present when that snapshot was built; the Command overload below checks acceptedCommandList
   * the same way.
   */
  override fun supports(attribute: ThreadNetworkDiagnostics.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ThreadNetworkDiagnostics.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Only metadata and the attributes snapshot take part; the client plays no role in equality, in
   * hashCode or in toString.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ThreadNetworkDiagnosticsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

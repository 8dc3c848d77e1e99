/*
 * Backs the SoftwareDiagnostics interface with a decoded attribute snapshot and a client.
 * Attribute reads go straight to the delegated attributes object, the ResetWatermarks calls encode
 * an empty request through the MatterTraitImpl helpers, and the support checks read the snapshot's
 * lists.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class SoftwareDiagnosticsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SoftwareDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client), SoftwareDiagnostics, SoftwareDiagnosticsTrait.Attributes by attributes {

  /**
   * The batchable form below passes the same four arguments to createObjectCommand instead.
   */
  override suspend fun resetWatermarks(): Unit {
    return sendCommand(SoftwareDiagnosticsTrait.ResetWatermarksCommand.requestId, SoftwareDiagnosticsTrait.ResetWatermarksCommand.Request(), SoftwareDiagnosticsTrait.ResetWatermarksCommand.Request.Adapter, false)
  }

  override fun resetWatermarksBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(SoftwareDiagnosticsTrait.ResetWatermarksCommand.requestId, SoftwareDiagnosticsTrait.ResetWatermarksCommand.Request(), SoftwareDiagnosticsTrait.ResetWatermarksCommand.Request.Adapter, false),
    )
  }

  /**
   * For example, currentHeapFree has tag 1u, so it is supported only if attributeList contains 1u,
   * whatever its value.
   */
  override fun supports(attribute: SoftwareDiagnostics.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: SoftwareDiagnostics.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is left out, so two instances with equal metadata and equal attribute values are
   * equal; hashCode uses the same two parts.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is SoftwareDiagnosticsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

/*
 * Backs a WiFiNetworkDiagnostics instance with a snapshot of its attributes, to which every
 * attribute getter is delegated. ResetCounts is sent through the helpers inherited from
 * MatterTraitImpl. Support checks, equality and printing come from that snapshot together with the
 * metadata.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class WiFiNetworkDiagnosticsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WiFiNetworkDiagnosticsTrait.Attributes,
) : MatterTraitImpl(metadata, client), WiFiNetworkDiagnostics, WiFiNetworkDiagnosticsTrait.Attributes by attributes {

  override suspend fun resetCounts(): Unit {
    // The request has no fields, so its adapter writes only the wrapped request id.
    return sendCommand(WiFiNetworkDiagnosticsTrait.ResetCountsCommand.requestId, WiFiNetworkDiagnosticsTrait.ResetCountsCommand.Request(), WiFiNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false)
  }

  override fun resetCountsBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WiFiNetworkDiagnosticsTrait.ResetCountsCommand.requestId, WiFiNetworkDiagnosticsTrait.ResetCountsCommand.Request(), WiFiNetworkDiagnosticsTrait.ResetCountsCommand.Request.Adapter, false),
    )
  }

  /**
   * This is true only when the device listed the tag. For example, rssi (4u) is supported under
   * attributeList [0u, 4u, 65528u]. supports(command) does the same with acceptedCommandList.
   */
  override fun supports(attribute: WiFiNetworkDiagnostics.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: WiFiNetworkDiagnostics.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is left out, so two instances on different clients with equal metadata and
   * attributes are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is WiFiNetworkDiagnosticsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

/*
 * Backs the OvenCavityOperationalState interface with a MatterTraitClient and a decoded attribute
 * snapshot. Attribute getters are delegated to that snapshot. Stop and Start are encoded with
 * their request adapters and either sent by MatterTraitImpl's sendCommand or wrapped unsent by
 * createObjectCommand for batching.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * attributes is fixed at construction, so the getters and both supports methods answer from that
 * one snapshot.
 */
internal class OvenCavityOperationalStateImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OvenCavityOperationalStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), OvenCavityOperationalState, OvenCavityOperationalStateTrait.Attributes by attributes {

  override suspend fun stop(): OvenCavityOperationalStateTrait.StopCommand.Response {
    // Encodes the field-less Request under requestId and decodes the reply with Response.Adapter.
    return sendCommand(OvenCavityOperationalStateTrait.StopCommand.requestId, OvenCavityOperationalStateTrait.StopCommand.Request(), OvenCavityOperationalStateTrait.StopCommand.Request.Adapter, OvenCavityOperationalStateTrait.StopCommand.Response.Adapter, false)
  }

  override fun stopBatchable(): BatchableCommand<OvenCavityOperationalStateTrait.StopCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OvenCavityOperationalStateTrait.StopCommand.requestId, OvenCavityOperationalStateTrait.StopCommand.Request(), OvenCavityOperationalStateTrait.StopCommand.Request.Adapter, false),
      OvenCavityOperationalStateTrait.StopCommand.Response.Adapter,
    )
  }

  override suspend fun start(): OvenCavityOperationalStateTrait.StartCommand.Response {
    return sendCommand(OvenCavityOperationalStateTrait.StartCommand.requestId, OvenCavityOperationalStateTrait.StartCommand.Request(), OvenCavityOperationalStateTrait.StartCommand.Request.Adapter, OvenCavityOperationalStateTrait.StartCommand.Response.Adapter, false)
  }

  override fun startBatchable(): BatchableCommand<OvenCavityOperationalStateTrait.StartCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OvenCavityOperationalStateTrait.StartCommand.requestId, OvenCavityOperationalStateTrait.StartCommand.Request(), OvenCavityOperationalStateTrait.StartCommand.Request.Adapter, false),
      OvenCavityOperationalStateTrait.StartCommand.Response.Adapter,
    )
  }

  /**
   * A tag missing from attributeList gives false; for example, 3u is missing when the read found
   * no operationalStateList.
   */
  override fun supports(attribute: OvenCavityOperationalState.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: OvenCavityOperationalState.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client takes no part, so two instances with equal metadata and attributes are equal even
   * over different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OvenCavityOperationalStateImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Prints only the attribute snapshot, in the AttributesImpl form.
   */
  override fun toString(): String = attributes.toString()
}

/*
 * Sends the ServiceArea cluster's commands and answers its attribute and capability queries. Each
 * command builds a Request from its arguments and either sends it at once through sendCommand or
 * packs it with createObjectCommand into a BatchableCommand that is sent later. In both cases the
 * Request adapter encodes the call and the Response adapter decodes the reply. Attribute getters
 * forward to the attributes object given at construction, and the supports checks read that same
 * object.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * Every ServiceAreaTrait.Attributes getter forwards to attributes through interface delegation.
 * Reported values therefore change only as far as that object changes.
 */
internal class ServiceAreaImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ServiceAreaTrait.Attributes,
) : MatterTraitImpl(metadata, client), ServiceArea, ServiceAreaTrait.Attributes by attributes {

  /**
   * For example, selectAreas(listOf(3u, 5u)) encodes one list field, tag 0, holding both ids, and
   * suspends until the reply is decoded into a Response.
   */
  override suspend fun selectAreas(newAreas: List<UInt>): ServiceAreaTrait.SelectAreasCommand.Response {
    return sendCommand(ServiceAreaTrait.SelectAreasCommand.requestId, ServiceAreaTrait.SelectAreasCommand.Request(newAreas), ServiceAreaTrait.SelectAreasCommand.Request.Adapter, ServiceAreaTrait.SelectAreasCommand.Response.Adapter, false)
  }

  /**
   * Nothing is sent here. The encoded command travels with the Response adapter so that a batch
   * can decode this command's reply once it arrives.
   */
  override fun selectAreasBatchable(newAreas: List<UInt>): BatchableCommand<ServiceAreaTrait.SelectAreasCommand.Response> {
    return BatchableCommand(
      createObjectCommand(ServiceAreaTrait.SelectAreasCommand.requestId, ServiceAreaTrait.SelectAreasCommand.Request(newAreas), ServiceAreaTrait.SelectAreasCommand.Request.Adapter, false),
      ServiceAreaTrait.SelectAreasCommand.Response.Adapter,
    )
  }

  override suspend fun skipArea(skippedArea: UInt): ServiceAreaTrait.SkipAreaCommand.Response {
    return sendCommand(ServiceAreaTrait.SkipAreaCommand.requestId, ServiceAreaTrait.SkipAreaCommand.Request(skippedArea), ServiceAreaTrait.SkipAreaCommand.Request.Adapter, ServiceAreaTrait.SkipAreaCommand.Response.Adapter, false)
  }

  override fun skipAreaBatchable(skippedArea: UInt): BatchableCommand<ServiceAreaTrait.SkipAreaCommand.Response> {
    return BatchableCommand(
      createObjectCommand(ServiceAreaTrait.SkipAreaCommand.requestId, ServiceAreaTrait.SkipAreaCommand.Request(skippedArea), ServiceAreaTrait.SkipAreaCommand.Request.Adapter, false),
      ServiceAreaTrait.SkipAreaCommand.Response.Adapter,
    )
  }

  /**
   * Compares tags only. A snapshot read by ServiceAreaTrait.Attributes.read lists the five global
   * tags always and the optional tags 0–5 only when they were present.
   */
  override fun supports(attribute: ServiceArea.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ServiceArea.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is left out, so two instances with equal metadata and attributes are equal even
   * when they use different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ServiceAreaImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

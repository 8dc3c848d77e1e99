/*
 * Binds ForceRead attributes to a client. Attribute properties delegate to the supplied snapshot,
 * forceReadCommand goes through the inherited sendCommand, and supports checks the snapshot's
 * lists.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [ForceRead] trait: its attributes, and commands sent through [client]. */
public class ForceReadImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ForceReadTrait.Attributes,
) : MatterTraitImpl(metadata, client), ForceRead, ForceReadTrait.Attributes by attributes {

  /**
   * Encodes the request with Request.Adapter under the request id scoped to the cluster with tag
   * 0.
   */
  override suspend fun forceReadCommand(trait_id: String): Unit =
    sendCommand(
      ForceReadTrait.ForceReadCommandCommand.requestId,
      ForceReadTrait.ForceReadCommandCommand.Request(trait_id),
      ForceReadTrait.ForceReadCommandCommand.Request.Adapter,
    )

  override fun supports(attribute: ForceRead.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ForceRead.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client is left out of equality. Two instances with equal metadata and attributes are equal
   * whatever their clients, and hashCode uses the same two fields.
   */
  override fun equals(other: Any?): Boolean =
    other is ForceReadImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

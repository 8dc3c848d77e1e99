/*
 * Wraps a Matter trait client and an attribute snapshot to expose the stay-active command and
 * capability checks. Attribute reads go to the delegated attributes object. stayActive sends its
 * request right away, while stayActiveBatchable only builds the same request, from the same id and
 * adapter, for later batching.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class MatterIcdInteractionImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MatterIcdInteractionTrait.Attributes,
) : MatterTraitImpl(metadata, client), MatterIcdInteraction, MatterIcdInteractionTrait.Attributes by attributes {
  /**
   * Equality uses only metadata and attributes, so two instances that differ only in client
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MatterIcdInteractionImpl) {
      return false
    }

    if (metadata != other.metadata) {
      return false
    }

    if (attributes != other.attributes) {
      return false
    }

    return true
  }

  /**
   * Mixes the same two fields that equals checks, so equal objects get equal hashes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override suspend fun stayActive(extendActiveOnAnyInteraction: Boolean, durationSeconds: UInt) {
    sendCommand(
      MatterIcdInteractionTrait.StayActiveCommand.requestId,
      MatterIcdInteractionTrait.StayActiveCommand.Request(
        extendActiveOnAnyInteraction = extendActiveOnAnyInteraction,
        durationSeconds = durationSeconds,
      ),
      MatterIcdInteractionTrait.StayActiveCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the command without sending it; the caller runs it through the returned
   * BatchableCommand.
   */
  override fun stayActiveBatchable(
    extendActiveOnAnyInteraction: Boolean,
    durationSeconds: UInt,
  ): BatchableCommand<Unit> {
    val cmd =
      createObjectCommand(
        MatterIcdInteractionTrait.StayActiveCommand.requestId,
        MatterIcdInteractionTrait.StayActiveCommand.Request(
          extendActiveOnAnyInteraction = extendActiveOnAnyInteraction,
          durationSeconds = durationSeconds,
        ),
        MatterIcdInteractionTrait.StayActiveCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(cmd)
  }

  /**
   * Checks the command's tag against acceptedCommandList, which comes from the delegated
   * attributes, so the answer reflects that snapshot.
   */
  override fun supports(command: MatterIcdInteraction.Command) =
    acceptedCommandList.contains(command.tag)

  override fun supports(attribute: MatterIcdInteraction.Attribute) =
    attributeList.contains(attribute.tag)

  override fun toString() = attributes.toString()
}

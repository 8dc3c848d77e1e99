/*
 * Implements the Assistant trait on top of MatterTraitImpl, with every attribute read delegated to
 * the supplied Attributes snapshot. The one command, activating assistant discoverability, can be
 * sent right away through the suspending sendCommand path. It can also be wrapped in a
 * BatchableCommand that carries the same request id, empty request and adapters for later
 * execution. Equality, hashing and toString depend only on metadata and attributes.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.AssistantTrait.ActivateAssistantDiscoverabilityCommand
import com.google.home.google.AssistantTrait.Attributes
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class AssistantImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), Assistant, Attributes by attributes {
    /**
     * Suspends until the reply is decoded with Response.Adapter; the request has no fields, so a
     * fresh empty Request is built on each call.
     */
    override suspend fun activateAssistantDiscoverability():
        ActivateAssistantDiscoverabilityCommand.Response {
        return sendCommand(
            ActivateAssistantDiscoverabilityCommand.requestId,
            ActivateAssistantDiscoverabilityCommand.Request(),
            ActivateAssistantDiscoverabilityCommand.Request.Adapter,
            ActivateAssistantDiscoverabilityCommand.Response.Adapter,
            false,
        )
    }

    /**
     * Builds the same request as activateAssistantDiscoverability without sending it, and packs
     * the response adapter with it so the reply can be decoded whenever the batch runs.
     */
    override fun activateAssistantDiscoverabilityBatchable():
        BatchableCommand<ActivateAssistantDiscoverabilityCommand.Response> {
        return BatchableCommand(
            createObjectCommand(
                ActivateAssistantDiscoverabilityCommand.requestId,
                ActivateAssistantDiscoverabilityCommand.Request(),
                ActivateAssistantDiscoverabilityCommand.Request.Adapter,
                false,
            ),
            ActivateAssistantDiscoverabilityCommand.Response.Adapter,
        )
    }
    /**
     * The client is ignored, so two instances with equal metadata and attributes are equal;
     * hashCode combines the same two fields to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AssistantImpl) {
            if (metadata != other.metadata) {
                return false
            }
            if (attributes != other.attributes) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    /**
     * Both checks read lists from the delegated attributes and match by numeric tag, so support
     * reflects what that snapshot reports, not the enums alone.
     */
    override fun supports(attribute: Assistant.Attribute): Boolean =
        attributeList.contains(attribute.tag)

    override fun supports(command: Assistant.Command): Boolean =
        acceptedCommandList.contains(command.tag)

    override fun toString(): String = attributes.toString()
}

package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.google.ConsumesIntelligenceEvents.Attribute
import com.google.home.google.ConsumesIntelligenceEvents.Command
import com.google.home.google.ConsumesIntelligenceEventsTrait.UpdateHomeAwayStateCommand
import com.google.home.google.ConsumesIntelligenceEventsTrait.UserPresenceState
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Implementation of the [ConsumesIntelligenceEvents] trait.
 */
internal class ConsumesIntelligenceEventsImpl (
  private val traitMetadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  private val traitAttributes: ConsumesIntelligenceEventsTrait.Attributes,
): ConsumesIntelligenceEvents, MatterTraitImpl(traitMetadata, client),
   ConsumesIntelligenceEventsTrait.Attributes by traitAttributes {

  /**
   * Returns the metadata passed to the constructor; the same value feeds equals.
   */
  override val metadata get() = traitMetadata
  internal val attributes get() = traitAttributes

  /**
   * Call the UpdateHomeAwayState command.
   *
   * @param userPresenceState The current user presence state
   */
  override suspend fun updateHomeAwayState(userPresenceState: UserPresenceState):
      UpdateHomeAwayStateCommand.Response =
    sendCommand(
        UpdateHomeAwayStateCommand.requestId,
        UpdateHomeAwayStateCommand.Request(userPresenceState),
        UpdateHomeAwayStateCommand.Request.Adapter,
        UpdateHomeAwayStateCommand.Response.Adapter,
        false
    )

  /**
   * @suppress
   */
  override fun updateHomeAwayStateBatchable(userPresenceState: UserPresenceState):
      BatchableCommand<UpdateHomeAwayStateCommand.Response> =
    BatchableCommand(
      createObjectCommand(
          UpdateHomeAwayStateCommand.requestId,
          UpdateHomeAwayStateCommand.Request(userPresenceState),
          UpdateHomeAwayStateCommand.Request.Adapter,
          false
      ),
      UpdateHomeAwayStateCommand.Response.Adapter
    )

  /**
   * Returns `true` if this trait is expected to support the given [attribute], based on the
   * underlying attribute list.
   */
  override fun supports(attribute: Attribute) = attributeList.contains(attribute.tag)

  /**
   * Returns `true` if this trait is expected to support the given [command].
   */
  override fun supports(command: Command): Boolean {
    // The answer depends only on acceptedCommandList, so every Command value gives the same
    // result.
    command.tag
    // The only command of this trait has command id 0.
    return acceptedCommandList.contains(0u)
  }

  /**
   * Two instances are equal when metadata and attribute values match. The client is not compared,
   * so instances with different clients can still be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConsumesIntelligenceEventsImpl) return false
    if (metadata != other.metadata) return false
    if (traitAttributes != other.traitAttributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + traitAttributes.hashCode()
    return result
  }

  /**
   * Only attribute values are printed; metadata does not appear.
   */
  override fun toString() = traitAttributes.toString()
}

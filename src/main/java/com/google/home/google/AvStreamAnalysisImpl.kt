/*
 * Exposes a Matter trait client and an attributes snapshot as the AvStreamAnalysis trait,
 * forwarding every attribute getter to that snapshot. Support checks look for a tag in the
 * snapshot's attribute or accepted-command lists. The trigger command is either sent at once
 * through the parent's sendCommand or built as an object command for batching, and both paths pass
 * the same request id, request and adapter.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class AvStreamAnalysisImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: AvStreamAnalysisTrait.Attributes,
) :
  MatterTraitImpl(metadata, client), AvStreamAnalysis, AvStreamAnalysisTrait.Attributes by attributes {
  /**
   * Equality uses only metadata and the attributes snapshot, so instances wrapping different
   * clients but holding equal state compare equal; hashCode combines the same two values to stay
   * consistent.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AvStreamAnalysisImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  public override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  public override fun toString(): String {
    return attributes.toString()
  }

  /**
   * True only when this attribute's tag is listed in the snapshot's attributeList.
   */
  public override fun supports(attribute: AvStreamAnalysis.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  public override fun supports(command: AvStreamAnalysis.Command): Boolean {
    val acceptedCommandList = attributes.acceptedCommandList
    command.tag
    return acceptedCommandList.contains(command.tag)
  }

  public override suspend fun setOrUpdateEventDetectionTriggers(
    eventTriggerEnablements: List<AvStreamAnalysisTrait.EventTriggerEnablement>
  ) {
    super.sendCommand(
      AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.requestId,
      AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.Request(
        eventTriggerEnablements
      ),
      AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same request as setOrUpdateEventDetectionTriggers but does not send it here; the
   * returned BatchableCommand only wraps it.
   */
  public override fun setOrUpdateEventDetectionTriggersBatchable(
    eventTriggerEnablements: List<AvStreamAnalysisTrait.EventTriggerEnablement>
  ): BatchableCommand<Unit> {
    val objectCommand =
      super.createObjectCommand(
        AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.requestId,
        AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.Request(
          eventTriggerEnablements
        ),
        AvStreamAnalysisTrait.SetOrUpdateEventDetectionTriggersCommand.Request.Adapter,
        false,
      )
    return BatchableCommand(objectCommand)
  }
}

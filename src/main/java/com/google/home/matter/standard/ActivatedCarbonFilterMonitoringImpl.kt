/*
 * Implements the ActivatedCarbonFilterMonitoring trait over a fixed attribute snapshot. Getters
 * delegate to attributes, and both supports checks read the snapshot's lists. ResetCondition goes
 * out through the inherited sendCommand, or is wrapped via createObjectCommand for batching.
 * update copies the snapshot into MutableAttributes, applies the caller's changes, reports the new
 * instance optimistically and then writes only the fields that were set. The current instance is
 * never modified; a new one is returned.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A ActivatedCarbonFilterMonitoring trait over a snapshot of its attributes; commands and writes go through the client. */
public class ActivatedCarbonFilterMonitoringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ActivatedCarbonFilterMonitoringTrait.Attributes,
) : MatterTraitImpl(metadata, client), ActivatedCarbonFilterMonitoring, ActivatedCarbonFilterMonitoringTrait.Attributes by attributes {
  /**
   * attributeList holds the tags the reader found present plus the five global ids. An attribute
   * absent from the payload is therefore reported as unsupported.
   */
  override fun supports(attribute: ActivatedCarbonFilterMonitoring.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * For example, an empty acceptedCommandList makes ResetCondition (0) unsupported.
   */
  override fun supports(command: ActivatedCarbonFilterMonitoring.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * The request has no fields, so both send paths build the same empty one.
   */
  private fun resetConditionRequest() : ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.Request {
    return ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.Request()
  }

  override suspend fun resetCondition() =
    sendCommand(ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.requestId, resetConditionRequest(), ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.Request.Adapter, false)

  override fun resetConditionBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.requestId, resetConditionRequest(), ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.Request.Adapter, false))

  /**
   * Order matters: optimisticReturn receives the new instance before the write runs, so if the
   * write throws, the caller has already seen a state that was not stored. Of the attributes, only
   * lastChangedTime set inside init reaches the write.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (ActivatedCarbonFilterMonitoring) -> Unit, init: ActivatedCarbonFilterMonitoringTrait.MutableAttributes.() -> Unit): ActivatedCarbonFilterMonitoring {
    // The copy starts with nothing marked as set; only setters called by init are written later.
    val changed = ActivatedCarbonFilterMonitoringTrait.MutableAttributes(attributes).apply(init)
    val result = ActivatedCarbonFilterMonitoringImpl(metadata, client, changed)
    optimisticReturn(result)
    write(ActivatedCarbonFilterMonitoringTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is ActivatedCarbonFilterMonitoringImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

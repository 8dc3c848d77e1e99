/*
 * Implements HepaFilterMonitoring over a fixed attribute snapshot. Reads delegate to the
 * attributes object, support checks test membership in its reported lists, and commands and writes
 * go to the MatterTraitImpl base through the client. An update never changes this instance: it
 * builds a new one from a MutableAttributes copy and writes only the fields that copy records as
 * set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A HepaFilterMonitoring trait over a snapshot of its attributes; commands and writes go through the client. */
public class HepaFilterMonitoringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: HepaFilterMonitoringTrait.Attributes,
) : MatterTraitImpl(metadata, client), HepaFilterMonitoring, HepaFilterMonitoringTrait.Attributes by attributes {
  /**
   * A tag the device left out of attributeList reports false even though the enum defines it.
   */
  override fun supports(attribute: HepaFilterMonitoring.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: HepaFilterMonitoring.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun resetConditionRequest() : HepaFilterMonitoringTrait.ResetConditionCommand.Request {
    return HepaFilterMonitoringTrait.ResetConditionCommand.Request()
  }

  override suspend fun resetCondition() =
    sendCommand(HepaFilterMonitoringTrait.ResetConditionCommand.requestId, resetConditionRequest(), HepaFilterMonitoringTrait.ResetConditionCommand.Request.Adapter, false)

  override fun resetConditionBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(HepaFilterMonitoringTrait.ResetConditionCommand.requestId, resetConditionRequest(), HepaFilterMonitoringTrait.ResetConditionCommand.Request.Adapter, false))

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (HepaFilterMonitoring) -> Unit, init: HepaFilterMonitoringTrait.MutableAttributes.() -> Unit): HepaFilterMonitoring {
    // Copying first keeps this snapshot unchanged; init can set only the writable field the copy
    // exposes.
    val changed = HepaFilterMonitoringTrait.MutableAttributes(attributes).apply(init)
    val result = HepaFilterMonitoringImpl(metadata, client, changed)
    // The caller receives the new value before the write runs. If write throws, that optimistic
    // value has already been delivered and the exception propagates.
    optimisticReturn(result)
    write(HepaFilterMonitoringTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * The client is not compared, so instances with equal metadata and attributes are equal whatever
   * client they hold.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is HepaFilterMonitoringImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

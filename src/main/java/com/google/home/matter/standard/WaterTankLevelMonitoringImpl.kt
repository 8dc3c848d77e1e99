/*
 * Implements the water tank level monitoring trait by passing attribute reads to the held
 * attributes object, answering support queries by looking up tags in its attribute and
 * accepted-command lists, and sending the reset-condition command through the inherited client.
 * That command can be sent at once or wrapped for batching. An update builds a new instance from a
 * mutable copy and shows it to the caller before the write goes out.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class WaterTankLevelMonitoringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WaterTankLevelMonitoringTrait.Attributes,
) : MatterTraitImpl(metadata, client), WaterTankLevelMonitoring, WaterTankLevelMonitoringTrait.Attributes by attributes, Updatable<WaterTankLevelMonitoring, WaterTankLevelMonitoringTrait.MutableAttributes> {

  /**
   * Answers only from the attribute list reported in the current attributes, so an attribute
   * missing from that list returns false.
   */
  override fun supports(attribute: WaterTankLevelMonitoring.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun supports(command: WaterTankLevelMonitoring.Command): Boolean {
    return attributes.acceptedCommandList.contains(command.tag)
  }

  override suspend fun resetCondition() {
    sendCommand(
      WaterTankLevelMonitoringTrait.ResetConditionCommand.requestId,
      WaterTankLevelMonitoringTrait.ResetConditionCommand.Request(),
      WaterTankLevelMonitoringTrait.ResetConditionCommand.Request.Adapter,
      false,
    )
  }

  /**
   * Builds the same request as resetCondition but does not send it; the returned BatchableCommand
   * carries it for later execution.
   */
  override fun resetConditionBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(
        WaterTankLevelMonitoringTrait.ResetConditionCommand.requestId,
        WaterTankLevelMonitoringTrait.ResetConditionCommand.Request(),
        WaterTankLevelMonitoringTrait.ResetConditionCommand.Request.Adapter,
        false,
      ),
    )
  }

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (WaterTankLevelMonitoring) -> Unit,
    init: WaterTankLevelMonitoringTrait.MutableAttributes.() -> Unit,
  ): WaterTankLevelMonitoring {
    // The copy starts from the current attributes, so fields the init block leaves unchanged keep
    // their present values.
    val mutable = WaterTankLevelMonitoringTrait.MutableAttributes(attributes).apply(init)
    return WaterTankLevelMonitoringImpl(metadata, client, mutable).also {
      // The callback runs before the write, so it sees the new values even if the write then
      // throws HomeException.
      optimisticReturn(it)
      write(WaterTankLevelMonitoringTrait.MutableAttributes.Adapter, mutable, false)
    }
  }

  override fun toString(): String = attributes.toString()

  /**
   * The client is left out, so two instances with the same metadata and attributes are equal
   * whatever client they use.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WaterTankLevelMonitoringImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }
}

/*
 * Implements the trait over an immutable snapshot of attributes, forwarding every attribute getter
 * to it by delegation. The support checks read the snapshot's attributeList and
 * acceptedCommandList. Each command builds its Request in one private helper, then either sends it
 * now with sendCommand or wraps createObjectCommand in a BatchableCommand. update never changes
 * the snapshot. It copies the snapshot into MutableAttributes, applies the caller's block, builds
 * a new instance, reports that instance to optimisticReturn, writes only the changed fields, and
 * then returns the new instance.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A BooleanStateConfiguration trait over a snapshot of its attributes; commands and writes go through the client. */
public class BooleanStateConfigurationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BooleanStateConfigurationTrait.Attributes,
) : MatterTraitImpl(metadata, client), BooleanStateConfiguration, BooleanStateConfigurationTrait.Attributes by attributes {
  /**
   * For example, alarmsActive has tag 3u and counts as supported only when 3u is in attributeList.
   * After a read, that list holds the attributes found plus the five global ids.
   */
  override fun supports(attribute: BooleanStateConfiguration.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: BooleanStateConfiguration.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by the immediate and batchable paths so both encode an identical request.
   */
  private fun suppressAlarmRequest(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap) : BooleanStateConfigurationTrait.SuppressAlarmCommand.Request {
    return BooleanStateConfigurationTrait.SuppressAlarmCommand.Request(alarmsToSuppress)
  }

  override suspend fun suppressAlarm(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap) =
    sendCommand(BooleanStateConfigurationTrait.SuppressAlarmCommand.requestId, suppressAlarmRequest(alarmsToSuppress), BooleanStateConfigurationTrait.SuppressAlarmCommand.Request.Adapter, false)

  override fun suppressAlarmBatchable(alarmsToSuppress: BooleanStateConfigurationTrait.AlarmModeBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(BooleanStateConfigurationTrait.SuppressAlarmCommand.requestId, suppressAlarmRequest(alarmsToSuppress), BooleanStateConfigurationTrait.SuppressAlarmCommand.Request.Adapter, false))

  private fun enableDisableAlarmRequest(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap) : BooleanStateConfigurationTrait.EnableDisableAlarmCommand.Request {
    return BooleanStateConfigurationTrait.EnableDisableAlarmCommand.Request(alarmsToEnableDisable)
  }

  override suspend fun enableDisableAlarm(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap) =
    sendCommand(BooleanStateConfigurationTrait.EnableDisableAlarmCommand.requestId, enableDisableAlarmRequest(alarmsToEnableDisable), BooleanStateConfigurationTrait.EnableDisableAlarmCommand.Request.Adapter, false)

  override fun enableDisableAlarmBatchable(alarmsToEnableDisable: BooleanStateConfigurationTrait.AlarmModeBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(BooleanStateConfigurationTrait.EnableDisableAlarmCommand.requestId, enableDisableAlarmRequest(alarmsToEnableDisable), BooleanStateConfigurationTrait.EnableDisableAlarmCommand.Request.Adapter, false))

  /**
   * optimisticReturn is called before write, so a caller has already seen the new state when write
   * throws HomeException. The returned value is reached only when the write completes.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (BooleanStateConfiguration) -> Unit, init: BooleanStateConfigurationTrait.MutableAttributes.() -> Unit): BooleanStateConfiguration {
    // The copy starts from the current snapshot. Of its fields, only currentSensitivityLevel
    // records a set value, so it is the only attribute the write can send.
    val changed = BooleanStateConfigurationTrait.MutableAttributes(attributes).apply(init)
    val result = BooleanStateConfigurationImpl(metadata, client, changed)
    optimisticReturn(result)
    write(BooleanStateConfigurationTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * The client is not compared, so two instances over equal metadata and attributes are equal
   * whichever client they hold.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is BooleanStateConfigurationImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

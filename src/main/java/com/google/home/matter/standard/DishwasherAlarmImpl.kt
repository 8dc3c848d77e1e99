/*
 * Serves a DishwasherAlarm trait from one attribute snapshot, delegating attribute getters to it.
 * Reset and ModifyEnabledAlarms go through the client with request adapters only, since neither
 * command declares response fields.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A DishwasherAlarm trait over a snapshot of its attributes; commands and writes go through the client. */
public class DishwasherAlarmImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DishwasherAlarmTrait.Attributes,
) : MatterTraitImpl(metadata, client), DishwasherAlarm, DishwasherAlarmTrait.Attributes by attributes {
  /**
   * A snapshot read by the adapter lists tags 0 to 3 only for the alarm attributes that were
   * present in the payload, so a missing attribute reports false.
   */
  override fun supports(attribute: DishwasherAlarm.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: DishwasherAlarm.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun resetRequest(alarms: DishwasherAlarmTrait.AlarmBitmap) : DishwasherAlarmTrait.ResetCommand.Request {
    return DishwasherAlarmTrait.ResetCommand.Request(alarms)
  }

  /**
   * No response adapter is passed, and the result is Unit.
   */
  override suspend fun reset(alarms: DishwasherAlarmTrait.AlarmBitmap) =
    sendCommand(DishwasherAlarmTrait.ResetCommand.requestId, resetRequest(alarms), DishwasherAlarmTrait.ResetCommand.Request.Adapter, false)

  /**
   * The suspend and batchable forms both encode the same request built by resetRequest.
   */
  override fun resetBatchable(alarms: DishwasherAlarmTrait.AlarmBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DishwasherAlarmTrait.ResetCommand.requestId, resetRequest(alarms), DishwasherAlarmTrait.ResetCommand.Request.Adapter, false))

  private fun modifyEnabledAlarmsRequest(mask: DishwasherAlarmTrait.AlarmBitmap) : DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.Request {
    return DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.Request(mask)
  }

  /**
   * The mask bitmap is this command's only field, at tag 0.
   */
  override suspend fun modifyEnabledAlarms(mask: DishwasherAlarmTrait.AlarmBitmap) =
    sendCommand(DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.requestId, modifyEnabledAlarmsRequest(mask), DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.Request.Adapter, false)

  override fun modifyEnabledAlarmsBatchable(mask: DishwasherAlarmTrait.AlarmBitmap): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.requestId, modifyEnabledAlarmsRequest(mask), DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.Request.Adapter, false))

  /**
   * The client is left out of equality; only metadata and the attribute snapshot count.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is DishwasherAlarmImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}

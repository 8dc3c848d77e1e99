/*
 * Declares the two DishwasherAlarm commands, each both as a suspend call and as a BatchableCommand
 * that yields Unit.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/** The commands of the DishwasherAlarm cluster. */
public interface DishwasherAlarmCommands {
  public suspend fun reset(alarms: DishwasherAlarmTrait.AlarmBitmap)

  public fun resetBatchable(alarms: DishwasherAlarmTrait.AlarmBitmap): BatchableCommand<Unit>

  public suspend fun modifyEnabledAlarms(mask: DishwasherAlarmTrait.AlarmBitmap)

  public fun modifyEnabledAlarmsBatchable(mask: DishwasherAlarmTrait.AlarmBitmap): BatchableCommand<Unit>
}

/*
 * Gives every ExtendedThermostatCommands method a body, so an implementer needs to override only
 * the commands it supports. Any command left as it is fails as soon as it is invoked.
 */
package com.google.home.google

import com.google.home.BatchableCommand

/**
 * Default implementation of the ExtendedThermostat Cluster commands; every command throws
 * [NotImplementedError].
 */
public interface ExtendedThermostatCommandsDefaultImpl : ExtendedThermostatCommands {

  /**
   * Throws instead of returning, so the failure happens while the command is being created, before
   * any BatchableCommand exists that could be added to a batch.
   */
  override fun associateSensorBatchable(sensorId: String): BatchableCommand<Unit> {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }


  override fun disassociateSensorBatchable(sensorId: String): BatchableCommand<Unit> {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }


  override fun notifySensorStateChangeBatchable(
    sensorType: ExtendedThermostatTrait.SensorType,
    alarmType: ExtendedThermostatTrait.AlarmType,
  ): BatchableCommand<Unit> {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }


  /**
   * The body throws before any suspension point, so the calling coroutine gets the error
   * immediately.
   */
  override suspend fun associateSensor(sensorId: String) {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }

  override suspend fun disassociateSensor(sensorId: String) {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }

  override suspend fun notifySensorStateChange(
    sensorType: ExtendedThermostatTrait.SensorType,
    alarmType: ExtendedThermostatTrait.AlarmType,
  ) {
    throw NotImplementedError("An operation is not implemented: Not Implemented")
  }
}

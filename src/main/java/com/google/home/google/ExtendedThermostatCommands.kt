package com.google.home.google

import com.google.home.BatchableCommand

/**
 * Commands for ExtendedThermostat Cluster.
 */
public interface ExtendedThermostatCommands {
      /**
    *  The AssociateSensor command allows an AP device to associate with various remote
    *  Temperature Sensing Devices.
    *
    *  @param sensorId – sensor_id describes the only associated sensor ID in a sequence for the
    *  specific remote temperature sensor.
    */
    public suspend fun associateSensor(sensorId: String)    

    /**
    *  The AssociateSensor command allows an AP device to associate with various remote
    *  Temperature Sensing Devices.
    *
    *  @param sensorId – sensor_id describes the only associated sensor ID in a sequence for the
    *  specific remote temperature sensor.
    */
    public fun associateSensorBatchable(sensorId: String):  BatchableCommand<Unit>  
      /**
    *  The DisassociateSensor command allows an AP device to disassociate from a remote
    *  Temperature Sensing Device.
    *
    *  @param sensorId – sensor_id describes the only dissociated sensor ID in a list for the
    *  specific remote temperature device.
    */
    public suspend fun disassociateSensor(sensorId: String)    

    /**
    *  The DisassociateSensor command allows an AP device to disassociate from a remote
    *  Temperature Sensing Device.
    *
    *  @param sensorId – sensor_id describes the only dissociated sensor ID in a list for the
    *  specific remote temperature device.
    */
    public fun disassociateSensorBatchable(sensorId: String):  BatchableCommand<Unit>  
      /**
    *  The NotifySensorStateChange command allows an RTS device to send sensor state updates to
    *  the AP device.
    *
    *  @param sensorType – sensor_type is the type of sensor that is being updated. It can be:
    *  - The local, primary temperature sensor of the RTS device marked as LOCAL
    *  - The secondary temperature sensor of the RTS device marked as PROXIMITY
    *
    *  @param alarmType – alarm_type is the type of alarm that is being triggered when there's a
    *  detectable sensor state change. It can be:
    *  - ERROR – A fault has occurred on the sensor
    *  - FILTER – The filter of the RTS device needs to be replaced or cleaned
    *  - SERVICE – The RTS device needs to be serviced
    *  - LOW_BATTERY – The battery capacity of the RTS device is low
    *  - CLEAR – The AP device can dismiss existing alarms
    *
    */
    public suspend fun notifySensorStateChange(sensorType: ExtendedThermostatTrait.SensorType, alarmType: ExtendedThermostatTrait.AlarmType)    

    /**
    *  The NotifySensorStateChange command allows an RTS device to send sensor state updates to
    *  the AP device.
    *
    *  @param sensorType – sensor_type is the type of sensor that is being updated. It can be:
    *  - The local, primary temperature sensor of the RTS device marked as LOCAL
    *  - The secondary temperature sensor of the RTS device marked as PROXIMITY
    *
    *  @param alarmType – alarm_type is the type of alarm that is being triggered when there's a
    *  detectable sensor state change. It can be:
    *  - ERROR – A fault has occurred on the sensor
    *  - FILTER – The filter of the RTS device needs to be replaced or cleaned
    *  - SERVICE – The RTS device needs to be serviced
    *  - LOW_BATTERY – The battery capacity of the RTS device is low
    *  - CLEAR – The AP device can dismiss existing alarms
    *
    */
    public fun notifySensorStateChangeBatchable(sensorType: ExtendedThermostatTrait.SensorType, alarmType: ExtendedThermostatTrait.AlarmType):  BatchableCommand<Unit>  
}

/*
 * Describes the attributes of the ExtendedThermostat cluster and turns them into a typed struct.
 * The fields property maps each UInt key to an attribute Field. toStruct takes a caller-built map
 * from Field to value and reads each attribute by its ExtendedThermostat.Attribute constant. It
 * passes these as named arguments to ExtendedThermostatTrait.AttributesImpl, so the order of the
 * arguments has no effect. The two members never consult each other, and the class keeps no state
 * beyond the fields map built when it is created.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.toDescriptorMap

/**
 * This is the StructDescriptor for the ExtendedThermostat attributes. toStruct reads 40
 * attributes: 35 are optional and 5 are required. Entries in the incoming map whose key is not one
 * of these Attribute constants are never read, so extra or foreign Fields are silently ignored.
 * For example, a map holding only generatedCommandList, acceptedCommandList, attributeList,
 * featureMap and clusterRevision still yields a struct, with all 35 optional attributes set to
 * null. Removing any one of those five makes construction throw.
 */
internal class ExtendedThermostatAttributeStructDescriptor : StructDescriptor {
  /**
   * This table is computed once per instance from Attribute.entries, so it follows that list
   * automatically. toStruct, by contrast, names every attribute by hand and does not use this map.
   * A new Attribute entry therefore appears here at once, but it stays absent from the built
   * struct until a matching argument is added to the AttributesImpl call below.
   */
  override val fields: Map<UInt, Field> = ExtendedThermostat.Attribute.entries.toDescriptorMap()

  /**
   * Optional attributes use nullable casts, so an absent key or a null value becomes null in the
   * struct. A value of the wrong type throws ClassCastException. The list casts check only that
   * the value is a List, never its elements. The last five arguments, generatedCommandList through
   * clusterRevision, use non-null casts: if any of them is missing or null, the cast throws and no
   * struct is built. Because of type erasure, List<UInt> is checked only as a List, so elements of
   * another type pass here and fail later when read.
   */
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
    ExtendedThermostatTrait.AttributesImpl(
      minHeatSafetySetpointLimit =
        fields[ExtendedThermostat.Attribute.minHeatSafetySetpointLimit] as Short?,
      maxHeatSafetySetpointLimit =
        fields[ExtendedThermostat.Attribute.maxHeatSafetySetpointLimit] as Short?,
      minCoolSafetySetpointLimit =
        fields[ExtendedThermostat.Attribute.minCoolSafetySetpointLimit] as Short?,
      maxCoolSafetySetpointLimit =
        fields[ExtendedThermostat.Attribute.maxCoolSafetySetpointLimit] as Short?,
      extendedSupportedModes =
        fields[ExtendedThermostat.Attribute.extendedSupportedModes] as List<ExtendedThermostatTrait.ExtendedThermostatMode>?,
      extendedRunningMode =
        fields[ExtendedThermostat.Attribute.extendedRunningMode]
          as ExtendedThermostatTrait.ExtendedRunningMode?,
      presets = fields[ExtendedThermostat.Attribute.presets] as List<ExtendedThermostatTrait.Preset>?,
      maxSetpointHoldSeconds =
        fields[ExtendedThermostat.Attribute.maxSetpointHoldSeconds] as Int?,
      targetTemperatureTimestampSeconds =
        fields[ExtendedThermostat.Attribute.targetTemperatureTimestampSeconds] as Long?,
      activePresetHandle = fields[ExtendedThermostat.Attribute.activePresetHandle] as String?,
      averageLocalTemperature =
        fields[ExtendedThermostat.Attribute.averageLocalTemperature] as Short?,
      remoteTemperatureSensorIds =
        fields[ExtendedThermostat.Attribute.remoteTemperatureSensorIds] as List<String>?,
      maxSettableThermostatTemperatureSensors =
        fields[ExtendedThermostat.Attribute.maxSettableThermostatTemperatureSensors] as UInt?,
      activeRemoteTemperatureSensorIds =
        fields[ExtendedThermostat.Attribute.activeRemoteTemperatureSensorIds] as List<String>?,
      temperatureSetpointHoldExpiryTimestampSeconds =
        fields[ExtendedThermostat.Attribute.temperatureSetpointHoldExpiryTimestampSeconds]
          as Long?,
      extendedSetpointChangeSource =
        fields[ExtendedThermostat.Attribute.extendedSetpointChangeSource]
          as ExtendedThermostatTrait.ExtendedSetpointChangeSource?,
      extendedProgrammingOperationMode =
        fields[ExtendedThermostat.Attribute.extendedProgrammingOperationMode] as UInt?,
      extendedSystemMode =
        fields[ExtendedThermostat.Attribute.extendedSystemMode]
          as ExtendedThermostatTrait.ExtendedThermostatMode?,
      atomState =
        fields[ExtendedThermostat.Attribute.atomState] as ExtendedThermostatTrait.AtomState?,
      atomSettings =
        fields[ExtendedThermostat.Attribute.atomSettings] as ExtendedThermostatTrait.AtomSettings?,
      ecoMode =
        fields[ExtendedThermostat.Attribute.ecoMode]
          as ExtendedThermostatTrait.EcoModeStruct?,
      ecoModeState =
        fields[ExtendedThermostat.Attribute.ecoModeState]
          as ExtendedThermostatTrait.EcoModeState?,
      ecoModeSettings =
        fields[ExtendedThermostat.Attribute.ecoModeSettings]
          as ExtendedThermostatTrait.EcoModeSettings?,
      remoteComfortSensingSettings =
        fields[ExtendedThermostat.Attribute.remoteComfortSensingSettings]
          as ExtendedThermostatTrait.RemoteComfortSensingSettings?,
      remoteComfortSensingReadonlySettings =
        fields[ExtendedThermostat.Attribute.remoteComfortSensingReadonlySettings]
          as ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings?,
      remoteComfortSensingState =
        fields[ExtendedThermostat.Attribute.remoteComfortSensingState]
          as ExtendedThermostatTrait.RemoteComfortSensingState?,
      remoteComfortSensingCapabilities =
        fields[ExtendedThermostat.Attribute.remoteComfortSensingCapabilities]
          as ExtendedThermostatTrait.RemoteComfortSensingCapabilities?,
      targetTemperatureSettings =
        fields[ExtendedThermostat.Attribute.targetTemperatureSettings]
          as ExtendedThermostatTrait.TargetTemperatureSettings?,
      manualSetpointSettings =
        fields[ExtendedThermostat.Attribute.manualSetpointSettings]
          as ExtendedThermostatTrait.ManualSetpointSettings?,
      thermostatScheduleSettings =
        fields[ExtendedThermostat.Attribute.thermostatScheduleSettings]
          as ExtendedThermostatTrait.ThermostatScheduleSettings?,
      thermostatScheduleCapabilities =
        fields[ExtendedThermostat.Attribute.thermostatScheduleCapabilities]
          as ExtendedThermostatTrait.ThermostatScheduleCapabilities?,
      absMinHeatSetpointLimitFahrenheit =
        fields[ExtendedThermostat.Attribute.absMinHeatSetpointLimitFahrenheit]
          as Short?,
      absMaxHeatSetpointLimitFahrenheit =
        fields[ExtendedThermostat.Attribute.absMaxHeatSetpointLimitFahrenheit]
          as Short?,
      absMinCoolSetpointLimitFahrenheit =
        fields[ExtendedThermostat.Attribute.absMinCoolSetpointLimitFahrenheit]
          as Short?,
      absMaxCoolSetpointLimitFahrenheit =
        fields[ExtendedThermostat.Attribute.absMaxCoolSetpointLimitFahrenheit]
          as Short?,
      generatedCommandList =
        fields[ExtendedThermostat.Attribute.generatedCommandList] as List<UInt>,
      acceptedCommandList =
        fields[ExtendedThermostat.Attribute.acceptedCommandList] as List<UInt>,
      attributeList = fields[ExtendedThermostat.Attribute.attributeList] as List<UInt>,
      featureMap =
        fields[ExtendedThermostat.Attribute.featureMap] as UInt,
      clusterRevision = fields[ExtendedThermostat.Attribute.clusterRevision] as UShort,
    )
}
